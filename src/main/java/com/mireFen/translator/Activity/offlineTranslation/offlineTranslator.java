/*
 * Hosts the translation screen: it places a fresh translate fragment on first creation, may load
 * one exit interstitial ad, and every fifth launch sets up in-app billing and shows the
 * subscription dialog. The ad path runs onCreate, then init_adds, then an AdMob or Facebook load,
 * and onBackPressed reads whichever ad object ended up set to decide whether to show an ad or
 * finish at once. The billing path runs billing, then the handler's onBillingInitialized setting
 * readyToPurchase, which gates CurrentSubscriptionOffer. A completed purchase goes to testvalue,
 * which records the product id and purchase date in preferences.
 */
package com.mireFen.translator.Activity.offlineTranslation;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.mireFen.translator.Activity.SplashActivity;
import com.mireFen.translator.R;
import com.mireFen.translator.classes.BillingListener;
import com.mireFen.translator.classes.Custom_Dialogbox1;
import com.mireFen.translator.classes.utilsFuntions;
import com.anjlab.android.iab.v3.BillingProcessor;
import com.anjlab.android.iab.v3.TransactionDetails;
import com.facebook.ads.Ad;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.util.Calendar;
import java.util.Objects;

public class offlineTranslator extends AppCompatActivity implements View.OnClickListener,BillingListener {

    /**
     * Launch threshold for the purchase prompt; the counter is reset to 0 each time the prompt
     * runs.
     */
    private static final int LAUNCHES_UNTIL_PROMPT = 5;

    private static final String TAG = offlineTranslator.class.getSimpleName();
    String idAppExit;
    /**
     * Assigned only in testvalue, where it edits the "PRODUCT_ID_F" preferences; onCreate uses its
     * own local editor of the same name.
     */
    SharedPreferences.Editor editor;
    private boolean readyToPurchase = false;
    private BillingProcessor bp;
    /**
     * The four product ids below double as switch labels in CurrentSubscriptionOffer and as the
     * values stored by testvalue; the first three are sold as subscriptions, the last as a
     * one-time purchase.
     */
    private final String PRODUCT_ID_1 = "tendays";
    private final String PRODUCT_ID_2 = "thirtydays";
    private final String PRODUCT_ID_3 = "nintydays";
    private final String PRODUCT_ID_4 = "ever";
    /**
     * Stays null until an AdMob load succeeds and is reset to null on a failed load; onBackPressed
     * uses this null check to choose between the AdMob path and the Facebook or plain-finish path.
     */
    InterstitialAd backtranslatemInterstitialAd;
    com.facebook.ads.InterstitialAd mInterstitialAd_fb_backclick;

    private final String LICENSE_KEY   = null;
    private final String MERCHANT_ID   = null;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_offline_translator_home);

        //================================== Load Add Function
        try {
            // Ads are set up only when the splash screen's shared ad config exists and its
            // response text contains "yes"; any exception here is swallowed, so the screen still
            // opens without ads.
            if (SplashActivity.adds != null) {
                String getResponse;
                getResponse = SplashActivity.adds.getResponse();
                if (getResponse != null) {
                    if (getResponse.contains("yes")) {
                        init_adds();
                    }
                }
            }
        }catch (Exception ignored){}

        final SharedPreferences prefs =  getSharedPreferences("appbillingdialog", 0);
        final SharedPreferences.Editor editor = prefs.edit();
        // Worked example: a stored count of 4 becomes 5, reaches the threshold, runs billing and
        // the dialog, and stores 0. If billing or the dialog throws, the reset is skipped and 5
        // stays stored, so the next launch (6) prompts again.
        long launch_count = prefs.getLong("launch_count", 0) + 1;
        editor.putLong("launch_count", launch_count);
        if (launch_count >= LAUNCHES_UNTIL_PROMPT) {
            try {
                billing();
                LoadDialogSubscribers();
                editor.putLong("launch_count", 0);
            } catch (Exception ignored) {
            }

        }
        // A single apply commits both the incremented count and any reset.
        editor.apply();


        // On recreation the fragment manager restores the existing fragment, so replacing it only
        // on first creation avoids building a second translate fragment; commitNow adds it
        // synchronously before onCreate returns.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().
                    replace(R.id.container, Frag_Translate.newInstance()).
                    commitNow();

        }
    }
    private void LoadDialogSubscribers() {
        final Custom_Dialogbox1 dialog1 = new Custom_Dialogbox1(this);
        // Makes the window background transparent so only the dialog's own layout is drawn;
        // requireNonNull throws when there is no window, and that exception lands in onCreate's
        // catch.
        Objects.requireNonNull(dialog1.getWindow()).setBackgroundDrawable(new ColorDrawable(0));
        dialog1.show();
    }


    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            newConfig.screenLayout = Configuration.ORIENTATION_PORTRAIT;
        } else if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            newConfig.screenLayout = Configuration.ORIENTATION_PORTRAIT;
        }
    }
    /**
     * AdMob is tried first when utilsFuntions.isIdSet accepts its id; only otherwise is a
     * non-empty Facebook id used. Errors, such as a null Facebook id, are printed and leave both
     * ad fields unset.
     */
    public void init_adds() {
        try {
            idAppExit = SplashActivity.adds.getAdmob_Interstitial_TransBack_activity_id();
            if (utilsFuntions.isIdSet(idAppExit)) {
                requestAdLoadingExitAd(idAppExit);
            } else {
                String fbInterstitialId = SplashActivity.adds.getFb_Interstitial_TransBack_activity_id();
                if (!fbInterstitialId.isEmpty()) {
                    mInterstitialAd_fb_backclick = new com.facebook.ads.InterstitialAd(this, fbInterstitialId);
                    interload();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    void interload() {
        // Loads only when no Facebook ad is already held, so a repeat call does not request a
        // second one.
        if (!mInterstitialAd_fb_backclick.isAdLoaded()) {
            mInterstitialAd_fb_backclick.loadAd();
        }
    }
    void showIntersitialsAdExit() {
        if (backtranslatemInterstitialAd != null) {
            backtranslatemInterstitialAd.show(offlineTranslator.this);
        }
    }
    public AdRequest getAdRequest() {
        return new AdRequest.Builder().build();
    }

    /**
     * Loading is asynchronous: the field is filled or cleared later in the callback, so a back
     * press before the load completes takes the non-AdMob path.
     */
    void requestAdLoadingExitAd(String adUnitId) {
        InterstitialAd.load(offlineTranslator.this, adUnitId, getAdRequest(),
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        backtranslatemInterstitialAd = interstitialAd;
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        backtranslatemInterstitialAd = null;
                    }
                });
    }
    @Override
    public void onBackPressed() {
        // With an AdMob ad held, the screen is left from the ad callbacks, on dismissal or on a
        // failure to show, instead of right away.
        if (backtranslatemInterstitialAd != null) {
            showIntersitialsAdExit();
            backtranslatemInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdFailedToShowFullScreenContent(AdError adError) {
                    // With no ad to close, back leaves the screen at once.
                    finish();
                    super.onAdFailedToShowFullScreenContent(adError);
                }

                @Override
                public void onAdShowedFullScreenContent() {
                    super.onAdShowedFullScreenContent();
                }

                @Override
                public void onAdDismissedFullScreenContent() {
                    finish();
                    super.onAdDismissedFullScreenContent();
                }
            });
        } else {
            // The Facebook ad is shown only once it has finished loading; with neither ad ready,
            // back finishes the screen at once.
            if (mInterstitialAd_fb_backclick != null && mInterstitialAd_fb_backclick.isAdLoaded()) {
                mInterstitialAd_fb_backclick.show();
                mInterstitialAd_fb_backclick.buildLoadAdConfig().withAdListener(new com.facebook.ads.InterstitialAdListener() {
                    @Override
                    public void onInterstitialDisplayed(Ad ad) {
                    }

                    @Override
                    public void onInterstitialDismissed(Ad ad) {
                        finish();
                    }

                    @Override
                    public void onError(Ad ad, com.facebook.ads.AdError adError) {

                    }

                    @Override
                    public void onAdLoaded(Ad ad) {
                    }

                    @Override
                    public void onAdClicked(Ad ad) {
                    }

                    @Override
                    public void onLoggingImpression(Ad ad) {
                    }
                });
            }else {
                finish();
            }
        }
    }




    @Override
    protected void onDestroy() {
        // Releases the billing connection and the Facebook ad, either of which may never have been
        // created when no prompt or Facebook id applied.
        if (bp != null)
            bp.release();
        //============Fb Interstitials
        if (mInterstitialAd_fb_backclick != null) {
            mInterstitialAd_fb_backclick.destroy();
        }
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The billing processor gets the first chance at each activity result; the default
        // handling runs only when there is no processor or it did not consume the result.
        if (bp == null || !bp.handleActivityResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onClick(View v) {

    }
     void billing() {

        BillingProcessor.isIabServiceAvailable(this);

        // Runs only on prompt launches, so on other launches bp stays null and readyToPurchase
        // stays false.
        bp = new BillingProcessor(this, LICENSE_KEY, MERCHANT_ID, new BillingProcessor.IBillingHandler() {
            @Override
            public void onProductPurchased(@NonNull String productId, TransactionDetails details) {
                testvalue(productId);

            }

            @Override
            public void onPurchaseHistoryRestored() {
            }

            @Override
            public void onBillingError(int errorCode, Throwable error) {
            }

            @Override
            public void onBillingInitialized() {
                // The single place readyToPurchase becomes true, so offers can start only after
                // this processor reports it is ready.
                readyToPurchase = true;
            }
        });


    }

    private void showToast(String message) {
        Toast.makeText(offlineTranslator.this, message, Toast.LENGTH_LONG).show();
    }


    /**
     * Clearing the shared ad config makes the null check in a later onCreate skip ad setup. Dates
     * come from Calendar, whose MONTH is zero-based: a purchase on 5 March stores day 5, month 2
     * and the current year.
     */
    void testvalue(String productId) {
        SplashActivity.adds = null;
        Calendar rightNow = Calendar.getInstance(); // Gets the current date and time

        int day1 = rightNow.get(Calendar.DATE);
        int month1 = rightNow.get(Calendar.MONTH);
        int year1 = rightNow.get(Calendar.YEAR);
        editor = getSharedPreferences("PRODUCT_ID_F", MODE_PRIVATE).edit();
        if (PRODUCT_ID_1.equals(productId)) {
            editor.putString("PRODUCT_ID", productId);
            editor.putInt("day", day1);
            editor.putInt("month", month1);
            editor.putInt("year", year1);
            editor.apply();
        } else {
            if (PRODUCT_ID_2.equals(productId)) {
                editor.putString("PRODUCT_ID", productId);
                editor.putInt("day", day1);
                editor.putInt("month", month1);
                editor.putInt("year", year1);
                editor.apply();

            } else if (PRODUCT_ID_3.equals(productId)) {
                editor.putString("PRODUCT_ID", productId);
                editor.putInt("day", day1);
                editor.putInt("month", month1);
                editor.putInt("year", year1);
                editor.apply();

            } else if (PRODUCT_ID_4.equals(productId)) {
                editor.putString("PRODUCT_ID", productId);
                editor.apply();
            }
        }

    }


    @Override
    public void CurrentSubscriptionOffer(String SubscriptionId) {
        // Every known id returns without action until billing reports ready; an id matching none
        // of the four cases does nothing.
        switch (SubscriptionId){
            case PRODUCT_ID_1:{
                if (!readyToPurchase) {
                    return;
                }
                bp.subscribe(this, PRODUCT_ID_1);
                break;
            }
            case PRODUCT_ID_2:{
                if (!readyToPurchase) {
                    return;
                }
                bp.subscribe(this, PRODUCT_ID_2);
                break;
            }
            case PRODUCT_ID_3:{
                if (!readyToPurchase) {
                    return;
                }
                bp.subscribe(this, PRODUCT_ID_3);
                break;
            }
            case PRODUCT_ID_4:{
                if (!readyToPurchase) {
                    return;
                }
                bp.purchase(this, "ever");
                break;
            }
        }
    }
}
