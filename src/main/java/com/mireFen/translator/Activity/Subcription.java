/*
 * The four buttons map to product ids. CurrentSubscriptionOffer ignores clicks until
 * BillingProcessor reports it is initialized, then uses a one-time purchase or a subscription. A
 * completed purchase arrives in onProductPurchased and is saved by savePurchase. Activity results
 * go to the BillingProcessor first, and it is released in onDestroy.
 */
package com.mireFen.translator.Activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.anjlab.android.iab.v3.BillingProcessor;
import com.anjlab.android.iab.v3.TransactionDetails;
import com.mireFen.translator.R;
import com.mireFen.translator.classes.BillingListener;

import java.util.Calendar;

/**
 * The upgrade screen: the four offers, bought through Play billing as offlineTranslator buys them.
 * A purchase is saved in PRODUCT_ID_F, where SplashActivity.subcribe checks its expiry.
 */
public class Subcription extends AppCompatActivity implements View.OnClickListener, BillingListener {

    /**
     * These strings are sent to billing as product ids. PRODUCT_ID_4 also decides, in two places,
     * between purchase and subscribe and whether a date is saved.
     */
    private final String PRODUCT_ID_1 = "tendays";
    private final String PRODUCT_ID_2 = "thirtydays";
    private final String PRODUCT_ID_3 = "nintydays";
    private final String PRODUCT_ID_4 = "ever";
    private final String LICENSE_KEY = null;
    private final String MERCHANT_ID = null;
    private BillingProcessor bp;
    /**
     * This flag is set only from onBillingInitialized.
     */
    private boolean readyToPurchase = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_scribe);
        findViewById(R.id.btn1).setOnClickListener(this);
        findViewById(R.id.btn2).setOnClickListener(this);
        findViewById(R.id.btn3).setOnClickListener(this);
        findViewById(R.id.btn4).setOnClickListener(this);
        findViewById(R.id.closedialog).setOnClickListener(this);
        bp = new BillingProcessor(this, LICENSE_KEY, MERCHANT_ID, new BillingProcessor.IBillingHandler() {
            @Override
            public void onProductPurchased(@NonNull String productId, TransactionDetails details) {
                // The product id reported by billing is what gets stored, not the button that was
                // tapped.
                savePurchase(productId);
            }

            @Override
            public void onPurchaseHistoryRestored() {
            }

            @Override
            public void onBillingError(int errorCode, Throwable error) {
            }

            @Override
            public void onBillingInitialized() {
                readyToPurchase = true;
            }
        });
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn1) {
            CurrentSubscriptionOffer(PRODUCT_ID_1);
        } else if (id == R.id.btn2) {
            CurrentSubscriptionOffer(PRODUCT_ID_2);
        } else if (id == R.id.btn3) {
            CurrentSubscriptionOffer(PRODUCT_ID_3);
        } else if (id == R.id.btn4) {
            CurrentSubscriptionOffer(PRODUCT_ID_4);
        } else {
            // Any other click, which is the closedialog view, closes the screen.
            finish();
        }
    }

    /**
     * Does nothing until billing is ready. "ever" is a one-time purchase, the others subscriptions.
     */
    @Override
    public void CurrentSubscriptionOffer(String offerName) {
        if (!readyToPurchase) {
            return;
        }
        if (PRODUCT_ID_4.equals(offerName)) {
            bp.purchase(this, offerName);
        } else {
            bp.subscribe(this, offerName);
        }
    }

    /**
     * The offer and, for those that expire, the day it was bought, as offlineTranslator.testvalue
     * saves them.
     */
    void savePurchase(String productId) {
        // SplashActivity.adds is cleared as soon as a purchase lands, before the preferences are
        // written.
        SplashActivity.adds = null;
        Calendar rightNow = Calendar.getInstance();
        SharedPreferences.Editor editor = getSharedPreferences("PRODUCT_ID_F", MODE_PRIVATE).edit();
        editor.putString("PRODUCT_ID", productId);
        // "ever" stores only its id, so no purchase day is recorded for it.
        if (!PRODUCT_ID_4.equals(productId)) {
            // Calendar.MONTH is zero-based. A purchase on 5 March saves day 5, month 2 and the
            // year, and any code reading these values must use the same convention.
            editor.putInt("day", rightNow.get(Calendar.DATE));
            editor.putInt("month", rightNow.get(Calendar.MONTH));
            editor.putInt("year", rightNow.get(Calendar.YEAR));
        }
        // apply writes to disk asynchronously; the values are visible in memory at once.
        editor.apply();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // handleActivityResult returns true when the result belongs to a billing flow; only other
        // results go on to super.
        if (!bp.handleActivityResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onDestroy() {
        // The billing connection is released before the activity is torn down.
        bp.release();
        super.onDestroy();
    }
}
