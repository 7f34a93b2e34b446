/*
 * Lists the translation languages supplied by a view model, each labelled with its English name
 * plus a native name, together with the codes of the ML Kit translation models already on the
 * device. onCreate binds the views and starts an asynchronous query to RemoteModelManager. Only
 * when that query succeeds are the labels built, the RecyclerView adapter created from the three
 * lists and the search box wired to the adapter's filter. Until then the list is empty and typing
 * in the search box has no effect. Helper methods check connectivity, drive a contextual action
 * mode from the adapter's selection count, and start a model download.
 */
package com.mireFen.translator.Activity;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.view.ActionMode;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mireFen.translator.Activity.offlineTranslation.LangListrvAdapter;
import com.mireFen.translator.Activity.offlineTranslation.LanguageListAdapter;
import com.mireFen.translator.Activity.offlineTranslation.TranslateViewModel;
import com.mireFen.translator.R;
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

public class LangSelRVActivity extends AppCompatActivity {
    private static final String TAG = "LanguageSActivity";


    /**
     * Supplies the language catalogue in onCreate; obtained through ViewModelProvider, so it is
     * scoped to this activity.
     */
    TranslateViewModel viewModel;

    /**
     * Must already be started before toggleSelection runs, because that method calls finish,
     * setTitle and invalidate on it.
     */
    ActionMode actionMode;
    ActionCallback actionCallback;


    //UI Required
    RecyclerView lvLanguages;
    EditText etSearch;

    //recyclerview adapter
    LangListrvAdapter adapter;

    /**
     * Display labels built in fetchDownloadedModels, one per entry of listLanguages at the same
     * index; for example, the entry for German holds German/Deutsche.
     */
    List<String> listLanguagesChanged;
    /**
     * Sorted codes of models present on the device; the empty list from the constructor is
     * replaced by a new list on a successful fetch, before the adapter is built.
     */
    List<String> listLangDownloaded;
    /**
     * Languages in the order the view model returns them; the label list is indexed against this
     * list.
     */
    List<TranslateViewModel.Language> listLanguages;

    String languageCodeSource;
    String languageCodeSourceName;
    /**
     * ML Kit model manager obtained as a singleton in onCreate and used both to query downloaded
     * models and to start downloads.
     */
    private RemoteModelManager modelManager;
    LanguageListAdapter customAdapterlist;

    /**
     * Creates the downloaded list up front, so the field is non-null even before onCreate runs.
     */
    public LangSelRVActivity() {
        listLangDownloaded = new ArrayList<>();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_lang_sel_r_v);

        // Views must be bound here because the adapter and the text watcher attach to them later,
        // inside the async callback.
        initViews();
        listLanguages = new ArrayList<>();
        listLanguagesChanged = new ArrayList<>();
        modelManager = RemoteModelManager.getInstance();

        viewModel = new ViewModelProvider(this).get(TranslateViewModel.class);
        // Replaces the empty list created just above with the view model's list;
        // fetchDownloadedModels must come after this because its callback iterates listLanguages.
        listLanguages = viewModel.getAvailableLanguages();
        // Returns immediately; the adapter and the search watcher are set up only inside this
        // call's success callback.
        fetchDownloadedModels();
    }

    /**
     * Reports whether the active network uses a recognised transport. It checks the transport type
     * only, not whether the network actually reaches the internet, and returns false when there is
     * no ConnectivityManager or no active network.
     */
    public boolean isNetworkConnected() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

        Network n;

        if (cm != null) {
            //api 23+
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                n = cm.getActiveNetwork();

                // A null active network falls through to the final return false, as does null
                // capabilities in the check below.
                if (n != null) {
                    NetworkCapabilities nc = cm.getNetworkCapabilities(n);

                    //wifi, ethernet, cellular, vpn or bluetooth transport
                    return nc != null && (nc.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) || nc.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) || nc.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) || nc.hasTransport(NetworkCapabilities.TRANSPORT_VPN) || nc.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH));
                }
            } else {
                //below api 23
                NetworkInfo activeNetwork = cm.getActiveNetworkInfo();

                if (activeNetwork != null) {
                    // Older devices accept only the wifi or mobile types, so a VPN or ethernet
                    // connection that passes on API 23+ returns false here.
                    return activeNetwork.isConnected() && (activeNetwork.getType() == ConnectivityManager.TYPE_WIFI || activeNetwork.getType() == ConnectivityManager.TYPE_MOBILE);
                }
            }
        }
        return false;
    }


    /**
     * Every text change sends the whole current query to the filter of the list's adapter, not just
     * the edited part.
     */
    private void edtTextWatcher() {
        etSearch.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The adapter is set by init() before this watcher is attached in the fetch
                // callback, so it is non-null here; Android's Filter runs the filtering
                // asynchronously and publishes the results afterwards.
                adapter.getFilter().filter(s.toString());
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    private void initViews() {
        etSearch = findViewById(R.id.etSearch);
        lvLanguages = findViewById(R.id.language_list);
    }

    /**
     * The adapter receives the list references at construction, so this must run after
     * fetchDownloadedModels has reassigned listLangDownloaded and filled listLanguagesChanged.
     */
    private void init() {
        adapter = new LangListrvAdapter(LangSelRVActivity.this, listLanguages,listLangDownloaded, listLanguagesChanged);
        lvLanguages.setLayoutManager(new LinearLayoutManager(LangSelRVActivity.this));
        // Declares that the RecyclerView's own size does not change with adapter content, so item
        // changes need not re-layout its parent.
        lvLanguages.setHasFixedSize(true);
        lvLanguages.setAdapter(adapter);

        // A tap only shows a toast and a long press does nothing, so neither selection nor the
        // action mode is started from these callbacks.
        adapter.setItemClick(new LangListrvAdapter.onItemLangClick() {
            @Override
            public void onItemClick(View view, TranslateViewModel.Language language, int position) {
                Toast.makeText(LangSelRVActivity.this, "clicked ", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onLongPress(View view, TranslateViewModel.Language language, int position) {
                //action for long press

            }
        });

        // Both scroll callbacks only call super, so this listener adds no behaviour.
        lvLanguages.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }

    private void listviewItemClick() {

    }


    private void toggleActionBar(int position) {
        toggleSelection(position);

    }

    /**
     * After toggling, the selected count decides the action mode: zero ends it, otherwise the
     * count becomes its title and invalidate() makes the framework call onPrepareActionMode again.
     * For example, selecting two items sets the title to 2, and deselecting both finishes the
     * mode.
     */
    private void toggleSelection(int position) {
        adapter.toggleSelection(position);

        int count = adapter.selectedItemCount();

        if (count == 0) {
            actionMode.finish();
        } else {
            actionMode.setTitle(String.valueOf(count));
            actionMode.invalidate();

        }
    }

    /**
     * onCreateActionMode returns true so the mode starts, onPrepareActionMode returns false to
     * report the menu unchanged, and item clicks return false so they are not consumed.
     */
    class ActionCallback implements ActionMode.Callback {

        @Override
        public boolean onCreateActionMode(ActionMode mode, Menu menu) {
            return true;
        }

        @Override
        public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
            return false;
        }

        @Override
        public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
            return false;
        }

        @Override
        public void onDestroyActionMode(ActionMode mode) {

        }
    }

    private void fetchDownloadedModels() {

        // Only a success listener is attached; if the query fails, the labels, the adapter and the
        // search watcher are never set up.
        modelManager.getDownloadedModels(TranslateRemoteModel.class).addOnSuccessListener(new OnSuccessListener<Set<TranslateRemoteModel>>() {
            @Override
            public void onSuccess(Set<TranslateRemoteModel> remoteModels) {
                // Collects each model's language code; for example, codes fr, en and de become de,
                // en, fr after the sort below.
                List<String> models = new ArrayList<>(remoteModels.size());
                for (TranslateRemoteModel model : remoteModels) {
                    models.add(model.getLanguage());
                }
                //sort in natural order
                Collections.sort(models);
                // Assigned before init(), so the adapter receives this sorted list rather than the
                // constructor's empty one.
                listLangDownloaded = models;


                // Builds one label per available language. listLanguagesChanged starts empty and i
                // counts up from 0, so add(i, ...) appends and keeps index i aligned with
                // listLanguages.
                for (int i = 0; i < listLanguages.size(); i++) {
                    String Lang_name = null;
                    String Lang = listLanguages.get(i).getDisplayName();

                    // Matched English display names get a slash and a native name appended; for
                    // example, Russian becomes Russian/Русский.
                    switch (Lang) {
                        case "Afrikaans":
                            Lang_name = listLanguages.get(i).getDisplayName() + "/Afrikaans";
                            // Only this case and Arabic log the label they build.
                            Log.d("adapter", "getView: " + Lang_name);
                            break;
                        case "Arabic":
                            Lang_name = listLanguages.get(i).getDisplayName() + "/عربى";
                            Log.d("adapter", "getView: " + Lang_name);
                            break;
                        case "Belarusian":
                            Lang_name = listLanguages.get(i).getDisplayName() + "/Беларуская";
                            break;
                        case "Bulgarian":
                            Lang_name = listLanguages.get(i).getDisplayName() + "/Български";
                            break;
                        case "Bengali":
                            Lang_name = listLanguages.get(i).getDisplayName() + "/বাংলা";
                            break;
                        case "Catalan":
                            Lang_name = listLanguages.get(i).getDisplayName() + "/Català";
                            break;
                        case "Czech":
                            Lang_name = listLanguages.get(i).getDisplayName() + "/Čeština";
                            break;
                        case "Welsh":
                            Lang_name = listLanguages.get(i).getDisplayName() + "/Cymraeg";
                            break;
                        case "Danish":
                            Lang_name = listLanguages.get(i).getDisplayName() + "/Dansk";
                            break;
                        case "German":
                            Lang_name = listLanguages.get(i).getDisplayName() + "/Deutsche";
                            break;
                        case "Greek":
                            Lang_name = listLanguages.get(i).getDisplayName() + "/Ελληνικά";
                            break;

                        case "Esperanto":
                            Lang_name = listLanguages.get(i).getDisplayName() + "/Esperanto";
                            break;
                        case "Spanish":
                            Lang_name = listLanguages.get(i).getDisplayName() + "/Española";
                            break;
                        case "Estonian":
                            Lang_name = listLanguages.get(i).getDisplayName() + "/Eestlane";
                            break;
                        case "Persian":
                            Lang_name = listLanguages.get(i).getDisplayName() + "/فارسی";
                            break;
                        case "Finnish":
                            Lang_name = listLanguages.get(i).getDisplayName() + "/Suomalainen";
                            break;
                        case "French":
                            Lang_name = listLanguages.get(i).getDisplayName() + "/Française";
                            break;
                        case "Irish":
                            Lang_name = listLanguages.get(i).getDisplayName() + "/Gaeilge";
                            break;
                        case "Galician":
                            Lang_name = listLanguages.get(i).getDisplayName() + "/Galego";
                            break;
                        case "Gujarati":
                            Lang_name = listLanguages.get(i).getDisplayName() + "/ગુજરાતી";
                            break;
                        case "Hebrew":
                            Lang_name = listLanguages.get(i).getDisplayName() + "/עִברִית";
                            break;
                        case "Hindi":
                            Lang_name = listLanguages.get(i).getDisplayName() + "/हिंदी";
                            break;
                        case "Croatian":
                            Lang_name = listLanguages.get(i).getDisplayName() + "/Hrvatski";
                            break;
                        case "Haitian":
                            Lang_name = listLanguages.get(i).getDisplayName() + "/Ayisyen";
                            break;
                        case "Hungarian":
                            Lang_name = listLanguages.get(i).getDisplayName() + "/Magyar";
                            break;
                        case "Indonesian":
                            Lang_name = listLanguages.get(i).getDisplayName() + "/bahasa Indonesia`";
                            break;
                        case "Icelandic":
                            Lang_name = listLanguages.get(i).getDisplayName() + "/Íslenska";
                            break;
                        case "Italian":
                            Lang_name = listLanguages.get(i).getDisplayName() + "/Italiana";
                            break;
                        case "Japanese":
                            Lang_name = listLanguages.get(i).getDisplayName() + "/日本人";
                            break;
                        case "Georgian":
                            Lang_name = listLanguages.get(i).getDisplayName() + "/ქართველი";
                            break;
                        case "Kannada":
                            Lang_name = listLanguages.get(i).getDisplayName() + "/ಕನ್ನಡ";
                            break;
                        case "Korean":
                            Lang_name = listLanguages.get(i).getDisplayName() + "/한국어";
                            break;
                        case "Lithuanian":
                            Lang_name = listLanguages.get(i).getDisplayName() + "/Lietuvis";
                            break;
                        case "Latvian":
                            Lang_name = listLanguages.get(i).getDisplayName() + "/Latvietis";
                            break;
                        case "Macedonian":
                            Lang_name = listLanguages.get(i).getDisplayName() + "/Македонски";
                            break;
                        case "Marathi":
                            Lang_name = listLanguages.get(i).getDisplayName() + "/मराठी";
                            break;
                        case "Malay":
                            Lang_name = listLanguages.get(i).getDisplayName() + "/Bahasa Melayu";
                            break;
                        case "Maltese":
                            Lang_name = listLanguages.get(i).getDisplayName() + "/Malti";
                            break;
                        case "Dutch":
                            Lang_name = listLanguages.get(i).getDisplayName() + "/Nederlands";
                            break;
                        case "Norwegian":
                            Lang_name = listLanguages.get(i).getDisplayName() + "/Norsk";
                            break;
                        case "Polish":
                            Lang_name = listLanguages.get(i).getDisplayName() + "/Polskie";
                            break;
                        case "Portuguese":
                            Lang_name = listLanguages.get(i).getDisplayName() + "/Português";
                            break;
                        case "Romanian":
                            Lang_name = listLanguages.get(i).getDisplayName() + "/Română";
                            break;
                        case "Russian":
                            Lang_name = listLanguages.get(i).getDisplayName() + "/Русский";
                            break;
                        case "Slovak":
                            Lang_name = listLanguages.get(i).getDisplayName() + "/Slovák";
                            break;
                        case "Slovenian":
                            Lang_name = listLanguages.get(i).getDisplayName() + "/Slovenščina";
                            break;
                        case "Albanian":
                            Lang_name = listLanguages.get(i).getDisplayName() + "/Shqiptare";
                            break;
                        case "Swedish":
                            Lang_name = listLanguages.get(i).getDisplayName() + "/Svenska";
                            break;
                        case "Swahili":
                            Lang_name = listLanguages.get(i).getDisplayName() + "/Kiswahili";
                            break;
                        case "Tamil":
                            Lang_name = listLanguages.get(i).getDisplayName() + "/Kitamil";
                            break;
                        case "Telugu":
                            Lang_name = listLanguages.get(i).getDisplayName() + "/తెలుగు";
                            break;
                        case "Thai":
                            Lang_name = listLanguages.get(i).getDisplayName() + "/ไทย";
                            break;
                        case "Tagalog":
                            Lang_name = listLanguages.get(i).getDisplayName() + "/Tagalog";
                            break;
                        case "Turkish":
                            Lang_name = listLanguages.get(i).getDisplayName() + "/Türk";
                            break;
                        case "Ukrainian":
                            Lang_name = listLanguages.get(i).getDisplayName() + "/Український";
                            break;
                        case "Urdu":
                            Lang_name = listLanguages.get(i).getDisplayName() + "/اردو";
                            break;
                        case "Vietnamese":
                            Lang_name = listLanguages.get(i).getDisplayName() + "/Tiếng Việt";
                            break;
                        case "Chinese":
                            Lang_name = listLanguages.get(i).getDisplayName() + "/中文";
                            break;

                        // Names not matched above keep the plain display name, so every language
                        // still gets a label and the two lists stay the same length.
                        default:
                            Lang_name = Lang;
                            break;


                    }
                    listLanguagesChanged.add(i, Lang_name);
                }
                // Both lists are complete at this point; the watcher is attached after init()
                // because its callback uses the adapter.
                init();
                edtTextWatcher();
            }

        });
    }

    /**
     * Wraps a language code in an ML Kit remote model descriptor, the form that
     * RemoteModelManager.download expects.
     */
    private TranslateRemoteModel getModel(String languageCode) {
        return (new TranslateRemoteModel.Builder(languageCode)).build();
    }

    /**
     * Converts the language's code with TranslateLanguage.fromLanguageTag and requests the
     * download under default DownloadConditions, which set no Wi-Fi or charging requirement.
     */
    void downloadLanguage(TranslateViewModel.Language model) {
        // Download the model.
        TranslateRemoteModel downloadModel =
                getModel(TranslateLanguage.fromLanguageTag(model.getCode()));

        modelManager
                .download(downloadModel, new DownloadConditions.Builder().build())
                .addOnCanceledListener(new OnCanceledListener() {
                    @Override
                    public void onCanceled() {
                        Log.d(TAG, "onCanceledcall: ");
                    }
                })
                .addOnCompleteListener(new OnCompleteListener<Void>() {
                    @Override
                    public void onComplete(@NonNull Task<Void> task) {


                    }
                });
    }







}
