/*
 * Shows the settings screen: a toolbar whose back arrow closes the screen, tappable text rows that
 * open the online translator or the OCR scanner, rate the app or share it, a native ad slot, and a
 * preference list loaded from XML into a fragment container. onCreate wires all of this only after
 * setContentView, because every findViewById lookup depends on the inflated layout.
 */
package com.zentavan.marathidictionary.ui;

import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceFragment;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.zentavan.marathidictionary.R;
import com.zentavan.marathidictionary.ocr.OcrCaptureActivity;
import com.zentavan.marathidictionary.utils.AllInOneAdsUtils;
import com.zentavan.marathidictionary.utils.AppActions;

public class MarSettingsActivity extends AppCompatActivity {
    TextView rateAppView;
    TextView shareAppView;
    Toolbar toolbar;
    TextView translateView,ocrView;
    /**
     * The action bar title is cleared so only the custom toolbar_title text view shows the label,
     * and the navigation icon is routed to onBackPressed so the arrow and the system back key take
     * the same path.
     */
    private void setupToolbar() {
        toolbar = findViewById(R.id.toolbarS);


        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("");
        TextView textView = toolbar.findViewById(R.id.toolbar_title);
        textView.setText("Setting");
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_setting);

        setupToolbar();
        this.rateAppView = findViewById( R.id.rateappTxt);
        this.shareAppView = findViewById( R.id.shareappTxt);

        translateView = findViewById( R.id.go_online_translate);
        ocrView = findViewById( R.id.go_ocr_scanner);


        translateView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MarSettingsActivity.this, MarOnlineTranslatorActivity.class));
            }
        });
        ocrView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MarSettingsActivity.this, OcrCaptureActivity.class));
            }
        });





        // The ad is placed into the nativeAdsSetting container from the layout; loading and
        // filling it are left to AllInOneAdsUtils.
        new AllInOneAdsUtils(this).showNativeAd(findViewById(R.id.nativeAdsSetting));

        this.rateAppView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new AppActions(MarSettingsActivity.this).rateApp();
            }
        });

        this.shareAppView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new AppActions(MarSettingsActivity.this).shareApp();
            }
        });
       // The fragment extends the framework PreferenceFragment, so it goes through
       // getFragmentManager rather than the support manager, and replace puts it into the fragment
       // container.
       getFragmentManager().beginTransaction().replace(R.id.fragment, new SettingsFragment()).commit();
    }

    public static class SettingsFragment extends PreferenceFragment {
        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // The preference entries come entirely from the preferences XML resource.
            addPreferencesFromResource(R.xml.preferences);
        }
    }
}
