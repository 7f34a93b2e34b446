/*
 * Gives screens access to the stored SpeakChatEntity rows. It opens the shared TranslationDatabase
 * and takes its SpeakChatDao. Saves and deletes are queued onto one background thread, while reads
 * call the DAO directly and return what it returns.
 */
package com.mireFen.translator.Activity.ModelClasses;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.mireFen.translator.Activity.RoomDb.SpeakChatDao;
import com.mireFen.translator.Activity.RoomDb.SpeakChatEntity;
import com.mireFen.translator.Activity.RoomDb.TranslationDatabase;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ChatViewModelRepository extends AndroidViewModel {

    private SpeakChatDao ChatDao;
    private ExecutorService executorService;

    public ChatViewModelRepository(@NonNull Application application) {
        super(application);
        TranslationDatabase historyDatabase = TranslationDatabase.getInstance(application);
        ChatDao = historyDatabase.SpeakChatDao();
        // With a single thread, saves and deletes run one at a time in the order they were
        // submitted. A delete queued after a save therefore runs after that save.
        executorService = Executors.newSingleThreadExecutor();
    }


    public LiveData<List<SpeakChatEntity>> getAllPosts() {

        return ChatDao.getAllChatdata();
    }

    /**
     * Runs synchronously on the caller's thread, unlike saveChat and deleteChat.
     */
    public List<SpeakChatEntity> getsingleChat() {

        return ChatDao.fetchSingleChat();
    }




    public void saveChat(SpeakChatEntity speakChatEntity) {
        executorService.execute(() -> ChatDao.insertAll(speakChatEntity));
    }

    public void deleteChat(int id) {
        executorService.execute(() -> ChatDao.delete(id));
    }

}
