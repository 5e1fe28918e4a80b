/*
 * Prints the started main activity's title, then each semantics node's configuration from the
 * Compose root down, two spaces deeper per level, and asserts nothing.
 */
package ch.yws.app.lovetester;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The host's part of a start: launches MainActivity under Robolectric and prints what its screen
 * shows, the semantics tree of the form. Run it with `mvn -q test -Dtest=AppStart`.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    @Test
    public void start() {
        MainActivity main = Screen.startMain();
        System.out.println(main.getTitle());
        Screen.print(Screen.composeRoot(main), "");
    }
}
