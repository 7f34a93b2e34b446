/*
 * Drives the Conversation screen between English and Spanish. open() downloads the Spanish model
 * and sets it as the target before the activity is built. say() answers one microphone's
 * recognizer request with a single phrase and waits until two new rows appear. Rows are read as
 * ChatMessage items from the ListView adapter, and saved chats are read from the rv_saved_chats
 * list and from SpeakChatDao. Every test must call open() first, because the helpers read the
 * screen field that open() sets.
 */
package com.mireFen.translator.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Looper;
import android.speech.RecognizerIntent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.tasks.Task;
import com.google.mlkit.common.model.DownloadConditions;
import com.google.mlkit.common.model.RemoteModelManager;
import com.google.mlkit.nl.translate.TranslateRemoteModel;
import com.mireFen.translator.Activity.ModelClasses.ChatMessage;
import com.mireFen.translator.Activity.RoomDb.SpeakChatEntity;
import com.mireFen.translator.Activity.RoomDb.TranslationDatabase;
import com.mireFen.translator.AppTest;
import com.mireFen.translator.Database.PreferenceHelper;
import com.mireFen.translator.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ConversationTest extends AppTest {

    private Conversation screen;

    private Conversation open() throws Exception {
        // The Spanish model is downloaded and awaited before the screen exists, so the screen
        // finds it already on the device when it starts translating.
        Task<Void> spanish = RemoteModelManager.getInstance().download(
                new TranslateRemoteModel.Builder("es").build(), new DownloadConditions.Builder().build());
        await(spanish);
        PreferenceHelper.setLanguageTarget(app, "es");
        screen = Robolectric.buildActivity(Conversation.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    private ListView chat() {
        return screen.findViewById(R.id.lv_chat);
    }

    private ChatMessage message(int position) {
        return (ChatMessage) chat().getAdapter().getItem(position);
    }

    /**
     * The row count is taken before the click because each phrase adds two rows: the spoken text
     * and its translation. Waiting for before + 2 rather than a fixed number lets say() be called
     * several times in one test. The result code -1 is Activity.RESULT_OK.
     */
    private void say(int microphone, String phrase) throws Exception {
        int before = chat().getAdapter().getCount();
        screen.findViewById(microphone).performClick();
        // getNext removes the request from the queue, so each say() answers the request that its
        // own click started.
        Intent recognizer = shadowOf(screen).getNextStartedActivityForResult().intent;
        shadowOf(screen).receiveResult(recognizer, -1, new Intent().putStringArrayListExtra(
                RecognizerIntent.EXTRA_RESULTS, new ArrayList<>(Collections.singletonList(phrase))));
        waitFor(() -> chat().getAdapter().getCount() == before + 2);
    }

    private RecyclerView saved() {
        return screen.findViewById(R.id.rv_saved_chats);
    }

    private List<SpeakChatEntity> stored() {
        return TranslationDatabase.getInstance(app).SpeakChatDao().fetchSingleChat();
    }

    @Test
    public void eachSpeakerIsTranslatedForTheOther() throws Exception {
        open();
        screen.findViewById(R.id.iv_mic_right).performClick();
        // peek leaves the request in place; only its language extra is checked here. The right
        // microphone asks for the target language, Spanish.
        Intent recognizer = shadowOf(screen).peekNextStartedActivityForResult().intent;
        assertEquals("es", recognizer.getStringExtra(RecognizerIntent.EXTRA_LANGUAGE));

        say(R.id.iv_mic_left, "Good morning");
        say(R.id.iv_mic_right, "Buenos días");
        // Rows come in pairs. Row 0 is the left speaker's own words, and row 1 is its translation,
        // flagged both left and translated. Row 3 holds the English translation of the right
        // speaker and has the left flag false.
        assertTrue(message(0).getmLeft());
        assertFalse(message(0).getmTranslate());
        assertEquals("Buenos días", message(1).getmMessage());
        assertTrue(message(1).getmLeft() && message(1).getmTranslate());
        assertFalse(message(3).getmLeft());
        assertEquals("Good morning", message(3).getmMessage());

        // Spanish is made available to the text-to-speech shadow before the speak button is
        // tapped. The spoken language is then expected to be Spanish.
        ShadowTextToSpeech.addLanguageAvailability(new java.util.Locale("es"));
        // getView builds a fresh row from the adapter, so its buttons can be tapped without the
        // ListView laying anything out.
        View translation = chat().getAdapter().getView(1, null, chat());
        translation.findViewById(R.id.play_message).performClick();
        ShadowTextToSpeech speech = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance());
        assertEquals("Buenos días", speech.getLastSpokenText());
        assertEquals("es", speech.getCurrentLanguage().getLanguage());
        chat().getAdapter().getView(3, null, chat()).findViewById(R.id.copy_message).performClick();
        assertEquals("Good morning", screen.getSystemService(ClipboardManager.class).getPrimaryClip().getItemAt(0).getText());
    }

    @Test
    public void conversationsAreSavedReopenedAndDeleted() throws Exception {
        open();
        // Saving with no messages only shows a toast, and saving with messages but no name asks
        // for one. Only the third tap, with "Trip" entered, stores a chat.
        screen.findViewById(R.id.btn_save_chat).performClick();
        assertEquals(screen.getString(R.string.no_conversation), ShadowToast.getTextOfLatestToast());

        say(R.id.iv_mic_left, "Good morning");
        screen.findViewById(R.id.btn_save_chat).performClick();
        assertEquals(screen.getString(R.string.enter_chat_name), ShadowToast.getTextOfLatestToast());
        ((EditText) screen.findViewById(R.id.et_chat_name)).setText("Trip");
        screen.findViewById(R.id.btn_save_chat).performClick();
        waitFor(() -> saved().getAdapter().getItemCount() == 1);
        assertEquals("Trip", stored().get(0).getChatName());
        // The size is stored as a string of the row count: one phrase gave two rows, so "2".
        assertEquals("2", stored().get(0).getSize());

        // A new screen starts with an empty chat but lists the saved conversation. Tapping its
        // item loads the two rows back, with the translation in row 1.
        screen = Robolectric.buildActivity(Conversation.class).setup().get();
        waitFor(() -> saved().getAdapter().getItemCount() == 1);
        assertEquals(0, chat().getAdapter().getCount());
        saved().findViewHolderForAdapterPosition(0).itemView.performClick();
        waitFor(() -> chat().getAdapter().getCount() == 2);
        assertEquals("Buenos días", message(1).getmMessage());

        saved().findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_delete_item_chat).performClick();
        // The stored row and the list item are both polled, because they change only after the
        // click has returned.
        waitFor(() -> stored().isEmpty() && saved().getAdapter().getItemCount() == 0);
    }
}
