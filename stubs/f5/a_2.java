/* Stand-in for the logger that MainActivity calls (short name f5.a_2): hands on to android.util.Log. */
package f5;

import android.util.Log;

public final class a_2 {
    public static void o(Object... parts) {
        StringBuilder message = new StringBuilder();
        for (Object part : parts) {
            message.append(part);
        }
        Log.d("LoveTester", message.toString());
    }
}
