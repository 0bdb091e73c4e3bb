package com.facebook.ads;

import android.content.Context;

import standin.AdServer;

/** Stand-in for Facebook Audience Network. */
public final class InterstitialAd extends StandInAd<InterstitialAdListener> {
    public InterstitialAd(Context context, String placementId) {
        super(placementId);
    }

    /**
     * Only records itself in AdServer.shown; the library's show displays the ad.
     */
    public void show() {
        if (loaded) {
            AdServer.shown = this;
        }
    }
}
