/*
 * Connects the home screen's buttons to the feature screens. Five buttons start their screen
 * directly through open. The camera button first checks the CAMERA permission: with it the camera
 * screen starts at once, and without it the system is asked. The answer comes back asynchronously
 * in onRequestPermissionsResult, which starts the camera screen only on a grant.
 */
package com.mireFen.translator.Activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.mireFen.translator.Activity.LivePreview.LiveCameraView;
import com.mireFen.translator.Activity.offlineTranslation.offlineTranslator;
import com.mireFen.translator.R;

/**
 * The home screen that the splash opens: one button for each feature screen. The camera opens
 * only once the CAMERA permission is granted.
 */
public class AfterSplash extends AppCompatActivity {

    /**
     * The same constant is passed with the request and checked in onRequestPermissionsResult, so
     * the two values must match for the grant to open the camera.
     */
    private static final int REQUEST_CODE_CAMERA = 1001;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_after_splash);
        open(R.id.btn_translate, offlineTranslator.class);
        open(R.id.btn_conversation, Conversation.class);
        open(R.id.btn_history, History.class);
        open(R.id.btn_favourites, Favourites.class);
        open(R.id.btn_coins, CoinActivity.class);
        findViewById(R.id.btn_camera).setOnClickListener(v -> {
            // Asking again when the permission is already held would only add an extra round trip
            // through onRequestPermissionsResult.
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                startActivity(new Intent(this, LiveCameraView.class));
            } else {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, REQUEST_CODE_CAMERA);
            }
        });
    }

    /**
     * Each click builds a new Intent for the captured class. The id must exist in the
     * activity_after_splash layout, or findViewById returns null and the call fails.
     */
    private void open(int buttonId, Class<?> screen) {
        findViewById(buttonId).setOnClickListener(v -> startActivity(new Intent(this, screen)));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // grantResults can be empty when the request is interrupted. Only index 0 is read because
        // one permission was asked. A denial does nothing, so the next tap asks again.
        if (requestCode == REQUEST_CODE_CAMERA && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            startActivity(new Intent(this, LiveCameraView.class));
        }
    }
}
