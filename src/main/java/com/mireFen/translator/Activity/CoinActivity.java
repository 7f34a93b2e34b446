/*
 * Reads the stored coin count from PreferenceHelper and shows it two ways: as text against
 * SplashActivity.SubscriptionCoin, and as a progress bar whose maximum is that total. The
 * CongratsDialog opens on every visit while the count is at or above the total.
 */
package com.mireFen.translator.Activity;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.mireFen.translator.Database.PreferenceHelper;
import com.mireFen.translator.R;
import com.mireFen.translator.classes.CongratsDialog;

/**
 * Shows the coins collected by translating against the total that SplashActivity turns into ten
 * days without ads, and congratulates once that total is reached.
 */
public class CoinActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_coin);
        int coins = PreferenceHelper.coinsCollection_getter(this);
        ((TextView) findViewById(R.id.tv_coins)).setText(
                getString(R.string.coins_collected, coins, SplashActivity.SubscriptionCoin));
        ProgressBar progress = findViewById(R.id.progress_coins);
        // The maximum is set before the progress because ProgressBar clamps progress to the
        // current maximum, which is 100 by default. With 150 coins, setting the progress first
        // would store 100.
        progress.setMax(SplashActivity.SubscriptionCoin);
        progress.setProgress(coins);
        if (coins >= SplashActivity.SubscriptionCoin) {
            CongratsDialog dialog = new CongratsDialog(this);
            // The transparent window background lets the dialog layout's own shape show instead of
            // the default dialog frame.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.show();
        }
    }
}
