/* Stand-in for the ads SDK's switches that pick the thread to initialise on: both off. */
package com.google.android.gms.internal.ads;

public final class ThreadSwitch {
    public static final ThreadSwitch BACKGROUND = new ThreadSwitch();
    public static final ThreadSwitch SECONDARY = new ThreadSwitch();

    public Boolean get() {
        return Boolean.FALSE;
    }
}
