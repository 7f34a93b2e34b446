package com.mireFen.translator.classes;

/**
 * Implemented by the screens whose list rows have a speak button.
 */
public interface speakListener {
    /**
     * Says a translation of the history or favourites list.
     */
    void speatOut(String text);

    /**
     * Says the conversation message at this position.
     */
    void SpeakOutChat(int position);
}
