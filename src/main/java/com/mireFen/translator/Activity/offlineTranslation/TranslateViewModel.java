package com.mireFen.translator.Activity.offlineTranslation;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.common.model.RemoteModelManager;
import com.google.mlkit.nl.translate.TranslateLanguage;
import com.google.mlkit.nl.translate.TranslateRemoteModel;
import com.google.mlkit.nl.translate.Translation;
import com.google.mlkit.nl.translate.Translator;
import com.google.mlkit.nl.translate.TranslatorOptions;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Shared by the translate screen and the language screens. The translation is worked out, through
 * ML Kit's Translator, whenever text is handed to it (sourceText), with the languages chosen then;
 * choosing a language alone translates nothing. A result that a newer request has overtaken is
 * dropped.
 */
public class TranslateViewModel extends AndroidViewModel {

    public final MutableLiveData<Language> sourceLang = new MutableLiveData<>();
    public final MutableLiveData<Language> targetLang = new MutableLiveData<>();
    public final MutableLiveData<String> sourceText = new MutableLiveData<>();
    public final MediatorLiveData<ResultOrError> translatedText = new MediatorLiveData<>();
    /**
     * Codes of the models on the device.
     */
    public final MutableLiveData<List<String>> availableModels = new MutableLiveData<>();
    private int requests = 0;

    public TranslateViewModel(@NonNull Application application) {
        super(application);
        Observer<Object> retranslate = changed -> {
            int request = ++requests;
            translate().addOnCompleteListener(task -> {
                if (request == requests) {
                    translatedText.setValue(task.isSuccessful()
                            ? new ResultOrError(task.getResult(), null)
                            : new ResultOrError(null, task.getException()));
                }
            });
        };
        translatedText.addSource(sourceText, retranslate);
        RemoteModelManager.getInstance().getDownloadedModels(TranslateRemoteModel.class)
                .addOnSuccessListener(models -> {
                    List<String> codes = new ArrayList<>();
                    for (TranslateRemoteModel model : models) {
                        codes.add(model.getLanguage());
                    }
                    availableModels.setValue(codes);
                });
    }

    private Task<String> translate() {
        String text = sourceText.getValue();
        Language source = sourceLang.getValue();
        Language target = targetLang.getValue();
        if (source == null || target == null || text == null || text.isEmpty()) {
            return Tasks.forResult("");
        }
        Translator translator = Translation.getClient(new TranslatorOptions.Builder()
                .setSourceLanguage(source.getCode())
                .setTargetLanguage(target.getCode())
                .build());
        return translator.translate(text).addOnCompleteListener(task -> translator.close());
    }

    /**
     * Every language that ML Kit translates.
     */
    public List<Language> getAvailableLanguages() {
        List<Language> languages = new ArrayList<>();
        for (String code : TranslateLanguage.getAllLanguages()) {
            languages.add(new Language(code));
        }
        return languages;
    }

    /**
     * A language code with the English name of its Locale; two are equal when their codes are.
     */
    public static class Language {
        private final String code;

        public Language(String code) {
            this.code = code;
        }

        public String getCode() {
            return code;
        }

        public String getDisplayName() {
            return new Locale(code).getDisplayName(Locale.ENGLISH);
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Language && code.equals(((Language) other).code);
        }

        @Override
        public int hashCode() {
            return code.hashCode();
        }
    }

    /**
     * Either the translation or the error that stopped it.
     */
    public static class ResultOrError {
        public final String result;
        public final Exception error;

        ResultOrError(String result, Exception error) {
            this.result = result;
            this.error = error;
        }
    }
}
