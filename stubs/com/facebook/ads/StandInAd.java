package com.facebook.ads;

import standin.AdServer;

/** Stand-in for Facebook Audience Network: what its ads share. */
public abstract class StandInAd<L extends AdListener> implements Ad {
    private final String placementId;
    private L listener;
    boolean loaded;

    StandInAd(String placementId) {
        this.placementId = placementId;
    }

    @Override
    public String getPlacementId() {
        return placementId;
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    /**
     * Returns the ad itself, so withAdListener applies at once; the library returns a config
     * builder.
     */
    public StandInAd<L> buildLoadAdConfig() {
        return this;
    }

    public void withAdListener(L adListener) {
        listener = adListener;
    }

    public void loadAd() {
        AdServer.load(filled -> {
            loaded = filled;
            if (listener != null && filled) {
                listener.onAdLoaded(this);
            } else if (listener != null) {
                listener.onError(this, AdError.NO_FILL);
            }
        });
    }
}
