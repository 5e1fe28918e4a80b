/* Stand-in for the ads SDK's request configuration parcel (short name r5.t2_2). */
package r5;

import com.google.android.gms.ads.RequestConfiguration;

public final class t2_2 {
    public final RequestConfiguration configuration;

    public t2_2(RequestConfiguration configuration) {
        this.configuration = configuration;
    }
}
