/*
 * Holds one constant key string, adsFlag.
 */
package com.zentavan.marathidictionary.utils;

public class PrefKeys {
    public static final String adsFlag = "adsFlag";
}
