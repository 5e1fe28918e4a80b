/* Stand-in for the view tree's view-model-store owner calls (short name n8.b_2). */
package n8;

import android.view.View;

import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.ViewTreeViewModelStoreOwner;

public final class b_2 {
    public static ViewModelStoreOwner u(View view) {
        return ViewTreeViewModelStoreOwner.get(view);
    }

    public static void J(View view, ViewModelStoreOwner owner) {
        ViewTreeViewModelStoreOwner.set(view, owner);
    }
}
