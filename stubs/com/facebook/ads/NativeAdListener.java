package com.facebook.ads;

/** Stand-in for Facebook Audience Network (not served). */
public interface NativeAdListener extends AdListener {
    void onMediaDownloaded(Ad ad);
}
