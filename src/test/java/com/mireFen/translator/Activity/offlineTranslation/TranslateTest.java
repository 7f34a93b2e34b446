/*
 * Exercises offlineTranslator and its Frag_Translate fragment from English to Spanish. open()
 * starts the trial at day 0 and turns the how-to-use dialog off. It also downloads Spanish and
 * sets it as the target before building the screen. translate() types text, taps translate and
 * waits until the result no longer shows the progress text. Tests check the shown result, the
 * History and Favourites tables, the coins in PreferenceHelper, the spinners, speech, clipboard
 * and sharing. They also cover saved state, the camera permission, the offline trial and the
 * launch-count offer. The controller field keeps the activity's controller, so a test can pause,
 * stop and save the same screen.
 */
package com.mireFen.translator.Activity.offlineTranslation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Looper;
import android.speech.RecognizerIntent;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.mlkit.common.model.DownloadConditions;
import com.google.mlkit.common.model.RemoteModelManager;
import com.google.mlkit.nl.translate.TranslateRemoteModel;
import com.mireFen.translator.Activity.CoinActivity;
import com.mireFen.translator.Activity.HowToUse;
import com.mireFen.translator.Activity.LivePreview.LiveCameraView;
import com.mireFen.translator.Activity.RoomDb.FavEntity;
import com.mireFen.translator.Activity.RoomDb.HistoryEntity;
import com.mireFen.translator.Activity.RoomDb.TranslationDatabase;
import com.mireFen.translator.Activity.Setting;
import com.mireFen.translator.Activity.Subcription;
import com.mireFen.translator.AppTest;
import com.mireFen.translator.Database.PreferenceHelper;
import com.mireFen.translator.R;
import com.mireFen.translator.classes.Custom_Dialogbox1;
import com.mireFen.translator.classes.HowToUseDialog;
import com.mireFen.translator.classes.OfflineTrialDialog;
import com.mireFen.translator.classes.OfflineTrialOverDialog;
import com.mireFen.translator.classes.offcoininfodialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class TranslateTest extends AppTest {

    private ActivityController<offlineTranslator> controller;
    private offlineTranslator screen;

    /**
     * The download is awaited, so the model is on the device before any screen or check looks for
     * it.
     */
    private void download(String language) throws Exception {
        await(RemoteModelManager.getInstance().download(
                new TranslateRemoteModel.Builder(language).build(), new DownloadConditions.Builder().build()));
    }

    /**
     * Opens the translate screen from English to Spanish on the first day of the trial.
     */
    private offlineTranslator open() throws Exception {
        startTrial(0);
        // With the help dialog off, it cannot be the latest dialog when a test looks for another
        // one. The help test turns it back on.
        PreferenceHelper.setHowToUseDialog(app, false);
        download("es");
        PreferenceHelper.setLanguageTarget(app, "es");
        controller = Robolectric.buildActivity(offlineTranslator.class).setup();
        screen = controller.get();
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    private <T extends View> T view(int id) {
        return screen.findViewById(id);
    }

    private TextView result() {
        return view(R.id.text_translated);
    }

    private void translate(String text) throws Exception {
        ((EditText) view(R.id.text_input)).setText(text);
        view(R.id.button_translate).performClick();
        // Polling until the progress string is gone, rather than for an expected result, lets one
        // helper serve every phrase.
        waitFor(() -> !result().getText().toString().equals(screen.getString(R.string.translate_progress)));
    }

    private List<HistoryEntity> history() {
        return TranslationDatabase.getInstance(app).HistoryDao().getAlldata();
    }

    private Spinner spinner(int id) {
        return view(id);
    }

    private String selected(int spinner) {
        return ((TranslateViewModel.Language) spinner(spinner).getSelectedItem()).getCode();
    }

    private int position(String code) {
        // A new view model supplies the same language list the spinners show. indexOf with a
        // Language built from the code alone works only if Language equality goes by code.
        return new TranslateViewModel(screen.getApplication()).getAvailableLanguages()
                .indexOf(new TranslateViewModel.Language(code));
    }

    @Test
    public void translationIsShownStoredAndEarnsCoins() throws Exception {
        open();
        translate("Good morning");
        // The first translation shows "Buenos días". It stores one history row with
        // "Language:text" on each side and adds 10 coins, shown in tvaddtext and stored in
        // preferences.
        assertEquals("Buenos días", result().getText().toString());
        assertEquals(1, history().size());
        assertEquals("English:Good morning", history().get(0).getHistext_source());
        assertEquals("Spanish:Buenos días", history().get(0).getHistext_target());
        assertEquals("10", ((TextView) view(R.id.tvaddtext)).getText().toString());
        assertEquals(10, PreferenceHelper.coinsCollection_getter(app));

        // Translating the same text again adds no second history row.
        translate("Good morning");
        assertEquals(1, history().size());

        ((EditText) view(R.id.text_input)).setText("  ");
        view(R.id.button_translate).performClick();
        assertEquals("No Text Found!", ShadowToast.getTextOfLatestToast());
        assertEquals(1, history().size());
    }

    @Test
    public void historyIsOffAndPurchaseEarnsNoCoins() throws Exception {
        // switchState is static, so setting it before open() switches history off for the screen
        // built there. The stored PRODUCT_ID marks a purchase, and with it no coins are added.
        Setting.switchState = false;
        app.getSharedPreferences("PRODUCT_ID_F", Context.MODE_PRIVATE).edit().putString("PRODUCT_ID", "ever").commit();
        open();
        translate("Good morning");
        assertEquals("Buenos días", result().getText().toString());
        translate("Good evening");
        assertTrue(history().isEmpty());
        assertEquals(0, PreferenceHelper.coinsCollection_getter(app));
    }

    @Test
    public void pairWithoutApertiumModeShowsTheError() throws Exception {
        download("fr");
        open();
        // French is on the device, but English to French still fails, and the error set on the
        // result view names the pair.
        spinner(R.id.spinner_language_to).setSelection(position("fr"));
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) view(R.id.text_input)).setText("Good morning");
        view(R.id.button_translate).performClick();
        waitFor(() -> result().getError() != null);
        assertTrue(result().getError().toString().contains("English to French"));
    }

    @Test
    public void spinnersMarkDownloadedLanguagesAndDownloadOthers() throws Exception {
        open();
        Spinner target = spinner(R.id.spinner_language_to);
        // The target spinner lists 59 languages. Downloaded ones show the done icon in the
        // dropdown, and others show the download icon.
        assertEquals(59, target.getCount());
        assertEquals("es", selected(R.id.spinner_language_to));
        View spanish = target.getAdapter().getDropDownView(position("es"), null, target);
        View german = target.getAdapter().getDropDownView(position("de"), null, target);
        assertEquals(View.VISIBLE, spanish.findViewById(R.id.ivdoneimage).getVisibility());
        assertEquals(View.VISIBLE, german.findViewById(R.id.ivdownloadimage).getVisibility());

        // Offline, choosing a language that is not on the device only shows a toast, and nothing
        // is downloaded.
        setOnline(false);
        target.setSelection(position("de"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("No Internet Connection!", ShadowToast.getTextOfLatestToast());
        assertFalse(await(RemoteModelManager.getInstance().isModelDownloaded(
                new TranslateRemoteModel.Builder("de").build())));

        setOnline(true);
        target.setSelection(position("fr"));
        // Online, choosing French shows a progress dialog until the looper runs the download.
        // Afterwards French is on the device and is stored as the target.
        assertTrue(ShadowDialog.getShownDialogs().stream().anyMatch(d -> d instanceof ProgressDialog && d.isShowing()));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowDialog.getShownDialogs().stream().noneMatch(d -> d instanceof ProgressDialog && d.isShowing()));
        assertTrue(await(RemoteModelManager.getInstance().isModelDownloaded(
                new TranslateRemoteModel.Builder("fr").build())));
        assertEquals("fr", PreferenceHelper.getLanguageTarget(app));

        // After the download the offline trial dialog is the latest dialog, and ticking don't-show
        // clears its flag.
        OfflineTrialDialog trial = (OfflineTrialDialog) ShadowDialog.getLatestDialog();
        ((CheckBox) trial.findViewById(R.id.checkboxdontshow)).setChecked(true);
        assertFalse(PreferenceHelper.getDontshowTrial(app));
    }

    @Test
    public void swapExchangesTheLanguages() throws Exception {
        open();
        // Swap exchanges both spinner selections and also the stored source and target codes.
        view(R.id.image_swap).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("es", selected(R.id.spinner_language_from));
        assertEquals("en", selected(R.id.spinner_language_to));
        assertEquals("es", PreferenceHelper.getLanguageSource(app));
        assertEquals("en", PreferenceHelper.getLanguageTarget(app));
    }

    @Test
    public void swapAfterClearTranslatesNothingUntilTheNextText() throws Exception {
        open();
        translate("We are going to the beach");
        view(R.id.clear_text).performClick();
        view(R.id.image_swap).performClick();
        // Time enough for a translation that the swap might have started to come back.
        for (int i = 0; i < 20; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // An empty result after clear then swap shows that the swap translated nothing, not even
        // the earlier text.
        assertEquals("", result().getText().toString());

        translate("Buenos días");
        // After the swap, Spanish to English works. The second history row has Spanish as its
        // source and English as its target, while the first keeps the original direction.
        assertEquals("Good morning", result().getText().toString());
        assertEquals(2, history().size());
        assertEquals("English:We are going to the beach", history().get(0).getHistext_source());
        assertEquals("Spanish:Estamos yendo a la playa", history().get(0).getHistext_target());
        assertEquals("Spanish:Buenos días", history().get(1).getHistext_source());
        assertEquals("English:Good morning", history().get(1).getHistext_target());
    }

    @Test
    public void resultToolsSpeakCopyShareAndClear() throws Exception {
        open();
        view(R.id.image_speak).performClick();
        // Speaking before any translation only shows a toast.
        assertEquals("No Text To Speak!", ShadowToast.getTextOfLatestToast());

        translate("Good morning");
        ShadowTextToSpeech.addLanguageAvailability(new Locale("es"));
        view(R.id.image_speak).performClick();
        ShadowTextToSpeech speech = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance());
        assertEquals("Buenos días", speech.getLastSpokenText());
        assertEquals("es", speech.getCurrentLanguage().getLanguage());

        view(R.id.copy_from_text).performClick();
        assertEquals("Buenos días", screen.getSystemService(ClipboardManager.class).getPrimaryClip().getItemAt(0).getText());

        // Share starts a chooser that wraps an ACTION_SEND carrying the translation as EXTRA_TEXT.
        view(R.id.share_from_text).performClick();
        Intent chooser = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("Buenos días", send.getStringExtra(Intent.EXTRA_TEXT));

        // Clear empties both the input and the result.
        view(R.id.clear_text).performClick();
        assertEquals("", ((EditText) view(R.id.text_input)).getText().toString());
        assertEquals("", result().getText().toString());
    }

    /**
     * As when Android ends the app in the background and brings the screen back from its saved
     * state.
     */
    @Test
    public void restoredScreenStillSpeaksTheTranslation() throws Exception {
        open();
        translate("Good morning");
        Bundle saved = new Bundle();
        // The first screen is paused and stopped before its state is saved into the bundle, and a
        // new screen is built from that bundle. Speaking still says the old translation, so the
        // restored screen keeps it.
        controller.pause().stop().saveInstanceState(saved);
        screen = Robolectric.buildActivity(offlineTranslator.class).setup(saved).get();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowTextToSpeech.addLanguageAvailability(new Locale("es"));
        view(R.id.image_speak).performClick();
        assertEquals("Buenos días", shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getLastSpokenText());
    }

    @Test
    public void voiceMatchIsTranslated() throws Exception {
        open();
        view(R.id.image_listen).performClick();
        Intent recognizer = shadowOf(screen).peekNextStartedActivityForResult().intent;
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, recognizer.getAction());
        // The recognizer is asked for the source language, English.
        assertEquals("en", recognizer.getStringExtra(RecognizerIntent.EXTRA_LANGUAGE));

        shadowOf(screen).receiveResult(recognizer, -1, new Intent().putStringArrayListExtra(
                RecognizerIntent.EXTRA_RESULTS, new ArrayList<>(Arrays.asList("good evening", "Good morning"))));
        ListView matches = ShadowDialog.getLatestDialog().findViewById(R.id.list);
        assertEquals(2, matches.getAdapter().getCount());
        shadowOf(matches).performItemClick(1);
        assertEquals("Good morning", ((EditText) view(R.id.text_input)).getText().toString());
        waitFor(() -> result().getText().toString().equals("Buenos días"));
    }

    /**
     * The star stores "Good morning" with its shown translation, and the filled star removes it.
     */
    private void assertStarStoresAndRemovesTheShownPair() {
        view(R.id.image_fav).performClick();
        List<FavEntity> favourites = TranslationDatabase.getInstance(app).FavDao().getAlldata();
        assertEquals(1, favourites.size());
        assertEquals("Good morning", favourites.get(0).getFavtext_source());
        assertEquals("Buenos días", favourites.get(0).getFavtext_target());
        // Once stored, the filled star is VISIBLE and the empty star INVISIBLE, and tapping the
        // filled star swaps them back.
        assertEquals(View.VISIBLE, view(R.id.image_fav_fill).getVisibility());
        assertEquals(View.INVISIBLE, view(R.id.image_fav).getVisibility());

        view(R.id.image_fav_fill).performClick();
        assertTrue(TranslationDatabase.getInstance(app).FavDao().getAlldata().isEmpty());
        assertEquals(View.VISIBLE, view(R.id.image_fav).getVisibility());
    }

    @Test
    public void starStoresAndRemovesTheFavourite() throws Exception {
        open();
        translate("Good morning");
        assertStarStoresAndRemovesTheShownPair();
    }

    @Test
    public void historyOffStillSpeaksAndStarsTheShownTranslation() throws Exception {
        // With history off, speak and star still use the translation on screen, because they need
        // no history row.
        Setting.switchState = false;
        open();
        translate("Good morning");
        ShadowTextToSpeech.addLanguageAvailability(new Locale("es"));
        view(R.id.image_speak).performClick();
        assertEquals("Buenos días", shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getLastSpokenText());
        assertStarStoresAndRemovesTheShownPair();
    }

    private void assertOpens(int view, Class<?> next) {
        // Each call takes the next started activity, so assertOpens calls in a row each see only
        // their own tap.
        view(view).performClick();
        assertEquals(next.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void coinsSettingsUpgradeAndHelpOpenTheirScreens() throws Exception {
        open();
        assertOpens(R.id.rl_coinscollection, CoinActivity.class);
        assertOpens(R.id.setting, Setting.class);
        assertOpens(R.id.imgageviewupgrade, Subcription.class);

        // With the flag back on, a new screen shows the help dialog. Its button opens HowToUse and
        // closes the dialog, and its checkbox clears the flag.
        PreferenceHelper.setHowToUseDialog(app, true);
        screen = Robolectric.buildActivity(offlineTranslator.class).setup().get();
        HowToUseDialog help = (HowToUseDialog) ShadowDialog.getLatestDialog();
        help.findViewById(R.id.btnhowtouse).performClick();
        assertEquals(HowToUse.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertFalse(help.isShowing());
        ((CheckBox) help.findViewById(R.id.checkboxhowtouse)).setChecked(true);
        assertFalse(PreferenceHelper.getHowToUseDialog(app));
    }

    @Test
    public void cameraOpensOnceThePermissionIsGranted() throws Exception {
        open();
        view(R.id.imageview_camra).performClick();
        // The first tap only requests the camera permission. The grant is then delivered by
        // calling onRequestPermissionsResult with the same request code and permissions, after
        // which LiveCameraView starts.
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(screen).getNextStartedActivity().getAction());
        ShadowActivity.PermissionsRequest request = shadowOf(screen).getLastRequestedPermission();
        assertEquals(Manifest.permission.CAMERA, request.requestedPermissions[0]);
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        screen.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals(LiveCameraView.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void offlineWorksDuringTheTrial() throws Exception {
        open();
        // During the trial, translation works offline.
        setOnline(false);
        translate("Good morning");
        assertEquals("Buenos días", result().getText().toString());
    }

    @Test
    public void afterTheTrialOfflineUseOffersTheUpgrade() throws Exception {
        open();
        // startTrial(4) moves the trial past its end, and a new screen is built so that it reads
        // the changed trial.
        startTrial(4);
        screen = Robolectric.buildActivity(offlineTranslator.class).setup().get();
        setOnline(false);
        for (int button : new int[]{R.id.button_translate, R.id.image_listen, R.id.imageview_camra}) {
            // Dialogs are reset on each round, so the check sees the dialog that this button
            // showed. Translate, listen and camera each show OfflineTrialOverDialog while offline
            // and start nothing.
            ShadowDialog.reset();
            ((EditText) view(R.id.text_input)).setText("Good morning");
            view(button).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(ShadowDialog.getLatestDialog() instanceof OfflineTrialOverDialog);
        }
        assertNull(shadowOf(screen).getNextStartedActivity());
        ShadowDialog.getLatestDialog().findViewById(R.id.btnupgrade).performClick();
        assertEquals(Subcription.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());

        // Back online, translation works again after the trial has ended.
        setOnline(true);
        translate("Good morning");
        assertEquals("Buenos días", result().getText().toString());
    }

    @Test
    public void secondTranslationEarnsTenMoreAndShowsTheCoinInfo() throws Exception {
        open();
        translate("Good morning");
        translate("Good evening");
        // Each translation adds 10, so two give 20. The coin info dialog is the latest dialog, and
        // ticking don't-show clears its flag.
        assertEquals(20, PreferenceHelper.coinsCollection_getter(app));
        assertEquals("20", ((TextView) view(R.id.tvaddtext)).getText().toString());
        Dialog info = ShadowDialog.getLatestDialog();
        assertTrue(info instanceof offcoininfodialog);
        ((CheckBox) info.findViewById(R.id.checkboxdontshow)).setChecked(true);
        assertFalse(PreferenceHelper.getCoininfol(app));
    }

    @Test
    public void trialDayCountRollsDecemberOverToJanuary() throws Exception {
        open();
        Frag_Translate fragment = (Frag_Translate) screen.getSupportFragmentManager().findFragmentById(R.id.container);
        Calendar today = Calendar.getInstance();
        Calendar midnight = Calendar.getInstance();
        // The millisecond fields come from the moments the Calendars were created and differ by at
        // most a little; the whole-day division absorbs that.
        midnight.set(today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DATE), 0, 0, 0);
        Calendar newYear = Calendar.getInstance();
        newYear.set(today.get(Calendar.YEAR), Calendar.JANUARY, 1, 0, 0, 0);
        long sinceNewYear = (midnight.getTimeInMillis() - newYear.getTimeInMillis()) / (24 * 60 * 60 * 1000);
        // The expected value is the number of whole days from 1 January to today's midnight,
        // counted from 31 December of last year. On 10 January, for example, midnight minus 1
        // January is 9 days, so the method must give 9 across the year boundary.
        assertEquals(sinceNewYear, (long) fragment.date_differance(31, Calendar.DECEMBER, today.get(Calendar.YEAR) - 1));
    }

    @Test
    public void fifthLaunchOffersTheUpgradeAndBuysNothing() throws Exception {
        // With launch_count at 4, the open() that follows is the fifth launch and shows the
        // Custom_Dialogbox1 offers.
        app.getSharedPreferences("appbillingdialog", 0).edit().putLong("launch_count", 4).commit();
        open();
        // The offer dialog is searched among all shown dialogs, because others may come up after
        // it.
        Custom_Dialogbox1 offers = (Custom_Dialogbox1) ShadowDialog.getShownDialogs().stream()
                .filter(d -> d instanceof Custom_Dialogbox1).findFirst().get();
        offers.findViewById(R.id.btn1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(app.getSharedPreferences("PRODUCT_ID_F", Context.MODE_PRIVATE).getString("PRODUCT_ID", null));
        // No purchase is recorded, and the launch count is back at 0 afterwards.
        assertEquals(0, app.getSharedPreferences("appbillingdialog", 0).getLong("launch_count", -1));
    }

    @Test
    public void backLeavesTheScreen() throws Exception {
        // This screen is built without open(), so no trial is started and no model is downloaded;
        // back still finishes it.
        ActivityController<offlineTranslator> controller = Robolectric.buildActivity(offlineTranslator.class).setup();
        controller.get().onBackPressed();
        assertTrue(controller.get().isFinishing());
    }
}
