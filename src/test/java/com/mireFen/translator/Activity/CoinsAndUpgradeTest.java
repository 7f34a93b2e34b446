/*
 * Checks the coin screen and the upgrade screen. Coins stored through PreferenceHelper drive
 * CoinActivity's text, progress bar and congratulation dialog. The Subcription screen's offer
 * buttons and its savePurchase method are checked against the "PRODUCT_ID_F" shared preferences,
 * under the keys "PRODUCT_ID" and "month". Each test builds its screen fresh and reads the outcome
 * back from preferences or from the screen's views, never from the activity's fields.
 */
package com.mireFen.translator.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.mireFen.translator.AppTest;
import com.mireFen.translator.Database.PreferenceHelper;
import com.mireFen.translator.R;
import com.mireFen.translator.classes.CongratsDialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;

public class CoinsAndUpgradeTest extends AppTest {

    @Test
    public void coinsAreShownAgainstTheTenDaysTotal() {
        // With 120 coins stored, the label and the progress bar both show 120, and no dialog is
        // shown at that count.
        PreferenceHelper.coinsCollection_setter(app, 120);
        CoinActivity coins = Robolectric.buildActivity(CoinActivity.class).setup().get();
        assertEquals("120 of 5000 coins collected", ((TextView) coins.findViewById(R.id.tv_coins)).getText().toString());
        assertEquals(120, ((ProgressBar) coins.findViewById(R.id.progress_coins)).getProgress());
        assertNull(ShadowDialog.getLatestDialog());

        // A second screen is built after the stored count is raised to 4880. At that count a
        // CongratsDialog comes up, and its close button dismisses it.
        PreferenceHelper.coinsCollection_setter(app, 4880);
        Robolectric.buildActivity(CoinActivity.class).setup();
        Dialog congrats = ShadowDialog.getLatestDialog();
        assertTrue(congrats instanceof CongratsDialog);
        congrats.findViewById(R.id.closedialogcongrats).performClick();
        assertFalse(congrats.isShowing());
    }

    @Test
    public void offersBuyNothingWithoutPlayBilling() {
        Subcription upgrade = Robolectric.buildActivity(Subcription.class).setup().get();
        upgrade.findViewById(R.id.btn1).performClick();
        // Idling the main looper lets whatever the first click posted run before the four offers
        // are tapped in turn.
        shadowOf(Looper.getMainLooper()).idle();
        for (int offer : new int[]{R.id.btn1, R.id.btn2, R.id.btn3, R.id.btn4}) {
            upgrade.findViewById(offer).performClick();
        }
        shadowOf(Looper.getMainLooper()).idle();
        // A non-null PRODUCT_ID would mean that one of the taps recorded a purchase.
        assertNull(app.getSharedPreferences("PRODUCT_ID_F", Context.MODE_PRIVATE).getString("PRODUCT_ID", null));
        upgrade.findViewById(R.id.closedialog).performClick();
        assertTrue(upgrade.isFinishing());
    }

    /**
     * Stands in for Play's answer to a purchase, which this machine cannot give.
     */
    @Test
    public void purchaseIsSavedForTheSplashExpiryCheck() {
        Subcription upgrade = Robolectric.buildActivity(Subcription.class).setup().get();
        upgrade.savePurchase("thirtydays");
        SharedPreferences purchase = app.getSharedPreferences("PRODUCT_ID_F", Context.MODE_PRIVATE);
        assertEquals("thirtydays", purchase.getString("PRODUCT_ID", null));
        // The stored month is compared with today's month from Calendar, so the purchase is
        // stamped when it is saved.
        assertEquals(Calendar.getInstance().get(Calendar.MONTH), purchase.getInt("month", -1));
    }
}
