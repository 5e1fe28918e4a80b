/*
 * Static helpers that the tests share. Both start methods build an activity with Robolectric's
 * setup(), which creates, starts and resumes it. They then drain the paused main looper so posted
 * work runs before a test reads the views. await keeps draining for later effects, composeRoot
 * reaches the Compose semantics tree under the content view, and nodes and print walk that tree
 * depth first.
 */
package ch.yws.app.lovetester;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import androidx.compose.ui.node.RootForTest;
import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.semantics.SemanticsNode;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;

/** Drives the app as a user does: through its activities and the form's semantics. */
final class Screen {
    static MainActivity startMain() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return main;
    }

    static ResultActivity startResult(String name1, String name2, String type) {
        // Uses the same extra keys the form puts on its intent.
        Intent intent = new Intent().putExtra("name1", name1).putExtra("name2", name2).putExtra("type", type);
        ResultActivity result = Robolectric.buildActivity(ResultActivity.class, intent).setup().get();
        idle();
        return result;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Idles the main looper until the condition holds, for up to 10 s of the app's own delays. */
    static void await(BooleanSupplier condition) throws InterruptedException {
        // Returns quietly when the condition never holds, so callers assert after it.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            idle();
        }
    }

    static SemanticsNode composeRoot(Activity activity) {
        // Assumes the content view's first child is a ComposeView whose first child is the Compose
        // root; otherwise the casts throw.
        ComposeView view = (ComposeView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        // The unmerged tree keeps each Text as its own node under its button or row, which is the
        // tree FormTest's text search walks.
        return ((RootForTest) view.getChildAt(0)).getSemanticsOwner().getUnmergedRootSemanticsNode();
    }

    /** The nodes below root, depth first. */
    static List<SemanticsNode> nodes(SemanticsNode root) {
        List<SemanticsNode> all = new ArrayList<>();
        // The root itself comes first, so a root with no children yields a one-element list.
        all.add(root);
        for (SemanticsNode child : root.getChildren()) {
            all.addAll(nodes(child));
        }
        return all;
    }

    static void print(SemanticsNode node, String indent) {
        System.out.println(indent + node.getConfig());
        for (SemanticsNode child : node.getChildren()) {
            print(child, indent + "  ");
        }
    }
}
