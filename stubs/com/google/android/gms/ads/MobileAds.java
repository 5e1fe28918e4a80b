/* Stand-in for the ads SDK's MobileAds: the ads service is not rebuilt here. */
package com.google.android.gms.ads;

import r5.i2_2;

public class MobileAds {
    /** Sets the request configuration; i2_2.c().g gives it back. */
    public static void setRequestConfiguration(RequestConfiguration configuration) {
        i2_2.c().g = configuration;
    }
}
