/*
 * Opens TranslationDatabase and fills the RecyclerView with a TranslateHisAdapter over the
 * HistoryDao rows, passing itself as both the speak and the delete listener. updatedb rebuilds the
 * adapter from a fresh query. That is how the list reloads after a delete, and Delete_History
 * receives this activity as its deleteListener for that purpose. Favourites reuses the whole
 * screen by overriding confirmDeleteAll and updatedb.
 */
package com.mireFen.translator.Activity;

import android.os.Bundle;
import android.speech.tts.TextToSpeech;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mireFen.translator.Activity.RoomDb.TranslationDatabase;
import com.mireFen.translator.Adapter.TranslateHisAdapter;
import com.mireFen.translator.R;
import com.mireFen.translator.classes.Delete_History;
import com.mireFen.translator.classes.deleteListener;
import com.mireFen.translator.classes.speakListener;

/**
 * The stored translations, newest first, each of which can be copied, spoken and deleted; the
 * delete-all icon asks before it empties the table.
 */
public class History extends AppCompatActivity implements speakListener, deleteListener {

    TranslationDatabase db;
    RecyclerView recyclerView;
    private TextToSpeech textToSpeech;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_history);
        db = TranslationDatabase.getInstance(this);
        recyclerView = findViewById(R.id.rv_translations);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        textToSpeech = new TextToSpeech(this, status -> {
        });
        findViewById(R.id.iv_delete_all).setOnClickListener(v -> confirmDeleteAll());
        // updatedb runs last, after db and recyclerView are set, because this method and the
        // Favourites override both use those fields.
        updatedb();
    }

    /**
     * This method is package-private so Favourites can swap in its own delete-all dialog.
     */
    void confirmDeleteAll() {
        new Delete_History(this, this).show();
    }

    @Override
    public void updatedb() {
        // Each call builds a new adapter over a new query instead of updating the old one.
        recyclerView.setAdapter(new TranslateHisAdapter(this, db.HistoryDao().getAlldata(), this));
    }

    @Override
    public void speatOut(String text) {
        // QUEUE_FLUSH stops any earlier text before this one is spoken.
        textToSpeech.speak(text, TextToSpeech.QUEUE_FLUSH, null, "translation");
    }

    /**
     * The conversation screen's; these rows hold no chat messages.
     */
    @Override
    public void SpeakOutChat(int position) {
    }

    @Override
    protected void onDestroy() {
        // The speech engine is released before the activity is torn down.
        textToSpeech.shutdown();
        super.onDestroy();
    }
}
