/* Stand-in for the ads SDK's request configuration and its builder: the ads service is not rebuilt here. */
package com.google.android.gms.ads;

import java.util.ArrayList;
import java.util.List;

public final class RequestConfiguration {
    /** Child-directed treatment and under-age-of-consent tags; -1 leaves each unspecified. */
    public final int tagForChildDirectedTreatment;
    public final int tagForUnderAgeOfConsent;
    public final String maxAdContentRating;
    public final List<String> testDeviceIds;
    public final PublisherPrivacyPersonalizationState publisherPrivacyPersonalizationState;

    public RequestConfiguration(int tagForChildDirectedTreatment, int tagForUnderAgeOfConsent, String maxAdContentRating,
            List<String> testDeviceIds, PublisherPrivacyPersonalizationState publisherPrivacyPersonalizationState) {
        this.tagForChildDirectedTreatment = tagForChildDirectedTreatment;
        this.tagForUnderAgeOfConsent = tagForUnderAgeOfConsent;
        this.maxAdContentRating = maxAdContentRating;
        this.testDeviceIds = testDeviceIds;
        this.publisherPrivacyPersonalizationState = publisherPrivacyPersonalizationState;
    }

    public enum PublisherPrivacyPersonalizationState {
        DEFAULT
    }

    /**
     * Has public fields and no setters or build() here, whereas the SDK's builder sets each value
     * through a method and build() makes the configuration.
     */
    public static final class Builder {
        public int tagForChildDirectedTreatment = -1;
        public int tagForUnderAgeOfConsent = -1;
        public String maxAdContentRating = null;
        public final List<String> testDeviceIds = new ArrayList<>();
        public PublisherPrivacyPersonalizationState publisherPrivacyPersonalizationState = PublisherPrivacyPersonalizationState.DEFAULT;
    }
}
