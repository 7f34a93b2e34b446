/*
 * Keeps a list of chat messages in LiveData for observers. init must run first: until then
 * getSaveChat returns null and setSaveChat throws.
 */
package com.mireFen.translator.Activity.ModelClasses;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.List;

public class ChatViewModel extends ViewModel {
    private MutableLiveData<List<ChatMessage>> SaveChat;

    public void init() {

        if (SaveChat == null) {
            SaveChat = new MutableLiveData<>();
        }

    }

    public MutableLiveData<List<ChatMessage>> getSaveChat() {
        return SaveChat;
    }

    public void setSaveChat(List<ChatMessage> saveChat) {
        // postValue may be called from any thread. Observers get the value on the main thread, and
        // if several posts land before it runs, only the last one is seen.
        SaveChat.postValue(saveChat);

    }
}
