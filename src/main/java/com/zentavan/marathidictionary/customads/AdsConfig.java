/*
 * Holds ad settings as text in one static map shared by the whole process. CustomAdsClass fills it
 * and AllInOneAdsUtils reads unit ids from it. Flags are stored as "true" or "false" and read back
 * with Boolean.parseBoolean.
 */
package com.zentavan.marathidictionary.customads;

import java.util.HashMap;
import java.util.Map;

/** The ad settings in memory, as text under their key names. */
public class AdsConfig {
    public static final String admobInterstitialKey = "admobInterstitialKey";
    public static final String admobNativeKey = "admobNativeKey";
    public static final String admobBannerKey = "admobBannerKey";
    public static final String fbInterstitialKey = "fbInterstitialKey";
    public static final String fbNativeKey = "fbNativeKey";
    public static final String admobInterstitialEnabled = "admobInterstitialEnabled";
    public static final String fbNativeEnabled = "fbNativeEnabled";
    public static final String adsSettingFlag = "adsSettingFlag";

    private static final Map<String, String> values = new HashMap<>();

    /**
     * A key that was never set gives an empty string, not null. A key set to null still gives
     * null.
     */
    public static String getString(String key) {
        return values.containsKey(key) ? values.get(key) : "";
    }

    public static void setString(String key, String value) {
        values.put(key, value);
    }

    /**
     * Only the text "true", in any letter case, gives true, so an unset key, "" or "1" all read as
     * false.
     */
    public static boolean isEnabled(String key) {
        return Boolean.parseBoolean(getString(key));
    }

    public static void setFlag(String key, boolean value) {
        setString(key, String.valueOf(value));
    }
}
