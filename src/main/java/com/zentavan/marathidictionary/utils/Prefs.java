/*
 * Reads strings from the app's default shared preferences and gives "" for an absent key, so
 * callers can test with TextUtils.isEmpty.
 */
package com.zentavan.marathidictionary.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class Prefs {
    private final SharedPreferences preferences;

    public Prefs(Context context) {
        preferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    public String getString(String key) {
        return preferences.getString(key, "");
    }
}
