/*
 * Hands the capture to the camera app, with a FileProvider URI pointing at a fixed file in the
 * cache directory. On return, the activity decodes that file and runs ML Kit's Latin text
 * recognizer while a progress dialog shows. Found text starts offlineTranslator under
 * OCRRESULT_TRANSLATE_TEXT_KEY and closes this screen. No text shows a toast and keeps the screen
 * open so the capture button can retake. A cancelled capture, an unreadable photo or a missing
 * camera app closes the screen.
 */
package com.mireFen.translator.Activity.LivePreview;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import com.google.mlkit.vision.common.InputImage;
import com.google.mlkit.vision.text.TextRecognition;
import com.google.mlkit.vision.text.latin.TextRecognizerOptions;
import com.mireFen.translator.Activity.offlineTranslation.offlineTranslator;
import com.mireFen.translator.R;
import com.mireFen.translator.classes.DialogTextExtracter;
import com.mireFen.translator.classes.utilsFuntions;

import java.io.File;

/**
 * Takes a picture with the device's camera app, reads the text in it and opens the translate
 * screen with that text in its input.
 */
public class LiveCameraView extends AppCompatActivity {

    private static final int REQUEST_CAPTURE = 1;
    /**
     * Every capture writes to this one file, overwriting the previous picture.
     */
    private File photo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live_camera_view);
        photo = new File(getCacheDir(), "capture.jpg");
        findViewById(R.id.btn_capture).setOnClickListener(v -> capture());
        // The camera opens automatically only on first creation. After a recreation, the earlier
        // capture's result still arrives, so launching again would open a second camera.
        if (savedInstanceState == null) {
            capture();
        }
    }

    private void capture() {
        // The authority must match a declared FileProvider whose paths cover the cache directory;
        // otherwise getUriForFile throws IllegalArgumentException.
        Uri output = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", photo);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                .putExtra(MediaStore.EXTRA_OUTPUT, output)
                .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        try {
            startActivityForResult(intent, REQUEST_CAPTURE);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, R.string.no_camera_app, Toast.LENGTH_SHORT).show();
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_CAPTURE) {
            return;
        }
        // With EXTRA_OUTPUT, the picture goes to the file rather than the result Intent, so the
        // file is read here. decodeFile returns null if the file is missing or cannot be decoded.
        Bitmap bitmap = resultCode == RESULT_OK ? BitmapFactory.decodeFile(photo.getPath()) : null;
        if (bitmap == null) {
            finish();
            return;
        }
        DialogTextExtracter dialog = new DialogTextExtracter(this);
        dialog.show();
        // The bitmap is passed with rotation 0, exactly as decoded.
        TextRecognition.getClient(TextRecognizerOptions.DEFAULT_OPTIONS)
                .process(InputImage.fromBitmap(bitmap, 0))
                .addOnCompleteListener(this, task -> {
                    dialog.dismiss();
                    // A failed recognition is treated the same as a picture with no text.
                    String text = task.isSuccessful() ? task.getResult().getText() : "";
                    if (text.isEmpty()) {
                        Toast.makeText(this, R.string.no_text_in_picture, Toast.LENGTH_SHORT).show();
                    } else {
                        startActivity(new Intent(this, offlineTranslator.class)
                                .putExtra(utilsFuntions.OCRRESULT_TRANSLATE_TEXT_KEY, text));
                        // The activity finishes so that Back from the translator skips this
                        // screen.
                        finish();
                    }
                });
    }
}
