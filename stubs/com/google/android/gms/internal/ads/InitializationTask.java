/* Stand-in for the ads SDK's task that initialises on another thread. */
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class InitializationTask implements Runnable {
    private final MobileAdsSettingManager manager;
    private final Context context;

    public InitializationTask(MobileAdsSettingManager manager, Context context, int executor) {
        this.manager = manager;
        this.context = context;
    }

    @Override
    public void run() {
        manager.initialize(context);
    }
}
