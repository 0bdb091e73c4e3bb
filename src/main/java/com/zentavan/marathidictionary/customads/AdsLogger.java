/*
 * Thin wrappers over Logcat and short toasts: log writes at debug level, and logEvent writes at
 * info level with the event as the tag.
 */
package com.zentavan.marathidictionary.customads;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

public class AdsLogger {

    public static void log(String tag, String message) {
        Log.d(tag, message);
    }

    public static void logEvent(String event, String message) {
        Log.i(event, message);
    }

    public static void showMessage(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }
}
