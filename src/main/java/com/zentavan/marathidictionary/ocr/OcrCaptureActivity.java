/*
 * Lets the user take a photo with the camera app and shows the text Mobile Vision reads from it.
 * The button starts the capture intent, and onActivityResult runs recognition on the returned
 * bitmap, then shows either the joined text or the no-text message.
 */
package com.zentavan.marathidictionary.ocr;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.SparseArray;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.vision.Frame;
import com.google.android.gms.vision.text.TextBlock;
import com.google.android.gms.vision.text.TextRecognizer;
import com.zentavan.marathidictionary.R;

/** Shows the text that Mobile Vision finds in a photo from the camera app, a block a line. */
public class OcrCaptureActivity extends AppCompatActivity {
    private static final int REQUEST_CAPTURE = 1;
    TextView resultText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ocr_capture);
        resultText = findViewById(R.id.ocrResult);
        // With no output file in the intent, the camera app returns only a small bitmap in the
        // "data" extra, which onActivityResult reads.
        findViewById(R.id.btnCapture).setOnClickListener(v -> startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_CAPTURE));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        StringBuilder text = new StringBuilder();
        // A cancelled capture or missing data leaves text empty, so the no-text message is shown.
        if (resultCode == RESULT_OK && data != null) {
            Bitmap photo = data.getParcelableExtra("data");
            SparseArray<TextBlock> blocks = new TextRecognizer.Builder(this).build().detect(new Frame.Builder().setBitmap(photo).build());
            for (int i = 0; i < blocks.size(); i++) {
                // A newline goes before every block except the first, so blocks "good" and
                // "morning" give "good\nmorning".
                text.append(i > 0 ? "\n" : "").append(blocks.valueAt(i).getValue());
            }
        }
        resultText.setText(text.length() > 0 ? text : getString(R.string.no_text_found));
    }
}
