/*
 * Tests the result screen's three ways to show more secret lovers for one fixed pair: a +15
 * purchase, an infinite purchase and a rewarded video. The billing stub answers every purchase
 * USER_CANCELED until a test switches it to OK. Because that answer is static, the @After switch
 * back keeps one test's OK from reaching the next. The helpers press a side's More button and
 * return the newest dialog, pick an option in it, and count the names a side shows.
 */
package ch.yws.app.lovetester;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.billingclient.api.BillingClient;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

/** Eduardo & Alisa: 19 secret lovers for Eduardo's side, 12 for Alisa's. */
@RunWith(RobolectricTestRunner.class)
public class MoreSecretLoversTest {
    @After
    public void unpaidAgain() {
        BillingClient.answerPurchasesWith(BillingClient.BillingResponseCode.USER_CANCELED);
    }

    private static ResultActivity start() {
        Screen.startMain();
        return Screen.startResult("Eduardo", "Alisa", "fm");
    }

    private static int shown(ResultActivity result, int side) {
        // Three of a side's children are not names, as ResultActivityTest's 1 + 4 + 2 shows, so
        // seven children mean four names.
        return ((LinearLayout) result.findViewById(side)).getChildCount() - 3;
    }

    private static Dialog more(ResultActivity result, int button) {
        result.findViewById(button).performClick();
        Screen.idle();
        // When the press opens no dialog, this returns the last dialog shown before, which the
        // infinite test relies on.
        return ShadowDialog.getLatestDialog();
    }

    private static void pick(Dialog dialog, int option) {
        dialog.findViewById(option).performClick();
        Screen.idle();
    }

    @Test
    public void moreShowsBothProductsAndOffersPlus15OnlyWhile15Remain() {
        ResultActivity result = start();
        Dialog dialog = more(result, R.id.buttonMore1);
        assertEquals("more.secretlovers.15", ((TextView) dialog.findViewById(R.id.textViewTitle1)).getText().toString());
        assertEquals("more.secretlovers.infinite", ((TextView) dialog.findViewById(R.id.textViewTitle2)).getText().toString());
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.layoutOption1).getVisibility());

        // Side 2 has 12 in all, so with four shown 8 remain, too few for +15; side 1's 19 leave
        // exactly 15, so the option shows there.
        assertEquals(View.GONE, more(result, R.id.buttonMore2).findViewById(R.id.layoutOption1).getVisibility());
    }

    @Test
    public void plus15AddsNamesOnlyOnceThePurchaseGoesThrough() {
        ResultActivity result = start();
        pick(more(result, R.id.buttonMore1), R.id.layoutOption1);
        // The stub cancels the purchase, so side 1 still shows the first four.
        assertEquals(4, shown(result, R.id.layoutSecret1));

        BillingClient.answerPurchasesWith(BillingClient.BillingResponseCode.OK);
        pick(more(result, R.id.buttonMore1), R.id.layoutOption1);
        // Paid now: 4 + 15 = 19, every name on side 1, so its More button goes.
        assertEquals(19, shown(result, R.id.layoutSecret1));
        assertEquals(View.GONE, result.findViewById(R.id.buttonMore1).getVisibility());
    }

    @Test
    public void infiniteRequestsAddThreeWithoutDialogAlsoAfterARestart() {
        ResultActivity result = start();
        BillingClient.answerPurchasesWith(BillingClient.BillingResponseCode.OK);
        pick(more(result, R.id.buttonMore2), R.id.layoutOption2);
        assertEquals(7, shown(result, R.id.layoutSecret2));

        Dialog last = ShadowDialog.getLatestDialog();
        // Once infinite is owned, More adds three at once: no new dialog opens, and 7 becomes 10.
        assertTrue(last == more(result, R.id.buttonMore2));
        assertEquals(10, shown(result, R.id.layoutSecret2));

        ResultActivity restarted = Screen.startResult("Eduardo", "Alisa", "fm");
        // A new activity for the same pair still knows the purchase, and it covers side 1 too: no
        // dialog opens, and 4 becomes 7.
        assertTrue(last == more(restarted, R.id.buttonMore1));
        assertEquals(7, shown(restarted, R.id.layoutSecret1));
    }

    @Test
    public void rewardedVideoAddsThree() {
        ResultActivity result = start();
        // Nothing is bought here; the reward alone takes side 1 from 4 to 7.
        pick(more(result, R.id.buttonMore1), R.id.layoutOption3);
        assertEquals(7, shown(result, R.id.layoutSecret1));
    }

    @Test
    public void theResultScreenShowsTheInterstitial() {
        start();
        assertTrue(ShadowLog.getLogs().stream().anyMatch(log -> log.msg.equals("Interstitial ad shown")));
    }
}
