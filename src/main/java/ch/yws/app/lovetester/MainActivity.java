/*
 * Starts the mobile ads SDK through the shared MobileAdsSettingManager, applies a request
 * configuration listing AdConfig's test devices, asks AdHelper to load an interstitial, and then
 * shows MainContent in a ComposeView, all in that order inside onCreate. The manager's
 * initializing and initialized flags and its listener list are read and changed only under
 * manager.lock here, so a repeated onCreate, for example after recreation, joins or skips the
 * start-up instead of starting it a second time.
 */
package ch.yws.app.lovetester;

import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.ComposeView;
import androidx.lifecycle.ViewTreeLifecycleOwner;
import androidx.lifecycle.ViewTreeViewModelStoreOwner;
import androidx.savedstate.ViewTreeSavedStateRegistryOwner;

import ch.yws.app.lovetester.helper.AdConfig;
import ch.yws.app.lovetester.helper.AdHelper;
import ch.yws.app.lovetester.helper.InitializationListener;
import ch.yws.app.lovetester.ui.screens.form.MainContent;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.internal.ads.AdExecutors;
import com.google.android.gms.internal.ads.AdapterCreator;
import com.google.android.gms.internal.ads.AdsLog;
import com.google.android.gms.internal.ads.FlagStore;
import com.google.android.gms.internal.ads.Flags;
import com.google.android.gms.internal.ads.InitializationCompleteCallback;
import com.google.android.gms.internal.ads.InitializationTask;
import com.google.android.gms.internal.ads.MobileAdsSettingManager;
import com.google.android.gms.internal.ads.RequestConfigurationParcel;
import com.google.android.gms.internal.ads.ThreadSwitch;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class MainActivity extends BaseActivity {
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        // The application context, rather than this activity, goes to the SDK so the start-up gets
        // a context that outlives the activity; the check throws if it is null.
        Context context = getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(context, "applicationContext");

        // Initialize the mobile ads SDK, unless it is already initializing or initialized
        InitializationListener listener = new InitializationListener();
        MobileAdsSettingManager manager = MobileAdsSettingManager.getInstance();
        boolean startInitialization = false;
        // Exactly one case runs under the lock: join a start-up in progress by queuing the
        // listener, claim the start by setting initializing, or skip the start when already
        // initialized.
        synchronized (manager.lock) {
            if (manager.initializing) {
                manager.listeners.add(listener);
            } else if (!manager.initialized) {
                manager.initializing = true;
                manager.listeners.add(listener);
                // Only the caller that set initializing gets here, and the flag lets the connect
                // work run after manager.lock is released.
                startInitialization = true;
            } else {
                manager.isInitialized();
                f5.a_2.o(new Object[0]);
            }
        }
        if (startInitialization) {
            synchronized (manager.initializationLock) {
                try {
                    manager.connect(context);
                    manager.service.setInitializationCompleteCallback(new InitializationCompleteCallback(manager));
                    manager.service.setAdapterCreator(new AdapterCreator());
                    RequestConfiguration requestConfiguration = manager.requestConfiguration;
                    // The configuration is pushed to the service only when at least one of the two
                    // tags is not -1.
                    if (requestConfiguration.tagForChildDirectedTreatment != -1 || requestConfiguration.tagForUnderAgeOfConsent != -1) {
                        try {
                            manager.service.setRequestConfiguration(new RequestConfigurationParcel(requestConfiguration));
                        } catch (RemoteException e) {
                            AdsLog.error("Unable to set request configuration parcel.", e);
                        }
                    }
                } catch (RemoteException e) {
                    AdsLog.warn("MobileAdsSettingManager initialization failed", e);
                }
                Flags.initialize(context);
                // The background executor is used when its switch and INIT_ON_BG_THREAD are both
                // on, the secondary one when its switch and that flag are on, and otherwise
                // initialization runs here on the thread calling onCreate.
                if (ThreadSwitch.BACKGROUND.get() && FlagStore.instance.values.get(Flags.INIT_ON_BG_THREAD)) {
                    AdsLog.debug("Initializing on bg thread");
                    AdExecutors.BACKGROUND.execute(new InitializationTask(manager, context, 0));
                } else if (ThreadSwitch.SECONDARY.get() && FlagStore.instance.values.get(Flags.INIT_ON_BG_THREAD)) {
                    AdExecutors.SECONDARY.execute(new InitializationTask(manager, context, 1));
                } else {
                    AdsLog.debug("Initializing on calling thread");
                    manager.initialize(context);
                }
            }
        }

        // Apply the request configuration with the configured test devices
        RequestConfiguration.Builder builder = new RequestConfiguration.Builder();
        List<String> testDeviceIds = AdConfig.testDeviceIds;
        // Clearing first leaves exactly AdConfig's IDs in the list, and none when
        // AdConfig.testDeviceIds is null.
        builder.testDeviceIds.clear();
        if (testDeviceIds != null) {
            builder.testDeviceIds.addAll(testDeviceIds);
        }
        // Only the test device list was changed, so every other setting keeps the builder's
        // initial value.
        MobileAds.setRequestConfiguration(new RequestConfiguration(builder.tagForChildDirectedTreatment, builder.tagForUnderAgeOfConsent,
                builder.maxAdContentRating, builder.testDeviceIds, builder.publisherPrivacyPersonalizationState));
        AdHelper.getInstance().loadInterstitial(this);

        // Show the Compose content, reusing an existing ComposeView if there is one
        Function2<Composer, Integer, Unit> content = MainContent.content;
        // getChildAt returns null for an empty content frame, which fails the instanceof test and
        // leads to a new ComposeView.
        View childAt = ((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);
        ComposeView existingView;
        if (childAt instanceof ComposeView) {
            existingView = (ComposeView) childAt;
        } else {
            existingView = null;
        }
        if (existingView != null) {
            existingView.setParentCompositionContext(null);
            existingView.setContent(content);
        } else {
            ComposeView composeView = new ComposeView(this);
            composeView.setParentCompositionContext(null);
            composeView.setContent(content);
            // Owners are set on the decor view only where none is present and before
            // setContentView, so Compose can find them from the view tree when the view attaches.
            View decorView = getWindow().getDecorView();
            if (ViewTreeLifecycleOwner.get(decorView) == null) {
                ViewTreeLifecycleOwner.set(decorView, this);
            }
            if (ViewTreeViewModelStoreOwner.get(decorView) == null) {
                ViewTreeViewModelStoreOwner.set(decorView, this);
            }
            if (ViewTreeSavedStateRegistryOwner.get(decorView) == null) {
                ViewTreeSavedStateRegistryOwner.set(decorView, this);
            }
            setContentView(composeView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }
}
