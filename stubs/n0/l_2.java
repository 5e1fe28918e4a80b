/* Stand-in for the ads SDK's request configuration builder (short name n0.l_2). */
package n0;

import java.util.ArrayList;

import k5.p_2;

public final class l_2 {
    public int a = -1;
    public int b = -1;
    public Object c = null;
    public Object d = new ArrayList<String>();
    public Object e = p_2.DEFAULT;

    /** kind 1 is the request configuration builder, the only one here. */
    public l_2(int kind) {
    }
}
