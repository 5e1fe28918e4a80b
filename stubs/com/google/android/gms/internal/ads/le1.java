/* Stand-in for the ads SDK's null check (short name le1). */
package com.google.android.gms.internal.ads;

public final class le1 {
    public static void j(Object value, String name) {
        if (value == null) {
            throw new NullPointerException(name + " must not be null");
        }
    }
}
