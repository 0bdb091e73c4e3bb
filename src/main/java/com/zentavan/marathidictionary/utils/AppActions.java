/*
 * Opens the app's store listing or shares a link to it, both built from the given activity's
 * package name.
 */
package com.zentavan.marathidictionary.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import com.zentavan.marathidictionary.R;

public class AppActions {
    private final Activity activity;

    public AppActions(Activity activity) {
        this.activity = activity;
    }

    public void rateApp() {
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName())));
        } catch (ActivityNotFoundException e) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(storeLink())));
        }
    }

    public void shareApp() {
        // The chooser wraps this plain-text intent, and receivers find it in the chooser's
        // EXTRA_INTENT extra.
        Intent intent = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, storeLink());
        activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.share_app)));
    }

    private String storeLink() {
        return "https://play.google.com/store/apps/details?id=" + activity.getPackageName();
    }
}
