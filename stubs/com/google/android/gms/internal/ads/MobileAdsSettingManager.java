/*
 * Stand-in for the ads SDK's initialisation manager: the ads service is not rebuilt here.
 * Initialisation completes at once and tells the queued listeners.
 */
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.ArrayList;

/**
 * The context goes unused, and Service is a local object whose setters only store their argument
 * and never throw the RemoteException they declare, where the SDK makes calls to a separate ads
 * service.
 */
public final class MobileAdsSettingManager {
    private static final MobileAdsSettingManager instance = new MobileAdsSettingManager();

    public final Object lock = new Object();
    public final ArrayList<OnInitializationCompleteListener> listeners = new ArrayList<>();
    public boolean initializing;
    public boolean initialized;
    public final Object initializationLock = new Object();
    public Service service;
    /** The request configuration, as MobileAds.setRequestConfiguration last set it. */
    public RequestConfiguration requestConfiguration = new RequestConfiguration(-1, -1, null, new ArrayList<>(),
            RequestConfiguration.PublisherPrivacyPersonalizationState.DEFAULT);

    public static MobileAdsSettingManager getInstance() {
        return instance;
    }

    /** Connects to the ads service. */
    public void connect(Context context) {
        if (service == null) {
            service = new Service();
        }
    }

    public boolean isInitialized() {
        return initialized;
    }

    /** Initialises on the calling thread. */
    public void initialize(Context context) {
        connect(context);
        service.initialize();
    }

    void complete() {
        ArrayList<OnInitializationCompleteListener> toTell;
        synchronized (lock) {
            initializing = false;
            initialized = true;
            toTell = new ArrayList<>(listeners);
            listeners.clear();
        }
        for (OnInitializationCompleteListener listener : toTell) {
            listener.onInitializationComplete();
        }
    }

    /** The ads service the manager talks to. */
    public static final class Service {
        private InitializationCompleteCallback completeCallback;
        public AdapterCreator adapterCreator;
        public RequestConfigurationParcel requestConfiguration;

        public void setInitializationCompleteCallback(InitializationCompleteCallback callback) throws RemoteException {
            completeCallback = callback;
        }

        public void setAdapterCreator(AdapterCreator creator) throws RemoteException {
            adapterCreator = creator;
        }

        public void setRequestConfiguration(RequestConfigurationParcel configuration) throws RemoteException {
            requestConfiguration = configuration;
        }

        void initialize() {
            if (completeCallback != null) {
                completeCallback.onInitializationComplete();
            }
        }
    }
}
