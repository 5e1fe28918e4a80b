/*
 * Starts MainActivity once and checks each startup effect the test can see: the ads settings
 * marked initialised with AdConfig's test devices, the initialisation message in the log, a
 * ComposeView as the content view's first child, a rewarded ad held by AdHelper, and an
 * interstitial that logs when shown.
 */
package ch.yws.app.lovetester;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;

import ch.yws.app.lovetester.helper.AdConfig;
import ch.yws.app.lovetester.helper.AdHelper;

import com.google.android.gms.internal.ads.MobileAdsSettingManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;


@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void startInitialisesTheAdsLoadsBothAdsAndShowsTheForm() {
        MainActivity main = Screen.startMain();

        assertTrue(MobileAdsSettingManager.getInstance().initialized);
        assertTrue(ShadowLog.getLogs().stream().anyMatch(log -> log.msg.equals("Mobile ads initialized")));
        assertEquals(AdConfig.testDeviceIds, MobileAdsSettingManager.getInstance().requestConfiguration.testDeviceIds);
        assertTrue(((ViewGroup) main.findViewById(android.R.id.content)).getChildAt(0) instanceof ComposeView);
        assertNotNull(AdHelper.getInstance().mRewardedAd);
        // Called directly with the main activity; the next assertion reads only the log.
        AdHelper.getInstance().showInterstitial(main);
        assertTrue(ShadowLog.getLogs().stream().anyMatch(log -> log.msg.equals("Interstitial ad shown")));
    }
}
