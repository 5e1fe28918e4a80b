/* Stand-in for the ads SDK's flag names and loader (short name ih). No flag server is reached. */
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class ih {
    public static final String ha = "init_on_bg_thread";

    public static void a(Context context) {
    }
}
