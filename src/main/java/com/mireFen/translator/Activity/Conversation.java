/*
 * A mic tap launches the system speech recognizer, using the side as its request code.
 * onActivityResult adds the first match on that side, records the side in pendingLeft, and feeds
 * the languages and text to TranslateViewModel. The translatedText observer then adds the result
 * on the same side and clears pendingLeft. Saved conversations arrive from ChatViewModelRepository
 * as LiveData into the RecyclerView. Clicking one hands its messages to ChatViewModel, whose
 * observer replaces the current chat list.
 */
package com.mireFen.translator.Activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.speech.tts.TextToSpeech;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mireFen.translator.Activity.ModelClasses.ChatMessage;
import com.mireFen.translator.Activity.ModelClasses.ChatViewModel;
import com.mireFen.translator.Activity.ModelClasses.ChatViewModelRepository;
import com.mireFen.translator.Activity.ModelClasses.OnItemClickListener;
import com.mireFen.translator.Activity.RoomDb.SpeakChatEntity;
import com.mireFen.translator.Activity.offlineTranslation.LanguageAdapterSpinner;
import com.mireFen.translator.Activity.offlineTranslation.TranslateViewModel;
import com.mireFen.translator.Adapter.ChatMessageAdapter;
import com.mireFen.translator.Adapter.SaveChatMessageAdapter;
import com.mireFen.translator.Database.PreferenceHelper;
import com.mireFen.translator.R;
import com.mireFen.translator.classes.DeleteItem;
import com.mireFen.translator.classes.speakListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Two speakers, each with a language and a microphone. What one says is listed on that speaker's
 * side with its translation into the other speaker's language. Conversations are saved by name,
 * listed, reopened and deleted.
 */
public class Conversation extends AppCompatActivity implements speakListener, DeleteItem, OnItemClickListener {

    /**
     * These are the request codes for startActivityForResult. onActivityResult treats any code
     * other than SPEAKER_LEFT as the right side.
     */
    private static final int SPEAKER_LEFT = 1;
    private static final int SPEAKER_RIGHT = 2;

    Spinner spinnerLeft, spinnerRight;
    EditText etChatName;
    LanguageAdapterSpinner languageAdapter;
    ChatMessageAdapter chatAdapter;
    SaveChatMessageAdapter savedAdapter;
    TranslateViewModel viewModel;
    ChatViewModel chatViewModel;
    ChatViewModelRepository repository;
    /**
     * This list is replaced with each emission of getAllPosts, the same list given to
     * savedAdapter, so click positions in onItemClick index the rows on screen.
     */
    List<SpeakChatEntity> savedChats = new ArrayList<>();
    /**
     * The side whose phrase is being translated, null while none is.
     */
    Boolean pendingLeft;
    private TextToSpeech textToSpeech;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_conversation);
        viewModel = new ViewModelProvider(this).get(TranslateViewModel.class);
        chatViewModel = new ViewModelProvider(this).get(ChatViewModel.class);
        chatViewModel.init();
        repository = new ViewModelProvider(this).get(ChatViewModelRepository.class);
        textToSpeech = new TextToSpeech(this, status -> {
        });

        spinnerLeft = findViewById(R.id.spinner_left);
        spinnerRight = findViewById(R.id.spinner_right);
        etChatName = findViewById(R.id.et_chat_name);
        // The list is filled in place by the availableModels observer after the adapter has been
        // built.
        List<String> downloaded = new ArrayList<>();
        languageAdapter = new LanguageAdapterSpinner(this, viewModel.getAvailableLanguages(), downloaded);
        viewModel.availableModels.observe(this, downloaded::addAll);
        spinnerLeft.setAdapter(languageAdapter);
        spinnerRight.setAdapter(languageAdapter);
        // Language equality compares only codes, so a new Language made from the stored code finds
        // the matching spinner entry.
        spinnerLeft.setSelection(languageAdapter.getPosition(
                new TranslateViewModel.Language(PreferenceHelper.getLanguageSource(this))));
        spinnerRight.setSelection(languageAdapter.getPosition(
                new TranslateViewModel.Language(PreferenceHelper.getLanguageTarget(this))));

        chatAdapter = new ChatMessageAdapter(this, R.layout.chat_left_voice, this);
        ((ListView) findViewById(R.id.lv_chat)).setAdapter(chatAdapter);
        findViewById(R.id.iv_mic_left).setOnClickListener(v -> listen(SPEAKER_LEFT, spinnerLeft));
        findViewById(R.id.iv_mic_right).setOnClickListener(v -> listen(SPEAKER_RIGHT, spinnerRight));
        // Results arriving while pendingLeft is null are dropped. One case is the last value
        // redelivered to a recreated activity, whose pendingLeft starts as null; without this
        // check that translation would be added twice.
        viewModel.translatedText.observe(this, resultOrError -> {
            if (pendingLeft == null) {
                return;
            }
            if (resultOrError.error != null) {
                Toast.makeText(this, resultOrError.error.getLocalizedMessage(), Toast.LENGTH_LONG).show();
            } else {
                // The translation goes on the same side as its phrase, marked as a translation;
                // SpeakOutChat relies on that marking to pick the voice.
                chatAdapter.add(new ChatMessage(resultOrError.result, pendingLeft, true));
            }
            // pendingLeft is cleared after both success and error, so later emissions are not
            // attached to a finished phrase.
            pendingLeft = null;
        });

        findViewById(R.id.btn_save_chat).setOnClickListener(v -> saveChat());
        RecyclerView rvSavedChats = findViewById(R.id.rv_saved_chats);
        rvSavedChats.setLayoutManager(new LinearLayoutManager(this));
        savedAdapter = new SaveChatMessageAdapter(this, this, this);
        rvSavedChats.setAdapter(savedAdapter);
        repository.getAllPosts().observe(this, chats -> {
            savedChats = chats;
            savedAdapter.changedatalist(chats);
        });
        chatViewModel.getSaveChat().observe(this, messages -> {
            // The chat is cleared first, so opening a saved conversation replaces the current one
            // rather than appending to it.
            chatAdapter.clear();
            for (ChatMessage message : messages) {
                chatAdapter.add(message);
            }
        });
    }

    /**
     * Both spinners share one adapter, so either spinner's selected position indexes the same
     * language list.
     */
    private TranslateViewModel.Language language(Spinner spinner) {
        return languageAdapter.getItem(spinner.getSelectedItemPosition());
    }

    private void listen(int speaker, Spinner spinner) {
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, language(spinner).getCode());
        intent.putExtra(RecognizerIntent.EXTRA_PROMPT, getString(R.string.speech_prompt));
        try {
            startActivityForResult(intent, speaker);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, getString(R.string.language_not_supported), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The first match goes on the speaker's side and is translated into the other's language.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // data is null when the recognizer is cancelled, so it is checked before the extras are
        // read.
        ArrayList<String> matches = data == null ? null : data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
        if (resultCode != RESULT_OK || matches == null || matches.isEmpty()) {
            return;
        }
        boolean left = requestCode == SPEAKER_LEFT;
        chatAdapter.add(new ChatMessage(matches.get(0), left, false));
        // pendingLeft and both languages are set before sourceText, because only a change to
        // sourceText starts a translation, and that translation reads the languages present at
        // that moment.
        pendingLeft = left;
        // For a left speaker, the source is spinnerLeft's language and the target is
        // spinnerRight's. The right speaker gets the reverse.
        viewModel.sourceLang.setValue(language(left ? spinnerLeft : spinnerRight));
        viewModel.targetLang.setValue(language(left ? spinnerRight : spinnerLeft));
        viewModel.sourceText.setValue(matches.get(0));
    }

    /**
     * A phrase is in its speaker's language and its translation in the other speaker's.
     */
    @Override
    public void SpeakOutChat(int position) {
        ChatMessage message = chatAdapter.getItem(position);
        // Picks the language the text is actually in. A left phrase (left true, translate false)
        // differs, giving spinnerLeft; its translation (true, true) matches, giving spinnerRight.
        // A right phrase (false, false) gives spinnerRight, and its translation (false, true)
        // gives spinnerLeft.
        Spinner speaker = message.getmLeft() != message.getmTranslate() ? spinnerLeft : spinnerRight;
        textToSpeech.setLanguage(new Locale(language(speaker).getCode()));
        // QUEUE_FLUSH cuts off whatever is still being spoken.
        textToSpeech.speak(message.getmMessage(), TextToSpeech.QUEUE_FLUSH, null, "chat");
    }

    /**
     * History's and Favourites'; a conversation speaks its messages through SpeakOutChat.
     */
    @Override
    public void speatOut(String text) {
    }

    private void saveChat() {
        ArrayList<ChatMessage> messages = chatAdapter.getlistforsavechat();
        String name = etChatName.getText().toString().trim();
        // An empty conversation is reported before a missing name, so only one toast shows.
        if (messages.isEmpty()) {
            Toast.makeText(this, R.string.no_conversation, Toast.LENGTH_SHORT).show();
        } else if (name.isEmpty()) {
            Toast.makeText(this, R.string.enter_chat_name, Toast.LENGTH_SHORT).show();
        } else {
            // The messages are copied into a new list, and their count is passed as a string.
            repository.saveChat(new SpeakChatEntity(new ArrayList<>(messages), name, String.valueOf(messages.size())));
            etChatName.setText("");
            Toast.makeText(this, R.string.chat_saved, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void deleteItem(int id) {
        // The list shown here is not edited; it changes only when getAllPosts emits again.
        repository.deleteChat(id);
    }

    @Override
    public void onItemClick(int position) {
        // The position comes from savedAdapter, which shows the same list as savedChats.
        chatViewModel.setSaveChat(savedChats.get(position).getChatlist());
    }

    @Override
    protected void onDestroy() {
        // The speech engine is released before the activity is torn down.
        textToSpeech.shutdown();
        super.onDestroy();
    }
}
