package com.google.android.gms.ads.formats;

/** Stand-in for Google Mobile Ads. */
public class UnifiedNativeAd {
    /**
     * Fixed text; the library returns the served ad's content.
     */
    public String getHeadline() {
        return "Stand-in native ad";
    }

    public String getBody() {
        return "Stand-in body";
    }

    public interface OnUnifiedNativeAdLoadedListener {
        void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd);
    }
}
