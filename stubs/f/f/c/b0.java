package f.f.c;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import f.f.c.c1.c_2;
import f.f.c.f1.k;
import standin.AdServer;

/** Stand-in for IronSource, under the obfuscated names the app calls. */
public final class b0 {
    private static k listener;
    private static boolean ready;

    public static void k(String userId) {
        Log.i("IronSource", "userId " + userId);
    }

    public static void d(Activity activity, String appKey) {
        Log.i("IronSource", "init " + appKey);
    }

    public static void j(k interstitialListener) {
        listener = interstitialListener;
    }

    public static void h() {
        AdServer.load(filled -> {
            ready = filled;
            if (listener != null && filled) {
                listener.b();
            } else if (listener != null) {
                listener.a(new c_2());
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
            AdServer.shown = b0.class;
        }
    }

    public static void i(Activity activity) {
    }
}
