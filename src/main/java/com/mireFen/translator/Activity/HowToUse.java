/*
 * Shows the how-to-use screen by inflating a single layout in onCreate, with no other data or
 * state; the back button closes the activity directly.
 */
package com.mireFen.translator.Activity;

import android.content.res.Configuration;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.mireFen.translator.R;

public class HowToUse extends AppCompatActivity {

    String TAG = "HowToUse";


    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // Portrait and landscape both write the same small size value into the received
        // configuration's screenLayout after the superclass has handled it; other orientations
        // leave it unchanged.
        if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            newConfig.screenLayout = Configuration.SCREENLAYOUT_SIZE_SMALL;
        } else if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            newConfig.screenLayout = Configuration.SCREENLAYOUT_SIZE_SMALL;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_how_to_use);
    }



    @Override
    public void onBackPressed() {
        // Calls finish() instead of super.onBackPressed().
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    public void init_adds() {

    }

    void interload() {


    }
}
