/*
 * Keeps one process-wide ad state that loads an interstitial ad and a rewarded ad together and
 * holds the latest loaded instance of each. loadInterstitial starts both asynchronous loads, and
 * their callbacks later store the ad or reset the field to null on failure. showInterstitial shows
 * the stored interstitial only if one has arrived, then clears it and starts loading both ads
 * again.
 */
package ch.yws.app.lovetester.helper;

import android.app.Activity;
import android.util.Log;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

public class AdHelper {
    private static final String TAG = "AdHelper";
    /**
     * Created eagerly when the class loads; the private constructor keeps this the only instance.
     */
    private static final AdHelper ourInstance = new AdHelper();
    public boolean isInfoScreenShown = false;
    private boolean isDebug = false;

    /**
     * Public and null until a rewarded load succeeds or after one fails, so readers must check for
     * null.
     */
    public RewardedAd mRewardedAd = null;
    private InterstitialAd mInterstitialAd = null;

    /* Admob IDs */
    public String appId = "YOUR_ADMOB_APP_ID";
    public String blockVideoId = "YOUR_REWARDED_AD_UNIT_ID";
    public String blockBannerId = "YOUR_BANNER_AD_UNIT_ID";
    public String blockInterstitialId = "YOUR_INTERSTITIAL_AD_UNIT_ID";

    public int counterResult = 0;

    public static AdHelper getInstance() {
        return ourInstance;
    }

    private AdHelper() {
    }

    public void loadInterstitial (final Activity activity) {
        AdRequest adInterRequest = new AdRequest.Builder().build();
        // The load is asynchronous, so mInterstitialAd keeps its previous value until one of these
        // callbacks runs.
        InterstitialAd.load(activity.getBaseContext(), blockInterstitialId, adInterRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd interstitialAd) {
                mInterstitialAd = interstitialAd;
                Log.i(TAG, "onAdLoaded");
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                Log.i(TAG, loadAdError.getMessage());
                mInterstitialAd = null;
            }
        });

        AdRequest adRequest1 = new AdRequest.Builder().build();
        // Every call also requests a rewarded ad, so each showInterstitial that shows an ad
        // replaces mRewardedAd once the new load finishes.
        RewardedAd.load(activity, blockVideoId,
                adRequest1, new RewardedAdLoadCallback() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        Log.d(TAG, loadAdError.getMessage());
                        mRewardedAd = null;
                    }

                    @Override
                    public void onAdLoaded(RewardedAd rewardedAd) {
                        mRewardedAd = rewardedAd;
                        Log.d(TAG, "Ad was loaded.");
                    }
                });
    }

    public void showInterstitial (final Activity activity) {
        if (mInterstitialAd != null) {
            mInterstitialAd.show(activity);
            // Cleared right after showing so the same ad object is never shown twice; the
            // following reload refills it later.
            mInterstitialAd = null;
            loadInterstitial(activity);
        } else {
            Log.d("TAG", "The interstitial ad wasn't ready yet.");
        }
    }
}
