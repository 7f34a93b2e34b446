package com.mireFen.translator.Activity.ModelClasses;

/**
 * One message of a conversation: its text, the speaker's side it stands on, and whether it is the
 * translation of the message before it. Stored as JSON through DataConverter.
 */
public class ChatMessage {
    private final String mMessage;
    private final boolean mLeft;
    private final boolean mTranslate;

    public ChatMessage(String message, boolean left, boolean translate) {
        this.mMessage = message;
        this.mLeft = left;
        this.mTranslate = translate;
    }

    public String getmMessage() {
        return mMessage;
    }

    public boolean getmLeft() {
        return mLeft;
    }

    public boolean getmTranslate() {
        return mTranslate;
    }
}
