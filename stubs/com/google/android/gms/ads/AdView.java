package com.google.android.gms.ads;

import android.content.Context;
import android.widget.TextView;

import standin.AdServer;

/** Stand-in for Google Mobile Ads. */
public final class AdView extends TextView {
    public AdView(Context context) {
        super(context);
    }

    /**
     * Ignored; the library's AdView needs it and an ad size before loadAd.
     */
    public void setAdUnitId(String adUnitId) {
    }

    public void loadAd(AdRequest request) {
        AdServer.load(filled -> setText(filled ? "Stand-in banner ad" : ""));
    }
}
