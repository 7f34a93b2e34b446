// Stand-in for the part of ML Kit's translate library (com.google.mlkit:translate is not served)
// that plugs TranslateRemoteModel into the served RemoteModelManager. Nothing is fetched: a
// download records the language in the app's preferences, so it stays downloaded after a
// restart, and English is built in.
package com.google.mlkit.nl.translate;

import android.content.SharedPreferences;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRegistrar;
import com.google.mlkit.common.MlKitException;
import com.google.mlkit.common.model.DownloadConditions;
import com.google.mlkit.common.model.RemoteModelManager;
import com.google.mlkit.common.sdkinternal.MlKitContext;
import com.google.mlkit.common.sdkinternal.model.RemoteModelManagerInterface;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class TranslateModelRegistrar implements ComponentRegistrar {

    @Override
    public List<Component<?>> getComponents() {
        return Collections.singletonList(Component.intoSet(
                new RemoteModelManager.RemoteModelManagerRegistration(TranslateRemoteModel.class, ModelStore::new),
                RemoteModelManager.RemoteModelManagerRegistration.class));
    }

    static class ModelStore implements RemoteModelManagerInterface<TranslateRemoteModel> {
        private static final String KEY = "downloaded";

        private SharedPreferences preferences() {
            return MlKitContext.getInstance().getApplicationContext()
                    .getSharedPreferences("mlkit_translate_models", 0);
        }

        private Set<String> languages() {
            Set<String> languages = new HashSet<>(preferences().getStringSet(KEY, Collections.emptySet()));
            languages.add("en");
            return languages;
        }

        /**
         * The conditions argument is ignored here, whereas ML Kit holds a download until
         * conditions such as requiring Wi-Fi are met.
         */
        @Override
        public Task<Void> download(TranslateRemoteModel model, DownloadConditions conditions) {
            if (!TranslateLanguage.getAllLanguages().contains(model.getLanguage())) {
                return Tasks.forException(new MlKitException("No model for " + model.getLanguage(),
                        MlKitException.INVALID_ARGUMENT));
            }
            Set<String> languages = languages();
            languages.add(model.getLanguage());
            preferences().edit().putStringSet(KEY, languages).apply();
            return Tasks.forResult(null);
        }

        @Override
        public Task<Void> deleteDownloadedModel(TranslateRemoteModel model) {
            Set<String> languages = languages();
            languages.remove(model.getLanguage());
            preferences().edit().putStringSet(KEY, languages).apply();
            return Tasks.forResult(null);
        }

        @Override
        public Task<Set<TranslateRemoteModel>> getDownloadedModels() {
            Set<TranslateRemoteModel> models = new HashSet<>();
            for (String language : languages()) {
                models.add(new TranslateRemoteModel.Builder(language).build());
            }
            return Tasks.forResult(models);
        }

        @Override
        public Task<Boolean> isModelDownloaded(TranslateRemoteModel model) {
            return Tasks.forResult(languages().contains(model.getLanguage()));
        }
    }
}
