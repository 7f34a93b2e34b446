/*
 * Exercises three screens. On Setting, it checks the history switch and the link to the offline
 * languages. On LanguageSelectionActivity, it checks the list, its search, the two-language limit,
 * and downloading and deleting. On LangSelRVActivity, it checks the filtered RecyclerView. Rows
 * are built from the ListView adapter and found by their shown name. Downloads are checked through
 * ML Kit's RemoteModelManager, and the chosen codes through PreferenceHelper. Downloads started by
 * the screen complete only once the main looper is idled.
 */
package com.mireFen.translator.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.mlkit.common.model.RemoteModelManager;
import com.google.mlkit.nl.translate.TranslateRemoteModel;
import com.mireFen.translator.Activity.offlineTranslation.LangListrvAdapter;
import com.mireFen.translator.Activity.offlineTranslation.TranslateViewModel;
import com.mireFen.translator.Activity.offlineTranslation.offlineTranslator;
import com.mireFen.translator.AppTest;
import com.mireFen.translator.Database.PreferenceHelper;
import com.mireFen.translator.R;
import com.mireFen.translator.classes.downloadinfodialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class OfflineLanguagesTest extends AppTest {

    private LanguageSelectionActivity screen;

    private ListView list() {
        return screen.findViewById(R.id.language_list);
    }

    /**
     * Each call builds a new view, so after any click a row is fetched again to see its changed
     * state, instead of an earlier view being reused.
     */
    private View row(int position) {
        return list().getAdapter().getView(position, null, list());
    }

    /**
     * Finds a language by a linear search of the shown names. A name that is not listed, for
     * example one hidden by the search, fails the test with that name as the message.
     */
    private int position(String name) {
        for (int i = 0; i < list().getAdapter().getCount(); i++) {
            if (((TextView) row(i).findViewById(R.id.textlanguage)).getText().toString().equals(name)) {
                return i;
            }
        }
        throw new AssertionError(name);
    }

    /**
     * Asks RemoteModelManager directly, so the answer does not depend on what the screen shows.
     */
    private boolean downloaded(String code) throws InterruptedException {
        return await(RemoteModelManager.getInstance().isModelDownloaded(new TranslateRemoteModel.Builder(code).build()));
    }

    @Test
    public void settingSwitchesHistoryAndOpensOfflineLanguages() {
        Setting setting = Robolectric.buildActivity(Setting.class).setup().get();
        CompoundButton history = setting.findViewById(R.id.switch_history);
        // History starts on, and turning the switch off is seen in the static Setting.switchState.
        // TranslateTest sets that same field directly.
        assertTrue(history.isChecked());
        history.setChecked(false);
        assertFalse(Setting.switchState);
        setting.findViewById(R.id.rl_offline_languages).performClick();
        assertEquals(LanguageSelectionActivity.class.getName(),
                shadowOf(setting).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void languagesAreListedSearchedDownloadedAndDeleted() throws Exception {
        screen = Robolectric.buildActivity(LanguageSelectionActivity.class).setup().get();
        // On first open the screen shows the download info dialog. Ticking its don't-show box
        // clears the stored flag; the other tests clear it beforehand with setDownloadinfo(false).
        downloadinfodialog info = (downloadinfodialog) ShadowDialog.getLatestDialog();
        ((CheckBox) info.findViewById(R.id.checkboxdontshow)).setChecked(true);
        assertFalse(PreferenceHelper.getDownloadinfo(app));
        shadowOf(Looper.getMainLooper()).idle();

        // The unfiltered list has 59 languages, and the same count returns once the search is
        // cleared. English already shows as downloaded with a delete icon.
        assertEquals(59, list().getAdapter().getCount());
        View english = row(position("English"));
        assertEquals(View.VISIBLE, english.findViewById(R.id.imageviewcheck).getVisibility());
        assertEquals(View.VISIBLE, english.findViewById(R.id.imagviewdelete).getVisibility());
        assertEquals(View.VISIBLE, row(position("Spanish/Española")).findViewById(R.id.imagviewuncheck).getVisibility());

        ((EditText) screen.findViewById(R.id.etSearch)).setText("deutsch");
        waitFor(() -> list().getAdapter().getCount() == 1);
        assertEquals("German/Deutsche", ((TextView) row(0).findViewById(R.id.textlanguage)).getText().toString());
        ((EditText) screen.findViewById(R.id.etSearch)).setText("");
        waitFor(() -> list().getAdapter().getCount() == 59);

        // Download with nothing ticked only shows a toast.
        screen.findViewById(R.id.btndownload).performClick();
        assertEquals("First select the language.", ShadowToast.getTextOfLatestToast());

        // Spanish and French are ticked, and German, as a third, is refused with a toast. French
        // is then unticked through its checked icon, leaving Spanish alone.
        row(position("Spanish/Española")).findViewById(R.id.imagviewuncheck).performClick();
        assertEquals(View.VISIBLE, row(position("Spanish/Española")).findViewById(R.id.imageviewcheck).getVisibility());
        row(position("French/Française")).findViewById(R.id.imagviewuncheck).performClick();
        row(position("German/Deutsche")).findViewById(R.id.imagviewuncheck).performClick();
        assertEquals("Choose only two languages.", ShadowToast.getTextOfLatestToast());
        row(position("French/Française")).findViewById(R.id.imageviewcheck).performClick();

        screen.findViewById(R.id.btndownload).performClick();
        // A progress dialog shows until the looper runs the download, then closes. With one
        // language chosen, that language becomes the stored target, and French, unticked, is not
        // downloaded.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(downloaded("es"));
        assertFalse(downloaded("fr"));
        assertEquals("es", PreferenceHelper.getLanguageTarget(app));
        assertEquals(View.VISIBLE, row(position("Spanish/Española")).findViewById(R.id.imagviewdelete).getVisibility());

        // A translate screen opened afterwards selects Spanish in its target spinner and marks it
        // with the downloaded icon.
        offlineTranslator translate = Robolectric.buildActivity(offlineTranslator.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        Spinner target = translate.findViewById(R.id.spinner_language_to);
        assertEquals("es", ((TranslateViewModel.Language) target.getSelectedItem()).getCode());
        View spanish = target.getAdapter().getDropDownView(target.getSelectedItemPosition(), null, target);
        assertEquals(View.VISIBLE, spanish.findViewById(R.id.ivdoneimage).getVisibility());

        // The delete icon removes the model, toasts, and returns the row to the unticked state.
        row(position("Spanish/Española")).findViewById(R.id.imagviewdelete).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Successfully deleted.", ShadowToast.getTextOfLatestToast());
        assertFalse(downloaded("es"));
        assertEquals(View.VISIBLE, row(position("Spanish/Española")).findViewById(R.id.imagviewuncheck).getVisibility());

        screen.findViewById(R.id.btndone).performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void twoLanguagesAreDownloadedAsSourceAndTarget() throws Exception {
        PreferenceHelper.setDownloadinfo(app, false);
        screen = Robolectric.buildActivity(LanguageSelectionActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        row(position("German/Deutsche")).findViewById(R.id.imagviewuncheck).performClick();
        row(position("Italian/Italiana")).findViewById(R.id.imagviewuncheck).performClick();
        screen.findViewById(R.id.btndownload).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(downloaded("de") && downloaded("it"));
        // With two languages, the first one ticked, German, is stored as the source and the
        // second, Italian, as the target.
        assertEquals("de", PreferenceHelper.getLanguageSource(app));
        assertEquals("it", PreferenceHelper.getLanguageTarget(app));

        // A second screen opened on the same data finishes on cancel.
        screen = Robolectric.buildActivity(LanguageSelectionActivity.class).setup().get();
        screen.findViewById(R.id.btncancel).performClick();
        assertTrue(screen.isFinishing());
    }

    /**
     * French counts as on the device once its own download has started, so the pair with German
     * downloads German alone.
     */
    @Test
    public void secondOfAPairWhoseFirstIsOnTheDeviceReports() throws Exception {
        PreferenceHelper.setDownloadinfo(app, false);
        screen = Robolectric.buildActivity(LanguageSelectionActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        row(position("French/Française")).findViewById(R.id.imagviewuncheck).performClick();
        screen.findViewById(R.id.btndownload).performClick();
        row(position("German/Deutsche")).findViewById(R.id.imagviewuncheck).performClick();
        screen.findViewById(R.id.btndownload).performClick();
        // Toasts are cleared after both clicks, so the count covers only what finishes when the
        // looper runs: two toasts, the last reporting a successful download.
        ShadowToast.reset();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(downloaded("fr") && downloaded("de"));
        assertEquals(2, ShadowToast.shownToastCount());
        assertEquals("You have successfully downloaded the required language.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void secondListFiltersAsTyped() throws Exception {
        LangSelRVActivity second = Robolectric.buildActivity(LangSelRVActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView languages = second.findViewById(R.id.language_list);
        // This screen lists the same 59 languages, and "ger" leaves German alone.
        assertEquals(59, languages.getAdapter().getItemCount());
        ((EditText) second.findViewById(R.id.etSearch)).setText("ger");
        waitFor(() -> languages.getAdapter().getItemCount() == 1);
        // Idling after the filter lets the RecyclerView lay out, so
        // findViewHolderForAdapterPosition returns a holder.
        shadowOf(Looper.getMainLooper()).idle();
        View german = languages.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("German/Deutsche", ((TextView) german.findViewById(R.id.label)).getText().toString());

        List<String> tapped = new ArrayList<>();
        ((LangListrvAdapter) languages.getAdapter()).setItemClick(new LangListrvAdapter.onItemLangClick() {
            public void onItemClick(View view, TranslateViewModel.Language language, int position) {
                tapped.add(language.getCode());
            }

            public void onLongPress(View view, TranslateViewModel.Language language, int position) {
            }
        });
        german.findViewById(R.id.label).performClick();
        assertEquals(Collections.singletonList("de"), tapped);

        // German stays ticked after the search is cleared and typed again, so the tick is kept
        // with the language rather than with its shown position.
        german.findViewById(R.id.ivunchecked).performClick();
        ((EditText) second.findViewById(R.id.etSearch)).setText("");
        waitFor(() -> languages.getAdapter().getItemCount() == 59);
        ((EditText) second.findViewById(R.id.etSearch)).setText("ger");
        waitFor(() -> languages.getAdapter().getItemCount() == 1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, languages.findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.ivchecked).getVisibility());
    }
}
