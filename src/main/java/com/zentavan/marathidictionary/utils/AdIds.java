/*
 * Built-in ad unit ids. CustomAdsClass copies them into AdsConfig as defaults, and
 * AllInOneAdsUtils uses them directly when isTestMode is set.
 */
package com.zentavan.marathidictionary.utils;

/** The test ad unit ids of this build. */
public class AdIds {
    public static final String fbInterstitialId = "IMG_16_9_APP_INSTALL#YOUR_PLACEMENT_ID";
    public static final String fbNativeId = "IMG_16_9_LINK#YOUR_PLACEMENT_ID";
    public static final String admobInterstitialId = "ca-app-pub-3940256099942544/8691691433";
    public static final String admobNativeId = "ca-app-pub-3940256099942544/2247696110";
    public static final String admobBannerId = "ca-app-pub-3940256099942544/6300978111";
}
