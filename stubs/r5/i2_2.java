/*
 * Stand-in for the ads SDK's initialisation manager (short name r5.i2_2): the ads service is not
 * rebuilt here. Initialisation completes at once and tells the queued listeners.
 */
package r5;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.internal.ads.yn;

import java.util.ArrayList;

import com.google.android.gms.ads.RequestConfiguration;

public final class i2_2 {
    private static final i2_2 instance = new i2_2();

    public final Object a = new Object();
    public final ArrayList<OnInitializationCompleteListener> b = new ArrayList<>();
    /** Initialising. */
    public boolean c;
    /** Initialised. */
    public boolean d;
    public final Object e = new Object();
    public Service f;
    /** The request configuration, as MobileAds.setRequestConfiguration last set it. */
    public RequestConfiguration g = new RequestConfiguration(-1, -1, null, new ArrayList<>(),
            RequestConfiguration.PublisherPrivacyPersonalizationState.DEFAULT);

    public static i2_2 c() {
        return instance;
    }

    /** Connects to the ads service. */
    public void a(Context context) {
        if (f == null) {
            f = new Service();
        }
    }

    /** Whether initialisation has completed. */
    public boolean b() {
        return d;
    }

    /** Initialises on the calling thread. */
    public void e(Context context) {
        a(context);
        f.initialize();
    }

    void complete() {
        ArrayList<OnInitializationCompleteListener> listeners;
        synchronized (a) {
            c = false;
            d = true;
            listeners = new ArrayList<>(b);
            b.clear();
        }
        for (OnInitializationCompleteListener listener : listeners) {
            listener.onInitializationComplete();
        }
    }

    /** The ads service the manager talks to. */
    public static final class Service {
        private h2_2 completeListener;
        public yn adapterCreator;
        public t2_2 requestConfiguration;

        public void x3(h2_2 listener) throws RemoteException {
            completeListener = listener;
        }

        public void I2(yn creator) throws RemoteException {
            adapterCreator = creator;
        }

        public void m2(t2_2 configuration) throws RemoteException {
            requestConfiguration = configuration;
        }

        void initialize() {
            if (completeListener != null) {
                completeListener.a();
            }
        }
    }
}
