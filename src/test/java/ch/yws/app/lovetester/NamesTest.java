/*
 * Runs under Swiss German qualifiers. One test opens a result with a side that has no perfect
 * match and expects the whole alternatives block to be gone. The other test sets the default
 * locale before building a fresh Names each time. It checks that the Swiss list supplies the boy
 * names, and that for Canada the US list does.
 */
package ch.yws.app.lovetester;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import ch.yws.app.lovetester.helper.Names;

import java.lang.reflect.Constructor;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "de-rCH")
public class NamesTest {
    @Test
    public void aSideWithNoSecretLoverHidesTheBlock() {
        // Among the Swiss names no woman scores 100 % with Thomas.
        ResultActivity result = Screen.startResult("Thomas", "Lisa", "fm");
        assertEquals(View.GONE, result.findViewById(R.id.alternativeLayoutRoot).getVisibility());
    }

    @Test
    public void namesComeFromTheCountryOrElseTheUs() throws Exception {
        // The default locale, not the test's qualifiers, decides the country here, so it is set
        // before each instance is built.
        Locale.setDefault(new Locale("de", "CH"));
        assertTrue(freshNames().getBoyNames(RuntimeEnvironment.getApplication()).contains("Leon"));
        Locale.setDefault(new Locale("en", "CA"));
        assertTrue(freshNames().getBoyNames(RuntimeEnvironment.getApplication()).contains("James"));
    }

    /** Names caches what it loaded for the process: each country needs a new one. */
    private static Names freshNames() throws Exception {
        Constructor<Names> constructor = Names.class.getDeclaredConstructor();
        // setAccessible lets reflection call the constructor whatever its access.
        constructor.setAccessible(true);
        return constructor.newInstance();
    }
}
