/*
 * Lets the user choose languages for offline ML Kit translation, download their models and delete
 * downloaded ones. onCreate wires the views and listeners, then fetchDownloadedModels asks
 * RemoteModelManager which models are on the device and rebuilds the list adapter from the view
 * model's available languages. The download button reads the adapter's selection: one language is
 * downloaded as the target, and with two, each one not yet on the device is downloaded as source
 * or target, with the codes saved through PreferenceHelper. Completion handlers dismiss the
 * spinners, show a toast and re-run fetchDownloadedModels so the list matches the device. The
 * two-language path shares the ontimecall and ontimecancel flags so that the first and second
 * downloads to finish behave differently, and deletions arrive through the languageDeleteLis
 * callback.
 */
package com.mireFen.translator.Activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.SparseBooleanArray;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.mireFen.translator.Activity.offlineTranslation.LanguageListAdapter;
import com.mireFen.translator.Activity.offlineTranslation.TranslateViewModel;
import com.mireFen.translator.Database.PreferenceHelper;
import com.mireFen.translator.R;
import com.mireFen.translator.classes.downloadinfodialog;
import com.mireFen.translator.classes.languageDeleteLis;
import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.mlkit.common.model.DownloadConditions;
import com.google.mlkit.common.model.RemoteModelManager;
import com.google.mlkit.nl.translate.TranslateLanguage;
import com.google.mlkit.nl.translate.TranslateRemoteModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Implements languageDeleteLis through deleteLanguage, and passes itself into each adapter that
 * fetchDownloadedModels builds.
 */
public class LanguageSelectionActivity extends AppCompatActivity implements languageDeleteLis {

    EditText etSearch;

    ListView lvLanguages;
    RelativeLayout btndownload, btnCancel,btndone;
    LanguageListAdapter customAdapterlist;
    List<String> listLangCode;
    private static final String TAG = "LanguageSActivity";
    /**
     * Language codes treated as already on the device. Each model query replaces this list with a
     * fresh sorted one, and the download button also appends a code as soon as its download
     * starts, so a second press does not start that download again before the refresh.
     */
    List<String> listLangDownloaded = new ArrayList<>();
    /**
     * Codes the adapter reports as selected, reassigned on every download press; null until the
     * first adapter exists.
     */
    List<String> seletedLanguage = new ArrayList<>();
    /**
     * Languages from TranslateViewModel.getAvailableLanguages, reassigned on each refresh;
     * customlistlanguages and listLanguagesChanged are filled index by index from it.
     */
    List<TranslateViewModel.Language> listLanguages;
    List<String> listLanguagesChanged;
    /**
     * Code and display-name pairs that are handed to the adapter; each display name carries the
     * native name appended in fetchDownloadedModels.
     */
    List<CodeNameTranslations> customlistlanguages;

    /**
     * Source and target codes that PreferenceHelper held when the screen opened, read once in
     * onCreate.
     */
    String languageCodeSourceold;
    String languageCodetargetold;

    String languageCodeSourceName;

    String languageCodeSource;
    String languageCodetarget;
    /**
     * Int field that the download button uses as an index into a one-element selection; the loops
     * in this class declare their own local i, which shadows it.
     */
    int i;

    /**
     * Spinner dialogs. pdDownloadLanguageone serves the source download and pdDownloadLanguagetwo
     * serves both the single-language and the target downloads; each completion handler dismisses
     * the one its download showed.
     */
    private ProgressDialog pdDeleteLanguage, pdDownloadLanguagetwo, pdDownloadLanguageone;
    Executor executorSource = Executors.newCachedThreadPool();
    Executor executorTarget = Executors.newCachedThreadPool();
    Executor executorDelete = Executors.newCachedThreadPool();
    Executor executorDownload = Executors.newCachedThreadPool();

    private RemoteModelManager modelManager;
    TranslateViewModel viewModel;
    /**
     * Both flags start true and are shared by downloadLanguagefirst and downloadLanguagesecond.
     * ontimecall tracks successful completions and ontimecancel tracks failed ones: true means the
     * next handler is the first of a pair to finish, and false means it is the second.
     */
    boolean ontimecall = true;
    boolean ontimecancel = true;
    boolean cancelCall = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Builds the lists and dialogs before the views and the model query, since the query's
        // callback clears and fills those lists.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_language_selection);

        listLanguages = new ArrayList<>();
        listLanguagesChanged = new ArrayList<>();
        listLangCode = new ArrayList<>();
        customlistlanguages = new ArrayList<>();
        pdDeleteLanguage = createProgressDelDialog();
        pdDownloadLanguagetwo = createProgressDialog();
        pdDownloadLanguageone = createProgressDialog();

        // Shows the download-info dialog only when PreferenceHelper reports that flag as set.
        if (PreferenceHelper.getDownloadinfo(LanguageSelectionActivity.this)) {
            final downloadinfodialog statusdialog = new downloadinfodialog(LanguageSelectionActivity.this);
            // A transparent window background lets the dialog's own layout show without the
            // default window frame behind it.
            statusdialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
            statusdialog.show();
        }

        // Must run before edtTextWatcher and listviewItemClick, which attach listeners to these
        // views.
        initViews();

        modelManager = RemoteModelManager.getInstance();

        // The provider is scoped to this activity, so the same TranslateViewModel instance
        // survives configuration changes.
        viewModel = new ViewModelProvider(LanguageSelectionActivity.this).get(TranslateViewModel.class);

        edtTextWatcher();
        listviewItemClick();


        languageCodeSourceold = PreferenceHelper.getLanguageSource(LanguageSelectionActivity.this);
        languageCodetargetold = PreferenceHelper.getLanguageTarget(LanguageSelectionActivity.this);

        // Runs last because its callback reads viewModel and lvLanguages, which are set above.
        fetchDownloadedModels();

    }

    /**
     * The dialog is not cancelable, so the user cannot close it; only the download completion
     * handlers dismiss it.
     */
    private ProgressDialog createProgressDialog() {
        ProgressDialog dialog = new ProgressDialog(this);
        dialog.setMessage("Downloading...");
        dialog.setCancelable(false);
        dialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        return dialog;
    }

    /**
     * Same non-cancelable spinner as createProgressDialog, shown while a model is deleted.
     */
    private ProgressDialog createProgressDelDialog() {
        ProgressDialog dialog = new ProgressDialog(this);
        dialog.setMessage("Deleting...");
        dialog.setCancelable(false);
        dialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        return dialog;
    }


    private void onClickDone() {
        SparseBooleanArray checkedItemPositions = lvLanguages.getCheckedItemPositions();
        List<TranslateViewModel.Language> languages = new ArrayList<>();


        for (int i = 0; i < checkedItemPositions.size(); i++) {
            int position = checkedItemPositions.keyAt(i);
            boolean isChecked = checkedItemPositions.valueAt(i);
        }
        TranslateViewModel.Language[] langs = new TranslateViewModel.Language[languages.size()];
        for (int i = 0; i < languages.size(); i++) {
            langs[i] = languages.get(i);
        }
    }

    /**
     * Wires the three buttons. Download validates the selection size and starts one or two model
     * downloads, while cancel and done both just close the screen.
     */
    private void listviewItemClick() {
        btndownload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The adapter's current selection is read on every press, so checks made since the
                // last refresh are included.
                // Before the first model query has built the adapter, nothing can be selected.
                seletedLanguage = customAdapterlist == null ? null : customAdapterlist.getselectedPosition();
                if (!(seletedLanguage == null)) {
                    // The size checks run in order: more than two, exactly one, exactly two, and
                    // otherwise an empty list.
                    if (seletedLanguage.size() > 2) {
                        Toast.makeText(LanguageSelectionActivity.this, "Choose only two languages.", Toast.LENGTH_SHORT).show();
                    } else if (seletedLanguage.size() == 1) {
                        // With a one-element selection, index i picks that single code, which
                        // becomes the target language.
                        languageCodetarget = seletedLanguage.get(i);
                        // Marked as downloaded before the download finishes, so a repeated press
                        // skips it; the refresh after completion replaces the list with the real
                        // device state.
                        listLangDownloaded.add(languageCodetarget);
                        if (!(languageCodetarget == null) || TextUtils.isEmpty(languageCodetarget)) {
                            downloadLanguageForone(languageCodetarget);
                            // The target preference is written when the download starts, not when
                            // it succeeds.
                            PreferenceHelper.setLanguageTarget(LanguageSelectionActivity.this, languageCodetarget);
                        }
                    } else if (seletedLanguage.size() == 2) {
                        // Read before the loop, because the loop adds the source code to
                        // listLangDownloaded when it starts that download.
                        boolean firstOnDevice = listLangDownloaded.contains(seletedLanguage.get(0));
                        for (int i = 0; i < seletedLanguage.size(); i++) {
                            // Languages already on the device are skipped, so a pair with both
                            // codes present starts no download.
                            if (!listLangDownloaded.contains(seletedLanguage.get(i))) {
                                // Connectivity is checked once per missing language, so with both
                                // missing and no network the toast appears twice.
                                if (isNetworkConnected()) {
                                    // Position 0 of the selection becomes the source language and
                                    // position 1 becomes the target.
                                    if (i == 0) {
                                        languageCodeSource = seletedLanguage.get(i);
                                        listLangDownloaded.add(languageCodeSource);
                                        if (!(languageCodeSource == null) || TextUtils.isEmpty(languageCodeSource)) {
                                            // Example: selecting "de" and "fr" with only "en" on
                                            // the device starts both downloads with both flags
                                            // true; whichever finishes first takes the flags'
                                            // first-to-finish branch.
                                            downloadLanguagefirst(languageCodeSource);
                                            PreferenceHelper.setLanguageSource(LanguageSelectionActivity.this, languageCodeSource);
                                        }
                                    } else if (i == 1) {
                                        languageCodetarget = seletedLanguage.get(i);
                                        listLangDownloaded.add(languageCodetarget);
                                        if (!(languageCodetarget == null) || TextUtils.isEmpty(languageCodetarget)) {
                                            // With the first language already on the device, this
                                            // download is the only one, so it reports and
                                            // refreshes as the pair's last.
                                            if (firstOnDevice) {
                                                ontimecall = false;
                                                ontimecancel = false;
                                            }
                                            downloadLanguagesecond(languageCodetarget);
                                            PreferenceHelper.setLanguageTarget(LanguageSelectionActivity.this, languageCodetarget);
                                        }
                                    }
                                } else {
                                    Toast.makeText(LanguageSelectionActivity.this, "No Internet Connection!", Toast.LENGTH_SHORT).show();
                                }
                            }

                        }
                    } else if (seletedLanguage.size() == 1) {
                        Toast.makeText(LanguageSelectionActivity.this, "Choose Atleast 2 language.", Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(LanguageSelectionActivity.this, "Choose only 2 languages.", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // Reached when no adapter exists yet or when the adapter reports a null
                    // selection.
                    Toast.makeText(LanguageSelectionActivity.this, "First select the language.", Toast.LENGTH_SHORT).show();
                }
            }
        });

        // Closes the screen without undoing anything; preferences written by earlier downloads
        // stay saved.
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        btndone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

    }

    /**
     * Returns true when the active network uses a known transport. It returns false if there is no
     * ConnectivityManager, no active network or no capabilities, and it does not check that the
     * network can actually reach the internet.
     */
    public boolean isNetworkConnected() {
        boolean result = false;
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

        if (cm != null) {
            // Below API 23, the older NetworkInfo API is used, and only a connected Wi-Fi or
            // mobile network counts.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                NetworkInfo ni = cm.getActiveNetworkInfo();

                if (ni != null) {
                    result = ni.isConnected() && (ni.getType() == ConnectivityManager.TYPE_WIFI || ni.getType() == ConnectivityManager.TYPE_MOBILE);
                }
            } else {
                // From API 23 on, the active network's transports are checked instead; cellular,
                // Ethernet, VPN, Wi-Fi and Bluetooth all count.
                Network n = cm.getActiveNetwork();

                if (n != null) {
                    NetworkCapabilities nc = cm.getNetworkCapabilities(n);
                    result = nc != null && (nc.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) || nc.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) || nc.hasTransport(NetworkCapabilities.TRANSPORT_VPN) || nc.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) || nc.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH));

                }
            }
        }
        return result;
    }


    /**
     * Hooks the search box to the adapter's filter. Only onTextChanged acts, because the filter
     * needs just the full current text.
     */
    private void edtTextWatcher() {
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                String text = charSequence.toString();
                // Each keystroke re-filters the adapter with the full current text, once the first
                // model query has built it.
                if (customAdapterlist != null) {
                    customAdapterlist.getFilter().filter(text);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
    }


    /**
     * Binds the search box, the list and the three buttons from activity_language_selection.
     */
    private void initViews() {
        etSearch = findViewById(R.id.etSearch);
        lvLanguages = findViewById(R.id.language_list);
        btndownload = findViewById(R.id.btndownload);
        btnCancel = findViewById(R.id.btncancel);
        btndone = findViewById(R.id.btndone);
    }

    /**
     * Queries the device's downloaded translation models asynchronously, then rebuilds every list
     * and a new adapter in the success callback. Every download and delete handler calls it again,
     * so the screen always ends up rebuilt from the model manager's answer. No failure listener is
     * attached, so a failed query leaves the current adapter in place.
     */
    private void fetchDownloadedModels() {
        // The success listener runs later on the main thread, so the lists and the list view are
        // only rebuilt after the query returns.
        modelManager.getDownloadedModels(TranslateRemoteModel.class).addOnSuccessListener(new OnSuccessListener<Set<TranslateRemoteModel>>() {

            @Override
            public void onSuccess(Set<TranslateRemoteModel> remoteModels) {
                List<String> langs = new ArrayList<>(remoteModels.size());
                for (TranslateRemoteModel model : remoteModels) {
                    langs.add(model.getLanguage());
                }
                // Sorted so the downloaded codes reach the adapter in a stable order, whatever
                // order the set yields them in.
                Collections.sort(langs);
                listLangDownloaded = langs;

                // Old entries are cleared before the loop below refills the lists; otherwise every
                // refresh would add a second copy of each language.
                if (!listLanguagesChanged.isEmpty()) {
                    listLanguagesChanged.clear();
                }

                if (!customlistlanguages.isEmpty()) {
                    customlistlanguages.clear();
                }

                if (!listLanguages.isEmpty()) {
                    listLanguages.clear();
                }
                // The whole language catalogue comes from the view model, and the downloaded
                // models only decide which entries the adapter treats as downloaded.
                listLanguages = viewModel.getAvailableLanguages();

                String displayName;
                String code;

                // The three lists start empty here, so add(i, ...) always appends and keeps
                // customlistlanguages and listLanguagesChanged aligned with listLanguages by
                // index.
                for (int i = 0; i < listLanguages.size(); i++) {
                    CodeNameTranslations codeName = new CodeNameTranslations();
                    displayName = listLanguages.get(i).getDisplayName();

                    code = listLanguages.get(i).getCode();


                    codeName.setLangcode(code);

                    // Append the native name of the language to its English name
                    switch (displayName) {
                        case "Afrikaans":
                            displayName = displayName + "/Afrikaans";
                            break;
                        case "Arabic":
                            displayName = displayName + "/عربى";
                            break;
                        case "Belarusian":
                            displayName = displayName + "/Беларуская";
                            break;
                        case "Bulgarian":
                            displayName = displayName + "/Български";
                            break;
                        case "Bengali":
                            displayName = displayName + "/বাংলা";
                            break;
                        case "Catalan":
                            displayName = displayName + "/Català";
                            break;
                        case "Czech":
                            displayName = displayName + "/Čeština";
                            break;
                        case "Welsh":
                            displayName = displayName + "/Cymraeg";
                            break;
                        case "Danish":
                            displayName = displayName + "/Dansk";
                            break;
                        case "German":
                            displayName = displayName + "/Deutsche";
                            break;
                        case "Greek":
                            displayName = displayName + "/Ελληνικά";
                            break;
                        case "Spanish":
                            displayName = displayName + "/Española";
                            break;
                        case "Esperanto":
                            displayName = displayName + "/Esperanto";
                            break;
                        case "Estonian":
                            displayName = displayName + "/Eestlane";
                            break;
                        case "Persian":
                            displayName = displayName + "/فارسی";
                            break;
                        case "Finnish":
                            displayName = displayName + "/Suomalainen";
                            break;
                        case "Tagalog":
                            displayName = displayName + "/Tagalog";
                            break;
                        case "French":
                            displayName = displayName + "/Française";
                            break;
                        case "Irish":
                            displayName = displayName + "/Gaeilge";
                            break;
                        case "Galician":
                            displayName = displayName + "/Galego";
                            break;
                        case "Gujarati":
                            displayName = displayName + "/ગુજરાતી";
                            break;
                        case "Hebrew":
                            displayName = displayName + "/עִברִית";
                            break;
                        case "Hindi":
                            displayName = displayName + "/हिंदी";
                            break;
                        case "Croatian":
                            displayName = displayName + "/Hrvatski";
                            break;
                        case "Haitian Creole":
                            displayName = displayName + "/Ayisyen";
                            break;
                        case "Hungarian":
                            displayName = displayName + "/Magyar";
                            break;
                        case "Indonesian":
                            displayName = displayName + "/bahasa Indonesia`";
                            break;
                        case "Icelandic":
                            displayName = displayName + "/Íslenska";
                            break;
                        case "Italian":
                            displayName = displayName + "/Italiana";
                            break;
                        case "Japanese":
                            displayName = displayName + "/日本人";
                            break;
                        case "Georgian":
                            displayName = displayName + "/ქართული";
                            break;

                        case "Kannada":
                            displayName = displayName + "/ಕನ್ನಡ";
                            break;
                        case "Korean":
                            displayName = displayName + "/한국어";
                            break;
                        case "Lithuanian":
                            displayName = displayName + "/Lietuvis";
                            break;
                        case "Latvian":
                            displayName = displayName + "/Latvietis";
                            break;
                        case "Macedonian":
                            displayName = displayName + "/Македонски";
                            break;
                        case "Marathi":
                            displayName = displayName + "/मराठी";
                            break;
                        case "Malay":
                            displayName = displayName + "/Bahasa Melayu";
                            break;
                        case "Maltese":
                            displayName = displayName + "/Malti";
                            break;
                        case "Norwegian":
                            displayName = displayName + "/Norsk";
                            break;
                        case "Dutch":
                            displayName = displayName + "/Nederlands";
                            break;
                        case "Polish":
                            displayName = displayName + "/Polskie";
                            break;
                        case "Portuguese":
                            displayName = displayName + "/Português";
                            break;
                        case "Romanian":
                            displayName = displayName + "/Română";
                            break;
                        case "Russian":
                            displayName = displayName + "/Русский";
                            break;
                        case "Slovak":
                            displayName = displayName + "/Slovák";
                            break;
                        case "Slovenian":
                            displayName = displayName + "/Slovenščina";
                            break;
                        case "Albanian":
                            displayName = displayName + "/Shqiptare";
                            break;
                        case "Swedish":
                            displayName = displayName + "/Svenska";
                            break;
                        case "Swahili":
                            displayName = displayName + "/Kiswahili";
                            break;
                        case "Tamil":
                            displayName = displayName + "/Kitamil";
                            break;
                        case "Telugu":
                            displayName = displayName + "/తెలుగు";
                            break;
                        case "Thai":
                            displayName = displayName + "/ไทย";
                            break;
                        case "Turkish":
                            displayName = displayName + "/Türk";
                            break;
                        case "Ukrainian":
                            displayName = displayName + "/Український";
                            break;
                        case "Urdu":
                            displayName = displayName + "/اردو";
                            break;
                        case "Vietnamese":
                            displayName = displayName + "/Tiếng Việt";
                            break;
                        case "Chinese":
                            displayName = displayName + "/中文";
                            break;
                        // Names with no case here keep the English display name alone.
                        default:
                            break;
                    }

                    // Example: a display name of "German" becomes "German/Deutsche", and that
                    // combined string is what the adapter and its filter receive.
                    codeName.setLangname(displayName);
                    customlistlanguages.add(i, codeName);
                    listLanguagesChanged.add(i, displayName);
                    listLangCode.add(i, code);
                }

                // A new adapter is built on every refresh, using the available languages, the
                // device's downloaded codes and the named pairs; the activity is passed in as both
                // context and callback target.
                customAdapterlist = new LanguageListAdapter(LanguageSelectionActivity.this, listLanguages, listLangDownloaded, LanguageSelectionActivity.this, customlistlanguages);

                lvLanguages.setAdapter(customAdapterlist);


            }
        });
    }

    /**
     * Wraps a language code in the TranslateRemoteModel form that RemoteModelManager's download
     * and delete calls expect.
     */
    private TranslateRemoteModel getModel(String languageCode) {
        return new TranslateRemoteModel.Builder(languageCode).build();
    }

    /**
     * Downloads the source model of a two-language selection and coordinates with
     * downloadLanguagesecond through the shared flags. Unlike its partner, it closes the screen
     * when it is the first of the pair to finish.
     */
    void downloadLanguagefirst(String languageCodeSource) {
        pdDownloadLanguageone.show();
        TranslateRemoteModel model = getModel(TranslateLanguage.fromLanguageTag(languageCodeSource));
        // The default DownloadConditions set no Wi-Fi or charging requirement, so the download may
        // use any connection.
        modelManager.download(model, new DownloadConditions.Builder().build()).addOnCanceledListener(LanguageSelectionActivity.this, new OnCanceledListener() {
            // A cancelled task also reaches onComplete, where isSuccessful is false, so
            // cancellation is handled in the failure branch.
            @Override
            public void onCanceled() {

            }
        }).addOnCompleteListener(LanguageSelectionActivity.this, new OnCompleteListener<Void>() {
            @Override
            public void onComplete(@NonNull Task<Void> task) {
                if (task.isSuccessful()) {
                    // ontimecall false means the other download already succeeded, so this one is
                    // last: it reports, refreshes and resets the flag to true for the next pair.
                    if (!ontimecall) {
                        if (pdDownloadLanguageone.isShowing()) {
                            pdDownloadLanguageone.dismiss();
                        }
                        Toast.makeText(LanguageSelectionActivity.this, "You have successfully downloaded the required language.", Toast.LENGTH_SHORT).show();
                        fetchDownloadedModels();
                        ontimecall = true;
                    } else {
                        if (pdDownloadLanguageone.isShowing()) {
                            pdDownloadLanguageone.dismiss();
                        }
                        finish();
                        ontimecall = false;
                    }
                } else {
                    // Failures use ontimecancel in the same way, independently of ontimecall, so
                    // one failure and one success each count as a first finisher.
                    if (!ontimecancel) {
                        if (pdDownloadLanguageone.isShowing()) {
                            pdDownloadLanguageone.dismiss();
                        }
                        Toast.makeText(LanguageSelectionActivity.this, "You have not successfully downloaded the required language.", Toast.LENGTH_SHORT).show();
                        cancelCall = true;
                        fetchDownloadedModels();
                        ontimecancel = true;
                    } else {
                        ontimecancel = false;
                        if (pdDownloadLanguageone.isShowing()) {
                            pdDownloadLanguageone.dismiss();
                        }
                        finish();
                    }
                }

            }
        });
    }

    /**
     * Single-language download used when exactly one language is selected. It does not touch the
     * pair flags, so it always dismisses its spinner, shows a toast for success or failure, and
     * refreshes the list.
     */
    void downloadLanguageForone(String languageCodetarget) {
        pdDownloadLanguagetwo.show();
        TranslateRemoteModel model = getModel(TranslateLanguage.fromLanguageTag(languageCodetarget));
        modelManager.download(model, new DownloadConditions.Builder().build()).addOnCompleteListener(LanguageSelectionActivity.this, new OnCompleteListener<Void>() {
            @Override
            public void onComplete(@NonNull Task<Void> task) {
                if (task.isSuccessful()) {
                    if (pdDownloadLanguagetwo.isShowing()) {
                        pdDownloadLanguagetwo.dismiss();
                    }

                    Toast.makeText(LanguageSelectionActivity.this, "You have successfully downloaded the required language.", Toast.LENGTH_SHORT).show();
                    // The refresh rebuilds the adapter, so the new model shows up as downloaded.
                    fetchDownloadedModels();

                } else {
                    if (pdDownloadLanguagetwo.isShowing()) {
                        pdDownloadLanguagetwo.dismiss();
                    }

                    Toast.makeText(LanguageSelectionActivity.this, "You have not successfully downloaded the required language.", Toast.LENGTH_SHORT).show();
                    fetchDownloadedModels();
                }
            }
        });
    }


    /**
     * Downloads the target model of a two-language selection. It follows the same flag protocol as
     * downloadLanguagefirst, except that it never closes the screen.
     */
    void downloadLanguagesecond(String languageCodetarget) {
        pdDownloadLanguagetwo.show();
        TranslateRemoteModel model = getModel(TranslateLanguage.fromLanguageTag(languageCodetarget));
        modelManager.download(model, new DownloadConditions.Builder().build()).addOnCanceledListener(LanguageSelectionActivity.this, new OnCanceledListener() {
            @Override
            public void onCanceled() {

            }
        }).addOnCompleteListener(LanguageSelectionActivity.this, new OnCompleteListener<Void>() {
            @Override
            public void onComplete(@NonNull Task<Void> task) {
                if (task.isSuccessful()) {
                    // Example: if the source download already succeeded and set ontimecall to
                    // false, this handler shows the success toast, refreshes and restores the flag
                    // to true.
                    if (!ontimecall) {
                        if (pdDownloadLanguagetwo.isShowing()) {
                            pdDownloadLanguagetwo.dismiss();
                        }
                        Toast.makeText(LanguageSelectionActivity.this, "You have successfully downloaded the required language.", Toast.LENGTH_SHORT).show();
                        fetchDownloadedModels();
                        ontimecall = true;
                    } else {
                        if (pdDownloadLanguagetwo.isShowing()) {
                            pdDownloadLanguagetwo.dismiss();
                        }
                        ontimecall = false;
                    }
                } else {
                    // When the source was already on the device, the button set both flags false
                    // before calling here, so this handler always takes the last-to-finish branch
                    // and reports.
                    if (!ontimecancel) {
                        if (pdDownloadLanguagetwo.isShowing()) {
                            pdDownloadLanguagetwo.dismiss();
                        }
                        Toast.makeText(LanguageSelectionActivity.this, "You have not successfully downloaded the required language.", Toast.LENGTH_SHORT).show();
                        cancelCall = true;
                        fetchDownloadedModels();
                        ontimecancel = true;
                    } else {
                        ontimecancel = false;
                        if (pdDownloadLanguagetwo.isShowing()) {
                            pdDownloadLanguagetwo.dismiss();
                        }
                    }
                }

            }
        });
    }

    /**
     * Entry point of the languageDeleteLis callback; it forwards the language code unchanged to
     * deleteLanguagemodel.
     */
    @Override
    public void deleteLanguage(String code) {

        deleteLanguagemodel(code);

    }

    /**
     * Deletes the downloaded model for a code behind a non-cancelable spinner, then refreshes the
     * list whether or not the delete worked.
     */
    void deleteLanguagemodel(String code) {

        pdDeleteLanguage.show();

        TranslateRemoteModel model = getModel(TranslateLanguage.fromLanguageTag(code));
        // Unlike the download listeners, this one is registered without the activity, so it is not
        // tied to the activity's lifecycle.
        modelManager.deleteDownloadedModel(model).addOnCompleteListener(new OnCompleteListener<Void>() {
            @Override
            public void onComplete(@NonNull Task<Void> task) {
                if (task.isSuccessful()) {
                    if (pdDeleteLanguage.isShowing()) {
                        pdDeleteLanguage.dismiss();
                    }

                    Toast.makeText(LanguageSelectionActivity.this, "Successfully deleted.", Toast.LENGTH_SHORT).show();
                    cancelCall = true;
                    // The refresh rebuilds listLangDownloaded from the device, so the deleted code
                    // drops out of it, and the adapter stops showing that language as downloaded.
                    fetchDownloadedModels();
                } else {

                    if (pdDeleteLanguage.isShowing()) {
                        pdDeleteLanguage.dismiss();
                    }

                    Toast.makeText(LanguageSelectionActivity.this, "An error occurred during deletion.", Toast.LENGTH_SHORT).show();

                    // The list is refreshed after a failed delete as well, so it again matches
                    // whatever models are still on the device.
                    fetchDownloadedModels();
                }

            }
        });
    }


}
