package com.facebook.ads;

/** Stand-in for Facebook Audience Network. */
public final class AdSettings {
    /**
     * Does nothing here; the library registers the hash to receive test ads.
     */
    public static void addTestDevice(String deviceIdHash) {
    }
}
