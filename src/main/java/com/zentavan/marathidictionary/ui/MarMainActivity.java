/*
 * Main screen whose only wired action is the settings button, which starts MarSettingsActivity.
 */
package com.zentavan.marathidictionary.ui;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.zentavan.marathidictionary.R;

public class MarMainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        findViewById(R.id.btnSettings).setOnClickListener(v -> startActivity(new Intent(this, MarSettingsActivity.class)));
    }
}
