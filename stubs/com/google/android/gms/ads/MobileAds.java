/* Stand-in for the ads SDK's MobileAds: the ads service is not rebuilt here. */
package com.google.android.gms.ads;

import com.google.android.gms.internal.ads.MobileAdsSettingManager;

public class MobileAds {
    /** Sets the request configuration; MobileAdsSettingManager's requestConfiguration gives it back. */
    public static void setRequestConfiguration(RequestConfiguration configuration) {
        MobileAdsSettingManager.getInstance().requestConfiguration = configuration;
    }
}
