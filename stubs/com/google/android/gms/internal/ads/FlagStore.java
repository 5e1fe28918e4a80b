/* Stand-in for the ads SDK's flag store. No flag server is reached here, so every flag answers off. */
package com.google.android.gms.internal.ads;

public final class FlagStore {
    public static final FlagStore instance = new FlagStore();
    public final Values values = new Values();

    public static final class Values {
        public Boolean get(String flag) {
            return Boolean.FALSE;
        }
    }
}
