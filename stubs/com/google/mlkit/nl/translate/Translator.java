// Stand-in for ML Kit's on-device Translator (com.google.mlkit:translate is not served): it hands
// the text to Debian's apertium, whose modes are named with three-letter codes (eng-spa).
package com.google.mlkit.nl.translate;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.common.MlKitException;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Locale;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class Translator {
    private static final Executor EXECUTOR = Executors.newCachedThreadPool();
    private final TranslatorOptions options;

    Translator(TranslatorOptions options) {
        this.options = options;
    }

    public Task<String> translate(String text) {
        return Tasks.call(EXECUTOR, () -> apertium(text));
    }

    /**
     * Does nothing in this stub, whereas ML Kit's close releases the translator's resources.
     */
    public void close() {
    }

    private String apertium(String text) throws IOException, InterruptedException, MlKitException {
        Locale source = new Locale(options.sourceLanguage);
        Locale target = new Locale(options.targetLanguage);
        if (source.equals(target)) {
            return text;
        }
        String mode = source.getISO3Language() + "-" + target.getISO3Language();
        Process process = new ProcessBuilder("apertium", "-u", mode).start();
        try (OutputStream input = process.getOutputStream()) {
            input.write(text.getBytes(StandardCharsets.UTF_8));
        }
        String output = new String(process.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        String error = new String(process.getErrorStream().readAllBytes(), StandardCharsets.UTF_8);
        if (process.waitFor() != 0) {
            throw new MlKitException("No translation from " + source.getDisplayLanguage(Locale.ENGLISH)
                    + " to " + target.getDisplayLanguage(Locale.ENGLISH) + " (apertium " + mode + "): "
                    + error.trim(), MlKitException.UNAVAILABLE);
        }
        return output.trim();
    }
}
