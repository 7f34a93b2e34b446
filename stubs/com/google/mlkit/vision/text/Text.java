// Stand-in for ML Kit's recognised Text (com.google.mlkit:text-recognition is not served): the
// whole text read in the picture.
package com.google.mlkit.vision.text;

public class Text {
    private final String text;

    Text(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
