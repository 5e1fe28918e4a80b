/* Stand-in for the view tree's lifecycle and saved-state owner calls (short name m8.j_2). */
package m8;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewTreeLifecycleOwner;
import androidx.savedstate.SavedStateRegistryOwner;
import androidx.savedstate.ViewTreeSavedStateRegistryOwner;

public final class j_2 {
    public static LifecycleOwner V(View view) {
        return ViewTreeLifecycleOwner.get(view);
    }

    public static void E0(View view, LifecycleOwner owner) {
        ViewTreeLifecycleOwner.set(view, owner);
    }

    public static SavedStateRegistryOwner W(View view) {
        return ViewTreeSavedStateRegistryOwner.get(view);
    }

    public static void F0(View view, SavedStateRegistryOwner owner) {
        ViewTreeSavedStateRegistryOwner.set(view, owner);
    }
}
