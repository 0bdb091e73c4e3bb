package com.facebook.ads;

/** Stand-in for Facebook Audience Network (not served). */
public final class AdSettings {
    public static void addTestDevice(String deviceIdHash) {
    }
}
