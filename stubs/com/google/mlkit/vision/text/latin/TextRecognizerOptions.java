// Stand-in for ML Kit's Latin-script TextRecognizerOptions (com.google.mlkit:text-recognition is
// not served).
package com.google.mlkit.vision.text.latin;

public class TextRecognizerOptions {
    public static final TextRecognizerOptions DEFAULT_OPTIONS = new TextRecognizerOptions();

    private TextRecognizerOptions() {
    }
}
