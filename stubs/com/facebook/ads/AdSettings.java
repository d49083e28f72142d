/*
 * Part of the plain stand-in for the Facebook Audience Network SDK, an ad service that cannot be
 * had here. Keeps the test devices it is given.
 */
package com.facebook.ads;

import java.util.ArrayList;
import java.util.List;

public class AdSettings {
    static final List<String> testDevices = new ArrayList<>();

    public static void addTestDevice(String deviceIdHash) {
        testDevices.add(deviceIdHash);
    }
}
