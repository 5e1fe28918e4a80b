/* Stand-in for the ads SDK's flag names and loader. No flag server is reached. */
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class Flags {
    public static final String INIT_ON_BG_THREAD = "init_on_bg_thread";

    public static void initialize(Context context) {
    }
}
