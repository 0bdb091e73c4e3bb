package com.google.android.gms.ads.formats;

/** Stand-in for Google Mobile Ads. */
public final class NativeAdOptions {
    public static final class Builder {
        public NativeAdOptions build() {
            return new NativeAdOptions();
        }
    }
}
