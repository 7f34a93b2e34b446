/*
 * Runs the launch screen: it decides whether ads are shown, prepares ad unit ids, may show one
 * interstitial, then opens AfterSplash and finishes. When online it fetches Firebase Remote
 * Config, copies every ad-unit key into AdsPreferenceHelper through SaveAdsIds, and then runs the
 * coin and subscription checks; offline it runs those checks directly. subcribe reads the purchase
 * record in the "PRODUCT_ID_F" preferences. When no plan is live, it builds a new static
 * GetAddsUnitsMediation from the saved ids and requests the splash interstitial. A delayed
 * main-thread task then launches AfterSplash: 9 s after a successful fetch, 4 s after a failed
 * fetch or offline, 5 s when the screen is stopped and resumed. The two fetch paths show a loaded
 * interstitial first, and isFinishing() keeps a second pending task from launching again.
 */
package com.mireFen.translator.Activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ScrollView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.mireFen.translator.Database.AdsPreferenceHelper;
import com.mireFen.translator.Database.PreferenceHelper;
import com.mireFen.translator.R;
import com.mireFen.translator.classes.GetAddsUnitsMediation;
import com.mireFen.translator.classes.utilsFuntions;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.firebase.FirebaseApp;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Objects;

public class SplashActivity extends AppCompatActivity {

    /**
     * Remote Config key names read by SaveAdsIds. The string value, not the constant's name, is
     * the key sent to Remote Config, and several differ: Admob_Interstitial_MainManue reads
     * "Admob_Interstitial_MainTranslation" and Admob_Interstitial_CoinClick reads
     * "Admob_Interstitial_Reward". Renaming a constant changes nothing at run time; changing a
     * value changes which Remote Config parameter is read.
     */
    private static final String ADMOB_APP_ID = "Admob_APPID";
    private static final String ADMOB_INTERESTITIAL_ID_APPOPEN = "Admob_AppOpen";
    private static final String Admob_Interstitial_Splash = "Admob_Interstitial_Splash";
    private static final String Admob_Native_Splash = "Admob_Native_Splash";
    private static final String Fb_Native_Splash = "Fb_Native_Splash";
    private static final String Admob_Native_ASplash = "Admob_Native_ASplash";
    private static final String Fb_Native_ASplash = "Fb_Native_ASplash";
    private static final String Admob_Interstitial_ASplash = "Admob_Interstitial_ASplash";
    private static final String Fb_Interstitial_ASplash = "Fb_Interstitial_ASplash";

    /**
     * Main-menu interstitial keys, one per home button; each Admob key has an Fb counterpart that
     * SaveAdsIds reads and stores the same way.
     */
    private static final String Admob_Interstitial_MainManue = "Admob_Interstitial_MainTranslation";
    private static final String Fb_Interstitial_MainManue = "Fb_Interstitial_MainManueTranslation";
    private static final String Admob_Interstitial_MainCoin = "Admob_Interstitial_MainCOI";
    private static final String Admob_Interstitial_MainHistory = "Admob_Interstitial_MainHISTORY";
    private static final String Admob_Interstitial_MainOCR = "Admob_Interstitial_MainOCR";
    private static final String Admob_Interstitial_MainFavriot = "Admob_Interstitial_MainFAVRIOT";
    private static final String Admob_Interstitial_MainChate = "Admob_Interstitial_MainCHATE";
    private static final String Fb_Interstitial_MainCoin = "Fb_Interstitial_MainCOI";
    private static final String Fb_Interstitial_MainHistory = "Fb_Interstitial_MainHISTORY";
    private static final String Fb_Interstitial_MainOCR = "Fb_Interstitial_MainOCR";
    private static final String Fb_Interstitial_MainFavriot = "Fb_Interstitial_MainFAVRIOT";
    private static final String Fb_Interstitial_MainChate = "Fb_Interstitial_MainCHATE";
    private static final String Admob_Native_MainManue = "Admob_Native_MainManue";
    private static final String Fb_Native_MainManue = "Fb_Native_MainManue";
    private static final String Admob_Interstitial_AppExit = "Admob_Interstitial_AppExit";



    /**
     * Exit-dialog native keys; the Fb one's constant name and its key text use different
     * spellings, so search by value when matching it against the console.
     */
    private static final String Admob_Native_Exit_Dialog = "Admob_Native_Exit_Dialog";
    private static final String FB_Native_Exit_dialog = "Facebook_Native_Exit_Dialog";


    private static final String Admob_Native_Setting = "Admob_Native_Setting";
    private static final String Fb_Native_Setting = "Fb_Native_Setting";
    private static final String Admob_Interstitial_CoinClick = "Admob_Interstitial_Reward";
    private static final String Fb_Interstitial_CoinClick = "Fb_Interstitial_CoinClick";
    private static final String Admob_Native_RewardCoin = "Admob_Native_RewardCoin";
    private static final String Fb_Native_RewardCoin = "Fb_Native_RewardCoin";
    private static final String Admob_Native_subscribe = "Admob_Native_subscribe";
    private static final String Admob_Native_Privacy = "Admob_Native_Privacy";
    private static final String Fb_Native_Privacy = "Fb_Native_Privacy";
    private static final String Admob_Interstitial_Translation = "Admob_Interstitial_Translation";
    private static final String Fb_Interstitial_Translation = "Fb_Interstitial_Translation";
    private static final String Admob_Interstitial_TransBack = "Admob_Interstitial_TransBack";
    private static final String Fb_Interstitial_TransBack = "Fb_Interstitial_TransBack";
    private static final String Admob_Banner_Translation = "Admob_Banner_Translation";
    private static final String Fb_Banner_Translation = "Fb_Banner_Translation";


    private static final String Admob_Banner_delete = "Admob_Banner_delete";
    private static final String Fb_Banner_delete = "Fb_Banner_delete";
    private static final String Admob_Banner_History = "Admob_Banner_History";
    private static final String Fb_Banner_History = "Fb_Banner_History";
    private static final String Admob_Banner_MainManue = "Admob_Banner_MainManue";


    private static final String FB_Inters_Setting = "FB_Inters_Setting";


    /**
     * Keys for the chat, favourites and history screens. Their values use an "FCB_" prefix rather
     * than the "Fb_" prefix of most other keys.
     */
    private static final String ChateFavriotRemoteID_Banner_Admob = "Admob_Banner_ChateFavriot";
    private static final String ChateFavriotRemoteID_Banner_FCB = "FCB_Banner_ChateFavriot";
    private static final String ChateSaveRemoteID_Native_Admob = "Admob_Native_ChateSave";
    private static final String ChateSaveRemoteID_Native_FCB = "FCB_Native_ChateSave";
    private static final String FavriotRemoteID_Native_Admob = "Admob_Native_Favriot_Activity";
    private static final String FavriotRemoteID_Native_FCB = "FCB_Native_Favriot_Activity";
    private static final String HistoryRemoteID_Native_Admob = "Admob_Native_HistoryActivity";
    private static final String HistoryRemoteID_Native_FCB = "FCB_Native_HistoryActivity";

    /**
     * OCR and chat-fragment keys; SaveAdsIds refers to these by the class-qualified name because
     * locals there reuse the same identifiers.
     */
    private static final String Admob_Native_OCR_Image = "Admob_Native_OCR_Image";
    private static final String Fb_Native_OCR_Image = "Fb_Native_OCR_Image";
    private static final String Admob_Native_OCR_Result = "Admob_Native_OCR_Result";
    private static final String Fb_Native_OCR_Result = "Fb_Native_OCR_Result";
    private static final String Admob_intern_OCR_Result = "Admob_intern_OCR_Result";
    private static final String Fb_intern_OCR_Result = "Fb_intern_OCR_Result";

    private static final String Admob_Native_Chat_Fragment = "Admob_Native_Chat_Fragment";
    private static final String Fb_Native_Chat_Fragment = "Fb_Native_Chat_Fragment";


    private static final String TAG = "SplashActivity";
    /**
     * Set only in SaveAdsIds, so they hold values only after a successful fetch on this launch;
     * SaveAdsIds also writes them to preferences.
     */
    String admob_inters_Splash_id, admob_Native_Splash_id;
    /**
     * Shared ad-unit holder, public and static so it outlives this activity instance. subcribe
     * replaces it with a new GetAddsUnitsMediation on the ad-enabled paths, and
     * setAdmobAdsIdsRemote fills it from preferences. When a live plan keeps ads off, this launch
     * does not touch it, so it keeps whatever it already held, which is null in a fresh process.
     */
    public static GetAddsUnitsMediation adds;
    /**
     * Splash interstitial, set by requestAdLoading's success callback and cleared on load failure.
     * The delayed launch task in fetchfireBaseIds checks it. It stays null while a plan keeps ads
     * removed, because only All_Ads_Init starts a load, so those users go straight to AfterSplash.
     */
    InterstitialAd mInterstitialAd_Admob;
    /**
     * Stored plan start as "day/month/year" with a one-based month, built in subcribe from the
     * zero-based stored month.
     */
    String date_current;
    /**
     * Splash interstitial id that init_adds last read from adds and checked before requesting a
     * load.
     */
    String interstitial_admob_id;
    /**
     * Assigned only in onCreate's online branch; SaveAdsIds dereferences it, so it can run only
     * from the fetch-success path.
     */
    FirebaseRemoteConfig mFirebaseRemoteConfig;
    /**
     * Native-ad containers from activity_splash; hideAds removes both from the layout.
     */
    ScrollView scrollViewAdmob, scrollViewfb;

    /**
     * Product ids stored under "PRODUCT_ID" in the "PRODUCT_ID_F" preferences. subcribe turns them
     * into an end date: "tendays" adds 10 days, "thirtydays" adds 30 days, "nintydays" adds 3
     * months, and "ever" has no end date.
     */
    private final String PRODUCT_ID_1 = "tendays";
    private final String PRODUCT_ID_2 = "thirtydays";
    private final String PRODUCT_ID_3 = "nintydays";
    private final String PRODUCT_ID_4 = "ever";

    /**
     * Coin balance at or above which CoinsSubcrition records a "tendays" plan starting today; 4999
     * coins records nothing.
     */
    static final int SubscriptionCoin = 5000;

    /**
     * Handle to the "PRODUCT_ID_F" preferences, reassigned by CoinsSubcrition and subcribe before
     * each use.
     */
    SharedPreferences prefs;
    /**
     * Plan date fields. subcribe loads the start date into them and then shifts it to the end
     * date. month follows Calendar.MONTH, so 0 is January. date_differance changes month and year
     * again while normalising the end date.
     */
    int day, month, year;
    /**
     * Matched product id. It is null when the stored value is none of the four ids, and subcribe
     * treats null as "no plan".
     */
    private String Time_subcription = null;
    /**
     * Snapshots of the two PreferenceHelper flags, read after subcribe has written them, to decide
     * whether HandleTrialDate runs.
     */
    Boolean firstInstallApp;
    Boolean removeAdsInfo;
    /**
     * Set in onStop and consumed in onResume, so a splash that was fully hidden and comes back
     * schedules its own launch.
     */
    boolean recent = false;

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        // Firebase is initialised before the Remote Config and Messaging instances are requested
        // further on.
        FirebaseApp.initializeApp(this);
        // Views are looked up before anything can reach hideAds, which dereferences both.
        scrollViewAdmob = findViewById(R.id.scrolsplashadmob);
        scrollViewfb = findViewById(R.id.scrolsplashfb);
        // Uses this class's own connectivity check. Offline, Remote Config is skipped entirely and
        // the ad ids come only from preferences saved on earlier launches.
        if (isNetworkConnected()) {

            mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
            // The bundled XML values apply to keys the fetched config lacks, and to every key
            // until a fetch has been activated.
            mFirebaseRemoteConfig.setDefaultsAsync(R.xml.firebaseconfig_defaultvalue);
            // With a 3600-second minimum interval, a fetch within an hour of the last successful
            // one is answered from cached values instead of the server.
            FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
                    .setMinimumFetchIntervalInSeconds(3600).build();
            mFirebaseRemoteConfig.setConfigSettingsAsync(configSettings);
            Toast.makeText(SplashActivity.this, "Please Wait for Loading Configuration....", Toast.LENGTH_SHORT).show();
            // Control continues in the fetch completion listener; onCreate returns without
            // scheduling any launch itself.
            fetchfireBaseIds();
        } else {
            try {
                // Offline path, in the same order as the fetch callbacks but without SaveAdsIds.
                // CoinsSubcrition must come before subcribe so that a balance at the threshold is
                // already stored as a plan when subcribe reads it.
                FirebaseMessaging.getInstance().subscribeToTopic("language_translator_logic");
                CoinsSubcrition();
                subcribe();
                // Launches AfterSplash after 4000 ms without looking at mInterstitialAd_Admob, so
                // no interstitial is shown on this path.
                new Handler(Looper.getMainLooper()).postDelayed(() -> {
                    // Skipped once another launch (onResume's, an ad's dismissal) has run.
                    if (isFinishing()) return;
                    try {
                        startActivity(new Intent(getApplicationContext(), AfterSplash.class));
                        finish();

                    } catch (Exception ignored) {
                    }
                }, 4000);

            } catch (Exception ignored) {
            }
        }

    }


    /**
     * Starts the free-version period. It clears the install-trial flag that subcribe checks before
     * calling it, then stores today's day, zero-based month and year through PreferenceHelper.
     * subcribe calls it only when ads are not removed and getInstallTrialDate returns true.
     */
    private void HandleTrialDate() {
        PreferenceHelper.setInstallTrialDate(this, false);
        Calendar calendar = Calendar.getInstance();
        int day = calendar.get(Calendar.DATE);
        int month = calendar.get(Calendar.MONTH);
        int year = calendar.get(Calendar.YEAR);
        PreferenceHelper.setFreeVersiondaysDate(this, day);
        PreferenceHelper.setFreeVersionmonthDate(this, month);
        PreferenceHelper.setFreeVersionyearDate(this, year);
    }

    /**
     * Fetches and activates Remote Config, then runs the same start-up sequence in either outcome;
     * only success also saves the fresh ad ids first. The listener is tied to this activity, so
     * the Tasks API drops it when the activity stops. If that happens before completion, the
     * recent flag lets onResume supply the launch.
     */
    private void fetchfireBaseIds() {
        mFirebaseRemoteConfig.fetchAndActivate()
                .addOnCompleteListener(SplashActivity.this, task -> {
                    if (task.isSuccessful()) {
                        try {
                            // SaveAdsIds must run before subcribe, because subcribe may call
                            // setAdmobAdsIdsRemote, which reads these ids back from preferences.
                            SaveAdsIds();
                            FirebaseMessaging.getInstance().subscribeToTopic("language_translator_logic");
                            CoinsSubcrition();
                            subcribe();
                            // The interstitial load started inside subcribe runs in the
                            // background, and the 9000 ms wait gives it until then to land in
                            // mInterstitialAd_Admob. A load that completes after this task has run
                            // is not shown.
                            int seconds = 9000;
                            //here I'm using handler for the splash screen waiting time
                            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                                // Skipped once another launch (onResume's, an ad's dismissal) has run.
                                if (isFinishing()) return;
                                try {
                                    // Null when a plan keeps ads off, when the load failed, or
                                    // when it has not finished yet; each case goes straight to
                                    // AfterSplash.
                                    if (mInterstitialAd_Admob != null) {
                                        showIntersitialsAd();
                                        // The callback is set on the ad object right after show is
                                        // requested. Both dismissal and failure to show open
                                        // AfterSplash and finish, so the user does not stay on the
                                        // splash screen.
                                        mInterstitialAd_Admob.setFullScreenContentCallback(new FullScreenContentCallback() {
                                            @Override
                                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                                startActivity(new Intent(getApplicationContext(), AfterSplash.class));
                                                finish();
                                                super.onAdFailedToShowFullScreenContent(adError);
                                            }

                                            @Override
                                            public void onAdShowedFullScreenContent() {
                                                super.onAdShowedFullScreenContent();
                                            }

                                            @Override
                                            public void onAdDismissedFullScreenContent() {
                                                Intent intent = new Intent(getApplicationContext(), AfterSplash.class);
                                                startActivity(intent);
                                                finish();
                                                super.onAdDismissedFullScreenContent();
                                            }
                                        });
                                    } else {

                                        Intent intent = new Intent(getApplicationContext(), AfterSplash.class);
                                        startActivity(intent);
                                        finish();
                                    }
                                } catch (Exception ignored) {
                                }
                            }, seconds);
                        } catch (Exception ignored) {
                        }
                    } else {
                        // Failed fetch: SaveAdsIds is skipped, so setAdmobAdsIdsRemote uses
                        // whatever ids earlier successful launches stored in preferences.
                        try {
                            FirebaseMessaging.getInstance().subscribeToTopic("language_translator_logic");
                            CoinsSubcrition();
                            subcribe();
                            // A shorter 4000 ms wait; the interstitial must finish loading within
                            // it to be shown on this path.
                            int seconds = 4000;
                            //here I'm using handler for the splash screen waiting time
                            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                                // Skipped once another launch (onResume's, an ad's dismissal) has run.
                                if (isFinishing()) return;
                                try {
                                    if (mInterstitialAd_Admob != null) {
                                        showIntersitialsAd();
                                        // Same handling as the success branch: dismissal or
                                        // failure to show opens AfterSplash and finishes this
                                        // activity.
                                        mInterstitialAd_Admob.setFullScreenContentCallback(new FullScreenContentCallback() {
                                            @Override
                                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                                startActivity(new Intent(getApplicationContext(), AfterSplash.class));
                                                finish();
                                                super.onAdFailedToShowFullScreenContent(adError);
                                            }

                                            @Override
                                            public void onAdShowedFullScreenContent() {
                                                super.onAdShowedFullScreenContent();
                                            }

                                            @Override
                                            public void onAdDismissedFullScreenContent() {
                                                Intent intent = new Intent(getApplicationContext(), AfterSplash.class);
                                                startActivity(intent);
                                                finish();
                                                super.onAdDismissedFullScreenContent();
                                            }
                                        });
                                    } else {
                                        Intent intent = new Intent(getApplicationContext(), AfterSplash.class);
                                        startActivity(intent);
                                        finish();
                                    }
                                } catch (Exception ignored) {
                                }
                            }, seconds);
                        } catch (Exception ignored) {
                        }
                    }
                });
    }

    /**
     * Shows the loaded splash interstitial over this activity; with a null field it does nothing.
     */
    void showIntersitialsAd() {
        if (mInterstitialAd_Admob != null) {
            mInterstitialAd_Admob.show(SplashActivity.this);
        }
    }

    /**
     * Builds a default request with no extra targeting; each call creates a new AdRequest.
     */
    public AdRequest getAdRequest() {
        return new AdRequest.Builder().build();
    }

    /**
     * Starts an asynchronous interstitial load for the given unit id. The result arrives on a
     * callback after this method has returned. Success stores the ad in mInterstitialAd_Admob;
     * failure logs the response info and message and sets the field to null.
     */
    void requestAdLoading(String INTER_ADMOB_ID) {
        InterstitialAd.load(this, INTER_ADMOB_ID, getAdRequest(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                Log.i(TAG, "onAdLoaded" + interstitialAd.getAdUnitId());
                Log.i(TAG, "onAdLoaded: " + interstitialAd.getResponseInfo());
                mInterstitialAd_Admob = interstitialAd;
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                Log.i(TAG, "onAdFailedToLoad: " + loadAdError.getResponseInfo());
                Log.i(TAG, "onAdFailedToLoad: " + loadAdError.getMessage());
                mInterstitialAd_Admob = null;
            }
        });
    }

    /**
     * Copies every ad-unit id from the activated Remote Config into AdsPreferenceHelper, trimming
     * surrounding whitespace. Each if/else pair calls the same setter in both branches, so an
     * empty value is stored like any other and replaces the previous one. setAdmobAdsIdsRemote
     * reads the stored values back, both on this launch and on later launches whose fetch fails.
     */
    final void SaveAdsIds() {
        // A key present in neither the fetched config nor the XML defaults reads as an empty
        // string, and trim leaves it empty.
        String admobApp_id = mFirebaseRemoteConfig.getString(ADMOB_APP_ID).trim();
        String admobInterstitals_id_APP_OPEN = mFirebaseRemoteConfig.getString(ADMOB_INTERESTITIAL_ID_APPOPEN).trim();


        // Assigned to fields rather than locals; every other value read here is a local that lives
        // only for this call.
        admob_inters_Splash_id = mFirebaseRemoteConfig.getString(Admob_Interstitial_Splash).trim();
        admob_Native_Splash_id = mFirebaseRemoteConfig.getString(Admob_Native_Splash).trim();


        String fb_Native_Splash_activity_id = mFirebaseRemoteConfig.getString(Fb_Native_Splash).trim();

        String admob_Native_ASplash_activity_id = mFirebaseRemoteConfig.getString(Admob_Native_ASplash).trim();
        String fb_Native_ASplash_activity_id = mFirebaseRemoteConfig.getString(Fb_Native_ASplash).trim();

        String admob_Interstitial_ASplash_activity_id = mFirebaseRemoteConfig.getString(Admob_Interstitial_ASplash).trim();
        String fb_Interstitial_ASplash_activity_id = mFirebaseRemoteConfig.getString(Fb_Interstitial_ASplash).trim();

        String admob_Banner_Home_Translation_id = mFirebaseRemoteConfig.getString(Admob_Banner_MainManue).trim();

        String admob_Native_HomeActivity = mFirebaseRemoteConfig.getString(Admob_Native_MainManue).trim();
        String fb_Native_HomeActivity = mFirebaseRemoteConfig.getString(Fb_Native_MainManue).trim();

        String admob_Interstitial_HomeActivity_id = mFirebaseRemoteConfig.getString(Admob_Interstitial_MainManue).trim();
        String fb_Interstitial_HomeActivity_id = mFirebaseRemoteConfig.getString(Fb_Interstitial_MainManue).trim();

        String admob_Interstitial_Appexit = mFirebaseRemoteConfig.getString(Admob_Interstitial_AppExit).trim();

        String admob_Interstitial_Homeid_CoinBtn = mFirebaseRemoteConfig.getString(Admob_Interstitial_MainCoin).trim();
        String admob_Interstitial_Homeid_HistoryBtn = mFirebaseRemoteConfig.getString(Admob_Interstitial_MainHistory).trim();
        String admob_Interstitial_Homeid_OCRBtn = mFirebaseRemoteConfig.getString(Admob_Interstitial_MainOCR).trim();
        String admob_Interstitial_Homeid_FavriotBtn = mFirebaseRemoteConfig.getString(Admob_Interstitial_MainFavriot).trim();
        String admob_Interstitial_Homeid_ChateBtn = mFirebaseRemoteConfig.getString(Admob_Interstitial_MainChate).trim();

        String fb_Interstitial_Homeid_CoinBtn = mFirebaseRemoteConfig.getString(Fb_Interstitial_MainCoin).trim();
        String fb_Interstitial_Homeid_HistoryBtn = mFirebaseRemoteConfig.getString(Fb_Interstitial_MainHistory).trim();
        String fb_Interstitial_Homeid_OCRBtn = mFirebaseRemoteConfig.getString(Fb_Interstitial_MainOCR).trim();
        String fb_Interstitial_Homeid_FavriotBtn = mFirebaseRemoteConfig.getString(Fb_Interstitial_MainFavriot).trim();
        String fb_Interstitial_Homeid_ChateBtn = mFirebaseRemoteConfig.getString(Fb_Interstitial_MainChate).trim();

        String admob_Banner_History_activity_id = mFirebaseRemoteConfig.getString(Admob_Banner_History).trim();
        String fb_Banner_History_activity_id = mFirebaseRemoteConfig.getString(Fb_Banner_History).trim();

        String admob_Banner_delete_activity_id = mFirebaseRemoteConfig.getString(Admob_Banner_delete).trim();
        String fb_Banner_delete_activity_id = mFirebaseRemoteConfig.getString(Fb_Banner_delete).trim();

        String admob_Banner_Translation_activity_id = mFirebaseRemoteConfig.getString(Admob_Banner_Translation).trim();
        String fb_Banner_Translation_activity_id = mFirebaseRemoteConfig.getString(Fb_Banner_Translation).trim();

        String admob_Interstitial_Translation_activity_id = mFirebaseRemoteConfig.getString(Admob_Interstitial_Translation).trim();
        String fb_Interstitial_Translation_activity_id = mFirebaseRemoteConfig.getString(Fb_Interstitial_Translation).trim();

        String admob_Interstitial_TransBack_activity_id = mFirebaseRemoteConfig.getString(Admob_Interstitial_TransBack).trim();
        String fb_Interstitial_TransBack_activity_id = mFirebaseRemoteConfig.getString(Fb_Interstitial_TransBack).trim();

        String admob_Native_Setting_activity_id = mFirebaseRemoteConfig.getString(Admob_Native_Setting).trim();
        String fb_Native_Setting_activity_id = mFirebaseRemoteConfig.getString(Fb_Native_Setting).trim();

        String admob_Interstitial_setting_CoinClick_activity_id = mFirebaseRemoteConfig.getString(Admob_Interstitial_CoinClick).trim();
        String fb_Interstitial_setting_CoinClick_activity_id = mFirebaseRemoteConfig.getString(Fb_Interstitial_CoinClick).trim();

        String admob_Native_RewardCoin_activity_id = mFirebaseRemoteConfig.getString(Admob_Native_RewardCoin).trim();
        String fb_Native_RewardCoin_activity_id = mFirebaseRemoteConfig.getString(Fb_Native_RewardCoin).trim();

        String admob_subscribe_id = mFirebaseRemoteConfig.getString(Admob_Native_subscribe).trim();
        String admob_Native_Privacy_activity_id = mFirebaseRemoteConfig.getString(Admob_Native_Privacy).trim();
        String fb_Native_Privacy_activity_id = mFirebaseRemoteConfig.getString(Fb_Native_Privacy).trim();

        String admob_Native_Exit = mFirebaseRemoteConfig.getString(Admob_Native_Exit_Dialog).trim();
        String fb_Inters_Setting_id = mFirebaseRemoteConfig.getString(FB_Inters_Setting).trim();
        String fb_Native_Exit = mFirebaseRemoteConfig.getString(FB_Native_Exit_dialog).trim();


        // The writes start with the Fb slots and continue with the Admob ones. The order matters
        // only in that all of them finish before subcribe runs, because fetchfireBaseIds calls
        // subcribe after this method returns.
        if (!TextUtils.isEmpty(fb_Native_Splash_activity_id)) {
            AdsPreferenceHelper.setFbNativeSplash(this, fb_Native_Splash_activity_id);
        } else {
            AdsPreferenceHelper.setFbNativeSplash(this, fb_Native_Splash_activity_id);
        }

        if (!TextUtils.isEmpty(fb_Native_ASplash_activity_id)) {
            AdsPreferenceHelper.setFbNativeAfterSplash(this, fb_Native_ASplash_activity_id);
        } else {
            AdsPreferenceHelper.setFbNativeAfterSplash(this, fb_Native_ASplash_activity_id);
        }

        if (!TextUtils.isEmpty(fb_Interstitial_ASplash_activity_id)) {
            AdsPreferenceHelper.setFbInterstitialAfterSplash(this, fb_Interstitial_ASplash_activity_id);
        } else {
            AdsPreferenceHelper.setFbInterstitialAfterSplash(this, fb_Interstitial_ASplash_activity_id);
        }

        if (!TextUtils.isEmpty(fb_Native_HomeActivity)) {
            AdsPreferenceHelper.setFbNativeHomeActivity(this, fb_Native_HomeActivity);
        } else {
            AdsPreferenceHelper.setFbNativeHomeActivity(this, fb_Native_HomeActivity);
        }

        if (!TextUtils.isEmpty(fb_Interstitial_HomeActivity_id)) {
            AdsPreferenceHelper.setFbInterstitialHomeActivity(this, fb_Interstitial_HomeActivity_id);
        } else {
            AdsPreferenceHelper.setFbInterstitialHomeActivity(this, fb_Interstitial_HomeActivity_id);
        }

        if (!TextUtils.isEmpty(fb_Banner_History_activity_id)) {
            AdsPreferenceHelper.setFbBannerHistoryActivity(this, fb_Banner_History_activity_id);
        } else {
            AdsPreferenceHelper.setFbBannerHistoryActivity(this, fb_Banner_History_activity_id);
        }

        if (!TextUtils.isEmpty(fb_Banner_delete_activity_id)) {
            AdsPreferenceHelper.setFbBannerDeleteHistoryActivity(this, fb_Banner_delete_activity_id);
        } else {
            AdsPreferenceHelper.setFbBannerDeleteHistoryActivity(this, fb_Banner_delete_activity_id);
        }

        if (!TextUtils.isEmpty(fb_Banner_Translation_activity_id)) {
            AdsPreferenceHelper.setFbBannerTranslationActivity(this, fb_Banner_Translation_activity_id);
        } else {
            AdsPreferenceHelper.setFbBannerTranslationActivity(this, fb_Banner_Translation_activity_id);
        }

        if (!TextUtils.isEmpty(fb_Interstitial_Translation_activity_id)) {
            AdsPreferenceHelper.setFbInterstitialTranslationActivity(this, fb_Interstitial_Translation_activity_id);
        } else {
            AdsPreferenceHelper.setFbInterstitialTranslationActivity(this, fb_Interstitial_Translation_activity_id);
        }

        if (!TextUtils.isEmpty(fb_Interstitial_TransBack_activity_id)) {
            AdsPreferenceHelper.setFbInterstitialbackTranslationActivity(this, fb_Interstitial_TransBack_activity_id);
        } else {
            AdsPreferenceHelper.setFbInterstitialbackTranslationActivity(this, fb_Interstitial_TransBack_activity_id);
        }

        if (!TextUtils.isEmpty(fb_Native_Setting_activity_id)) {
            AdsPreferenceHelper.setFbNativeSettingActivity(this, fb_Native_Setting_activity_id);
        } else {
            AdsPreferenceHelper.setFbNativeSettingActivity(this, fb_Native_Setting_activity_id);
        }

        if (!TextUtils.isEmpty(fb_Interstitial_setting_CoinClick_activity_id)) {
            AdsPreferenceHelper.setFbInterstitialsettingCoinClickActivity(this, fb_Interstitial_setting_CoinClick_activity_id);
        } else {
            AdsPreferenceHelper.setFbInterstitialsettingCoinClickActivity(this, fb_Interstitial_setting_CoinClick_activity_id);
        }

        if (!TextUtils.isEmpty(fb_Native_RewardCoin_activity_id)) {
            AdsPreferenceHelper.setFbNativeRewardCoinActivity(this, fb_Native_RewardCoin_activity_id);
        } else {
            AdsPreferenceHelper.setFbNativeRewardCoinActivity(this, fb_Native_RewardCoin_activity_id);
        }

        if (!TextUtils.isEmpty(fb_Native_Privacy_activity_id)) {
            AdsPreferenceHelper.setFbNativePrivacyActivity(this, fb_Native_Privacy_activity_id);
        } else {
            AdsPreferenceHelper.setFbNativePrivacyActivity(this, fb_Native_Privacy_activity_id);
        }

        // App-exit interstitial and exit-dialog natives; setAdmobAdsIdsRemote reads these back
        // near its start, together with the app id.
        if (!TextUtils.isEmpty(admob_Interstitial_Appexit)) {
            AdsPreferenceHelper.setAdmobInterstitialAppExit(this, admob_Interstitial_Appexit);
        } else {
            AdsPreferenceHelper.setAdmobInterstitialAppExit(this, admob_Interstitial_Appexit);
        }

        if (!TextUtils.isEmpty(admob_Native_Exit)) {
            AdsPreferenceHelper.setAdmobNativeExitDialog(this, admob_Native_Exit);
        } else {
            AdsPreferenceHelper.setAdmobNativeExitDialog(this, admob_Native_Exit);
        }

        if (!TextUtils.isEmpty(fb_Native_Exit)) {
            AdsPreferenceHelper.setfbExitNativeDialog(this, fb_Native_Exit);
        } else {
            AdsPreferenceHelper.setfbExitNativeDialog(this, fb_Native_Exit);
        }
        // The stored app id later gates MobileAds.initialize in init_adds, after
        // setAdmobAdsIdsRemote has copied it into adds.
        if (!TextUtils.isEmpty(admobApp_id)) {
            AdsPreferenceHelper.setAppidPreference(this, admobApp_id);
        } else {
            AdsPreferenceHelper.setAppidPreference(this, admobApp_id);
        }

        if (!TextUtils.isEmpty(admobInterstitals_id_APP_OPEN)) {
            AdsPreferenceHelper.setAppOpenPreference(this, admobInterstitals_id_APP_OPEN);
        } else {
            AdsPreferenceHelper.setAppOpenPreference(this, admobInterstitals_id_APP_OPEN);
        }

        if (!TextUtils.isEmpty(admob_Native_Splash_id)) {
            AdsPreferenceHelper.setAdmobNativeSplash(this, admob_Native_Splash_id);
        } else {
            AdsPreferenceHelper.setAdmobNativeSplash(this, admob_Native_Splash_id);
        }

        // Splash interstitial id. After setAdmobAdsIdsRemote copies it into adds, init_adds passes
        // it to requestAdLoading.
        if (!TextUtils.isEmpty(admob_inters_Splash_id)) {
            AdsPreferenceHelper.setAdmobInterstitialSplash(this, admob_inters_Splash_id);
        } else {
            AdsPreferenceHelper.setAdmobInterstitialSplash(this, admob_inters_Splash_id);
        }

        if (!TextUtils.isEmpty(admob_Native_ASplash_activity_id)) {
            AdsPreferenceHelper.setAdmobNativeAfterSplash(this, admob_Native_ASplash_activity_id);
        } else {
            AdsPreferenceHelper.setAdmobNativeAfterSplash(this, admob_Native_ASplash_activity_id);
        }

        if (!TextUtils.isEmpty(admob_Interstitial_ASplash_activity_id)) {
            AdsPreferenceHelper.setAdmobInterstitialAfterSplash(this, admob_Interstitial_ASplash_activity_id);
        } else {
            AdsPreferenceHelper.setAdmobInterstitialAfterSplash(this, admob_Interstitial_ASplash_activity_id);
        }

        // The banner read from the Admob_Banner_MainManue key is stored as the home-activity
        // banner.
        if (!TextUtils.isEmpty(admob_Banner_Home_Translation_id)) {
            AdsPreferenceHelper.setAdmobBannerHomeActivity(this, admob_Banner_Home_Translation_id);
        } else {
            AdsPreferenceHelper.setAdmobBannerHomeActivity(this, admob_Banner_Home_Translation_id);
        }

        if (!TextUtils.isEmpty(admob_Native_HomeActivity)) {
            AdsPreferenceHelper.setAdmobNativeHomeActivity(this, admob_Native_HomeActivity);
        } else {
            AdsPreferenceHelper.setAdmobNativeHomeActivity(this, admob_Native_HomeActivity);
        }

        if (!TextUtils.isEmpty(admob_Interstitial_HomeActivity_id)) {
            AdsPreferenceHelper.setAdmobInterstitialHomeActivity(this, admob_Interstitial_HomeActivity_id);
        } else {
            AdsPreferenceHelper.setAdmobInterstitialHomeActivity(this, admob_Interstitial_HomeActivity_id);
        }

        if (!TextUtils.isEmpty(admob_Interstitial_Homeid_CoinBtn)) {
            AdsPreferenceHelper.setAdmobInterstitialHomeCoin(this, admob_Interstitial_Homeid_CoinBtn);
        } else {
            AdsPreferenceHelper.setAdmobInterstitialHomeCoin(this, admob_Interstitial_Homeid_CoinBtn);
        }

        if (!TextUtils.isEmpty(admob_Interstitial_Homeid_HistoryBtn)) {
            AdsPreferenceHelper.setAdmobInterstitialHomeHistory(this, admob_Interstitial_Homeid_HistoryBtn);
        } else {
            AdsPreferenceHelper.setAdmobInterstitialHomeHistory(this, admob_Interstitial_Homeid_HistoryBtn);
        }

        if (!TextUtils.isEmpty(admob_Interstitial_Homeid_OCRBtn)) {
            AdsPreferenceHelper.setAdmobInterstitialHomeOCR(this, admob_Interstitial_Homeid_OCRBtn);
        } else {
            AdsPreferenceHelper.setAdmobInterstitialHomeOCR(this, admob_Interstitial_Homeid_OCRBtn);
        }

        if (!TextUtils.isEmpty(admob_Interstitial_Homeid_FavriotBtn)) {
            AdsPreferenceHelper.setAdmobInterstitialHomeFavriot(this, admob_Interstitial_Homeid_FavriotBtn);
        } else {
            AdsPreferenceHelper.setAdmobInterstitialHomeFavriot(this, admob_Interstitial_Homeid_FavriotBtn);
        }

        if (!TextUtils.isEmpty(admob_Interstitial_Homeid_ChateBtn)) {
            AdsPreferenceHelper.setAdmobInterstitialHomeChate(this, admob_Interstitial_Homeid_ChateBtn);
        } else {
            AdsPreferenceHelper.setAdmobInterstitialHomeChate(this, admob_Interstitial_Homeid_ChateBtn);
        }


        // Fb home-button interstitials, mirroring the five Admob ones above under the
        // setfbIntestitial… setter names.
        if (!TextUtils.isEmpty(fb_Interstitial_Homeid_CoinBtn)) {
            AdsPreferenceHelper.setfbIntestitialCoin(this, fb_Interstitial_Homeid_CoinBtn);
        } else {
            AdsPreferenceHelper.setfbIntestitialCoin(this, fb_Interstitial_Homeid_CoinBtn);
        }

        if (!TextUtils.isEmpty(fb_Interstitial_Homeid_HistoryBtn)) {
            AdsPreferenceHelper.setfbIntestitialHistory(this, fb_Interstitial_Homeid_HistoryBtn);
        } else {
            AdsPreferenceHelper.setfbIntestitialHistory(this, fb_Interstitial_Homeid_HistoryBtn);
        }

        if (!TextUtils.isEmpty(fb_Interstitial_Homeid_OCRBtn)) {
            AdsPreferenceHelper.setfbIntestitialoCr(this, fb_Interstitial_Homeid_OCRBtn);
        } else {
            AdsPreferenceHelper.setfbIntestitialoCr(this, fb_Interstitial_Homeid_OCRBtn);
        }

        if (!TextUtils.isEmpty(fb_Interstitial_Homeid_FavriotBtn)) {
            AdsPreferenceHelper.setfbIntestitialFavrit(this, fb_Interstitial_Homeid_FavriotBtn);
        } else {
            AdsPreferenceHelper.setfbIntestitialFavrit(this, fb_Interstitial_Homeid_FavriotBtn);
        }

        if (!TextUtils.isEmpty(fb_Interstitial_Homeid_ChateBtn)) {
            AdsPreferenceHelper.setfbIntestitialChat(this, fb_Interstitial_Homeid_ChateBtn);
        } else {
            AdsPreferenceHelper.setfbIntestitialChat(this, fb_Interstitial_Homeid_ChateBtn);
        }


        // A second batch of chat, favourites and history ids, read only after the first batch has
        // been written.
        String admob_Banner_ChateFavriot = mFirebaseRemoteConfig.getString(ChateFavriotRemoteID_Banner_Admob).trim();
        String fb_Banner_ChateFavriot = mFirebaseRemoteConfig.getString(ChateFavriotRemoteID_Banner_FCB).trim();

        String admob_Native_ChateSave = mFirebaseRemoteConfig.getString(ChateSaveRemoteID_Native_Admob).trim();
        String fb_Native_ChateSave = mFirebaseRemoteConfig.getString(ChateSaveRemoteID_Native_FCB).trim();

        String admob_Native_FrevoriotAct = mFirebaseRemoteConfig.getString(FavriotRemoteID_Native_Admob).trim();
        String fb_Native_FrevoriotAct = mFirebaseRemoteConfig.getString(FavriotRemoteID_Native_FCB).trim();

        String admob_Native_HistoryAct = mFirebaseRemoteConfig.getString(HistoryRemoteID_Native_Admob).trim();
        String fb_Native_HistoryAct = mFirebaseRemoteConfig.getString(HistoryRemoteID_Native_FCB).trim();


        if (!TextUtils.isEmpty(admob_Banner_ChateFavriot)) {
            AdsPreferenceHelper.setAdmobBanner_ChateFavriot(this, admob_Banner_ChateFavriot);
        } else {
            AdsPreferenceHelper.setAdmobBanner_ChateFavriot(this, admob_Banner_ChateFavriot);
        }
        if (!TextUtils.isEmpty(fb_Banner_ChateFavriot)) {
            AdsPreferenceHelper.setFCBBanner_ChateFavriot(this, fb_Banner_ChateFavriot);
        } else {
            AdsPreferenceHelper.setFCBBanner_ChateFavriot(this, fb_Banner_ChateFavriot);

        }

        if (!TextUtils.isEmpty(admob_Native_FrevoriotAct)) {
            AdsPreferenceHelper.setAdmobNative_ActFavriot(this, admob_Native_FrevoriotAct);
        } else {
            AdsPreferenceHelper.setAdmobNative_ActFavriot(this, admob_Native_FrevoriotAct);
        }
        if (!TextUtils.isEmpty(fb_Native_FrevoriotAct)) {
            AdsPreferenceHelper.setFCBNative_ActFavriot(this, fb_Native_FrevoriotAct);
        } else {
            AdsPreferenceHelper.setFCBNative_ActFavriot(this, fb_Native_FrevoriotAct);
        }

        // ChateSave values go to the ChateFrag setters; setAdmobAdsIdsRemote maps those to the
        // chat-save fragment slots of adds.
        if (!TextUtils.isEmpty(admob_Native_ChateSave)) {
            AdsPreferenceHelper.setAdmobNative_ChateFrag(this, admob_Native_ChateSave);
        } else {
            AdsPreferenceHelper.setAdmobNative_ChateFrag(this, admob_Native_ChateSave);
        }
        if (!TextUtils.isEmpty(fb_Native_ChateSave)) {
            AdsPreferenceHelper.setFCBNative_ChateFrag(this, fb_Native_ChateSave);
        } else {
            AdsPreferenceHelper.setFCBNative_ChateFrag(this, fb_Native_ChateSave);
        }

        if (!TextUtils.isEmpty(admob_Native_HistoryAct)) {
            AdsPreferenceHelper.setAdmobNative_ActHistory(this, admob_Native_HistoryAct);
        } else {
            AdsPreferenceHelper.setAdmobNative_ActHistory(this, admob_Native_HistoryAct);
        }
        if (!TextUtils.isEmpty(fb_Native_HistoryAct)) {
            AdsPreferenceHelper.setFCBNative_ActHistory(this, fb_Native_HistoryAct);
        } else {
            AdsPreferenceHelper.setFCBNative_ActHistory(this, fb_Native_HistoryAct);
        }


        // Admob history, delete and translation banners are stored here, well after their Fb
        // counterparts near the top of the writes.
        if (!TextUtils.isEmpty(admob_Banner_History_activity_id)) {
            AdsPreferenceHelper.setAdmobBannerHistoryActivity(this, admob_Banner_History_activity_id);
        } else {
            AdsPreferenceHelper.setAdmobBannerHistoryActivity(this, admob_Banner_History_activity_id);

        }


        if (!TextUtils.isEmpty(admob_Banner_delete_activity_id)) {
            AdsPreferenceHelper.setAdmobBannerDeleteHistoryActivity(this, admob_Banner_delete_activity_id);
        } else {
            AdsPreferenceHelper.setAdmobBannerDeleteHistoryActivity(this, admob_Banner_delete_activity_id);
        }

        if (!TextUtils.isEmpty(admob_Banner_Translation_activity_id)) {
            AdsPreferenceHelper.setAdmobBannerTranslationActivity(this, admob_Banner_Translation_activity_id);
        } else {
            AdsPreferenceHelper.setAdmobBannerTranslationActivity(this, admob_Banner_Translation_activity_id);
        }

        if (!TextUtils.isEmpty(admob_Interstitial_Translation_activity_id)) {
            AdsPreferenceHelper.setAdmobInterstitialTranslationActivity(this, admob_Interstitial_Translation_activity_id);
        } else {
            AdsPreferenceHelper.setAdmobInterstitialTranslationActivity(this, admob_Interstitial_Translation_activity_id);
        }

        if (!TextUtils.isEmpty(admob_Interstitial_TransBack_activity_id)) {
            AdsPreferenceHelper.setAdmobInterstitialbackTranslationActivity(this, admob_Interstitial_TransBack_activity_id);
        } else {
            AdsPreferenceHelper.setAdmobInterstitialbackTranslationActivity(this, admob_Interstitial_TransBack_activity_id);
        }

        if (!TextUtils.isEmpty(admob_Native_Setting_activity_id)) {
            AdsPreferenceHelper.setAdmobNativeSettingActivity(this, admob_Native_Setting_activity_id);
        } else {
            AdsPreferenceHelper.setAdmobNativeSettingActivity(this, admob_Native_Setting_activity_id);
        }


        if (!TextUtils.isEmpty(admob_Interstitial_setting_CoinClick_activity_id)) {
            AdsPreferenceHelper.setAdmobInterstitialsettingCoinClickActivity(this, admob_Interstitial_setting_CoinClick_activity_id);
        } else {
            AdsPreferenceHelper.setAdmobInterstitialsettingCoinClickActivity(this, admob_Interstitial_setting_CoinClick_activity_id);
        }

        if (!TextUtils.isEmpty(admob_Native_RewardCoin_activity_id)) {
            AdsPreferenceHelper.setAdmobNativeRewardCoinActivity(this, admob_Native_RewardCoin_activity_id);
        } else {
            AdsPreferenceHelper.setAdmobNativeRewardCoinActivity(this, admob_Native_RewardCoin_activity_id);
        }

        if (!TextUtils.isEmpty(admob_subscribe_id)) {
            AdsPreferenceHelper.setAdmobNativeSubscribeActivity(this, admob_subscribe_id);
        } else {
            AdsPreferenceHelper.setAdmobNativeSubscribeActivity(this, admob_subscribe_id);
        }
        if (!TextUtils.isEmpty(admob_Native_Privacy_activity_id)) {
            AdsPreferenceHelper.setAdmobNativePrivacyActivity(this, admob_Native_Privacy_activity_id);
        } else {
            AdsPreferenceHelper.setAdmobNativePrivacyActivity(this, admob_Native_Privacy_activity_id);
        }
        // FB_Inters_Setting has no Admob counterpart here; it is stored through setfbIntestitial.
        if (!TextUtils.isEmpty(fb_Inters_Setting_id)) {
            AdsPreferenceHelper.setfbIntestitial(this, fb_Inters_Setting_id);
        } else {
            AdsPreferenceHelper.setfbIntestitial(this, fb_Inters_Setting_id);

        }


        // The constant is qualified with the class name because the local declared on this line
        // has the same name. An unqualified name in its own initializer would refer to the
        // uninitialised local and not compile.
        String admob_Native_OCR_Image = mFirebaseRemoteConfig.getString(SplashActivity.Admob_Native_OCR_Image).trim();
        if (!TextUtils.isEmpty(admob_Native_OCR_Image)) {
            AdsPreferenceHelper.setAdmobNativeOCRImageActivity(this, admob_Native_OCR_Image);
        } else {
            AdsPreferenceHelper.setAdmobNativeOCRImageActivity(this, admob_Native_OCR_Image);
        }


        String fb_Native_OCR_Image = mFirebaseRemoteConfig.getString(SplashActivity.Fb_Native_OCR_Image).trim();
        if (!TextUtils.isEmpty(fb_Native_OCR_Image)) {
            AdsPreferenceHelper.setFbNativeOCRImageActivity(this, fb_Native_OCR_Image);
        } else {
            AdsPreferenceHelper.setFbNativeOCRImageActivity(this, fb_Native_OCR_Image);
        }


        String Admob_Native_OCR_Result = mFirebaseRemoteConfig.getString(SplashActivity.Admob_Native_OCR_Result).trim();
        if (!TextUtils.isEmpty(Admob_Native_OCR_Result)) {
            AdsPreferenceHelper.setAdmobNativeOCRTextResultActivity(this, Admob_Native_OCR_Result);
        } else {
            AdsPreferenceHelper.setAdmobNativeOCRTextResultActivity(this, Admob_Native_OCR_Result);
        }

        String Fb_Native_OCR_Result = mFirebaseRemoteConfig.getString(SplashActivity.Fb_Native_OCR_Result).trim();
        if (!TextUtils.isEmpty(Fb_Native_OCR_Result)) {
            AdsPreferenceHelper.setFbNativeOCRTextResultActivity(this, Fb_Native_OCR_Result);
        } else {
            AdsPreferenceHelper.setFbNativeOCRTextResultActivity(this, Fb_Native_OCR_Result);
        }

        // The OCR result screen gets interstitial ids as well as the native ones above, one per
        // network.
        String Admob_intern_OCR_Result = mFirebaseRemoteConfig.getString(SplashActivity.Admob_intern_OCR_Result).trim();
        if (!TextUtils.isEmpty(Admob_intern_OCR_Result)) {
            AdsPreferenceHelper.setAdmobInterstitialOCRTextResultActivity(this, Admob_intern_OCR_Result);
        } else {
            AdsPreferenceHelper.setAdmobInterstitialOCRTextResultActivity(this, Admob_intern_OCR_Result);
        }

        String Fb_intern_OCR_Result = mFirebaseRemoteConfig.getString(SplashActivity.Fb_intern_OCR_Result).trim();
        if (!TextUtils.isEmpty(Fb_intern_OCR_Result)) {
            AdsPreferenceHelper.setFbInterstitialOCRTextResultActivity(this, Fb_intern_OCR_Result);
        } else {
            AdsPreferenceHelper.setFbInterstitialOCRTextResultActivity(this, Fb_intern_OCR_Result);
        }

        // The last pair; the chat-fragment ids are stored separately from the ChateSave fragment
        // ids written earlier.
        String Admob_Native_Chat_Fragment = mFirebaseRemoteConfig.getString(SplashActivity.Admob_Native_Chat_Fragment).trim();
        if (!TextUtils.isEmpty(Admob_Native_Chat_Fragment)) {
            AdsPreferenceHelper.setAdmobNativeChatFragmentActivity(this, Admob_Native_Chat_Fragment);
        } else {
            AdsPreferenceHelper.setAdmobNativeChatFragmentActivity(this, Admob_Native_Chat_Fragment);
        }

        String Fb_Native_Chat_Fragment = mFirebaseRemoteConfig.getString(SplashActivity.Fb_Native_Chat_Fragment).trim();
        if (!TextUtils.isEmpty(Fb_Native_Chat_Fragment)) {
            AdsPreferenceHelper.setFbNativeChatFragmentActivity(this, Fb_Native_Chat_Fragment);
        } else {
            AdsPreferenceHelper.setFbNativeChatFragmentActivity(this, Fb_Native_Chat_Fragment);
        }

    }

    /**
     * Reports whether the active network can carry traffic. Below Android M it needs a connected
     * NetworkInfo of Wi-Fi or mobile type. From M on it needs capabilities with a Bluetooth,
     * Ethernet, VPN, Wi-Fi or cellular transport. No service, no active network or null
     * capabilities all return false.
     */
    public boolean isNetworkConnected() {
        final ConnectivityManager connectivityManager = ((ConnectivityManager) this.getSystemService(Context.CONNECTIVITY_SERVICE));
        if (connectivityManager != null) {
            // getActiveNetwork and NetworkCapabilities need API 23, so older devices take the
            // NetworkInfo route.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
                if (activeNetworkInfo != null) {
                    return activeNetworkInfo.isConnected() && (activeNetworkInfo.getType() == ConnectivityManager.TYPE_WIFI || activeNetworkInfo.getType() == ConnectivityManager.TYPE_MOBILE);
                }
            } else {
                Network network = connectivityManager.getActiveNetwork();
                if (network != null) {
                    NetworkCapabilities capabilities = connectivityManager.getNetworkCapabilities(network);
                    // Only the transport type is tested, not validated internet access; a Wi-Fi
                    // link without internet still returns true, and the app then waits for the
                    // fetch to complete.
                    return capabilities != null &&
                            (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH) ||
                                    capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) ||
                                    capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN) ||
                                    capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                                    capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR));
                }
            }
        }
        return false;
    }

    /**
     * Initialises the Mobile Ads SDK when the stored app id passes utilsFuntions.isIdSet. It then
     * requests the splash interstitial when that id passes the same check. Any exception is
     * swallowed, and mInterstitialAd_Admob then stays null, so the launch proceeds without an ad.
     */
    public void init_adds() {
        try {
            if (utilsFuntions.isIdSet(adds.getAdmobApp_id())) {
                MobileAds.initialize(this);
            }
            // Reads the splash interstitial slot that setAdmobAdsIdsRemote filled just before,
            // from the preference SaveAdsIds wrote.
            interstitial_admob_id = adds.getAdmob_inters_Splash_activity_id();
            if (utilsFuntions.isIdSet(interstitial_admob_id))
                requestAdLoading(interstitial_admob_id);
        } catch (Exception e) {
        }

    }

    /**
     * After super handles the change, both branches write ORIENTATION_PORTRAIT into
     * newConfig.screenLayout; the write changes only the Configuration object passed in.
     */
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
     * Enables ads for this launch. It marks adds with the response "yes", copies all saved ids
     * into it, then either starts the SDK and the splash load or hides the native containers. It
     * dereferences adds on its first line, so callers must assign adds first, as both call sites
     * in subcribe do.
     */
    public void All_Ads_Init() {
        adds.setResponse("yes");
        setAdmobAdsIdsRemote();
        // Connectivity here comes from utilsFuntions, not from this class's isNetworkConnected;
        // the ids are copied into adds before the result is known.
        boolean network = utilsFuntions.isNetworkConnected(this);
        if (network) {
            if (adds != null) {
                init_adds();
            } else {
                hideAds();
            }
        } else {
            hideAds();

        }
    }

    /**
     * Removes both native containers from the layout; All_Ads_Init calls it when its network check
     * fails.
     */
    void hideAds() {
        scrollViewAdmob.setVisibility(View.GONE);
        scrollViewfb.setVisibility(View.GONE);

    }

    /**
     * Loads each saved ad id from AdsPreferenceHelper into the shared adds object, one getter and
     * setter pair per ad slot. It reads preferences rather than Remote Config, so it works offline
     * and after a failed fetch, using what SaveAdsIds stored last.
     */
    private void setAdmobAdsIdsRemote() {
        // The app id copied here is what init_adds checks before initialising MobileAds.
        String app_id = AdsPreferenceHelper.getAppidPreference(this);
        adds.setAdmobApp_id(app_id);
        String appAdmobInterstitals_id_APP_OPEN = AdsPreferenceHelper.getAppOpenPreference(this);
        adds.setAdmobInterstitals_id_APP_OPEN(appAdmobInterstitals_id_APP_OPEN);
        String admobAppExit = AdsPreferenceHelper.getAdmobInterstitialAppExit(this);
        adds.setAdmob_interstitial_AppExit(admobAppExit);
        String admobNativeExit = AdsPreferenceHelper.getAdmobNativeExitDialog(this);
        adds.setAdmob_native_exit(admobNativeExit);


        String fb_Native_Splash = AdsPreferenceHelper.getFbNativeSplash(this);
        adds.setFb_Native_Splash_activity_id(fb_Native_Splash);

        String fb_Interstitial_ASplash = AdsPreferenceHelper.getFbInterstitialAfterSplash(this);
        adds.setFb_Interstitial_ASplash_activity_id(fb_Interstitial_ASplash);

        String fb_Native_ASplash = AdsPreferenceHelper.getFbNativeAfterSplash(this);
        adds.setFb_Native_ASplash_activity_id(fb_Native_ASplash);

        // The getter names for the home-activity ids differ slightly from the setters SaveAdsIds
        // used; keep each pair pointing at the same preference when editing either side.
        String fb_Interstitial_Home = AdsPreferenceHelper.getFbInterstitialeHomeActivity(this);
        adds.setFb_Interstitial_HomeTranslation_activity_id(fb_Interstitial_Home);

        String fb_Native_Home = AdsPreferenceHelper.getFbNativeHomeActivity(this);
        adds.setFb_Native_Home_activity_id(fb_Native_Home);

        String fb_Interstitial_Translation = AdsPreferenceHelper.getFbInterstitialTranslationActivity(this);
        adds.setFb_Interstitial_Translation_activity_id(fb_Interstitial_Translation);

        String fb_Interstitial_TransBack = AdsPreferenceHelper.getFbInterstitialbackTranslationActivity(this);
        adds.setFb_Interstitial_TransBack_activity_id(fb_Interstitial_TransBack);

        String fb_Banner_Translation = AdsPreferenceHelper.getFbBannerTranslationActivity(this);
        adds.setFb_Banner_Translation_activity_id(fb_Banner_Translation);

        String fb_Native_Setting = AdsPreferenceHelper.getFbNativeSettingActivity(this);
        adds.setFb_Native_Setting_activity_id(fb_Native_Setting);

        String fb_Interstitial_CoinClick = AdsPreferenceHelper.getFbInterstitialsettingCoinClickActivity(this);
        adds.setFb_Interstitial_setting_CoinClick_activity_id(fb_Interstitial_CoinClick);

        String fb_Native_RewardCoin = AdsPreferenceHelper.getFbNativeRewardCoinActivity(this);
        adds.setFb_Native_RewardCoin_activity_id(fb_Native_RewardCoin);

        String fb_Banner_History = AdsPreferenceHelper.getFbBannerHistoryActivity(this);
        adds.setFb_Banner_History_activity_id(fb_Banner_History);

        String fb_Banner_Delete = AdsPreferenceHelper.getFbBannerDeleteHistoryActivity(this);
        adds.setFb_Banner_delete_activity_id(fb_Banner_Delete);


        String fb_Native_Privacy = AdsPreferenceHelper.getFbNativePrivacyActivity(this);
        adds.setFb_Native_Privacy_activity_id(fb_Native_Privacy);


        // This splash interstitial id is the one init_adds reads back to request the load.
        String admob_inters = AdsPreferenceHelper.getAdmobInterstitialSplash(this);
        adds.setAdmob_inters_Splash_activity_id(admob_inters);
        String admobNativeSplash = AdsPreferenceHelper.getAdmobNativeSplash(this);
        adds.setAdmob_Native_Splash_activity_id(admobNativeSplash);


        String admobInterstitialASplash = AdsPreferenceHelper.getAdmobInterstitialAfterSplash(this);
        adds.setAdmob_Interstitial_ASplash_activity_id(admobInterstitialASplash);

        String admobNativeASplash = AdsPreferenceHelper.getAdmobNativeAfterSplash(this);
        adds.setAdmob_Native_ASplash_activity_id(admobNativeASplash);


        String admobInterstitialHome = AdsPreferenceHelper.getAdmobInterstitialeHomeActivity(this);
        adds.setAdmob_Interstitial_Home_activity_id(admobInterstitialHome);

        String admob_Native_Home = AdsPreferenceHelper.getAdmobNativeHomeActivity(this);
        adds.setAdmob_Native_Home_activity_id(admob_Native_Home);

        String admob_Banner_Home_Translation = AdsPreferenceHelper.getAdmobBannerHomeActivity(this);
        adds.setAdmob_Banner_ManueHome_Translation_id(admob_Banner_Home_Translation);

        // Admob home-button interstitials: coin, chat, history, OCR and favourites, each in its
        // own slot.
        String admob_Interstitial_HomeCoin = AdsPreferenceHelper.getAdmobInterstitialeHomeCoin(this);
        adds.setAdmob_Interstitial_Home_idCOIN(admob_Interstitial_HomeCoin);

        String admob_Interstitial_ChateBtn = AdsPreferenceHelper.getAdmobInterstitialeHomeChate(this);
        adds.setAdmob_Interstitial_Homeid_ChateBtn(admob_Interstitial_ChateBtn);

        String admob_Interstitial_HomeHistory = AdsPreferenceHelper.getAdmobInterstitialeHomeHistory(this);
        adds.setAdmob_Interstitial_Homeid_HistoryBtn(admob_Interstitial_HomeHistory);

        String admob_Interstitial_HomeOCR = AdsPreferenceHelper.getAdmobInterstitialeHomeOCR(this);
        adds.setAdmob_Interstitial_Homeid_OCRBtn(admob_Interstitial_HomeOCR);

        String admob_Interstitial_HomeFavriot = AdsPreferenceHelper.getAdmobInterstitialeHomeFavriot(this);
        adds.setAdmob_Interstitial_Homeid_FavriotBtn(admob_Interstitial_HomeFavriot);

        String fb_Interstitial_HomeCoinBtn = AdsPreferenceHelper.getfbIntestitialCoin(this);
        adds.setFb_Interstitial_Homeid_CoinBtn(fb_Interstitial_HomeCoinBtn);

        String fb_Interstitial_HomeChateBtn = AdsPreferenceHelper.getfbIntestitialChat(this);
        adds.setFb_Interstitial_Homeid_ChateBtn(fb_Interstitial_HomeChateBtn);

        String fb_Interstitial_HomeHistoryBtn = AdsPreferenceHelper.getfbIntestitialHistory(this);
        adds.setFb_Interstitial_Homeid_HistoryBtn(fb_Interstitial_HomeHistoryBtn);

        String fb_Interstitial_HomeOCRBtn = AdsPreferenceHelper.getfbIntestitialoCr(this);
        adds.setFb_Interstitial_Homeid_OCRBtn(fb_Interstitial_HomeOCRBtn);

        String fb_Interstitial_HomeFavriotBtn = AdsPreferenceHelper.getfbIntestitialFavrit(this);
        adds.setFb_Interstitial_Homeid_FavriotBtn(fb_Interstitial_HomeFavriotBtn);

        // Chat and favourites banners go into the FavChat slots, while their preferences use the
        // ChateFavriot names.
        String admobBannerChate = AdsPreferenceHelper.getAdmobBanner_ChateFavriot(this);
        adds.setAdmob_Banner_FavChat_id(admobBannerChate);

        String fbBannerChate = AdsPreferenceHelper.getFCBBanner_ChateFavriot(this);
        adds.setFb_Banner_FavChat_id(fbBannerChate);

        // The ChateFrag preferences fill the chat-save fragment slots, not the chat-fragment slots
        // filled at the end of this method.
        String admobNativeChateFragment = AdsPreferenceHelper.getAdmobNative_ChateFrag(this);
        adds.setAdmob_native_chatSave_fragment(admobNativeChateFragment);

        String fbNativeChateFragment = AdsPreferenceHelper.getFCBNative_ChateFrag(this);
        adds.setFb_native_chatave_fragment(fbNativeChateFragment);

        String admobNativeFavActivity = AdsPreferenceHelper.getAdmobNative_ActFavriot(this);
        adds.setAdmob_Native_FavriotAct_id(admobNativeFavActivity);


        String fbNativeFavActivity = AdsPreferenceHelper.getFCBNative_ActFavriot(this);
        adds.setFb_Native_FavriotAct_id(fbNativeFavActivity);

        String admobNativeHistoryActivity = AdsPreferenceHelper.getAdmobNative_ActHistory(this);
        adds.setAdmob_Native_History_id(admobNativeHistoryActivity);


        String fbNativeHistoryActivity = AdsPreferenceHelper.getFCBNative_ActHistory(this);
        adds.setFb_Native_HistoryAct_id(fbNativeHistoryActivity);


        // Translation-screen slots: the interstitial on entry, the interstitial on going back, and
        // the banner.
        String admob_Interstitial_Translation = AdsPreferenceHelper.getAdmobInterstitialTranslationActivity(this);
        adds.setAdmob_Interstitial_Translation_activity_id(admob_Interstitial_Translation);

        String admob_Interstitial_TransBack = AdsPreferenceHelper.getAdmobInterstitialbackTranslationActivity(this);
        adds.setAdmob_Interstitial_TransBack_activity_id(admob_Interstitial_TransBack);

        String admob_Banner_Translation = AdsPreferenceHelper.getAdmobBannerTranslationActivity(this);
        adds.setAdmob_Banner_Translation_activity_id(admob_Banner_Translation);

        String admob_Native_Setting = AdsPreferenceHelper.getAdmobNativeSettingActivity(this);
        adds.setAdmob_Native_Setting_activity_id(admob_Native_Setting);

        String admob_Interstitial_CoinClick = AdsPreferenceHelper.getAdmobInterstitialsettingCoinClickActivity(this);
        adds.setAdmob_Interstitial_setting_CoinClick_activity_id(admob_Interstitial_CoinClick);

        String admob_Native_RewardCoin = AdsPreferenceHelper.getAdmobNativeRewardCoinActivity(this);
        adds.setAdmob_Native_RewardCoin_activity_id(admob_Native_RewardCoin);

        String admob_Banner_History = AdsPreferenceHelper.getAdmobBannerHistoryActivity(this);
        adds.setAdmob_Banner_History_activity_id(admob_Banner_History);

        String admob_Banner_Delete = AdsPreferenceHelper.getAdmobBannerDeleteHistoryActivity(this);
        adds.setAdmob_Banner_delete_activity_id(admob_Banner_Delete);


        String admob_Native_Subscribe = AdsPreferenceHelper.getAdmobNativeSubscribeActivity(this);
        adds.setAdmob_Native_subscribe_activity_id(admob_Native_Subscribe);

        String admob_Native_Privacy = AdsPreferenceHelper.getAdmobNativePrivacyActivity(this);
        adds.setAdmob_Native_Privacy_activity_id(admob_Native_Privacy);


        // The FB_Inters_Setting value goes to the FB_Inters_id slot, and the Fb exit native
        // follows it.
        String fb_Inters_Setting = AdsPreferenceHelper.getfbIntestitial(this);
        adds.setFB_Inters_id(fb_Inters_Setting);

        String fb_Native_Exit = AdsPreferenceHelper.getfbNativeExitDialog(this);
        adds.setFb_native_exit(fb_Native_Exit);


        // OCR and chat-fragment ids, copied in the same order SaveAdsIds stored them.
        String Admob_Native_OCR_Image = AdsPreferenceHelper.getAdmobNativeOCRImageActivity(this);
        adds.setAdmob_native_ocr_Image(Admob_Native_OCR_Image);


        String Fb_Native_OCR_Image = AdsPreferenceHelper.getFbNativeOCRImageActivity(this);
        adds.setFb_native_ocr_image(Fb_Native_OCR_Image);


        String Admob_Native_OCR_Result = AdsPreferenceHelper.getAdmobNativeOCRTextResultActivity(this);
        adds.setAdmob_native_ocr_result(Admob_Native_OCR_Result);


        String Fb_Native_OCR_Result = AdsPreferenceHelper.getFbNativeOCRTextResultActivity(this);
        adds.setFb_native_ocr_result(Fb_Native_OCR_Result);


        String Admob_intern_OCR_Result = AdsPreferenceHelper.getAdmobInterstitialOCRTextResultActivity(this);
        adds.setAdmob_interstitial_ocr_Result(Admob_intern_OCR_Result);


        String Fb_intern_OCR_Result = AdsPreferenceHelper.getFbInterstitialOCRTextResultActivity(this);
        adds.setFb_interstitial_ocr_Result(Fb_intern_OCR_Result);


        String Admob_Native_Chat_Fragment = AdsPreferenceHelper.getAdmobNativeChatFragmentActivity(this);
        adds.setAdmob_native_chat_fragment(Admob_Native_Chat_Fragment);


        String Fb_Native_Chat_Fragment = AdsPreferenceHelper.getFbNativeChatFragmentActivity(this);
        adds.setFb_native_chat_fragment(Fb_Native_Chat_Fragment);


    }

    /**
     * Fills adds entirely from string resources and touches neither preferences nor Remote Config.
     * Many slots share one resource. Every Admob home-button interstitial uses
     * admob_intersitial_id_splash, every Fb interstitial uses intersitial_fb, and every Fb native
     * slot uses native_advfb.
     */
    private void CallOnly_AdmobStaticIDS() {
        String admob_app_id = getResources().getString(R.string.admob_app_id);
        adds.setAdmobApp_id(admob_app_id);
        String admob_intersitials_id_splash = getResources().getString(R.string.admob_intersitial_id_splash);
        // Here the app-exit interstitial slot takes the splash interstitial resource, whereas
        // CallOnly_FBIDS uses admob_intersitial_id for it.
        adds.setAdmob_interstitial_AppExit(admob_intersitials_id_splash);
        String admob_interstitials_id_App_open = getResources().getString(R.string.admob_appopen_ad);
        adds.setAdmobInterstitals_id_APP_OPEN(admob_interstitials_id_App_open);


        // Admob native slots use either admob_native_ad_video or admob_native_ad. The
        // favourites-activity, after-splash, reward-coin and subscribe slots take admob_native_ad.
        String admob_native_exit_video = getResources().getString(R.string.admob_native_ad_video);
        adds.setAdmob_native_exit(admob_native_exit_video);

        String fb_Native_exit = getResources().getString(R.string.native_advfb);
        adds.setFb_native_exit(fb_Native_exit);


        String fb_Native_Splash_activity_id = getResources().getString(R.string.native_advfb);
        adds.setFb_Native_Splash_activity_id(fb_Native_Splash_activity_id);

        String fb_Interstitial_ASplash_activity_id = getResources().getString(R.string.intersitial_fb);
        adds.setFb_Interstitial_ASplash_activity_id(fb_Interstitial_ASplash_activity_id);

        String fb_Native_ASplash_activity_id = getResources().getString(R.string.native_advfb);
        adds.setFb_Native_ASplash_activity_id(fb_Native_ASplash_activity_id);

        String fb_Interstitial_HomeTranslation_id = getResources().getString(R.string.intersitial_fb);
        adds.setFb_Interstitial_HomeTranslation_activity_id(fb_Interstitial_HomeTranslation_id);

        String fb_Native_Home_activity_id = getResources().getString(R.string.native_advfb);
        adds.setFb_Native_Home_activity_id(fb_Native_Home_activity_id);

        String admob_Interstitial_HomeCoin_id = getResources().getString(R.string.admob_intersitial_id_splash);
        adds.setAdmob_Interstitial_Home_idCOIN(admob_Interstitial_HomeCoin_id);

        String admob_Interstitial_HomeChate_id = getResources().getString(R.string.admob_intersitial_id_splash);
        adds.setAdmob_Interstitial_Homeid_ChateBtn(admob_Interstitial_HomeChate_id);

        String admob_Interstitial_HomeHistory_id = getResources().getString(R.string.admob_intersitial_id_splash);
        adds.setAdmob_Interstitial_Homeid_HistoryBtn(admob_Interstitial_HomeHistory_id);

        String admob_Interstitial_HomeOcr_id = getResources().getString(R.string.admob_intersitial_id_splash);
        adds.setAdmob_Interstitial_Homeid_OCRBtn(admob_Interstitial_HomeOcr_id);

        String admob_Interstitial_HomeFavriot_id = getResources().getString(R.string.admob_intersitial_id_splash);
        adds.setAdmob_Interstitial_Homeid_FavriotBtn(admob_Interstitial_HomeFavriot_id);

        String fb_Interstitial_HomeCoin_id = getResources().getString(R.string.intersitial_fb);
        adds.setFb_Interstitial_Homeid_CoinBtn(fb_Interstitial_HomeCoin_id);

        String fb_Interstitial_HomeChate_id = getResources().getString(R.string.intersitial_fb);
        adds.setFb_Interstitial_Homeid_ChateBtn(fb_Interstitial_HomeChate_id);

        String fb_Interstitial_HomeHistory_id = getResources().getString(R.string.intersitial_fb);
        adds.setFb_Interstitial_Homeid_HistoryBtn(fb_Interstitial_HomeHistory_id);

        String fb_Interstitial_HomeOcr_id = getResources().getString(R.string.intersitial_fb);
        adds.setFb_Interstitial_Homeid_OCRBtn(fb_Interstitial_HomeOcr_id);

        String fb_Interstitial_HomeFavriot_id = getResources().getString(R.string.intersitial_fb);
        adds.setFb_Interstitial_Homeid_FavriotBtn(fb_Interstitial_HomeFavriot_id);

        // Banner slots, Admob and Fb alike, take admob_banner_id or banner_fb respectively.
        String admob_Banner_FavChat_id = getResources().getString(R.string.admob_banner_id);
        adds.setAdmob_Banner_FavChat_id(admob_Banner_FavChat_id);

        String fb_Banner_FavChat_id = getResources().getString(R.string.banner_fb);
        adds.setFb_Banner_FavChat_id(fb_Banner_FavChat_id);

        String admob_chatave_fragment_id = getResources().getString(R.string.admob_native_ad_video);
        adds.setAdmob_native_chatSave_fragment(admob_chatave_fragment_id);

        String fb_chataveFragment_id = getResources().getString(R.string.native_advfb);
        adds.setFb_native_chatave_fragment(fb_chataveFragment_id);

        String admob_native_FavriotAct_id = getResources().getString(R.string.admob_native_ad);
        adds.setAdmob_Native_FavriotAct_id(admob_native_FavriotAct_id);

        String fb_native_Fav_id = getResources().getString(R.string.native_advfb);
        adds.setFb_Native_FavriotAct_id(fb_native_Fav_id);

        String admob_native_HistoryAct_id = getResources().getString(R.string.admob_native_ad_video);
        adds.setAdmob_Native_History_id(admob_native_HistoryAct_id);

        String fb_native_HistoryAct_id = getResources().getString(R.string.native_advfb);
        adds.setFb_Native_HistoryAct_id(fb_native_HistoryAct_id);

        String fb_Interstitial_Translation_id = getResources().getString(R.string.intersitial_fb);
        adds.setFb_Interstitial_Translation_activity_id(fb_Interstitial_Translation_id);

        String fb_Interstitial_TransBack_id = getResources().getString(R.string.intersitial_fb);
        adds.setFb_Interstitial_TransBack_activity_id(fb_Interstitial_TransBack_id);

        String fb_Banner_Translation_id = getResources().getString(R.string.banner_fb);
        adds.setFb_Banner_Translation_activity_id(fb_Banner_Translation_id);

        String fb_Native_Setting_id = getResources().getString(R.string.native_advfb);
        adds.setFb_Native_Setting_activity_id(fb_Native_Setting_id);

        String fb_Interstitial_CoinClick_id = getResources().getString(R.string.intersitial_fb);
        adds.setFb_Interstitial_setting_CoinClick_activity_id(fb_Interstitial_CoinClick_id);

        String fb_Native_RewardCoin_id = getResources().getString(R.string.native_advfb);
        adds.setFb_Native_RewardCoin_activity_id(fb_Native_RewardCoin_id);

        String fb_Banner_History_id = getResources().getString(R.string.banner_fb);
        adds.setFb_Banner_History_activity_id(fb_Banner_History_id);

        String fb_Banner_Delete_id = getResources().getString(R.string.banner_fb);
        adds.setFb_Banner_delete_activity_id(fb_Banner_Delete_id);

        String fb_Native_Privacy_id = getResources().getString(R.string.native_advfb);
        adds.setFb_Native_Privacy_activity_id(fb_Native_Privacy_id);

        // The splash interstitial slot, which init_adds reads, gets admob_intersitial_id_splash
        // here.
        String admob_Interstitial_splash_id = getResources().getString(R.string.admob_intersitial_id_splash);
        adds.setAdmob_inters_Splash_activity_id(admob_Interstitial_splash_id);

        String admob_Native_splash_id = getResources().getString(R.string.admob_native_ad_video);
        adds.setAdmob_Native_Splash_activity_id(admob_Native_splash_id);

        String admob_Interstitial_ASplash_id = getResources().getString(R.string.admob_intersitial_id_splash);
        adds.setAdmob_Interstitial_ASplash_activity_id(admob_Interstitial_ASplash_id);

        String admob_Native_ASplash_id = getResources().getString(R.string.admob_native_ad);
        adds.setAdmob_Native_ASplash_activity_id(admob_Native_ASplash_id);

        // Home-translation, translation, back and coin-click interstitials use
        // admob_intersitial_id, not the splash resource used for the home-button slots.
        String admob_Interstitial_HomeTranslation_id = getResources().getString(R.string.admob_intersitial_id);
        adds.setAdmob_Interstitial_Home_activity_id(admob_Interstitial_HomeTranslation_id);

        String admob_Native_Home_id = getResources().getString(R.string.admob_native_ad_video);
        adds.setAdmob_Native_Home_activity_id(admob_Native_Home_id);


        String admob_Banner_Manue_Translation_id = getResources().getString(R.string.admob_banner_id);
        adds.setAdmob_Banner_ManueHome_Translation_id(admob_Banner_Manue_Translation_id);

        String admob_Banner_History_id = getResources().getString(R.string.admob_banner_id);
        adds.setAdmob_Banner_History_activity_id(admob_Banner_History_id);

        String admob_Banner_Delete_id = getResources().getString(R.string.admob_banner_id);
        adds.setAdmob_Banner_delete_activity_id(admob_Banner_Delete_id);

        String admob_Interstitial_Translation_id = getResources().getString(R.string.admob_intersitial_id);
        adds.setAdmob_Interstitial_Translation_activity_id(admob_Interstitial_Translation_id);

        String admob_Interstitial_TransBack_id = getResources().getString(R.string.admob_intersitial_id);
        adds.setAdmob_Interstitial_TransBack_activity_id(admob_Interstitial_TransBack_id);

        String admob_Banner_Translation_id = getResources().getString(R.string.admob_banner_id);
        adds.setAdmob_Banner_Translation_activity_id(admob_Banner_Translation_id);

        String admob_Native_Setting_id = getResources().getString(R.string.admob_native_ad_video);
        adds.setAdmob_Native_Setting_activity_id(admob_Native_Setting_id);

        String admob_Interstitial_CoinClick_id = getResources().getString(R.string.admob_intersitial_id);
        adds.setAdmob_Interstitial_setting_CoinClick_activity_id(admob_Interstitial_CoinClick_id);

        String admob_Native_RewardCoin_id = getResources().getString(R.string.admob_native_ad);
        adds.setAdmob_Native_RewardCoin_activity_id(admob_Native_RewardCoin_id);

        String admob_Native_subscribe_id = getResources().getString(R.string.admob_native_ad);
        adds.setAdmob_Native_subscribe_activity_id(admob_Native_subscribe_id);

        String admob_Native_Privacy_id = getResources().getString(R.string.admob_native_ad_video);
        adds.setAdmob_Native_Privacy_activity_id(admob_Native_Privacy_id);
        String fb_inter_setting = getResources().getString(R.string.intersitial_fb);
        adds.setFB_Inters_id(fb_inter_setting);


        String admob_Native_OCR_Image = getResources().getString(R.string.admob_native_ad_video);
        adds.setAdmob_native_ocr_Image(admob_Native_OCR_Image);


        String fb_Native_OCR_Image = getResources().getString(R.string.native_advfb);
        adds.setFb_native_ocr_image(fb_Native_OCR_Image);



        String admob_Native_OCR_Result = getResources().getString(R.string.admob_native_ad_video);
        adds.setAdmob_native_ocr_result(admob_Native_OCR_Result);


        String fb_Native_OCR_result = getResources().getString(R.string.native_advfb);
        adds.setFb_native_ocr_result(fb_Native_OCR_result);



        // The OCR result interstitials follow the same split: admob_intersitial_id for Admob,
        // intersitial_fb for Fb.
        String admob_intern_OCR_Result = getResources().getString(R.string.admob_intersitial_id);
        adds.setAdmob_interstitial_ocr_Result(admob_intern_OCR_Result);

        String fb_intern_OCR_result = getResources().getString(R.string.intersitial_fb);
        adds.setFb_interstitial_ocr_Result(fb_intern_OCR_result);


        String admob_Native_Chat_Fragment = getResources().getString(R.string.admob_native_ad_video);
        adds.setAdmob_native_chat_fragment(admob_Native_Chat_Fragment);


        String fb_Native_Chat_Fragment = getResources().getString(R.string.native_advfb);
        adds.setFb_native_chat_fragment(fb_Native_Chat_Fragment);

    }

    /**
     * Resource-based setup like CallOnly_AdmobStaticIDS, except that most Admob ad slots are set
     * to an empty string. Each Fb slot takes its resource id.
     */
    private void CallOnly_FBIDS() {
        // The app id, the app-exit interstitial and the app-open id are the only Admob values
        // taken from resources here.
        String admob_app_id = getResources().getString(R.string.admob_app_id);
        adds.setAdmobApp_id(admob_app_id);
        String admob_intersitials_id_splash = getResources().getString(R.string.admob_intersitial_id);
        adds.setAdmob_interstitial_AppExit(admob_intersitials_id_splash);
        String admob_interstitials_id_App_open = getResources().getString(R.string.admob_appopen_ad);
        adds.setAdmobInterstitals_id_APP_OPEN(admob_interstitials_id_App_open);


        // From here on, Admob slots receive empty strings in place of resource ids.
        String admob_native_exit_video = "";
        adds.setAdmob_native_exit(admob_native_exit_video);

        String fb_Native_exit = getResources().getString(R.string.native_advfb);
        adds.setFb_native_exit(fb_Native_exit);


        String admob_Interstitial_HomeCoin_id = "";
        adds.setAdmob_Interstitial_Home_idCOIN(admob_Interstitial_HomeCoin_id);

        String admob_Interstitial_HomeChate_id = "";
        adds.setAdmob_Interstitial_Homeid_ChateBtn(admob_Interstitial_HomeChate_id);

        String admob_Interstitial_HomeHistory_id = "";
        adds.setAdmob_Interstitial_Homeid_HistoryBtn(admob_Interstitial_HomeHistory_id);

        String admob_Interstitial_HomeOcr_id = "";
        adds.setAdmob_Interstitial_Homeid_OCRBtn(admob_Interstitial_HomeOcr_id);

        String admob_Interstitial_HomeFavriot_id = "";
        adds.setAdmob_Interstitial_Homeid_FavriotBtn(admob_Interstitial_HomeFavriot_id);

        String fb_Interstitial_HomeCoin_id = getResources().getString(R.string.intersitial_fb);
        adds.setFb_Interstitial_Homeid_CoinBtn(fb_Interstitial_HomeCoin_id);

        String fb_Interstitial_HomeChate_id = getResources().getString(R.string.intersitial_fb);
        adds.setFb_Interstitial_Homeid_ChateBtn(fb_Interstitial_HomeChate_id);

        String fb_Interstitial_HomeHistory_id = getResources().getString(R.string.intersitial_fb);
        adds.setFb_Interstitial_Homeid_HistoryBtn(fb_Interstitial_HomeHistory_id);

        String fb_Interstitial_HomeOcr_id = getResources().getString(R.string.intersitial_fb);
        adds.setFb_Interstitial_Homeid_OCRBtn(fb_Interstitial_HomeOcr_id);

        String fb_Interstitial_HomeFavriot_id = getResources().getString(R.string.intersitial_fb);
        adds.setFb_Interstitial_Homeid_FavriotBtn(fb_Interstitial_HomeFavriot_id);

        String admob_Banner_FavChat_id = "";
        adds.setAdmob_Banner_FavChat_id(admob_Banner_FavChat_id);

        String fb_Banner_FavChat_id = getResources().getString(R.string.banner_fb);
        adds.setFb_Banner_FavChat_id(fb_Banner_FavChat_id);

        String admob_chatave_fragment_id = "";
        adds.setAdmob_native_chatSave_fragment(admob_chatave_fragment_id);

        String fb_chataveFragment_id = getResources().getString(R.string.native_advfb);
        adds.setFb_native_chatave_fragment(fb_chataveFragment_id);

        String admob_native_FavriotAct_id = "";
        adds.setAdmob_Native_FavriotAct_id(admob_native_FavriotAct_id);

        String fb_native_Fav_id = getResources().getString(R.string.native_advfb);
        adds.setFb_Native_FavriotAct_id(fb_native_Fav_id);

        String admob_native_HistoryAct_id = "";
        adds.setAdmob_Native_History_id(admob_native_HistoryAct_id);

        String fb_native_HistoryAct_id = getResources().getString(R.string.native_advfb);
        adds.setFb_Native_HistoryAct_id(fb_native_HistoryAct_id);

        String fb_Native_Splash_activity_id = getResources().getString(R.string.native_advfb);
        adds.setFb_Native_Splash_activity_id(fb_Native_Splash_activity_id);

        String fb_Interstitial_ASplash_activity_id = getResources().getString(R.string.intersitial_fb);
        adds.setFb_Interstitial_ASplash_activity_id(fb_Interstitial_ASplash_activity_id);

        String fb_Native_ASplash_activity_id = getResources().getString(R.string.native_advfb);
        adds.setFb_Native_ASplash_activity_id(fb_Native_ASplash_activity_id);

        String fb_Interstitial_HomeTranslation_id = getResources().getString(R.string.intersitial_fb);
        adds.setFb_Interstitial_HomeTranslation_activity_id(fb_Interstitial_HomeTranslation_id);

        String fb_Native_Home_activity_id = getResources().getString(R.string.native_advfb);
        adds.setFb_Native_Home_activity_id(fb_Native_Home_activity_id);

        String fb_Interstitial_Translation_id = getResources().getString(R.string.intersitial_fb);
        adds.setFb_Interstitial_Translation_activity_id(fb_Interstitial_Translation_id);

        String fb_Interstitial_TransBack_id = getResources().getString(R.string.intersitial_fb);
        adds.setFb_Interstitial_TransBack_activity_id(fb_Interstitial_TransBack_id);

        String fb_Banner_Translation_id = getResources().getString(R.string.banner_fb);
        adds.setFb_Banner_Translation_activity_id(fb_Banner_Translation_id);

        String fb_Native_Setting_id = getResources().getString(R.string.native_advfb);
        adds.setFb_Native_Setting_activity_id(fb_Native_Setting_id);

        String fb_Interstitial_CoinClick_id = getResources().getString(R.string.intersitial_fb);
        adds.setFb_Interstitial_setting_CoinClick_activity_id(fb_Interstitial_CoinClick_id);

        String fb_Native_RewardCoin_id = getResources().getString(R.string.native_advfb);
        adds.setFb_Native_RewardCoin_activity_id(fb_Native_RewardCoin_id);

        String fb_Banner_History_id = getResources().getString(R.string.banner_fb);
        adds.setFb_Banner_History_activity_id(fb_Banner_History_id);

        String fb_Banner_Delete_id = getResources().getString(R.string.banner_fb);
        adds.setFb_Banner_delete_activity_id(fb_Banner_Delete_id);

        String fb_Native_Privacy_id = getResources().getString(R.string.native_advfb);
        adds.setFb_Native_Privacy_activity_id(fb_Native_Privacy_id);

        // The splash interstitial slot is set empty too; init_adds reads this slot when deciding
        // whether to request the splash load.
        String admob_Interstitial_splash_id = "";
        adds.setAdmob_inters_Splash_activity_id(admob_Interstitial_splash_id);

        String admob_Native_splash_id = "";
        adds.setAdmob_Native_Splash_activity_id(admob_Native_splash_id);

        String admob_Interstitial_ASplash_id = "";
        adds.setAdmob_Interstitial_ASplash_activity_id(admob_Interstitial_ASplash_id);

        String admob_Native_ASplash_id = "";
        adds.setAdmob_Native_ASplash_activity_id(admob_Native_ASplash_id);

        String admob_Interstitial_HomeTranslation_id = "";
        adds.setAdmob_Interstitial_Home_activity_id(admob_Interstitial_HomeTranslation_id);

        String admob_Native_Home_id = "";
        adds.setAdmob_Native_Home_activity_id(admob_Native_Home_id);


        String admob_Banner_Manue_Translation_id = "";
        adds.setAdmob_Banner_ManueHome_Translation_id(admob_Banner_Manue_Translation_id);

        String admob_Banner_History_id = "";
        adds.setAdmob_Banner_History_activity_id(admob_Banner_History_id);

        String admob_Banner_Delete_id = "";
        adds.setAdmob_Banner_delete_activity_id(admob_Banner_Delete_id);

        String admob_Interstitial_Translation_id = "";
        adds.setAdmob_Interstitial_Translation_activity_id(admob_Interstitial_Translation_id);

        String admob_Interstitial_TransBack_id = "";
        adds.setAdmob_Interstitial_TransBack_activity_id(admob_Interstitial_TransBack_id);

        String admob_Banner_Translation_id = "";
        adds.setAdmob_Banner_Translation_activity_id(admob_Banner_Translation_id);

        String admob_Native_Setting_id = "";
        adds.setAdmob_Native_Setting_activity_id(admob_Native_Setting_id);

        String admob_Interstitial_CoinClick_id = "";
        adds.setAdmob_Interstitial_setting_CoinClick_activity_id(admob_Interstitial_CoinClick_id);

        String admob_Native_RewardCoin_id = "";
        adds.setAdmob_Native_RewardCoin_activity_id(admob_Native_RewardCoin_id);

        String admob_Native_subscribe_id = "";
        adds.setAdmob_Native_subscribe_activity_id(admob_Native_subscribe_id);

        String admob_Native_Privacy_id = "";
        adds.setAdmob_Native_Privacy_activity_id(admob_Native_Privacy_id);

        // The settings interstitial slot for Fb still comes from intersitial_fb.
        String fb_inter_setting = getResources().getString(R.string.intersitial_fb);
        adds.setFB_Inters_id(fb_inter_setting);


        String admob_Native_OCR_Image = "";
        adds.setAdmob_native_ocr_Image(admob_Native_OCR_Image);


        String fb_Native_OCR_Image = getResources().getString(R.string.native_advfb);
        adds.setFb_native_ocr_image(fb_Native_OCR_Image);



        String admob_Native_OCR_Result = "";
        adds.setAdmob_native_ocr_result(admob_Native_OCR_Result);


        String fb_Native_OCR_result = getResources().getString(R.string.native_advfb);
        adds.setFb_native_ocr_result(fb_Native_OCR_result);



        String admob_intern_OCR_Result = "";
        adds.setAdmob_interstitial_ocr_Result(admob_intern_OCR_Result);

        String fb_intern_OCR_result = getResources().getString(R.string.intersitial_fb);
        adds.setFb_interstitial_ocr_Result(fb_intern_OCR_result);


        String admob_Native_Chat_Fragment = "";
        adds.setAdmob_native_chat_fragment(admob_Native_Chat_Fragment);


        String fb_Native_Chat_Fragment = getResources().getString(R.string.native_advfb);
        adds.setFb_native_chat_fragment(fb_Native_Chat_Fragment);

    }

    /**
     * Turns a coin balance into a plan. At 5000 coins or more it writes product "tendays" and
     * today's date, with a zero-based month, into "PRODUCT_ID_F". The balance is only read here.
     * So while it stays at or above 5000, each launch that reaches this call restarts the plan
     * from today. Below 5000 nothing is written and any stored plan is kept.
     */
    void CoinsSubcrition() {
        int coins = PreferenceHelper.coinsCollection_getter(this);
        if (coins >= SubscriptionCoin) {
            Calendar calendar = Calendar.getInstance();
            int day = calendar.get(Calendar.DATE);
            int month = calendar.get(Calendar.MONTH);
            int year = calendar.get(Calendar.YEAR);
            // Same preferences file and keys that subcribe reads right afterwards.
            prefs = getSharedPreferences("PRODUCT_ID_F", MODE_PRIVATE);
            SharedPreferences.Editor edit = prefs.edit();
            edit.putString("PRODUCT_ID", PRODUCT_ID_1);
            edit.putInt("day", day);
            edit.putInt("month", month);
            edit.putInt("year", year);
            // apply() writes to disk asynchronously, but the in-memory SharedPreferences already
            // holds the new values, so subcribe's immediate read sees them.
            edit.apply();
        }
    }

    /**
     * Decides whether ads stay removed for this launch. It maps the stored product id to an end
     * date and keeps ads off while date_differance reports days left. Otherwise it resets the
     * record to "No product Purchased", clears the remove-ads flag, builds a fresh adds and runs
     * All_Ads_Init. Any id outside the four products, including the read default, takes the same
     * ad-enabling path as an expired plan.
     */
    void subcribe() {
        prefs = getSharedPreferences("PRODUCT_ID_F", MODE_PRIVATE);
        // The default text is the same value that expiry writes back, so "no record" and "expired
        // record" read alike.
        String PRODUCT_ID_F = prefs.getString("PRODUCT_ID", "No product Purchased");
        if (PRODUCT_ID_F.equals(PRODUCT_ID_1)) {
            Time_subcription = PRODUCT_ID_1;
            // The 0 defaults matter only if the record lacks a date; CoinsSubcrition writes all
            // three alongside the id.
            day = prefs.getInt("day", 0);
            month = prefs.getInt("month", 0);
            year = prefs.getInt("year", 0);
            // Example: stored day 25 and month index 11 give "25/12/" followed by the year.
            date_current = day + "/" + (month + 1) + "/" + year;
            // The end day may exceed the month's length, e.g. a start on day 25 gives 35.
            // date_differance folds values above 30 into the following month.
            day = day + 10;
            PreferenceHelper.setRemoveAdsInfo(this, true);
            PreferenceHelper.setInstallTrialDate(this, true);

        } else if (PRODUCT_ID_F.equals(PRODUCT_ID_2)) {
            Time_subcription = PRODUCT_ID_2;
            day = prefs.getInt("day", 0);
            month = prefs.getInt("month", 0);
            year = prefs.getInt("year", 0);
            date_current = day + "/" + (month + 1) + "/" + year;
            // Day 31 plus 30 gives 61, the largest value date_differance receives; its single
            // 30-day step turns it into 31.
            day = day + 30;
            PreferenceHelper.setRemoveAdsInfo(this, true);
            PreferenceHelper.setInstallTrialDate(this, true);

        } else if (PRODUCT_ID_F.equals(PRODUCT_ID_3)) {
            Time_subcription = PRODUCT_ID_3;
            day = prefs.getInt("day", 0);
            month = prefs.getInt("month", 0);
            year = prefs.getInt("year", 0);
            date_current = day + "/" + (month + 1) + "/" + year;
            // Adds 3 to the zero-based month, e.g. index 10 gives 13, which date_differance wraps
            // to index 1 of the next year. The day stays as stored.
            month = month + 3;
            PreferenceHelper.setRemoveAdsInfo(this, true);
            PreferenceHelper.setInstallTrialDate(this, true);

        } else if (PRODUCT_ID_F.equals(PRODUCT_ID_4)) {
            // The lifetime plan has no end date; day, month and year keep their prior values and
            // date_differance is never called for it.
            Time_subcription = PRODUCT_ID_4;
            PreferenceHelper.setRemoveAdsInfo(this, true);
            PreferenceHelper.setInstallTrialDate(this, true);

        }

        if (Time_subcription != null) {
            if (Time_subcription.equals(PRODUCT_ID_4)) {
                // The lifetime branch only repeats the two flags already set above.
                PreferenceHelper.setRemoveAdsInfo(this, true);
                PreferenceHelper.setInstallTrialDate(this, true);

            } else {
                Log.d("TimeSub", Time_subcription);

                // Days remaining until the computed end date. A positive count keeps ads off,
                // while 0 (the end date itself) or a negative count expires the plan.
                int time = date_differance(day);
                if (time > 0) {
                    PreferenceHelper.setRemoveAdsInfo(this, true);
                    PreferenceHelper.setInstallTrialDate(this, true);

                } else {

                    // Expiry rewrites the id to the default text, so the next launch goes straight
                    // to the null branch.
                    SharedPreferences.Editor edit = prefs.edit();
                    edit.putString("PRODUCT_ID", "No product Purchased");
                    edit.apply();

                    PreferenceHelper.setRemoveAdsInfo(this, false);
                    // A new holder is created here because All_Ads_Init dereferences adds on its
                    // first line.
                    adds = new GetAddsUnitsMediation();
                    All_Ads_Init();
                    // Both flags are read after being written. removeAdsInfo is false here, so
                    // HandleTrialDate depends only on getInstallTrialDate, which the matching
                    // product branch above set to true.
                    firstInstallApp = PreferenceHelper.getInstallTrialDate(this);
                    removeAdsInfo = PreferenceHelper.getRemoveAdsInfo(this);
                    if (!removeAdsInfo && firstInstallApp) {
                        HandleTrialDate();
                    }

                }

            }

        } else {
            // No recognised product turns ads on. The trial flag is whatever was stored before, so
            // HandleTrialDate runs only while it still reads true.
            PreferenceHelper.setRemoveAdsInfo(this, false);

            adds = new GetAddsUnitsMediation();
            All_Ads_Init();
            firstInstallApp = PreferenceHelper.getInstallTrialDate(this);
            removeAdsInfo = PreferenceHelper.getRemoveAdsInfo(this);
            if (!removeAdsInfo && firstInstallApp) {
                HandleTrialDate();
            }

        }

    }

    /**
     * Returns whole days from today to the end date given by subdate and the month and year
     * fields. A day above 30 loses 30 and advances the month once. A month index of 12 or more
     * wraps into the next year, and both adjustments change the month and year fields. Example:
     * day 35, month index 11 becomes "5/1/" of the following year.
     */
    int date_differance(int subdate) {

        Date olddate = null, curr = null;

        try {


            // One 30-day step covers every value subcribe passes, since the largest is 61, which
            // becomes 31.
            if (subdate > 30) {
                subdate = subdate - 30;
                month++;
            }
            // month is zero-based; roll over into the next year
            if (month >= 12) {
                month = month - 12;
                year++;
            }
            // The month is written one-based and unpadded. The lenient default SimpleDateFormat
            // still parses it and rolls an overlong day forward, so "31/2/" lands in March.
            String oldstring_tim = subdate + "/" + (month + 1) + "/" + year;
            String current = CurrentTodayDate();

            // Uses the default locale and time zone; both strings parse to local midnight, so
            // their difference is a whole number of days apart from daylight-saving shifts.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd/MM/yyyy");

            curr = simpleDateFormat.parse(current);
            olddate = simpleDateFormat.parse(oldstring_tim);


        } catch (Exception ignored) {
        }


        // If either parse failed, the swallowed exception leaves a null here and requireNonNull
        // throws NullPointerException; it propagates out of subcribe to the caller's catch block.
        long diff = Objects.requireNonNull(olddate).getTime() - Objects.requireNonNull(curr).getTime();
        // Milliseconds divided by 86,400,000 and truncated toward zero: an end date 3 days ahead
        // gives 3, today gives 0, yesterday gives -1.
        return (int) (diff / (24 * 60 * 60 * 1000));
    }

    /**
     * Today as "day/month/year" with a one-based, unpadded month, the same shape date_differance
     * builds for the end date.
     */
    private String CurrentTodayDate() {
        Calendar calendar = Calendar.getInstance();
        int mYear = calendar.get(Calendar.YEAR);
        int mMonth = calendar.get(Calendar.MONTH);
        int mDay = calendar.get(Calendar.DAY_OF_MONTH);
        return mDay + "/" + (mMonth + 1) + "/" + mYear;
    }

    @Override
    protected void onDestroy() {
        // Resets the resume flag as the instance ends.
        recent = false;
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        // Only a resume that follows onStop schedules a launch; the first resume after onCreate
        // does not, because recent starts false.
        if (recent) {
            recent = false;
            try {
                // Tasks posted from onCreate or the fetch callback are never removed, so this 5000
                // ms task may be one of several pending; whichever runs first finishes the
                // activity.
                int seconds = 5000;
                //here I'm using handler for the splash screen waiting time
                new Handler(Looper.getMainLooper()).postDelayed(() -> {
                    // Skipped once another launch (onResume's, an ad's dismissal) has run.
                    if (isFinishing()) return;
                    try {
                        startActivity(new Intent(getApplicationContext(), AfterSplash.class));
                        finish();

                    } catch (Exception ignored) {
                    }
                }, seconds);
            } catch (Exception ignored) {
            }

        }
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onStop() {
        // Marks that the screen was fully hidden. On the next resume, onResume schedules a launch,
        // which also covers a fetch listener that was dropped when the activity stopped.
        recent = true;
        super.onStop();
    }
}
