package standin;

import android.os.Handler;
import android.os.Looper;

import java.util.function.Consumer;

/** Stand-in for the ad servers: a load is answered on the main looper, with no fill. */
public final class AdServer {
    /** Only a test sets this, to fill loads. */
    public static boolean fill;
    /** The last interstitial shown. */
    public static Object shown;

    public static void load(Consumer<Boolean> answer) {
        boolean filled = fill;
        new Handler(Looper.getMainLooper()).post(() -> answer.accept(filled));
    }
}
