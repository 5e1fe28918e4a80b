/*
 * Tests the form through its Compose semantics rather than its views. type finds a text field by
 * the label it shows and runs its set-text action. click runs the click action of a node that is
 * not a field. Both idle the main looper afterwards, so recomposition and any started activity
 * settle before the next lookup. The single test shows that one name alone starts nothing, and
 * that both names with the woman-and-woman type start ResultActivity with the typed names and
 * "ff".
 */
package ch.yws.app.lovetester;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfiguration;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FormTest {
    private MainActivity main;

    @Test
    public void namesAndTypeOpenResultActivityOnlyOnceBothNamesAreGiven() {
        main = Screen.startMain();
        type("First name", "Tom");
        click("Calculate");
        // Only the first name is set, so the button's blank check starts nothing and the shadow
        // has no queued intent.
        assertNull(shadowOf(main).getNextStartedActivity());

        type("Second name", "Anna");
        click("Woman & woman");
        click("Calculate");
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(ResultActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("Tom", started.getStringExtra("name1"));
        assertEquals("Anna", started.getStringExtra("name2"));
        assertEquals("ff", started.getStringExtra("type"));
    }

    private void type(String label, String text) {
        SemanticsConfiguration field = node(label, true);
        // From Java the AnnotatedString needs its span lists passed in; empty lists give plain
        // text.
        field.get(SemanticsActions.INSTANCE.getSetText()).getAction()
                .invoke(new AnnotatedString(text, new ArrayList<>(), new ArrayList<>()));
        Screen.idle();
    }

    private void click(String text) {
        node(text, false).get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
        Screen.idle();
    }

    /** The clickable node, a text field or not, that shows the text. */
    private SemanticsConfiguration node(String text, boolean textField) {
        for (SemanticsNode node : Screen.nodes(Screen.composeRoot(main))) {
            SemanticsConfiguration config = node.getConfig();
            // Text fields are clickable and have SetText, while buttons and radio rows are
            // clickable without it, so comparing SetText with textField keeps the two kinds apart;
            // the first match in depth-first order wins.
            if (config.contains(SemanticsActions.INSTANCE.getOnClick())
                    && config.contains(SemanticsActions.INSTANCE.getSetText()) == textField
                    && showsText(node, text)) {
                return config;
            }
        }
        throw new AssertionError("nothing on the form shows " + text);
    }

    private static boolean showsText(SemanticsNode node, String text) {
        for (SemanticsNode each : Screen.nodes(node)) {
            // The Text property is a list whose string form, such as "[Calculate]", is searched as
            // a substring, so a shorter text also matches a longer label.
            if (each.getConfig().contains(SemanticsProperties.INSTANCE.getText())
                    && each.getConfig().get(SemanticsProperties.INSTANCE.getText()).toString().contains(text)) {
                return true;
            }
        }
        return false;
    }
}
