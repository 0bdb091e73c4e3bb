package com.facebook.ads;

import android.content.Context;

/** Stand-in for Facebook Audience Network. */
public final class NativeAd extends StandInAd<NativeAdListener> {
    public NativeAd(Context context, String placementId) {
        super(placementId);
    }

    /**
     * Fixed text when loaded; the library gives the served ad's headline.
     */
    public String getAdHeadline() {
        return loaded ? "Stand-in native ad" : null;
    }

    public String getAdBodyText() {
        return loaded ? "Stand-in body" : null;
    }
}
