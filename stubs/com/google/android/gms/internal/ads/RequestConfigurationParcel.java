/* Stand-in for the ads SDK's request configuration parcel. */
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.RequestConfiguration;

public final class RequestConfigurationParcel {
    public final RequestConfiguration configuration;

    public RequestConfigurationParcel(RequestConfiguration configuration) {
        this.configuration = configuration;
    }
}
