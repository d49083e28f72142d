/*
 * Part of the plain stand-in for the Facebook Audience Network SDK, an ad service that cannot be
 * had here. Keeps the context it is initialized with.
 */
package com.facebook.ads;

import android.content.Context;

public class AudienceNetworkAds {
    static Context context;

    public static void initialize(Context context) {
        AudienceNetworkAds.context = context;
    }
}
