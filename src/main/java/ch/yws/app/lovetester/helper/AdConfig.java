package ch.yws.app.lovetester.helper;

import java.util.Collections;
import java.util.List;

/**
 * The ads request configuration.
 */
public final class AdConfig {
    /** Devices that get test ads. */
    public static final List<String> testDeviceIds = Collections.singletonList("B3EEABB8EE11C2BE770B684D95219ECB");
}
