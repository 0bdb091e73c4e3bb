/*
 * The two static fields are the hand-off: a caller sets one before starting this screen, onCreate
 * reads it, and the close button clears both.
 */
package com.zentavan.marathidictionary.ui;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.zentavan.marathidictionary.R;

/** Shows the native ad that the splash parked here, the AdMob one first. */
public class FullScreenHolderActivity extends AppCompatActivity {
    public static UnifiedNativeAd admobNativeAd;
    public static com.facebook.ads.NativeAd fbNativeAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With nothing parked, the screen finishes before it inflates its layout.
        if (admobNativeAd == null && fbNativeAd == null) {
            finish();
            return;
        }
        setContentView(R.layout.activity_full_screen_holder);
        ((TextView) findViewById(R.id.nativeAdText)).setText(admobNativeAd != null ? admobNativeAd.getHeadline() + "\n" + admobNativeAd.getBody()
                : fbNativeAd.getAdHeadline() + "\n" + fbNativeAd.getAdBodyText());
        findViewById(R.id.btnClose).setOnClickListener(v -> {
            // Clearing both fields means the next open, with nothing new parked, finishes at once.
            admobNativeAd = null;
            fbNativeAd = null;
            finish();
        });
    }
}
