package com.prilerix.edtpatient.helper;

import java.util.Arrays;
import java.util.List;

/**
 * The service channels a patient can hold (channel_type of the profile).
 */
public class ServiceRightsProvider {

    private static final List<String> CHANNEL_TYPES = Arrays.asList("GOLD", "COMBO", "SUBJECT", "RENT");

    /**
     * True for a channel type the app knows (GOLD, COMBO, SUBJECT, RENT).
     */
    public static boolean isKnownValue(String channelType) {
        return channelType != null && CHANNEL_TYPES.contains(channelType);
    }
}
