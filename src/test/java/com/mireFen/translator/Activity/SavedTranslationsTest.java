/*
 * Checks History and Favourites through one helper, because both screens share the row and button
 * ids. Rows are put into the Room tables through HistoryDao or FavDao before the screen is built.
 * checkScreen then checks the order, copy, speak, single delete and delete-all, comparing each
 * against the stored count. Favourites is passed where a History is expected, so it must be a
 * subclass of History.
 */
package com.mireFen.translator.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mireFen.translator.Activity.RoomDb.FavEntity;
import com.mireFen.translator.Activity.RoomDb.HistoryEntity;
import com.mireFen.translator.Activity.RoomDb.TranslationDatabase;
import com.mireFen.translator.AppTest;
import com.mireFen.translator.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowTextToSpeech;

import java.time.Duration;
import java.util.function.IntSupplier;

public class SavedTranslationsTest extends AppTest {

    private RecyclerView list;

    private View row(int position) {
        // Idling first lets the RecyclerView bind its holders; before that,
        // findViewHolderForAdapterPosition may find no holder.
        shadowOf(Looper.getMainLooper()).idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * Lists the two rows in the order given, copies, speaks and deletes the first, keeps
     * everything on "no" and empties the table on "yes".
     */
    private void checkScreen(History screen, IntSupplier stored, int yes, int no, String[] first, String[] second) {
        list = screen.findViewById(R.id.rv_translations);
        // Index 0 of a pair is the source shown in tvfavouritesource, and index 1 is the target
        // shown in tv_favouritetarget.
        assertEquals(first[0], text(row(0), R.id.tvfavouritesource));
        assertEquals(second[1], text(row(1), R.id.tv_favouritetarget));

        row(0).findViewById(R.id.copy_target_text).performClick();
        // Copy and speak both act on the row's target text, index 1 of the pair.
        assertEquals(first[1], screen.getSystemService(ClipboardManager.class).getPrimaryClip().getItemAt(0).getText());
        row(0).findViewById(R.id.speak_target_text).performClick();
        assertEquals(first[1], shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getLastSpokenText());

        // A second tap on the removed row deletes nothing more.
        View removed = row(0).findViewById(R.id.iv_delete_item);
        removed.performClick();
        removed.performClick();
        // The stored count is read from the table, so this checks that the delete reached Room and
        // not only the adapter.
        assertEquals(1, stored.getAsInt());
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals(second[0], text(row(0), R.id.tvfavouritesource));

        screen.findViewById(R.id.iv_delete_all).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        // The confirm buttons have different ids on each screen: yes and no for History, yes1 and
        // no1 for Favourites.
        confirm.findViewById(no).performClick();
        assertFalse(confirm.isShowing());
        assertEquals(1, stored.getAsInt());

        screen.findViewById(R.id.iv_delete_all).performClick();
        ShadowDialog.getLatestDialog().findViewById(yes).performClick();
        // The list reloads only after the click has returned, so a second of looper time runs
        // before the table and the adapter are both checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(0, stored.getAsInt());
        assertEquals(0, list.getAdapter().getItemCount());
    }

    /**
     * Each stored side holds the language name, a colon and the text, the same form the translate
     * screen writes into history.
     */
    private static final String[] OLDER = {"English:Good morning", "Spanish:Buenos días"};
    private static final String[] NEWER = {"English:Thank you", "Spanish:Gracias"};

    @Test
    public void historyListsNewestFirstCopiesSpeaksAndDeletes() {
        TranslationDatabase db = TranslationDatabase.getInstance(app);
        // NEWER is inserted second but passed as first, so the screen is expected to list the
        // newest row at the top.
        db.HistoryDao().insertAll(new HistoryEntity(OLDER[0], OLDER[1]), new HistoryEntity(NEWER[0], NEWER[1]));
        checkScreen(Robolectric.buildActivity(History.class).setup().get(),
                () -> db.HistoryDao().getAlldata().size(), R.id.yes, R.id.no, NEWER, OLDER);
    }

    @Test
    public void favouritesListNewestFirstCopiesSpeaksAndDeletes() {
        TranslationDatabase db = TranslationDatabase.getInstance(app);
        db.FavDao().insertAll(new FavEntity(OLDER[0], OLDER[1]), new FavEntity(NEWER[0], NEWER[1]));
        checkScreen(Robolectric.buildActivity(Favourites.class).setup().get(),
                () -> db.FavDao().getAlldata().size(), R.id.yes1, R.id.no1, NEWER, OLDER);
    }

    @Test
    public void historyEntryWithoutTranslationHasNothingToCopyOrSpeak() {
        // With a null translation, copying leaves the clipboard without a clip and speaking says
        // nothing.
        TranslationDatabase.getInstance(app).HistoryDao().insertAll(new HistoryEntity(OLDER[0], null));
        list = Robolectric.buildActivity(History.class).setup().get().findViewById(R.id.rv_translations);
        row(0).findViewById(R.id.copy_target_text).performClick();
        row(0).findViewById(R.id.speak_target_text).performClick();
        assertFalse(app.getSystemService(ClipboardManager.class).hasPrimaryClip());
        assertNull(shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getLastSpokenText());
    }
}
