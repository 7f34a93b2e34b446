/*
 * Runs a translation screen. The user types, dictates or receives text through the host intent,
 * and picks a source and a target language in two spinners backed by ML Kit translation models.
 * The text goes to an activity-scoped TranslateViewModel through its sourceText value, and the
 * translatedText observer shows the result and can record it as history. The set of downloaded
 * language codes in listLangDownloaded decides when selecting a language starts a model download
 * and feeds the spinner adapter. Around translation the fragment manages banner and interstitial
 * ads, a stored coin count, a trial flag kept through PreferenceHelper, speech output of the
 * result, and favourites and history in the translation database. The order of calls matters:
 * onViewCreated binds the views, sets up ads, speech and button listeners, then queries the
 * downloaded models, and only that asynchronous callback creates the view model and the spinners.
 */
package com.mireFen.translator.Activity.offlineTranslation;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.speech.RecognizerIntent;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.mireFen.translator.Activity.CoinActivity;
import com.mireFen.translator.Activity.LivePreview.LiveCameraView;
import com.mireFen.translator.Activity.RoomDb.FavEntity;
import com.mireFen.translator.Activity.RoomDb.HistoryEntity;
import com.mireFen.translator.Activity.RoomDb.TranslationDatabase;
import com.mireFen.translator.Activity.Setting;
import com.mireFen.translator.Activity.SplashActivity;
import com.mireFen.translator.Activity.Subcription;
import com.mireFen.translator.Database.PreferenceHelper;
import com.mireFen.translator.R;
import com.mireFen.translator.classes.HowToUseDialog;
import com.mireFen.translator.classes.OfflineTrialDialog;
import com.mireFen.translator.classes.OfflineTrialOverDialog;
import com.mireFen.translator.classes.offcoininfodialog;
import com.mireFen.translator.classes.utilsFuntions;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.mlkit.common.model.DownloadConditions;
import com.google.mlkit.common.model.RemoteModelManager;
import com.google.mlkit.nl.translate.TranslateLanguage;
import com.google.mlkit.nl.translate.TranslateRemoteModel;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Random;
import java.util.Set;

/**
 * Implements TextToSpeech.OnInitListener, so each engine built in initSpeaks reports its readiness
 * to onInit on this fragment.
 */
public class Frag_Translate extends Fragment
        implements TextToSpeech.OnInitListener {


    /**
     * Obtained in onCreate. It is used both to list the models already on the device and to
     * download new ones.
     */
    private RemoteModelManager modelManager;
    /**
     * A single non-cancelable spinner dialog, built in bindViews and shared by every model
     * download. downloadLanguage shows it, and the download's completion listener dismisses it.
     */
    private ProgressDialog progressDialog;

    /**
     * Activity-scoped view model. It is assigned only in initSpinners, which runs after the
     * downloaded-model query succeeds, so it is null before that callback.
     */
    TranslateViewModel viewModel;
    /**
     * Set by the load callback in requestAdLoading when an AdMob interstitial loads, and reset to
     * null when a load fails. The translate button takes the AdMob path only while this is
     * non-null.
     */
    private InterstitialAd mInterstitialAd_Admob_translation_id;
    /**
     * Created by init_adds and used by the settings and upgrade buttons. It stays null when
     * init_adds never ran, which is why both buttons test it before use.
     */
    com.facebook.ads.InterstitialAd mInterstitialAd_fb;
    /**
     * Created only when no AdMob translation interstitial id is set. Otherwise it stays null, and
     * the translate button skips the Facebook path.
     */
    com.facebook.ads.InterstitialAd mInterstitialAd_fb_clicktranslation;

    /**
     * Kept so that a dismissed AdMob interstitial can request its replacement with the same id.
     */
    private String admob_id_interstial_btn_click;
    /**
     * Banner views. At most one of the two is created per view, chosen by whether the ad config
     * holds an AdMob banner id. Both are released in onDestroy.
     */
    private AdView adViewadmob;
    private com.facebook.ads.AdView fbadView;

    EditText srcTextView;
    TextView targetTextView;
    Spinner sourceLangSelector, targetLangSelector;
    ImageView btnTranslateText,
            btnfavouriteText,
            btnfavouriteTextfill,
            btnSpeakText,
            btnTranslatedVoice,
            btnLiveCamera;
    ImageView btnClearText;
    ImageView btnSettings;
    ImageView btnShareText;
    ImageView btnCopyText;
    ImageView upgrade;
    ImageView switchButton;
    /**
     * Containers whose visibility the banner code switches: rl_showadvertiser is shown while a
     * banner loads, and rladmob_parent or fb_adContainerView holds the banner once it has loaded.
     */
    private FrameLayout fb_adContainerView;
    private RelativeLayout rladmob_parent;
    RelativeLayout rl_showadvertiser;
    RelativeLayout relbanner_frag;
    RelativeLayout rl_coinscollection;
    TextView tvaddCoins;
    /**
     * Host activity, stored in onAttach before any other lifecycle callback. Nearly every call
     * here that needs a Context uses it.
     */
    Activity activityContext;

    /**
     * Adapter over listLanguages that also receives listLangDownloaded. Both spinners use it, so
     * they offer the same entries.
     */
    LanguageAdapterSpinner customAdapterSpinner;
    HistoryEntity hisModelEntity;
    FavEntity favModelEntity;

    TranslationDatabase db_Translations;
    List<HistoryEntity> listHisData;
    List<FavEntity> listfavData;


    /**
     * Parameters for the legacy speak call. It holds only the utterance id, which the engine needs
     * before it reports progress to the listener attached in onInit.
     */
    HashMap<String, String> map = new HashMap<>();
    SharedPreferences prefs;
    /**
     * Trimmed input, re-read on each translate click. The result observer compares it with the
     * newest history row to skip duplicates. It is null until the first click.
     */
    String Texttranslations;
    /**
     * Read from the PRODUCT_ID_F preferences on each translate click. While it equals the default
     * "No product Purchased", each translation passes 10 to coinsCollection_setter.
     */
    String PRODUCT_ID;
    /**
     * Input and result of the last successful translation. The favourite, speak and history code
     * read these rather than the text views, and they are kept across recreation through the saved
     * state.
     */
    String srcTranslatedText;
    String targetTranslatedText;
    /**
     * Display names and codes of the selected languages, set by the spinner listeners. The names
     * prefix history rows, and the codes drive speech recognition, speech output and the swap
     * button.
     */
    String languageCodeSourceName;
    String langCodeTargetName;
    String languageCodeSource;
    String langCodeTarget;
    /**
     * Codes read from preferences in initSpinners to restore the languages chosen before.
     */
    String sourceSelectedLanguage = null;
    String targetSelectedLanguage = null;
    List<TranslateViewModel.Language> listLanguages = new ArrayList<>();
    /**
     * Sorted codes of the models on the device, filled by fetchDownloadedModels. The spinner
     * listeners add a code when they start its download, and downloadLanguage removes it again if
     * the download fails.
     */
    List<String> listLangDownloaded = new ArrayList<>();
    /**
     * Flips on each completed download. Both values lead to the same dismissal of the progress
     * dialog, so it only records whether an odd or an even number of downloads have finished.
     */
    boolean ontimecall = true;

    private TextToSpeech mTextToSpeech;
    /**
     * Dialog shown while speech is produced. initSpeaks builds it, and the utterance listener
     * hides or dismisses it.
     */
    public Dialog process_speak;

    /**
     * Request code sent with the camera permission request and matched again in
     * onRequestPermissionsResult.
     */
    private int REQUEST_CODE_PERMISSIONS = 1001;
    private final String[] REQUIRED_PERMISSIONS = new String[]{"android.permission.CAMERA"};
    private static final String TAG = "Frag_Translate";

    /**
     * Read from PreferenceHelper in onViewCreated. When true, the trial flag is set on no matter
     * how many days have passed.
     */
    Boolean adsRemoveInfo;

    /**
     * Fragments need a public no-argument constructor so the framework can recreate them after a
     * configuration change or process death.
     */
    public Frag_Translate() {

    }


    /**
     * Takes no arguments. All state comes from preferences, the host intent and the database.
     */
    public static Frag_Translate newInstance() {
        Frag_Translate fragment = new Frag_Translate();

        return fragment;
    }


    /**
     * activityContext is already set here, because the framework calls onAttach before onCreate.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        modelManager = RemoteModelManager.getInstance();
        db_Translations = TranslationDatabase.getInstance(activityContext);
        setHasOptionsMenu(false);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Only inflates the layout. Views are bound and wired in onViewCreated, which receives
        // this root view.
        return inflater.inflate(R.layout.activity_offline_translator, container, false);
    }
    /**
     * Built once per view in bindViews. It cannot be cancelled with the back key, so it stays
     * until a download's completion listener dismisses it.
     */
    private ProgressDialog createProgressDialog() {
        ProgressDialog progressDialog = new ProgressDialog(activityContext);
        progressDialog.setMessage("Downloading...");
        progressDialog.setCancelable(false);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        return progressDialog;
    }
    /**
     * bindViews must run first, because the ad, intent-text, animation and listener steps all use
     * the bound views. fetchDownloadedModels comes after the listeners are set, since its callback
     * later builds the spinners and the view model.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindViews(view);
        // Ads load only when the splash screen left an ad config whose response contains "yes" and
        // the device is online. When offline, or with no config at all, the banner areas are
        // hidden. A config without "yes" changes no visibility and skips init_adds, so the
        // interstitial fields stay null.
        if (SplashActivity.adds != null) {
            String response = SplashActivity.adds.getResponse();
            if (response != null && response.contains("yes")) {
                if (isNetworkConnected()) {
                    // A non-empty AdMob banner id selects AdMob. Otherwise the Facebook banner is
                    // tried with its own id. In both cases the advertiser placeholder stays
                    // visible until a load callback hides it.
                    if (!SplashActivity.adds.getAdmob_Banner_Translation_activity_id().isEmpty()) {

                        rl_showadvertiser.setVisibility(View.VISIBLE);
                        rladmob_parent.setVisibility(View.VISIBLE);
                        fb_adContainerView.setVisibility(View.GONE);
                        loadadmobbanner(view);

                    } else {
                        rl_showadvertiser.setVisibility(View.VISIBLE);
                        rladmob_parent.setVisibility(View.GONE);
                        fb_adContainerView.setVisibility(View.VISIBLE);
                        loadbannerfb(SplashActivity.adds.getFb_Banner_Translation_activity_id(), view);
                    }
                    // Interstitials are prepared only on this online ad path, so the button
                    // handlers must cope with null ad fields everywhere else.
                    init_adds();
                } else {
                    rladmob_parent.setVisibility(View.INVISIBLE);
                    rl_showadvertiser.setVisibility(View.GONE);
                    relbanner_frag.setVisibility(View.GONE);
                }
            }
        }  else {
            rladmob_parent.setVisibility(View.INVISIBLE);
            rl_showadvertiser.setVisibility(View.GONE);
            relbanner_frag.setVisibility(View.GONE);
        }
        // Fills the input from the intent before the listeners are wired, so the text is already
        // in place for the first translate click.
        initOCRText();
        srcTextView.setMovementMethod(new ScrollingMovementMethod());
        targetTextView.setMovementMethod(new ScrollingMovementMethod());
        Animation shake = AnimationUtils.loadAnimation(requireActivity(), R.anim.shake);
        upgrade.startAnimation(shake);
        // Shows the stored coin count. The translate handlers refresh the same view after each
        // change.
        addcoins();
        initSpeaks();
        initViewandListener(view);
        // Asynchronous: the spinners and viewModel exist only once the model query succeeds.
        fetchDownloadedModels(view);
        // Trial rule: with ads removed, the trial flag is on and the install-trial marker is
        // cleared. Otherwise the flag is on until four or more days have passed since the stored
        // free-version date. A difference of 3 keeps it on, and 4 turns it off. The button
        // handlers read this flag through getTrialInfo.
        adsRemoveInfo = PreferenceHelper.getRemoveAdsInfo(activityContext);
        if (adsRemoveInfo) {
            if (PreferenceHelper.getInstallTrialDate(activityContext)) {
                PreferenceHelper.setInstallTrialDate(activityContext, false);
            }
            PreferenceHelper.setTrialInfo(activityContext, true);
        } else {
            PreferenceHelper.setTrialInfo(activityContext, true);
            // date_differance adds one to the month it receives, so these stored parts are treated
            // as a day, a zero-based month and a year.
            int freeVersionDay = date_differance(PreferenceHelper.getFreeVersiondaysDate(activityContext),
                    PreferenceHelper.getFreeVersionmonthDate(activityContext),
                    PreferenceHelper.getFreeVersionyearDate(activityContext));
            if (freeVersionDay >= 4) {
                PreferenceHelper.setTrialInfo(activityContext, false);
            }
        }
        // The how-to-use dialog opens on every view creation for as long as its preference reads
        // true.
        if (PreferenceHelper.getHowToUseDialog(activityContext)) {
            showHowToUseDialog();
        }

    }

    /**
     * Prefills the input with text passed in the host activity's intent under
     * OCRRESULT_TRANSLATE_TEXT_KEY, when that extra holds text.
     */
    private void initOCRText() {
        if (utilsFuntions.isIdSet(activityContext.getIntent().getStringExtra(utilsFuntions.OCRRESULT_TRANSLATE_TEXT_KEY))) {
            String textResult = activityContext.getIntent().getStringExtra(utilsFuntions.OCRRESULT_TRANSLATE_TEXT_KEY);
            srcTextView.setText(textResult);
        }
    }


    /**
     * Builds a 50-dp-high Facebook banner with the given id inside banner_container_fb_tran, which
     * is looked up in the view passed in. On error every banner area, relbanner_frag included, is
     * hidden. On load only the Facebook container stays visible.
     */
    private void loadbannerfb(String id, View view) {
        fbadView = new com.facebook.ads.AdView(activityContext, id, AdSize.BANNER_HEIGHT_50);
        // Find the Ad Container
        LinearLayout bannerContainer = view.findViewById(R.id.banner_container_fb_tran);
        // Add the ad view to your activity layout
        bannerContainer.addView(fbadView);
        // Request an ad
        fbadView.loadAd(fbadView.buildLoadAdConfig().withAdListener(new AdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                // Ad error callback
                rl_showadvertiser.setVisibility(View.GONE);
                rladmob_parent.setVisibility(View.GONE);
                fb_adContainerView.setVisibility(View.GONE);
                relbanner_frag.setVisibility(View.GONE);
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Ad loaded callback
                rladmob_parent.setVisibility(View.GONE);
                rl_showadvertiser.setVisibility(View.GONE);
                fb_adContainerView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Ad clicked callback
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Ad impression logged callback
            }
        }).build());
    }

    /**
     * Reads the coin count from preferences and shows it as text.
     */
    private void addcoins() {
        int addcoins = PreferenceHelper.coinsCollection_getter(activityContext);
        String lastAddedCoints = String.valueOf(addcoins);
        tvaddCoins.setText(lastAddedCoints);
    }

    /**
     * The transparent window background lets the dialog's own layout decide its visible shape.
     */
    private void showHowToUseDialog() {
        HowToUseDialog dialog = new HowToUseDialog(activityContext);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();

    }

    /**
     * Also builds the speaking dialog anew. The engine reports readiness asynchronously to onInit,
     * which sets English as the first language and attaches the progress listener.
     */
    void initSpeaks() {
        // A rebuilt view replaces the engine, so the one before it is released.
        if (mTextToSpeech != null) {
            mTextToSpeech.shutdown();
        }
        process_speak = new Dialog(activityContext);
        process_speak.setContentView(R.layout.dialog_voice_tts);
        process_speak.setTitle(getString(R.string.process_tts));
        mTextToSpeech = new TextToSpeech(activityContext, this);


    }

    /**
     * Starts a load only when no ad is ready, so a loaded ad is not replaced. It expects
     * mInterstitialAd_fb to be set, and init_adds creates it just before the call.
     */
    void interload() {
        if (!mInterstitialAd_fb.isAdLoaded()) {
            mInterstitialAd_fb.loadAd();
        }
    }

    /**
     * Same rule for the translation interstitial. It runs from init_adds and again after that ad
     * is dismissed, to preload the next one.
     */
    void interloadTranslation() {
        if (!mInterstitialAd_fb_clicktranslation.isAdLoaded()) {
            mInterstitialAd_fb_clicktranslation.loadAd();

        }
    }

    /**
     * Builds a standard-size AdMob banner with the translation-screen banner id and adds it to
     * rladmob_parent. A failed load hides every banner area. A successful one hides the
     * placeholder and the Facebook container and shows the AdMob container.
     */
    void loadadmobbanner(View view) {
        String bannerad = SplashActivity.adds.getAdmob_Banner_Translation_activity_id();
        adViewadmob = new AdView(activityContext);
        adViewadmob.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
        adViewadmob.setAdUnitId(bannerad);
        rladmob_parent.addView(adViewadmob);
        AdRequest adRequest = new AdRequest.Builder().build();
        adViewadmob.setAdListener(new com.google.android.gms.ads.AdListener() {
            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                rladmob_parent.setVisibility(View.GONE);
                rl_showadvertiser.setVisibility(View.GONE);
                fb_adContainerView.setVisibility(View.GONE);
                relbanner_frag.setVisibility(View.GONE);
                super.onAdFailedToLoad(loadAdError);
            }

            @Override
            public void onAdLoaded() {
                fb_adContainerView.setVisibility(View.GONE);
                rl_showadvertiser.setVisibility(View.GONE);
                rladmob_parent.setVisibility(View.VISIBLE);
                super.onAdLoaded();
            }
        });
        adViewadmob.loadAd(adRequest);
    }

    /**
     * Loads the interstitials for this screen. The AdMob translation interstitial is requested
     * when its id holds text. Otherwise the Facebook translation interstitial is created and
     * preloaded, provided its id is non-empty. The general Facebook interstitial, used by the
     * settings and upgrade buttons, is created in either case.
     */
    public void init_adds() {
        try {
            admob_id_interstial_btn_click = SplashActivity.adds.getAdmob_Interstitial_Translation_activity_id();
            if (utilsFuntions.isIdSet(admob_id_interstial_btn_click)) {
                requestAdLoading(admob_id_interstial_btn_click);
            } else {
                String id_facebookTran = SplashActivity.adds.getFb_Interstitial_Translation_activity_id();
                if (!id_facebookTran.isEmpty()) {
                    mInterstitialAd_fb_clicktranslation = new com.facebook.ads.InterstitialAd(activityContext, id_facebookTran);
                    interloadTranslation();
                }
            }
            String id_facebookAds = SplashActivity.adds.getFB_Inters_id();
            mInterstitialAd_fb = new com.facebook.ads.InterstitialAd(activityContext, id_facebookAds);
            interload();

        } catch (Exception e) {
            e.printStackTrace();
        }

    }
    /**
     * Returns false at the first permission not yet granted. With the single camera entry in
     * REQUIRED_PERMISSIONS, this is the camera check alone.
     */
    private boolean allPermissionsGranted() {
        for (String permission : REQUIRED_PERMISSIONS) {
            if (ContextCompat.checkSelfPermission(activityContext, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }

        return true;
    }

    /**
     * Returns the whole days from the given day, zero-based month and year to today. A day above
     * 30 rolls into the next month, and a month of 12 or more rolls into the next year, before
     * formatting. For example, day 31 and month 11 become day 1 and month 12, then month 0 of the
     * following year, written as 1/1/<year>. The millisecond gap is divided by 86,400,000 and
     * truncated, so 2.9 days count as 2.
     */
    int date_differance(int t_date, int t_month, int t_year) {
        Date fromdate = null;
        Date todate = null;
        int days1 = 0;
        try {
            if (t_date > 30) {
                t_date -= 30;
                t_month++;
            }
            if (t_month >= 12) {
                t_month = t_month - 12;
                t_year++;
            }

            // month + 1 turns the zero-based month into the one-based month that the dd/MM/yyyy
            // pattern reads.
            String date1 = (t_date) + "/" + (t_month + 1) + "/" + t_year;
            String date2 = currentDate();

            SimpleDateFormat dates = new SimpleDateFormat("dd/MM/yyyy");
            todate = dates.parse(date2);
            fromdate = dates.parse(date1);
        } catch (Exception e) {
            Log.e("DIDN'T WORK", "exception " + e);
        }

        // calculating number of days in between
        long diff = todate.getTime() - fromdate.getTime();
        days1 = (int) (diff / (1000 * 60 * 60 * 24));
        return days1;
    }

    /**
     * Today's date in the same d/M/yyyy form, with a one-based month, so that date_differance
     * parses both strings alike. Numbers without a leading zero still parse under the dd and MM
     * fields.
     */
    private String currentDate() {
        Calendar c1;
        c1 = Calendar.getInstance();
        int crrentDate1 = c1.get(Calendar.DATE);
        int currentMonth1 = c1.get(Calendar.MONTH);
        int crrentYear1 = c1.get(Calendar.YEAR);

        String currDate = crrentDate1 + "/" + (currentMonth1 + 1) + "/" + crrentYear1;
        return currDate;
    }

    /**
     * Wires every button of the screen. Most handlers branch on the trial flag, the network state
     * and the stored ad toggle.
     */
    private void initViewandListener(View view) {

        // Opens the coin screen. Coins are shown in tvaddCoins and are changed by the translate
        // handlers.
        rl_coinscollection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activityContext, CoinActivity.class);
                startActivity(intent);

            }
        });
        // Swaps the two spinner positions, which fires their selection listeners. It then stores
        // langCodeTarget as the new source preference and languageCodeSource as the new target, so
        // the saved pair follows the swap.
        switchButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                int index = sourceLangSelector.getSelectedItemPosition();
                sourceLangSelector.setSelection(targetLangSelector.getSelectedItemPosition());
                targetLangSelector.setSelection(index);
                PreferenceHelper.setLanguageSource(activityContext, langCodeTarget);
                PreferenceHelper.setLanguageTarget(activityContext, languageCodeSource);
            }
        });

        // With the trial flag off, the camera opens only when online, and offline users see the
        // trial-over dialog instead. With it on, the network is not checked. Either way, a missing
        // camera permission is requested, and onRequestPermissionsResult opens the camera once it
        // is granted.
        btnLiveCamera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!PreferenceHelper.getTrialInfo(activityContext)) {
                    if (isNetworkConnected()) {
                        if (allPermissionsGranted()) {
                            Intent intent = new Intent(activityContext, LiveCameraView.class);
                            startActivity(intent);
                        } else {
                            requestPermissions(REQUIRED_PERMISSIONS, REQUEST_CODE_PERMISSIONS);

                        }
                    } else {
                        // Posting to the main looper shows the dialog after this click handler has
                        // returned.
                        Handler mHandler = new Handler(Looper.getMainLooper());
                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                trialInfoOverDialog();
                            }
                        });
                    }
                } else {
                    if (PreferenceHelper.getTrialInfo(activityContext)) {
                        if (allPermissionsGranted()) {
                            Intent intent = new Intent(activityContext, LiveCameraView.class);
                            startActivity(intent);
                        } else {
                            requestPermissions(REQUIRED_PERMISSIONS, REQUEST_CODE_PERMISSIONS);
                        }
                    } else {
                        Handler mHandler = new Handler(Looper.getMainLooper());
                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                trialInfoOverDialog();
                            }
                        });
                    }
                }
            }
        });
        // Translate click. An empty trimmed input only shows a toast. With the trial flag off, the
        // network is required; after that, every path with history compares the input with the
        // newest row, and every path without history goes straight to the ad toggle. Each
        // translating path sets the progress text and posts the untrimmed input to
        // viewModel.sourceText, and the observer in initSpinners shows the result.
        btnTranslateText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Kept in a field so that the result observer can compare it with the newest
                // history row.
                Texttranslations = srcTextView.getText().toString().trim();
                if (!TextUtils.isEmpty(Texttranslations)) {
                    // The product id is re-read on each click, so a purchase stored elsewhere
                    // takes effect on the next translation.
                    prefs = activityContext.getSharedPreferences("PRODUCT_ID_F", Context.MODE_PRIVATE);
                    PRODUCT_ID = prefs.getString("PRODUCT_ID", "No product Purchased");
                    hideSoftKeyboard();
                    if (!PreferenceHelper.getTrialInfo(activityContext)) {
                        if (isNetworkConnected()) {
                            // The newest row is taken to be the last element returned by
                            // getAlldata.
                            if (!db_Translations.HistoryDao().getAlldata().isEmpty()) {
                                List<HistoryEntity> listHis = db_Translations.HistoryDao().getAlldata();
                                int size = listHis.size();
                                // split(":")[1] keeps the text between the first and second colons
                                // of the stored source. A row written as "English:a:b" yields "a".
                                String lastSource = listHis.get(size - 1).getHistext_source().split(":")[1];
                                String typedText = srcTextView.getText().toString();

                                // TextUtils.isEmpty treats null as empty, so this test passes
                                // exactly when lastSource is non-null.
                                if (lastSource != null || !TextUtils.isEmpty(lastSource)) {
                                    // Only new text goes through the ad toggle and the coin step.
                                    // Input that exactly matches the newest history row's text,
                                    // case included, is translated directly in the else below.
                                    if (!Objects.equals(lastSource, typedText)) {
                                                // The stored toggle alternates. "AdmobAd" tries to
                                                // show an interstitial and stores "notshow" when the
                                                // ad closes, fails or is not ready. "notshow"
                                                // translates at once and stores "AdmobAd". With ads
                                                // available, every second new translation is
                                                // therefore preceded by an ad. Any other value
                                                // translates without an ad, and in this branch
                                                // leaves the toggle unchanged.
                                                switch (PreferenceHelper.getAdsshow(activityContext)) {
                                                    case "AdmobAd":
                                                        // The callback is attached before show, so both
                                                        // dismissal and failure are caught. Translation
                                                        // waits until the ad is closed.
                                                        if (mInterstitialAd_Admob_translation_id != null) {
                                                            mInterstitialAd_Admob_translation_id.setFullScreenContentCallback(new FullScreenContentCallback() {
                                                                public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
                                                                    // Called when fullscreen content failed to show.
                                                                    PreferenceHelper.setAdsshow(activityContext, "notshow");
                                                                    // Coins are passed only for users whose stored
                                                                    // product id is still the default.
                                                                    if (PRODUCT_ID.equals("No product Purchased")) {
                                                                        PreferenceHelper.coinsCollection_setter(activityContext, 10);
                                                                        int coinsint = PreferenceHelper.coinsCollection_getter(activityContext);
                                                                        String coinsString = String.valueOf(coinsint);
                                                                        tvaddCoins.setText(coinsString);
                                                                    }
                                                                    // The ad did not show, so the click translates at once.
                                                                    translateSourceText();
                                                                    super.onAdFailedToShowFullScreenContent(adError);
                                                                }

                                                                @Override
                                                                public void onAdShowedFullScreenContent() {
                                                                    // Called when fullscreen content is shown.
                                                                    super.onAdShowedFullScreenContent();
                                                                }

                                                                @Override
                                                                public void onAdDismissedFullScreenContent() {
                                                                    // Preloads the next AdMob interstitial with the id
                                                                    // saved by init_adds. The load callback then
                                                                    // replaces or clears the field.
                                                                    requestAdLoading(admob_id_interstial_btn_click);
                                                                    // The coin info dialog is posted to the main looper
                                                                    // and opens only while its preference is true.
                                                                    if (PreferenceHelper.getCoininfol(activityContext)) {
                                                                        Handler mHandler = new Handler(Looper.getMainLooper());
                                                                        mHandler.post(new Runnable() {
                                                                            @Override
                                                                            public void run() {
                                                                                trialCoinCollectDialog();
                                                                            }
                                                                        });
                                                                    }
                                                                    PreferenceHelper.setAdsshow(activityContext, "notshow");
                                                                    if (PRODUCT_ID.equals("No product Purchased")) {
                                                                        PreferenceHelper.coinsCollection_setter(activityContext, 10);
                                                                        int coinsint = PreferenceHelper.coinsCollection_getter(activityContext);
                                                                        String coinsString = String.valueOf(coinsint);
                                                                        tvaddCoins.setText(coinsString);
                                                                    }
                                                                    String text = srcTextView.getText().toString();
                                                                    hideSoftKeyboard();
                                                                    if (!TextUtils.isEmpty(text)) {
                                                                        setProgressText(targetTextView);
                                                                        viewModel.sourceText.postValue(text.toString());
                                                                    } else {
                                                                        Toast.makeText(activityContext, "No Text Found!", Toast.LENGTH_SHORT).show();
                                                                    }
                                                                    super.onAdDismissedFullScreenContent();
                                                                }
                                                            });
                                                            // The branch test has just confirmed that the field
                                                            // is non-null, so the ad is shown.
                                                            showIntersitialsAd();

                                                        } else if (mInterstitialAd_fb_clicktranslation != null && mInterstitialAd_fb_clicktranslation.isAdLoaded()) {
                                                            mInterstitialAd_fb_clicktranslation.show();
                                                            // This listener's onError passes coins and stores
                                                            // notshow without translating. Its
                                                            // onInterstitialDismissed reloads the ad, may post
                                                            // the coin dialog, stores notshow, passes coins and
                                                            // translates.
                                                            mInterstitialAd_fb_clicktranslation.buildLoadAdConfig().withAdListener(new InterstitialAdListener() {
                                                                @Override
                                                                public void onError(Ad ad, AdError adError) {
                                                                    PreferenceHelper.setAdsshow(activityContext, "notshow");
                                                                    if (PRODUCT_ID.equals("No product Purchased")) {
                                                                        PreferenceHelper.coinsCollection_setter(activityContext, 10);
                                                                        int coinsint = PreferenceHelper.coinsCollection_getter(activityContext);
                                                                        String coinsString = String.valueOf(coinsint);
                                                                        tvaddCoins.setText(coinsString);
                                                                    }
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

                                                                @Override
                                                                public void onInterstitialDisplayed(Ad ad) {

                                                                }

                                                                @Override
                                                                public void onInterstitialDismissed(Ad ad) {
                                                                    interloadTranslation();
                                                                    if (PreferenceHelper.getCoininfol(activityContext)) {
                                                                        Handler mHandler = new Handler(Looper.getMainLooper());
                                                                        mHandler.post(new Runnable() {
                                                                            @Override
                                                                            public void run() {
                                                                                trialCoinCollectDialog();
                                                                            }
                                                                        });
                                                                    }
                                                                    PreferenceHelper.setAdsshow(activityContext, "notshow");
                                                                    if (PRODUCT_ID.equals("No product Purchased")) {
                                                                        PreferenceHelper.coinsCollection_setter(activityContext, 10);
                                                                        int coinsint = PreferenceHelper.coinsCollection_getter(activityContext);
                                                                        String coinsString = String.valueOf(coinsint);
                                                                        tvaddCoins.setText(coinsString);
                                                                    }
                                                                    String text = srcTextView.getText().toString();
                                                                    hideSoftKeyboard();
                                                                    if (!TextUtils.isEmpty(text)) {
                                                                        setProgressText(targetTextView);
                                                                        viewModel.sourceText.postValue(text.toString());

                                                                    } else {
                                                                        Toast.makeText(activityContext, "No Text Found!", Toast.LENGTH_SHORT).show();
                                                                    }
                                                                }
                                                            });
                                                        } else {
                                                            // No ad is ready, so the toggle moves to notshow and
                                                            // the text is translated at once. A missing ad never
                                                            // blocks translation.
                                                            PreferenceHelper.setAdsshow(activityContext, "notshow");
                                                            if (PRODUCT_ID.equals("No product Purchased")) {
                                                                PreferenceHelper.coinsCollection_setter(activityContext, 10);
                                                                int coinsint = PreferenceHelper.coinsCollection_getter(activityContext);
                                                                String coinsString = String.valueOf(coinsint);
                                                                tvaddCoins.setText(coinsString);
                                                            }
                                                            String text = srcTextView.getText().toString();
                                                            hideSoftKeyboard();
                                                            if (!TextUtils.isEmpty(text)) {
                                                                setProgressText(targetTextView);
                                                                viewModel.sourceText.postValue(text.toString());

                                                            } else {
                                                                Toast.makeText(activityContext, "No Text Found!", Toast.LENGTH_SHORT).show();
                                                            }

                                                        }
                                                        break;
                                                    // The ad was skipped this time, and storing AdmobAd
                                                    // makes the next new translation try an ad again.
                                                    case "notshow":
                                                        if (PreferenceHelper.getCoininfol(activityContext)) {
                                                            Handler mHandler = new Handler(Looper.getMainLooper());
                                                            mHandler.post(new Runnable() {
                                                                @Override
                                                                public void run() {
                                                                    trialCoinCollectDialog();
                                                                }
                                                            });
                                                        }
                                                        PreferenceHelper.setAdsshow(activityContext, "AdmobAd");
                                                        if (PRODUCT_ID.equals("No product Purchased")) {
                                                            PreferenceHelper.coinsCollection_setter(activityContext, 10);
                                                            int coinsint = PreferenceHelper.coinsCollection_getter(activityContext);
                                                            String coinsString = String.valueOf(coinsint);
                                                            tvaddCoins.setText(coinsString);
                                                        }
                                                        String text = srcTextView.getText().toString();
                                                        hideSoftKeyboard();
                                                        if (!TextUtils.isEmpty(text)) {
                                                            setProgressText(targetTextView);
                                                            viewModel.sourceText.postValue(text.toString());
                                                        } else {
                                                            Toast.makeText(activityContext, "No Text Found!", Toast.LENGTH_SHORT).show();
                                                        }
                                                        break;
                                                    default:
                                                        // An unknown or unset toggle: translated with coins
                                                        // but no ad.
                                                        if (PRODUCT_ID.equals("No product Purchased")) {
                                                            PreferenceHelper.coinsCollection_setter(activityContext, 10);
                                                            int coinsint = PreferenceHelper.coinsCollection_getter(activityContext);
                                                            String coinsString = String.valueOf(coinsint);
                                                            tvaddCoins.setText(coinsString);
                                                        }
                                                        String inputText = srcTextView.getText().toString();
                                                        hideSoftKeyboard();
                                                        if (!TextUtils.isEmpty(inputText)) {
                                                            setProgressText(targetTextView);
                                                            viewModel.sourceText.postValue(inputText.toString());
                                                        } else {
                                                            Toast.makeText(activityContext, "No Text Found!", Toast.LENGTH_SHORT).show();
                                                        }
                                                        break;
                                                }
                                    } else {
                                        // Same text as the newest history row: translated with no
                                        // ad, no toggle change and no coins.
                                        String text = srcTextView.getText().toString();
                                        hideSoftKeyboard();
                                        if (!TextUtils.isEmpty(text)) {
                                            setProgressText(targetTextView);
                                            viewModel.sourceText.postValue(text.toString());

                                        } else {
                                            // This path reports empty text with the no_item_found
                                            // string resource rather than the fixed toast used
                                            // elsewhere.
                                            Toast.makeText(activityContext, getResources().getString(R.string.no_item_found), Toast.LENGTH_SHORT).show();
                                        }
                                    }
                                }
                            } else {
                                        // No history yet, so there is nothing to compare with and
                                        // every translation goes through the toggle.
                                        switch (PreferenceHelper.getAdsshow(activityContext)) {
                                            case "AdmobAd":
                                                if (mInterstitialAd_Admob_translation_id != null) {
                                                    // Same dismissal handling as the history branch
                                                    // above: reload, optional coin dialog, notshow,
                                                    // coins, then translation.
                                                    mInterstitialAd_Admob_translation_id.setFullScreenContentCallback(new FullScreenContentCallback() {
                                                        public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
                                                            // Called when fullscreen content failed to show.
                                                            PreferenceHelper.setAdsshow(activityContext, "notshow");
                                                            if (PRODUCT_ID.equals("No product Purchased")) {
                                                                PreferenceHelper.coinsCollection_setter(activityContext, 10);
                                                                int coinsint = PreferenceHelper.coinsCollection_getter(activityContext);
                                                                String coinsString = String.valueOf(coinsint);
                                                                tvaddCoins.setText(coinsString);
                                                            }
                                                            // The ad did not show, so the click translates at once.
                                                            translateSourceText();
                                                            super.onAdFailedToShowFullScreenContent(adError);
                                                        }

                                                        @Override
                                                        public void onAdShowedFullScreenContent() {
                                                            // Called when fullscreen content is shown.
                                                            super.onAdShowedFullScreenContent();
                                                        }

                                                        @Override
                                                        public void onAdDismissedFullScreenContent() {
                                                            requestAdLoading(admob_id_interstial_btn_click);
                                                            if (PreferenceHelper.getCoininfol(activityContext)) {
                                                                Handler mHandler = new Handler(Looper.getMainLooper());
                                                                mHandler.post(new Runnable() {
                                                                    @Override
                                                                    public void run() {
                                                                        trialCoinCollectDialog();
                                                                    }
                                                                });
                                                            }
                                                            PreferenceHelper.setAdsshow(activityContext, "notshow");
                                                            if (PRODUCT_ID.equals("No product Purchased")) {
                                                                PreferenceHelper.coinsCollection_setter(activityContext, 10);
                                                                int coinsint = PreferenceHelper.coinsCollection_getter(activityContext);
                                                                String coinsString = String.valueOf(coinsint);
                                                                tvaddCoins.setText(coinsString);
                                                            }
                                                            String text = srcTextView.getText().toString();
                                                            hideSoftKeyboard();
                                                            if (!TextUtils.isEmpty(text)) {
                                                                setProgressText(targetTextView);
                                                                viewModel.sourceText.postValue(text.toString());
                                                            } else {
                                                                Toast.makeText(activityContext, "No Text Found!", Toast.LENGTH_SHORT).show();
                                                            }
                                                        }
                                                    });
                                                    showIntersitialsAd();

                                                } else if (mInterstitialAd_fb_clicktranslation != null && mInterstitialAd_fb_clicktranslation.isAdLoaded()) {
                                                    mInterstitialAd_fb_clicktranslation.show();
                                                    mInterstitialAd_fb_clicktranslation.buildLoadAdConfig().withAdListener(new InterstitialAdListener() {
                                                        @Override
                                                        public void onError(Ad ad, AdError adError) {
                                                            PreferenceHelper.setAdsshow(activityContext, "notshow");
                                                            if (PRODUCT_ID.equals("No product Purchased")) {
                                                                PreferenceHelper.coinsCollection_setter(activityContext, 10);
                                                                int coinsint = PreferenceHelper.coinsCollection_getter(activityContext);
                                                                String coinsString = String.valueOf(coinsint);
                                                                tvaddCoins.setText(coinsString);
                                                            }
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

                                                        @Override
                                                        public void onInterstitialDisplayed(Ad ad) {

                                                        }

                                                        @Override
                                                        public void onInterstitialDismissed(Ad ad) {
                                                            interloadTranslation();
                                                            if (PreferenceHelper.getCoininfol(activityContext)) {
                                                                Handler mHandler = new Handler(Looper.getMainLooper());
                                                                mHandler.post(new Runnable() {
                                                                    @Override
                                                                    public void run() {
                                                                        trialCoinCollectDialog();
                                                                    }
                                                                });
                                                            }
                                                            PreferenceHelper.setAdsshow(activityContext, "notshow");
                                                            if (PRODUCT_ID.equals("No product Purchased")) {
                                                                PreferenceHelper.coinsCollection_setter(activityContext, 10);
                                                                int coinsint = PreferenceHelper.coinsCollection_getter(activityContext);
                                                                String coinsString = String.valueOf(coinsint);
                                                                tvaddCoins.setText(coinsString);
                                                            }
                                                            String text = srcTextView.getText().toString();
                                                            hideSoftKeyboard();
                                                            if (!TextUtils.isEmpty(text)) {
                                                                setProgressText(targetTextView);
                                                                viewModel.sourceText.postValue(text.toString());
                                                            } else {
                                                                Toast.makeText(activityContext, "No Text Found!", Toast.LENGTH_SHORT).show();
                                                            }

                                                        }
                                                    });
                                                } else {
                                                    // No ad of either kind is ready, so the click
                                                    // translates immediately after storing notshow.
                                                    PreferenceHelper.setAdsshow(activityContext, "notshow");
                                                    if (PRODUCT_ID.equals("No product Purchased")) {
                                                        PreferenceHelper.coinsCollection_setter(activityContext, 10);
                                                        int coinsint = PreferenceHelper.coinsCollection_getter(activityContext);
                                                        String coinsString = String.valueOf(coinsint);
                                                        tvaddCoins.setText(coinsString);
                                                    }
                                                    String text = srcTextView.getText().toString();
                                                    hideSoftKeyboard();
                                                    if (!TextUtils.isEmpty(text)) {
                                                        setProgressText(targetTextView);
                                                        viewModel.sourceText.postValue(text.toString());
                                                    } else {
                                                        Toast.makeText(activityContext, "No Text Found!", Toast.LENGTH_SHORT).show();
                                                    }
                                                }
                                                break;
                                            case "notshow":
                                                if (PreferenceHelper.getCoininfol(activityContext)) {
                                                    Handler mHandler = new Handler(Looper.getMainLooper());
                                                    mHandler.post(new Runnable() {
                                                        @Override
                                                        public void run() {
                                                            trialCoinCollectDialog();
                                                        }
                                                    });
                                                }
                                                // Storing AdmobAd here means the next click with no
                                                // history will try an interstitial.
                                                PreferenceHelper.setAdsshow(activityContext, "AdmobAd");
                                                if (PRODUCT_ID.equals("No product Purchased")) {
                                                    PreferenceHelper.coinsCollection_setter(activityContext, 10);
                                                    int coinsint = PreferenceHelper.coinsCollection_getter(activityContext);
                                                    String coinsString = String.valueOf(coinsint);
                                                    tvaddCoins.setText(coinsString);
                                                }
                                                String text = srcTextView.getText().toString();
                                                hideSoftKeyboard();
                                                if (!TextUtils.isEmpty(text)) {
                                                    setProgressText(targetTextView);
                                                    viewModel.sourceText.postValue(text.toString());
                                                } else {
                                                    Toast.makeText(activityContext, "No Text Found!", Toast.LENGTH_SHORT).show();
                                                }
                                                break;
                                            default:
                                                // An unknown or unset toggle is reset to AdmobAd, so
                                                // the next click tries an ad.
                                                PreferenceHelper.setAdsshow(activityContext, "AdmobAd");
                                                if (PRODUCT_ID.equals("No product Purchased")) {
                                                    PreferenceHelper.coinsCollection_setter(activityContext, 10);
                                                    int coinsint = PreferenceHelper.coinsCollection_getter(activityContext);
                                                    String coinsString = String.valueOf(coinsint);
                                                    tvaddCoins.setText(coinsString);
                                                }
                                                String inputText = srcTextView.getText().toString();
                                                hideSoftKeyboard();
                                                if (!TextUtils.isEmpty(inputText)) {
                                                    setProgressText(targetTextView);
                                                    viewModel.sourceText.postValue(inputText.toString());
                                                } else {
                                                    Toast.makeText(activityContext, "No Text Found!", Toast.LENGTH_SHORT).show();
                                                }
                                                break;
                                        }
                            }
                        } else {
                            // Trial flag off and offline: the trial-over dialog is shown instead
                            // of translating.
                            Handler mHandler = new Handler(Looper.getMainLooper());
                            mHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    trialInfoOverDialog();
                                }
                            });
                        }
                    } else if (PreferenceHelper.getTrialInfo(activityContext)) {
                        if (!db_Translations.HistoryDao().getAlldata().isEmpty()) {
                            List<HistoryEntity> listHis = db_Translations.HistoryDao().getAlldata();
                            String lastSource = null;
                            int size = listHis.size();
                            // Here the split is guarded. A stored source with no colon leaves
                            // lastSource null, and the test below then lets this click end without
                            // translating.
                            try {
                                lastSource = listHis.get(size - 1).getHistext_source().split(":")[1];
                            } catch (Exception e) {
                                Log.d("CrashApp", "" + e);
                                Log.d("CrashApp", "" + e.getMessage());
                                e.printStackTrace();
                            }

                            String typedText = srcTextView.getText().toString();
                            if (lastSource != null || !TextUtils.isEmpty(lastSource)) {
                                // Objects.equals is symmetric, so the swapped argument order gives
                                // the same result as in the branch above.
                                if (!Objects.equals(typedText, lastSource)) {
                                    switch (PreferenceHelper.getAdsshow(activityContext)) {
                                        case "AdmobAd":
                                            // Same AdMob path as in the trial-off branch, with the
                                            // dismissal callback doing the translation.
                                            if (mInterstitialAd_Admob_translation_id != null) {
                                                mInterstitialAd_Admob_translation_id.setFullScreenContentCallback(new FullScreenContentCallback() {
                                                    public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
                                                        // Called when fullscreen content failed to show.
                                                        PreferenceHelper.setAdsshow(activityContext, "notshow");
                                                        if (PRODUCT_ID.equals("No product Purchased")) {
                                                            PreferenceHelper.coinsCollection_setter(activityContext, 10);
                                                            int coinsint = PreferenceHelper.coinsCollection_getter(activityContext);
                                                            String coinsString = String.valueOf(coinsint);
                                                            tvaddCoins.setText(coinsString);
                                                        }
                                                        // The ad did not show, so the click translates at once.
                                                        translateSourceText();
                                                        super.onAdFailedToShowFullScreenContent(adError);
                                                    }

                                                    @Override
                                                    public void onAdShowedFullScreenContent() {
                                                        // Called when fullscreen content is shown.
                                                        super.onAdShowedFullScreenContent();
                                                    }

                                                    @Override
                                                    public void onAdDismissedFullScreenContent() {
                                                        requestAdLoading(admob_id_interstial_btn_click);
                                                        if (PreferenceHelper.getCoininfol(activityContext)) {
                                                            Handler mHandler = new Handler(Looper.getMainLooper());
                                                            mHandler.post(new Runnable() {
                                                                @Override
                                                                public void run() {
                                                                    trialCoinCollectDialog();
                                                                }
                                                            });
                                                        }
                                                        PreferenceHelper.setAdsshow(activityContext, "notshow");
                                                        if (PRODUCT_ID.equals("No product Purchased")) {
                                                            PreferenceHelper.coinsCollection_setter(activityContext, 10);
                                                            int coinsint = PreferenceHelper.coinsCollection_getter(activityContext);
                                                            String coinsString = String.valueOf(coinsint);
                                                            tvaddCoins.setText(coinsString);
                                                        }
                                                        String text = srcTextView.getText().toString();
                                                        hideSoftKeyboard();
                                                        if (!TextUtils.isEmpty(text)) {
                                                            setProgressText(targetTextView);
                                                            viewModel.sourceText.postValue(text.toString());
                                                        } else {
                                                            Toast.makeText(activityContext, "No Text Found!", Toast.LENGTH_SHORT).show();
                                                        }
                                                        super.onAdDismissedFullScreenContent();
                                                    }
                                                });
                                                showIntersitialsAd();

                                            } else if (mInterstitialAd_fb_clicktranslation != null && mInterstitialAd_fb_clicktranslation.isAdLoaded()) {
                                                // The Facebook interstitial is shown at once. The
                                                // listener built next describes the dismissal steps,
                                                // which match those of the AdMob path.
                                                mInterstitialAd_fb_clicktranslation.show();
                                                mInterstitialAd_fb_clicktranslation.buildLoadAdConfig().withAdListener(new InterstitialAdListener() {
                                                    @Override
                                                    public void onError(Ad ad, AdError adError) {
                                                        PreferenceHelper.setAdsshow(activityContext, "notshow");
                                                        if (PRODUCT_ID.equals("No product Purchased")) {
                                                            PreferenceHelper.coinsCollection_setter(activityContext, 10);
                                                            int coinsint = PreferenceHelper.coinsCollection_getter(activityContext);
                                                            String coinsString = String.valueOf(coinsint);
                                                            tvaddCoins.setText(coinsString);
                                                        }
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

                                                    @Override
                                                    public void onInterstitialDisplayed(Ad ad) {

                                                    }

                                                    @Override
                                                    public void onInterstitialDismissed(Ad ad) {
                                                        interloadTranslation();
                                                        if (PreferenceHelper.getCoininfol(activityContext)) {
                                                            Handler mHandler = new Handler(Looper.getMainLooper());
                                                            mHandler.post(new Runnable() {
                                                                @Override
                                                                public void run() {
                                                                    trialCoinCollectDialog();
                                                                }
                                                            });
                                                        }
                                                        PreferenceHelper.setAdsshow(activityContext, "notshow");
                                                        if (PRODUCT_ID.equals("No product Purchased")) {
                                                            PreferenceHelper.coinsCollection_setter(activityContext, 10);
                                                            int coinsint = PreferenceHelper.coinsCollection_getter(activityContext);
                                                            String coinsString = String.valueOf(coinsint);
                                                            tvaddCoins.setText(coinsString);
                                                        }
                                                        String text = srcTextView.getText().toString();
                                                        hideSoftKeyboard();
                                                        if (!TextUtils.isEmpty(text)) {
                                                            setProgressText(targetTextView);
                                                            viewModel.sourceText.postValue(text.toString());
                                                        } else {
                                                            Toast.makeText(activityContext, "No Text Found!", Toast.LENGTH_SHORT).show();
                                                        }
                                                    }
                                                });
                                            } else {
                                                // Neither interstitial is ready: the toggle moves to
                                                // notshow and the text is translated immediately.
                                                PreferenceHelper.setAdsshow(activityContext, "notshow");
                                                if (PRODUCT_ID.equals("No product Purchased")) {
                                                    PreferenceHelper.coinsCollection_setter(activityContext, 10);
                                                    int coinsint = PreferenceHelper.coinsCollection_getter(activityContext);
                                                    String coinsString = String.valueOf(coinsint);
                                                    tvaddCoins.setText(coinsString);
                                                }
                                                String text = srcTextView.getText().toString();
                                                hideSoftKeyboard();
                                                if (!TextUtils.isEmpty(text)) {
                                                    setProgressText(targetTextView);
                                                    viewModel.sourceText.postValue(text.toString());

                                                } else {
                                                    Toast.makeText(activityContext, "No Text Found!", Toast.LENGTH_SHORT).show();
                                                }

                                            }
                                            break;
                                        case "notshow":
                                            if (PreferenceHelper.getCoininfol(activityContext)) {
                                                Handler mHandler = new Handler(Looper.getMainLooper());
                                                mHandler.post(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        trialCoinCollectDialog();
                                                    }
                                                });
                                            }
                                            // The skipped-ad turn: the next new translation will
                                            // try an ad again.
                                            PreferenceHelper.setAdsshow(activityContext, "AdmobAd");
                                            if (PRODUCT_ID.equals("No product Purchased")) {
                                                PreferenceHelper.coinsCollection_setter(activityContext, 10);
                                                int coinsint = PreferenceHelper.coinsCollection_getter(activityContext);
                                                String coinsString = String.valueOf(coinsint);
                                                tvaddCoins.setText(coinsString);
                                            }
                                            String text = srcTextView.getText().toString();
                                            hideSoftKeyboard();
                                            if (!TextUtils.isEmpty(text)) {
                                                setProgressText(targetTextView);
                                                viewModel.sourceText.postValue(text.toString());
                                            } else {
                                                Toast.makeText(activityContext, "No Text Found!", Toast.LENGTH_SHORT).show();
                                            }
                                            break;
                                        default:
                                            // An unset toggle is reset to AdmobAd before
                                            // translating.
                                            PreferenceHelper.setAdsshow(activityContext, "AdmobAd");
                                            if (PRODUCT_ID.equals("No product Purchased")) {
                                                PreferenceHelper.coinsCollection_setter(activityContext, 10);
                                                int coinsint = PreferenceHelper.coinsCollection_getter(activityContext);
                                                String coinsString = String.valueOf(coinsint);
                                                tvaddCoins.setText(coinsString);
                                            }
                                            String inputText = srcTextView.getText().toString();
                                            hideSoftKeyboard();
                                            if (!TextUtils.isEmpty(inputText)) {
                                                setProgressText(targetTextView);
                                                viewModel.sourceText.postValue(inputText.toString());
                                            } else {
                                                Toast.makeText(activityContext, "No Text Found!", Toast.LENGTH_SHORT).show();
                                            }
                                            break;
                                    }
                                } else {
                                    // Matches the newest history row, so no ad is shown and no
                                    // coins are passed.
                                    String text = srcTextView.getText().toString();
                                    hideSoftKeyboard();
                                    if (!TextUtils.isEmpty(text)) {
                                        setProgressText(targetTextView);
                                        viewModel.sourceText.postValue(text.toString());
                                    } else {
                                        Toast.makeText(activityContext, "No Text Found!", Toast.LENGTH_SHORT).show();
                                    }
                                }
                            }
                        }else {
                                    // Trial flag on and no history: every click goes through the
                                    // toggle.
                                    switch (PreferenceHelper.getAdsshow(activityContext)){
                                        case "AdmobAd":
                                            if (mInterstitialAd_Admob_translation_id != null) {
                                                // The dismissal callback reloads the ad, may post
                                                // the coin dialog, stores notshow, passes coins and
                                                // only then translates.
                                                mInterstitialAd_Admob_translation_id.setFullScreenContentCallback(new FullScreenContentCallback() {
                                                    public void onAdFailedToShowFullScreenContent(com.google.android.gms.ads.AdError adError) {
                                                        // Called when fullscreen content failed to show.
                                                        if (PRODUCT_ID.equals("No product Purchased")) {
                                                            PreferenceHelper.coinsCollection_setter(activityContext, 10);
                                                            int coinsint = PreferenceHelper.coinsCollection_getter(activityContext);
                                                            String coinsString = String.valueOf(coinsint);
                                                            tvaddCoins.setText(coinsString);
                                                        }
                                                        // The ad did not show, so the click translates at once.
                                                        translateSourceText();
                                                        super.onAdFailedToShowFullScreenContent(adError);
                                                    }

                                                    @Override
                                                    public void onAdShowedFullScreenContent() {
                                                        // Called when fullscreen content is shown.
                                                        super.onAdShowedFullScreenContent();
                                                    }

                                                    @Override
                                                    public void onAdDismissedFullScreenContent() {
                                                        requestAdLoading(admob_id_interstial_btn_click);
                                                        if (PreferenceHelper.getCoininfol(activityContext)) {
                                                            Handler mHandler = new Handler(Looper.getMainLooper());
                                                            mHandler.post(new Runnable() {
                                                                @Override
                                                                public void run() {
                                                                    trialCoinCollectDialog();
                                                                }
                                                            });
                                                        }
                                                        PreferenceHelper.setAdsshow(activityContext, "notshow");
                                                        if (PRODUCT_ID.equals("No product Purchased")) {
                                                            PreferenceHelper.coinsCollection_setter(activityContext, 10);
                                                            int coinsint = PreferenceHelper.coinsCollection_getter(activityContext);
                                                            String coinsString = String.valueOf(coinsint);
                                                            tvaddCoins.setText(coinsString);
                                                        }
                                                        String text = srcTextView.getText().toString();
                                                        hideSoftKeyboard();
                                                        if (!TextUtils.isEmpty(text)) {
                                                            setProgressText(targetTextView);
                                                            viewModel.sourceText.postValue(text.toString());
                                                        } else {
                                                            Toast.makeText(activityContext, "No Text Found!", Toast.LENGTH_SHORT).show();
                                                        }
                                                    }
                                                });
                                                showIntersitialsAd();

                                            } else if (mInterstitialAd_fb_clicktranslation != null && mInterstitialAd_fb_clicktranslation.isAdLoaded()) {
                                                // Shown when the AdMob field is null but the
                                                // Facebook translation interstitial has loaded.
                                                mInterstitialAd_fb_clicktranslation.show();
                                                mInterstitialAd_fb_clicktranslation.buildLoadAdConfig().withAdListener(new InterstitialAdListener() {
                                                    @Override
                                                    public void onError(Ad ad, AdError adError) {
                                                        PreferenceHelper.setAdsshow(activityContext, "notshow");
                                                        if (PRODUCT_ID.equals("No product Purchased")) {
                                                            PreferenceHelper.coinsCollection_setter(activityContext, 10);
                                                            int coinsint = PreferenceHelper.coinsCollection_getter(activityContext);
                                                            String coinsString = String.valueOf(coinsint);
                                                            tvaddCoins.setText(coinsString);
                                                        }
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

                                                    @Override
                                                    public void onInterstitialDisplayed(Ad ad) {

                                                    }

                                                    @Override
                                                    public void onInterstitialDismissed(Ad ad) {
                                                        interloadTranslation();
                                                        if (PreferenceHelper.getCoininfol(activityContext)) {
                                                            Handler mHandler = new Handler(Looper.getMainLooper());
                                                            mHandler.post(new Runnable() {
                                                                @Override
                                                                public void run() {
                                                                    trialCoinCollectDialog();
                                                                }
                                                            });
                                                        }
                                                        PreferenceHelper.setAdsshow(activityContext, "notshow");
                                                        if (PRODUCT_ID.equals("No product Purchased")) {
                                                            PreferenceHelper.coinsCollection_setter(activityContext, 10);
                                                            int coinsint = PreferenceHelper.coinsCollection_getter(activityContext);
                                                            String coinsString = String.valueOf(coinsint);
                                                            tvaddCoins.setText(coinsString);
                                                        }
                                                        String text = srcTextView.getText().toString();
                                                        hideSoftKeyboard();
                                                        if (!TextUtils.isEmpty(text)) {
                                                            setProgressText(targetTextView);
                                                            viewModel.sourceText.postValue(text.toString());
                                                        } else {
                                                            Toast.makeText(activityContext, "No Text Found!", Toast.LENGTH_SHORT).show();
                                                        }
                                                    }
                                                });
                                            } else {
                                                // Nothing to show, so the text is translated
                                                // straight away.
                                                PreferenceHelper.setAdsshow(activityContext, "notshow");
                                                if (PRODUCT_ID.equals("No product Purchased")) {
                                                    PreferenceHelper.coinsCollection_setter(activityContext, 10);
                                                    int coinsint = PreferenceHelper.coinsCollection_getter(activityContext);
                                                    String coinsString = String.valueOf(coinsint);
                                                    tvaddCoins.setText(coinsString);
                                                }
                                                String text = srcTextView.getText().toString();
                                                hideSoftKeyboard();
                                                if (!TextUtils.isEmpty(text)) {
                                                    setProgressText(targetTextView);
                                                    viewModel.sourceText.postValue(text.toString());
                                                } else {
                                                    Toast.makeText(activityContext, "No Text Found!", Toast.LENGTH_SHORT).show();
                                                }

                                            }
                                            break;
                                        case "notshow":
                                            if (PreferenceHelper.getCoininfol(activityContext)) {
                                                Handler mHandler = new Handler(Looper.getMainLooper());
                                                mHandler.post(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        trialCoinCollectDialog();
                                                    }
                                                });
                                            }
                                            // After a skipped ad, storing AdmobAd returns the
                                            // toggle to the ad turn.
                                            PreferenceHelper.setAdsshow(activityContext, "AdmobAd");
                                            if (PRODUCT_ID.equals("No product Purchased")) {
                                                PreferenceHelper.coinsCollection_setter(activityContext, 10);
                                                int coinsint = PreferenceHelper.coinsCollection_getter(activityContext);
                                                String coinsString = String.valueOf(coinsint);
                                                tvaddCoins.setText(coinsString);
                                            }
                                            String text = srcTextView.getText().toString();
                                            hideSoftKeyboard();
                                            if (!TextUtils.isEmpty(text)) {
                                                setProgressText(targetTextView);
                                                viewModel.sourceText.postValue(text.toString());
                                            } else {
                                                Toast.makeText(activityContext, "No Text Found!", Toast.LENGTH_SHORT).show();
                                            }
                                            break;
                                        default:
                                            // An unset toggle is reset to AdmobAd. This default
                                            // branch leaves the keyboard as it is.
                                            PreferenceHelper.setAdsshow(activityContext, "AdmobAd");
                                            if (PRODUCT_ID.equals("No product Purchased")) {
                                                PreferenceHelper.coinsCollection_setter(activityContext, 10);
                                                int coinsint = PreferenceHelper.coinsCollection_getter(activityContext);
                                                String coinsString = String.valueOf(coinsint);
                                                tvaddCoins.setText(coinsString);
                                            }
                                            String inputText = srcTextView.getText().toString();
                                            if (!TextUtils.isEmpty(inputText)) {
                                                setProgressText(targetTextView);
                                                viewModel.sourceText.postValue(inputText.toString());
                                            } else {
                                                Toast.makeText(activityContext, "No Text Found!", Toast.LENGTH_SHORT).show();
                                            }
                                            break;
                                    }
                        }
                    } else {
                        // Trial flag off and offline: the trial-over dialog is shown.
                        Handler mHandler = new Handler(Looper.getMainLooper());
                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                trialInfoOverDialog();
                            }
                        });
                    }
                } else {
                    // Reached when the trimmed input is empty, including input made only of
                    // whitespace.
                    Toast.makeText(activityContext, "No Text Found!", Toast.LENGTH_SHORT).show();
                }
            }
        });
        // Starts free-form speech recognition in the source language with request code 1, which
        // onActivityResult handles. With the trial flag off, offline users see the trial-over
        // dialog. With it on, offline users get a network-error toast.
        btnTranslatedVoice.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (!PreferenceHelper.getTrialInfo(activityContext)) {
                    if (isNetworkConnected()) {
                        hideSoftKeyboard();
                        if (isNetworkConnected()) {
                            Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
                            intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
                            intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, languageCodeSource);
                            intent.putExtra(RecognizerIntent.EXTRA_PROMPT, getString(R.string.speech_prompt));
                            try {
                                // Devices without a recogniser throw ActivityNotFoundException,
                                // which is caught to show a toast.
                                startActivityForResult(intent, 1);
                            } catch (ActivityNotFoundException a) {
                                Toast.makeText(activityContext, getString(R.string.language_not_supported), Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            Toast.makeText(activityContext, getResources().getString(R.string.network_error), Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Handler mHandler = new Handler(Looper.getMainLooper());
                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                trialInfoOverDialog();
                            }
                        });
                    }

                } else {
                    if (PreferenceHelper.getTrialInfo(activityContext)) {
                        hideSoftKeyboard();
                        if (isNetworkConnected()) {
                            Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
                            intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
                            intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, languageCodeSource);
                            intent.putExtra(RecognizerIntent.EXTRA_PROMPT, getString(R.string.speech_prompt));
                            try {
                                startActivityForResult(intent, 1);
                            } catch (ActivityNotFoundException a) {
                                Toast.makeText(activityContext, getString(R.string.language_not_supported), Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            Toast.makeText(activityContext, getResources().getString(R.string.network_error), Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Handler mHandler = new Handler(Looper.getMainLooper());
                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                trialInfoOverDialog();
                            }
                        });
                    }
                }
            }
        });
        btnClearText.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // Only the outline favourite icon's image is reset here. The visibility of both
                // favourite icons stays as it is.
                btnfavouriteText.setImageResource(R.drawable.favouritebutton1);
                srcTextView.setText("");
                targetTextView.setText("");
            }
        });
        btnSpeakText.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // Speaks targetTranslatedText, the last result, in the target language, so edits
                // made to the view afterwards are not spoken. It needs the network.
                if (isNetworkConnected()) {
                    if (!TextUtils.isEmpty(targetTranslatedText)) {
                        speakOutTranslate(targetTranslatedText, langCodeTarget);

                    } else {
                        Toast.makeText(activityContext, "No Text To Speak!", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(activityContext, getResources().getString(R.string.network_error), Toast.LENGTH_SHORT).show();
                }
            }
        });
        btnShareText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shares whatever the target view shows, which can also be the progress message
                // while a translation is pending.
                String str = targetTextView.getText().toString();
                if (!TextUtils.isEmpty(str)) {
                    ShareTranslatedText(str);
                } else {
                    Toast.makeText(activityContext, "No Text For Sharing", Toast.LENGTH_SHORT).show();
                }
            }
        });
        btnCopyText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Copies whatever the target view currently shows.
                String str = targetTextView.getText().toString();
                if (!TextUtils.isEmpty(str)) {
                    copytext(str);
                } else {
                    Toast.makeText(activityContext, "No Text For Copying", Toast.LENGTH_SHORT).show();

                }
            }
        });
        btnfavouriteText.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // Both views must hold text, but the favourite stored is the last translated pair
                // from the fields, not the view contents. The icons then swap to the filled one.
                if (!TextUtils.isEmpty(targetTextView.getText().toString()) && !TextUtils.isEmpty(srcTextView.getText().toString())) {
                    favModelEntity = new FavEntity(srcTranslatedText, targetTranslatedText);
                    db_Translations.FavDao().insertAll(favModelEntity);
                    btnfavouriteText.setVisibility(View.INVISIBLE);
                    btnfavouriteTextfill.setVisibility(View.VISIBLE);
                } else {
                    Toast.makeText(activityContext, "Please Translate Text First.", Toast.LENGTH_SHORT).show();
                }
            }
        });
        btnfavouriteTextfill.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                listfavData = db_Translations.FavDao().getAlldata();
                // Removal goes through deleteFromFavByTrans, matched by the last translated text.
                // The icons then swap back.
                if (!TextUtils.isEmpty(targetTranslatedText) && !TextUtils.isEmpty(targetTextView.getText().toString())) {
                    db_Translations.FavDao().deleteFromFavByTrans(targetTranslatedText);
                    btnfavouriteText.setVisibility(View.VISIBLE);
                    btnfavouriteTextfill.setVisibility(View.INVISIBLE);
                }
            }
        });
        btnSettings.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Settings opens directly when no general Facebook interstitial is loaded, which
                // includes the case where init_adds never created one.
                if (mInterstitialAd_fb != null && mInterstitialAd_fb.isAdLoaded()) {
                    mInterstitialAd_fb.show();
                    mInterstitialAd_fb.buildLoadAdConfig().withAdListener(new InterstitialAdListener() {
                        @Override
                        public void onError(Ad ad, AdError adError) {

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

                        @Override
                        public void onInterstitialDisplayed(Ad ad) {

                        }

                        @Override
                        public void onInterstitialDismissed(Ad ad) {
                            Intent setting_intent = new Intent(requireContext(), Setting.class);
                            startActivity(setting_intent);
                        }
                    });
                } else {
                    Intent setting_intent = new Intent(requireActivity(), Setting.class);
                    startActivity(setting_intent);
                }

            }
        });
        upgrade.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The subscription screen opens directly when no general Facebook interstitial is
                // loaded.
                if (mInterstitialAd_fb != null && mInterstitialAd_fb.isAdLoaded()) {
                    mInterstitialAd_fb.buildLoadAdConfig().withAdListener(new InterstitialAdListener() {
                        @Override
                        public void onError(Ad ad, AdError adError) {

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

                        @Override
                        public void onInterstitialDisplayed(Ad ad) {

                        }

                        @Override
                        public void onInterstitialDismissed(Ad ad) {
                            Intent subIntent = new Intent(activityContext, Subcription.class);
                            startActivity(subIntent);
                        }
                    });
                } else {
                    Intent subIntent = new Intent(activityContext, Subcription.class);
                    startActivity(subIntent);
                }

            }
        });

    }

    /**
     * Shows the held AdMob interstitial over the host activity. Callers attach its
     * FullScreenContentCallback first.
     */
    void showIntersitialsAd() {
        if (mInterstitialAd_Admob_translation_id != null) {
            mInterstitialAd_Admob_translation_id.show(activityContext);
        }
    }

    /**
     * A plain ad request with no extras.
     */
    public AdRequest getAdRequest() {
        AdRequest.Builder builder = new AdRequest.Builder();

        return builder.build();
    }

    /**
     * Asynchronous: mInterstitialAd_Admob_translation_id keeps its previous value until this
     * callback runs, then holds either the new ad or null.
     */
    void requestAdLoading(String InterAd_Id) {
        AdRequest adRequest = getAdRequest();
        InterstitialAd.load(activityContext, InterAd_Id, adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        mInterstitialAd_Admob_translation_id = interstitialAd;

                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {

                        mInterstitialAd_Admob_translation_id = null;

                    }
                });
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Changes only the passed configuration object, after the superclass has handled it. Both
        // orientations set the same small-size value.
        if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            newConfig.screenLayout = Configuration.SCREENLAYOUT_SIZE_SMALL;
        } else if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            newConfig.screenLayout = Configuration.SCREENLAYOUT_SIZE_SMALL;
        }
    }

    /**
     * A grant opens the live camera at once. A denial finishes the whole host activity, not only
     * this fragment.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == REQUEST_CODE_PERMISSIONS) {
            if (allPermissionsGranted()) {
                startActivity(new Intent(activityContext, LiveCameraView.class));
            } else {
                Toast.makeText(activityContext, "Permissions not granted by the user.", Toast.LENGTH_SHORT).show();
                activityContext.finish();
            }
        }
    }

    /**
     * Sets the engine language from the given code on every call. Missing data shows a toast and
     * opens the engine's data installer, and an unsupported language shows a toast. Otherwise the
     * dialog opens and the text is spoken with queue mode 0, which flushes anything still being
     * spoken.
     */
    private void speakOutTranslate(String msg, String langCode) {
        int result = this.mTextToSpeech.setLanguage(new Locale(langCode));
        if (result == TextToSpeech.LANG_MISSING_DATA) {
            Toast.makeText(this.activityContext, getString(R.string.language_pack_missing), Toast.LENGTH_SHORT).show();
            Intent installIntent = new Intent();
            installIntent.setAction(TextToSpeech.Engine.ACTION_INSTALL_TTS_DATA);
            startActivity(installIntent);
        } else if (result == TextToSpeech.LANG_NOT_SUPPORTED) {
            Toast.makeText(this.activityContext, getString(R.string.language_not_supported), Toast.LENGTH_SHORT).show();
        } else {
            this.process_speak.show();
            this.map.put("utteranceId", "UniqueID");
            this.mTextToSpeech.speak(msg, 0, this.map);
        }
    }

    /**
     * Opens the system chooser for plain-text sharing, with a fixed subject and an empty chooser
     * title.
     */
    void ShareTranslatedText(String msg) {
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Subject Here");
        sendIntent.putExtra(Intent.EXTRA_TEXT, msg);
        startActivity(Intent.createChooser(sendIntent, ""));
    }

    /**
     * Finds every view this fragment touches and builds the shared download dialog. onViewCreated
     * calls it before any other setup.
     */
    void bindViews(View view) {
        progressDialog = createProgressDialog();

        rladmob_parent = view.findViewById(R.id.ad_view_container_frag);
        fb_adContainerView = view.findViewById(R.id.ad_view_fb_container_tran);
        rl_showadvertiser = view.findViewById(R.id.ad_view_advertiser);
        relbanner_frag = view.findViewById(R.id.relbanner_frag);
        rl_coinscollection = view.findViewById(R.id.rl_coinscollection);
        tvaddCoins = view.findViewById(R.id.tvaddtext);
        upgrade = view.findViewById(R.id.imgageviewupgrade);
        switchButton = view.findViewById(R.id.image_swap);
        btnSettings = view.findViewById(R.id.setting);
        btnClearText = view.findViewById(R.id.clear_text);
        btnfavouriteText = view.findViewById(R.id.image_fav);
        btnfavouriteTextfill = view.findViewById(R.id.image_fav_fill);
        btnShareText = view.findViewById(R.id.share_from_text);
        btnCopyText = view.findViewById(R.id.copy_from_text);
        btnSpeakText = view.findViewById(R.id.image_speak);
        btnTranslatedVoice = view.findViewById(R.id.image_listen);
        srcTextView = view.findViewById(R.id.text_input);
        targetTextView = view.findViewById(R.id.text_translated);
        sourceLangSelector = view.findViewById(R.id.spinner_language_from);
        targetLangSelector = view.findViewById(R.id.spinner_language_to);
        btnTranslateText = view.findViewById(R.id.button_translate);
        btnLiveCamera = view.findViewById(R.id.imageview_camra);

    }

    /**
     * Puts the in-progress message in the target view until the observer writes the result or an
     * error.
     */
    private void setProgressText(TextView tv) {
        tv.setText(getContext().getString(R.string.translate_progress));
    }

    /**
     * Hands the typed text to the view model, as a dismissed translation interstitial does, or
     * reports that there is none.
     */
    private void translateSourceText() {
        String text = srcTextView.getText().toString();
        hideSoftKeyboard();
        if (!TextUtils.isEmpty(text)) {
            setProgressText(targetTextView);
            viewModel.sourceText.postValue(text);
        } else {
            Toast.makeText(activityContext, "No Text Found!", Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Places the text on the clipboard as plain text with a fixed label, and confirms with a long
     * toast.
     */
    void copytext(String Text) {
        ClipboardManager clipboardManager = (ClipboardManager) activityContext.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clipData = ClipData.newPlainText("Language Translator", Text);
        clipboardManager.setPrimaryClip(clipData);
        Toast.makeText(activityContext, "Copy Text to Clip Board", Toast.LENGTH_LONG).show();
    }

    /**
     * Stored before super, so it is ready when onCreate reads it. The cast requires the host to be
     * an Activity.
     */
    @Override
    public void onAttach(@NonNull Context context) {
        activityContext = (Activity) context;
        super.onAttach(context);
    }

    /**
     * Asks ML Kit for the translation models on the device. On success their codes are sorted into
     * listLangDownloaded and initSpinners builds the spinners. On failure nothing further runs, so
     * the spinners stay empty and viewModel stays null.
     */
    private void fetchDownloadedModels(View view) {
        modelManager
                .getDownloadedModels(TranslateRemoteModel.class)
                .addOnSuccessListener(
                        new OnSuccessListener<Set<TranslateRemoteModel>>() {
                            @Override
                            public void onSuccess(Set<TranslateRemoteModel> remoteModels) {
                                List<String> langList = new ArrayList<>(remoteModels.size());

                                for (TranslateRemoteModel currentLang : remoteModels) {
                                    langList.add(currentLang.getLanguage());
                                }
                                Collections.sort(langList);
                                listLangDownloaded = langList;
                                initSpinners(view);
                            }
                        });
    }


    /**
     * Obtains the view model scoped to the host activity, so it outlives this fragment's
     * recreation. Each spinner is restored to its saved language when that model is downloaded;
     * otherwise a random downloaded language is picked, stored and selected. setSelection then
     * fires the listeners, which set the codes and the view model's languages.
     */
    private void initSpinners(View view) {
        viewModel = new ViewModelProvider(requireActivity()).get(TranslateViewModel.class);
        listLanguages = viewModel.getAvailableLanguages();
        customAdapterSpinner = new LanguageAdapterSpinner(activityContext, listLanguages, listLangDownloaded);
        sourceLangSelector.setAdapter(customAdapterSpinner);
        targetLangSelector.setAdapter(customAdapterSpinner);
        sourceSelectedLanguage = PreferenceHelper.getLanguageSource(activityContext);
        targetSelectedLanguage = PreferenceHelper.getLanguageTarget(activityContext);
        if (listLangDownloaded.contains(sourceSelectedLanguage)) {
            sourceLangSelector.setSelection(customAdapterSpinner.getPosition(new TranslateViewModel.Language(sourceSelectedLanguage)));
        } else {
            Random random = new Random();
            // Example: with downloaded codes [de, en, fr], nextInt(3) returns 0, 1 or 2 and picks
            // that code.
            int numberinlistsource = random.nextInt(listLangDownloaded.size());
            String languagesource = listLangDownloaded.get(numberinlistsource);
            if (!TextUtils.isEmpty(languagesource)) {
                PreferenceHelper.setLanguageSource(activityContext, languagesource);
                sourceLangSelector.setSelection(customAdapterSpinner.getPosition(new TranslateViewModel.Language(languagesource)));
            } else {
                PreferenceHelper.setLanguageSource(activityContext, "en");
                sourceLangSelector.setSelection(customAdapterSpinner.getPosition(new TranslateViewModel.Language("en")));
            }
        }
        if (listLangDownloaded.contains(targetSelectedLanguage)) {
            targetLangSelector.setSelection(customAdapterSpinner.getPosition(new TranslateViewModel.Language(targetSelectedLanguage)));
        } else {
            Random random = new Random();
            int numberinlistsource = random.nextInt(listLangDownloaded.size());
            String languagevalue = listLangDownloaded.get(numberinlistsource);
            if (!TextUtils.isEmpty(languagevalue)) {
                PreferenceHelper.setLanguageTarget(activityContext, languagevalue);
                targetLangSelector.setSelection(customAdapterSpinner.getPosition(new TranslateViewModel.Language(languagevalue)));
            } else {
                PreferenceHelper.setLanguageSource(activityContext, "en");
                targetLangSelector.setSelection(customAdapterSpinner.getPosition(new TranslateViewModel.Language("en")));
            }
        }
        // Records the selected code and name. If that model is missing and the device is online, a
        // download starts; offline, a toast appears and the language stays selected without a
        // model. The saved source preference changes only for an already downloaded language. The
        // adapter object is then rebuilt from the updated list, and its item at the selected
        // position becomes viewModel.sourceLang.
        sourceLangSelector.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                TranslateViewModel.Language lang = customAdapterSpinner.getItem(sourceLangSelector.getSelectedItemPosition());
                languageCodeSource = lang.getCode();
                languageCodeSourceName = lang.getDisplayName();
                if (!listLangDownloaded.contains(customAdapterSpinner.getItem(sourceLangSelector.getSelectedItemPosition()).getCode())) {
                    if (isNetworkConnected()) {
                        Handler mHandler = new Handler(Looper.getMainLooper());
                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                // The trial info dialog opens only while its don't-show preference
                                // reads true.
                                if (PreferenceHelper.getDontshowTrial(activityContext)) {
                                    trialInfoDialog();
                                }
                            }
                        });
                        // The code is added before the download finishes, so reselecting the
                        // language does not start a second download. From here on the list holds
                        // requested models as well as completed ones, until a download fails.
                        listLangDownloaded.add(lang.getCode());
                        downloadLanguage(lang);
                    } else {
                        Toast.makeText(activityContext, "No Internet Connection!", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    PreferenceHelper.setLanguageSource(activityContext, lang.getCode());
                }
                customAdapterSpinner = new LanguageAdapterSpinner(activityContext, listLanguages, listLangDownloaded);
                customAdapterSpinner.setNotifyOnChange(true);
                viewModel.sourceLang.setValue(customAdapterSpinner.getItem(position));

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // Mirrors the source listener, except that the download starts before the code is added,
        // and the target preference is saved even while the model is still downloading.
        targetLangSelector.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                TranslateViewModel.Language lang = customAdapterSpinner.getItem(targetLangSelector.getSelectedItemPosition());
                langCodeTarget = lang.getCode();
                langCodeTargetName = lang.getDisplayName();
                if (!listLangDownloaded.contains(customAdapterSpinner.getItem(targetLangSelector.getSelectedItemPosition()).getCode())) {
                    if (isNetworkConnected()) {
                        Handler mHandler = new Handler(Looper.getMainLooper());
                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                if (PreferenceHelper.getDontshowTrial(activityContext)) {
                                    trialInfoDialog();
                                }
                            }
                        });
                        downloadLanguage(lang);
                        listLangDownloaded.add(lang.getCode());
                        PreferenceHelper.setLanguageTarget(activityContext, lang.getCode());
                    } else {
                        Toast.makeText(activityContext, "No Internet Connection!", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    PreferenceHelper.setLanguageTarget(activityContext, lang.getCode());
                }
                customAdapterSpinner = new LanguageAdapterSpinner(activityContext, listLanguages, listLangDownloaded);
                customAdapterSpinner.setNotifyOnChange(true);
                customAdapterSpinner.notifyDataSetChanged();
                viewModel.targetLang.setValue(customAdapterSpinner.getItem(position));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // Handles each translation result. It resets the favourite icon and shows either the error
        // or the text. A result sets srcTranslatedText and targetTranslatedText, which the favourite
        // and speak buttons use, to the bare input and result. When Setting.switchState is on, it
        // also writes a history row unless that row would repeat the newest one.
        viewModel.translatedText.observe(getViewLifecycleOwner(), resultOrError -> {
            // The filled favourite icon belongs to the previous result, so any new result brings
            // back the outline icon.
            if (btnfavouriteTextfill.getVisibility() == View.VISIBLE) {
                btnfavouriteTextfill.setVisibility(View.INVISIBLE);
                btnfavouriteText.setVisibility(View.VISIBLE);
            }
            // An error is shown as the view's error marker, while the previous result fields stay
            // unchanged.
            if (resultOrError.error != null) {
                targetTextView.setError(resultOrError.error.getLocalizedMessage());
            } else {
                targetTextView.setText(resultOrError.result);
                if (!TextUtils.isEmpty(resultOrError.result)) {
                    srcTranslatedText = srcTextView.getText().toString();
                    targetTranslatedText = resultOrError.result;
                    if (Setting.switchState) {
                        // History rows take the form "<language name>:<text>". The translate button
                        // splits them on ":" and expects this form.
                        hisModelEntity = new HistoryEntity(languageCodeSourceName + ":" + srcTranslatedText,
                                langCodeTargetName + ":" + targetTranslatedText);
                        List<HistoryEntity> listHis = db_Translations.HistoryDao().getAlldata();
                        if (listHis.size() != 0) {
                            int size = listHis.size();
                            String lastSource = listHis.get(size - 1).getHistext_source().split(":")[1];
                            String lastTarget = listHis.get(size - 1).getHistext_target().split(":")[1];
                            // The duplicate test ignores case. It compares the trimmed typed input
                            // with the newest row's source, and the result with its target. For
                            // example, a newest row of English:Hello and French:Bonjour, with
                            // input hello giving bonjour, is skipped. Texttranslations is null
                            // before the first translate click, so until then every result is
                            // inserted.
                            if (Texttranslations != null && Texttranslations.equalsIgnoreCase(lastSource) && targetTranslatedText.equalsIgnoreCase(lastTarget)) {
                                Log.d("MatchCase", "Data Already Insterted");
                            } else {
                                db_Translations.HistoryDao().insertAll(hisModelEntity);
                            }
                        } else {
                            db_Translations.HistoryDao().insertAll(hisModelEntity);
                        }
                    }
                }
            }
        });
        // Observed with an empty body; this fragment does not use the list.
        viewModel.availableModels.observe(getViewLifecycleOwner(), list -> {});

    }


    /**
     * Shown when a language without a model is selected online. The transparent window lets the
     * dialog's own layout define its look.
     */
    private void trialInfoDialog() {
        OfflineTrialDialog dialog = new OfflineTrialDialog(activityContext);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
    }

    /**
     * Shown when the trial flag and network checks block a feature.
     */
    private void trialInfoOverDialog() {
        OfflineTrialOverDialog dialog = new OfflineTrialOverDialog(activityContext);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
    }

    /**
     * Shown after a translation while the coin info preference is true.
     */
    private void trialCoinCollectDialog() {
        offcoininfodialog dialog = new offcoininfodialog(activityContext);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
    }

    /**
     * Builds the ML Kit descriptor for the translation model of one language code.
     */
    private TranslateRemoteModel getModel(String languageCode) {
        return new TranslateRemoteModel.Builder(languageCode).build();
    }

    /**
     * Shows the shared progress dialog and asks ML Kit to download the model; the builder sets no
     * download conditions. The code is first mapped through TranslateLanguage.fromLanguageTag,
     * which gives the form the model builder takes.
     */
    void downloadLanguage(TranslateViewModel.Language lang) {

        progressDialog.show();
        TranslateRemoteModel model = getModel(TranslateLanguage.fromLanguageTag(lang.getCode()));
        modelManager.download(model, new DownloadConditions.Builder().build())
                .addOnCompleteListener(new OnCompleteListener<Void>() {
                    @Override
                    public void onComplete(@NonNull Task<Void> task) {
                        // Success and failure are handled alike: the dialog is dismissed if it is
                        // showing, and ontimecall flips. The dialog is shared, so with two
                        // downloads running it closes when the first one finishes. A failed
                        // language no longer counts as downloaded.
                        if (task.isSuccessful()) {
                            if (ontimecall) {
                                if (progressDialog.isShowing()) {
                                    progressDialog.dismiss();
                                }
                                ontimecall = false;
                            } else {
                                if (progressDialog.isShowing()) {
                                    progressDialog.dismiss();
                                }
                                ontimecall = true;
                            }
                        } else {
                            listLangDownloaded.remove(lang.getCode());
                            if (ontimecall) {
                                if (progressDialog.isShowing()) {
                                    progressDialog.dismiss();
                                }
                                ontimecall = false;
                            } else {
                                if (progressDialog.isShowing()) {
                                    progressDialog.dismiss();
                                }
                                ontimecall = true;
                            }
                        }
                    }
                }).addOnCanceledListener(new OnCanceledListener() {
            @Override
            public void onCanceled() {

            }
        });


    }

    /**
     * Reports whether an active network has a usable transport. From API 23 on, the active
     * network's capabilities must list cellular, ethernet, VPN, Wi-Fi or Bluetooth, and missing
     * capabilities fall through to false. Before that, the active network must be connected and of
     * mobile or Wi-Fi type. Only the transport is tested, not whether the internet can be reached.
     */
    public boolean isNetworkConnected() {
        ConnectivityManager catch_manager = (ConnectivityManager) activityContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        boolean is3g = false;
        boolean isWifi = false;
        if (catch_manager == null) {
            return false;
        }

        // API 23 or later
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)   {
            Network activeNetwork = catch_manager.getActiveNetwork();
            if (activeNetwork == null) {
                return false;
            }
            NetworkCapabilities capabilities = catch_manager.getNetworkCapabilities(activeNetwork);
            if (capabilities != null) {
                return capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                        || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
                        || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN)
                        || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                        || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH);
            }
        }
        else {
            // older api
            NetworkInfo netInfo = catch_manager.getActiveNetworkInfo();
            if (netInfo != null) {

                if (netInfo.isConnected()) {
                    is3g = netInfo.getType() == ConnectivityManager.TYPE_MOBILE;
                    isWifi = netInfo.getType() == ConnectivityManager.TYPE_WIFI;
                }
            }
            return is3g || isWifi;
        }
        return false;
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request code 1 is the speech recognition started by the voice button. A null data intent
        // does nothing.
        switch (requestCode) {
            case 1: {
                if (null != data) {
                    ArrayList<String> text = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
                    final ArrayList<String> textMatch = text;
                    // The recogniser's candidates are listed in a dialog. Tapping one fills the
                    // input, shows the progress text and posts it to viewModel.sourceText, which
                    // skips the trial, ad and coin steps of the translate button.
                    final Dialog dialog = new Dialog(activityContext);
                    dialog.setContentView(R.layout.dialog_matches_lists);
                    dialog.setTitle(getString(R.string.select_matching_text));
                    ListView textlist = dialog.findViewById(R.id.list);
                    ArrayAdapter<String> adapter = new ArrayAdapter<String>(activityContext, android.R.layout.simple_list_item_1, text);
                    textlist.setAdapter(adapter);
                    textlist.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view,
                                                int position, long id) {
                            String voiceData = textMatch.get(position);
                            if (!TextUtils.isEmpty(voiceData)) {
                                setProgressText(targetTextView);
                                srcTextView.setText(voiceData);
                                viewModel.sourceText.postValue(voiceData.toString());
                                dialog.dismiss();
                            } else {
                                dialog.dismiss();
                                Toast.makeText(activityContext, "No Text Found!", Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
                    dialog.show();
                }
            }
        }
    }

    /**
     * Reads back the values stored in onSaveInstanceState, under the same keys, when there is a
     * saved state.
     */
    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        if (savedInstanceState != null) {
            targetTranslatedText = savedInstanceState.getString("targettext");
            srcTranslatedText = savedInstanceState.getString("srctext");
            languageCodeSourceName = savedInstanceState.getString("srcname");
            langCodeTargetName = savedInstanceState.getString("targetname");
        }
    }

    /**
     * These keys must match the ones read in onViewStateRestored. Both languages' names are saved,
     * but not their codes.
     */
    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        outState.putString("targettext", targetTranslatedText);
        outState.putString("srctext", srcTranslatedText);
        outState.putString("targetname", langCodeTargetName);
        outState.putString("srcname", languageCodeSourceName);
        super.onSaveInstanceState(outState);
    }
    /**
     * Resumes the AdMob banner with the fragment; onPause pauses it again.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (adViewadmob != null) {
            adViewadmob.resume();
        }
    }

    /**
     * Stops speech and closes its dialog when the screen is left. process_speak is created in
     * onViewCreated, so this expects the view to have been created.
     */
    @Override
    public void onPause() {
        if (adViewadmob != null) {
            adViewadmob.pause();
        }
        if (mTextToSpeech != null) {
            mTextToSpeech.stop();
        }
        if (process_speak.isShowing()) {
            process_speak.dismiss();
        }
        super.onPause();
    }

    /**
     * Releases every ad object and the speech engine. Calling stop before shutdown ends any
     * utterance still playing.
     */
    @Override
    public void onDestroy() {
        if (adViewadmob != null) {
            adViewadmob.destroy();
        }
        if (fbadView != null) {
            fbadView.destroy();
        }
        if (mInterstitialAd_fb != null) {
            mInterstitialAd_fb.destroy();
        }
        if (mInterstitialAd_fb_clicktranslation != null) {
            mInterstitialAd_fb_clicktranslation.destroy();
        }
        if (mTextToSpeech != null) {
            mTextToSpeech.stop();
            mTextToSpeech.shutdown();
        }
        if (process_speak.isShowing()) {
            process_speak.dismiss();
        }
        super.onDestroy();
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }
    /**
     * Hides the keyboard using the focused view's window token. With no focused view, a new view
     * that is not attached supplies the token.
     */
    public void hideSoftKeyboard() {
        InputMethodManager inputMethodManager =
                (InputMethodManager) activityContext.getSystemService(
                        Activity.INPUT_METHOD_SERVICE);
        View v=  activityContext.getCurrentFocus();
        if(v==null)
            v = new View(activityContext);
        inputMethodManager.hideSoftInputFromWindow(
                v.getWindowToken(), 0);
    }

    /**
     * Runs once the engine built in initSpeaks is ready. On success it starts with English, warns
     * by toast when English data is missing or unsupported, and attaches the listener that hides
     * or closes the speaking dialog.
     */
    @Override
    public void onInit(int status) {
        if (status == TextToSpeech.SUCCESS) {
            int result = this.mTextToSpeech.setLanguage(new Locale("en"));
            if (result == TextToSpeech.LANG_MISSING_DATA) {
                Toast.makeText(activityContext, getString(R.string.language_pack_missing), Toast.LENGTH_SHORT).show();
            } else if (result == TextToSpeech.LANG_NOT_SUPPORTED) {
                Toast.makeText(activityContext, getString(R.string.language_not_supported), Toast.LENGTH_SHORT).show();
            }
            this.mTextToSpeech.setOnUtteranceProgressListener(new UtteranceProgressListener() {
                @Override
                public void onStart(String utteranceId) {
                    // hide keeps the dialog for reuse, while onDone and onError dismiss it. The
                    // engine calls from its own thread, so the dialog is handled on the main one.
                    activityContext.runOnUiThread(process_speak::hide);
                }

                @Override
                public void onDone(String utteranceId) {
                    activityContext.runOnUiThread(process_speak::dismiss);
                }

                @Override
                public void onError(String utteranceId) {
                    activityContext.runOnUiThread(process_speak::dismiss);
                }
            });
        }
    }
}
