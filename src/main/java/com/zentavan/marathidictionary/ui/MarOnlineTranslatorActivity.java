/*
 * Sends the typed text to Google Translate inside a WebView. The sl and tl parameters fix the
 * direction as English to Marathi.
 */
package com.zentavan.marathidictionary.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.zentavan.marathidictionary.R;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class MarOnlineTranslatorActivity extends AppCompatActivity {
    EditText inputText;
    WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_online_translator);
        inputText = findViewById(R.id.inputText);
        webView = findViewById(R.id.translatorWebView);
        findViewById(R.id.btnTranslate).setOnClickListener(v -> {
            String text = inputText.getText().toString();
            // Empty input shows a toast and loads nothing.
            if (TextUtils.isEmpty(text)) {
                Toast.makeText(this, R.string.enter_text, Toast.LENGTH_SHORT).show();
                return;
            }
            try {
                // URLEncoder uses form encoding, so "good morning" becomes "good+morning". Every
                // Java platform supports UTF-8, but the checked exception must still be caught.
                webView.loadUrl("https://translate.google.com/?sl=en&tl=mr&text=" + URLEncoder.encode(text, "UTF-8"));
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        });
    }
}
