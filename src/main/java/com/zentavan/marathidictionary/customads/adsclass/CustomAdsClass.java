/*
 * Fills AdsConfig for the same seven keys from two sources. setAdsPreferences writes the built-in
 * defaults, and loadAdsSettings then overwrites them with non-empty saved preferences, so it must
 * run second for saved values to win.
 */
package com.zentavan.marathidictionary.customads.adsclass;

import android.content.Context;
import android.text.TextUtils;

import com.zentavan.marathidictionary.customads.AdsConfig;
import com.zentavan.marathidictionary.utils.AdIds;
import com.zentavan.marathidictionary.utils.Prefs;

public class CustomAdsClass {
    /**
     * keys and defaults are parallel arrays: defaults[i] belongs to keys[i], so both must keep the
     * same order and length.
     */
    private static final String[] keys = {AdsConfig.admobInterstitialKey, AdsConfig.admobNativeKey,
            AdsConfig.admobBannerKey, AdsConfig.fbInterstitialKey, AdsConfig.fbNativeKey,
            AdsConfig.admobInterstitialEnabled, AdsConfig.fbNativeEnabled};
    private static final String[] defaults = {AdIds.admobInterstitialId, AdIds.admobNativeId,
            AdIds.admobBannerId, AdIds.fbInterstitialId, AdIds.fbNativeId, "true", "true"};

    public static void setAdsPreferences() {
        for (int i = 0; i < keys.length; i++) {
            AdsConfig.setString(keys[i], defaults[i]);
        }
    }

    /** Saved settings win over the defaults. */
    public static void loadAdsSettings(Context context) {
        Prefs prefs = new Prefs(context);
        for (String key : keys) {
            // Prefs gives "" for an absent key, so a missing or empty saved value keeps the
            // default, while a saved "0" replaces it.
            if (!TextUtils.isEmpty(prefs.getString(key))) {
                AdsConfig.setString(key, prefs.getString(key));
            }
        }
    }
}
