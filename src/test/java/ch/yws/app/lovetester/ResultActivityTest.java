/*
 * Tests the result screen for one pair: the title, a medal that turns before the score appears,
 * four secret lovers a side with the arrow toggling their block, the pair kept across recreation,
 * the share menu's PNG, and the score table of calculate. A shown name counts as a secret lover
 * when calculate returns 100 for it. calculate is fed the type and both lower-cased names, with
 * the shown name in its side's place.
 */
package ch.yws.app.lovetester;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Canada is no country with its own names: the names come from names-us.json. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "en-rCA")
public class ResultActivityTest {
    @Test
    public void pairMedalAndThenScoreShow() throws InterruptedException {
        ResultActivity result = Screen.startResult("Tom", "Anna", "fm");
        TextView score = result.findViewById(R.id.textView);
        assertEquals("Tom & Anna", ((TextView) result.findViewById(R.id.textView2)).getText().toString());
        // Advancing the paused main looper by 500 ms runs only the tasks due by then: the medal
        // has turned, but the score is still invisible.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        // A zero delta lets any rotation other than exactly 0 pass.
        assertNotEquals(0f, result.findViewById(R.id.imageView4).getRotationY(), 0f);
        assertEquals(View.INVISIBLE, score.getVisibility());

        Screen.await(() -> score.getVisibility() == View.VISIBLE);
        // The score is calculate on the type followed by the lower-cased names with no separators,
        // "fm" + "tom" + "anna", with "%" appended.
        assertEquals(result.calculate("fmtomanna") + "%", score.getText().toString());
    }

    @Test
    public void eachSideListsFourSecretLoversAndTheArrowShowsAndHidesThem() throws InterruptedException {
        ResultActivity result = Screen.startResult("Tom", "Anna", "fm");
        assertSecretLovers(result, R.id.layoutSecret1, R.id.textViewOthers1, "16 others found", "fm%sanna");
        // Side 1 puts each shown name in Tom's place against anna; side 2 keeps tom and puts the
        // names in Anna's place.
        assertSecretLovers(result, R.id.layoutSecret2, R.id.textViewOthers2, "20 others found", "fmtom%s");

        View block = result.findViewById(R.id.layoutAlternative);
        assertEquals(View.GONE, block.getVisibility());
        result.findViewById(R.id.imageButton).performClick();
        assertEquals(View.VISIBLE, block.getVisibility());
        result.findViewById(R.id.imageButton).performClick();
        // Hiding is delayed, unlike the showing above, so the test waits for GONE.
        Screen.await(() -> block.getVisibility() == View.GONE);
        assertEquals(View.GONE, block.getVisibility());
    }

    @Test
    public void rotationKeepsThePairAndItsSecretLovers() {
        Intent intent = new Intent().putExtra("name1", "Tom").putExtra("name2", "Anna").putExtra("type", "fm");
        // recreate() destroys and rebuilds the activity after setup, so the checks below read a
        // new instance built from the same intent and saved state.
        ResultActivity result = Robolectric.buildActivity(ResultActivity.class, intent).setup().recreate().get();
        assertEquals("Tom & Anna", ((TextView) result.findViewById(R.id.textView2)).getText().toString());
        assertSecretLovers(result, R.id.layoutSecret1, R.id.textViewOthers1, "16 others found", "fm%sanna");
    }

    private static void assertSecretLovers(ResultActivity result, int side, int others, String othersText, String search) {
        LinearLayout layout = result.findViewById(side);
        // One child before the names, four name rows at indexes 1 to 4, and two after: seven in
        // all.
        assertEquals(1 + 4 + 2, layout.getChildCount());
        for (int i = 1; i <= 4; i++) {
            String name = ((TextView) layout.getChildAt(i).findViewById(R.id.textViewSecretName)).getText().toString();
            assertEquals(100, result.calculate(String.format(search, name.toLowerCase())));
        }
        assertEquals(othersText, ((TextView) result.findViewById(others)).getText().toString());
    }

    @Test
    public void shareOffersAPngOfTheScreen() throws Exception {
        ResultActivity result = Screen.startResult("Tom", "Anna", "fm");
        shadowOf(result).clickMenuItem(R.id.action_share);

        Intent chooser = shadowOf(result).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("image/png", share.getType());
        // The file is written to the cache dir's images folder and offered through the app's file
        // provider; its first four bytes must open a PNG signature.
        assertEquals(Uri.parse("content://ch.yws.app.lovetester.fileprovider/images/shared_image.png"),
                share.getParcelableExtra(Intent.EXTRA_STREAM));
        byte[] png = Files.readAllBytes(new File(result.getCacheDir(), "images/shared_image.png").toPath());
        assertArrayEquals(new byte[] {(byte) 0x89, 'P', 'N', 'G'}, Arrays.copyOf(png, 4));
    }

    @Test
    public void calculateRules() {
        // Built with new and no lifecycle, as calculate needs no started activity.
        ResultActivity result = new ResultActivity();
        // Each input is one character whose code is 100 + the remainder it gives.
        int[][] remainderAndScore = {
            {14, 100}, {18, 100}, {63, 100}, {8, 99}, {55, 99}, {60, 99}, {64, 97}, {66, 97},
            {76, 1}, {25, 0}, {13, 13}, {67, 67},
        };
        for (int[] pair : remainderAndScore) {
            // For example, {8, 99} builds the one-character string with code 108 and expects 99;
            // the message names the remainder of a failing row.
            assertEquals("remainder " + pair[0], pair[1], result.calculate(String.valueOf((char) (100 + pair[0]))));
        }
    }
}
