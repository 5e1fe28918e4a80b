/* Stand-in for the ads SDK's thread-choice switches (short name ki): both off. */
package com.google.android.gms.internal.ads;

public final class ki {
    public static final ki a = new ki();
    public static final ki b = new ki();

    public Object k() {
        return Boolean.FALSE;
    }
}
