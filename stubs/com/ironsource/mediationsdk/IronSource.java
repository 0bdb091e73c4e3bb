package com.ironsource.mediationsdk;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.InterstitialListener;
import standin.AdServer;

/** Stand-in for the IronSource SDK. */
public final class IronSource {
    private static InterstitialListener listener;
    private static boolean ready;

    public static void setUserId(String userId) {
        Log.i("IronSource", "userId " + userId);
    }

    /**
     * Only logs here; the real init starts the SDK.
     */
    public static void init(Context context, String appKey) {
        Log.i("IronSource", "init " + appKey);
    }

    public static void setInterstitialListener(InterstitialListener interstitialListener) {
        listener = interstitialListener;
    }

    public static void loadInterstitial() {
        AdServer.load(filled -> {
            ready = filled;
            if (listener != null && filled) {
                listener.onInterstitialAdReady();
            } else if (listener != null) {
                listener.onInterstitialAdLoadFailed(new IronSourceError());
            }
        });
    }

    /**
     * Always null here, unlike IronSource.
     */
    public static String getAdvertiserId(Context context) {
        return null;
    }

    public static boolean isInterstitialReady() {
        return ready;
    }

    /**
     * Only records the show; no listener callback fires, unlike IronSource.
     */
    public static void showInterstitial() {
        if (ready) {
            AdServer.shown = IronSource.class;
        }
    }

    public static void onPause(Activity activity) {
    }
}
