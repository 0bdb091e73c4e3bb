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

    public static void k(String userId) {
        Log.i("IronSource", "userId " + userId);
    }

    public static void d(Activity activity, String appKey) {
        Log.i("IronSource", "init " + appKey);
    }

    public static void j(InterstitialListener interstitialListener) {
        listener = interstitialListener;
    }

    public static void h() {
        AdServer.load(filled -> {
            ready = filled;
            if (listener != null && filled) {
                listener.b();
            } else if (listener != null) {
                listener.a(new IronSourceError());
            }
        });
    }

    public static String c(Context context) {
        return null;
    }

    public static boolean f() {
        return ready;
    }

    public static void l() {
        if (ready) {
            AdServer.shown = IronSource.class;
        }
    }

    public static void i(Activity activity) {
    }
}
