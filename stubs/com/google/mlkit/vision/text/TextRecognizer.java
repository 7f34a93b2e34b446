// Stand-in for ML Kit's TextRecognizer (com.google.mlkit:text-recognition is not served): it
// hands the picture to Debian's tesseract-ocr and returns what it reads.
package com.google.mlkit.vision.text;

import android.graphics.Bitmap;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.vision.common.InputImage;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Runs each recognition on a shared cached thread pool and yields one whole trimmed string with no
 * text blocks or lines, unlike ML Kit; close() releases nothing.
 */
public class TextRecognizer {
    private static final Executor EXECUTOR = Executors.newCachedThreadPool();

    public Task<Text> process(InputImage image) {
        Bitmap bitmap = image.getBitmapInternal();
        return Tasks.call(EXECUTOR, () -> new Text(tesseract(bitmap)));
    }

    public void close() {
    }

    private static String tesseract(Bitmap bitmap) throws Exception {
        File picture = File.createTempFile("ocr", ".png");
        try {
            try (FileOutputStream out = new FileOutputStream(picture)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            Process process = new ProcessBuilder("tesseract", picture.getPath(), "stdout")
                    .redirectError(ProcessBuilder.Redirect.DISCARD).start();
            String text = new String(process.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
            if (process.waitFor() != 0) {
                throw new IllegalStateException("tesseract could not read the picture");
            }
            return text.trim();
        } finally {
            picture.delete();
        }
    }
}
