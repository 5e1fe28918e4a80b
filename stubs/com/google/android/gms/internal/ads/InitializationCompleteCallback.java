/* Stand-in for the ads SDK's initialisation-complete callback. */
package com.google.android.gms.internal.ads;

public final class InitializationCompleteCallback {
    private final MobileAdsSettingManager manager;

    public InitializationCompleteCallback(MobileAdsSettingManager manager) {
        this.manager = manager;
    }

    public void onInitializationComplete() {
        manager.complete();
    }
}
