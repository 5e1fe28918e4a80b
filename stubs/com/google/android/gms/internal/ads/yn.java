/* Stand-in for the ads SDK's mediation adapter creator (short name yn): no adapters here. */
package com.google.android.gms.internal.ads;

public final class yn {
}
