/*
 * Passes one fixed message to f5.a_2.o when the ads SDK calls back that its initialisation is
 * complete.
 */
package ch.yws.app.lovetester.helper;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * Told by the ads SDK when its initialisation completes.
 */
public final class InitializationListener implements OnInitializationCompleteListener {
    @Override
    public void onInitializationComplete() {
        f5.a_2.o("Mobile ads initialized");
    }
}
