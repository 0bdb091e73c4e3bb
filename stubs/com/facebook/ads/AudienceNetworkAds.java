package com.facebook.ads;

import android.content.Context;

/** Stand-in for Facebook Audience Network. */
public final class AudienceNetworkAds {
    /**
     * Does nothing here; the library starts the SDK's initialization.
     */
    public static void initialize(Context context) {
    }
}
