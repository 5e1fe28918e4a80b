/*
 * Stand-in for the ads SDK's interstitial ad: the ads service is not rebuilt here. Each load is
 * answered on the main looper with a blank ad; showing it reports it shown, then dismissed.
 */
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.android.gms.ads.AdRequest;

public class InterstitialAd {
    public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onAdLoaded(new InterstitialAd()));
    }

    /**
     * Displays nothing, only logs; the SDK shows a full-screen ad with content callbacks.
     */
    public void show(Activity activity) {
        Log.i("Ads", "Interstitial ad shown");
        Log.i("Ads", "Interstitial ad dismissed");
    }
}
