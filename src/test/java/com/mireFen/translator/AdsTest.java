/*
 * Every test first runs the splash so SplashActivity.adds holds the ad ids, then opens a screen,
 * shows dialogs or leaves and resumes the app, and idles the main looper so ad callbacks run
 * before the checks. The checks read only views and static ad state. Because AppTest clears
 * SplashActivity.adds before each test, an id blanked in one test never reaches another.
 */
package com.mireFen.translator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.mireFen.translator.Activity.AfterSplash;
import com.mireFen.translator.Activity.History;
import com.mireFen.translator.Activity.SplashActivity;
import com.mireFen.translator.Activity.offlineTranslation.offlineTranslator;
import com.mireFen.translator.OpenAdsUtils.AdManager;
import com.mireFen.translator.OpenAdsUtils.ApplicationClass;
import com.mireFen.translator.classes.Delete_Fav;
import com.mireFen.translator.classes.Delete_History;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

/**
 * With the ad ids that the splash loads online, no ad ever fills: each banner area hides and no
 * app-open ad is shown.
 */
public class AdsTest extends AppTest {

    private void runSplashOnline() {
        Robolectric.buildActivity(SplashActivity.class).setup();
        // Ten seconds of looper time let the splash finish its delayed work, including storing the
        // ad ids, before any other screen is built.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
    }

    @Test
    public void translateBannersHideAfterNoFill() {
        runSplashOnline();
        offlineTranslator admob = Robolectric.buildActivity(offlineTranslator.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // One child means the banner view was added to the container, while the next assertion
        // shows its wrapper hidden once the load reported no fill.
        assertEquals(1, ((ViewGroup) admob.findViewById(R.id.ad_view_container_frag)).getChildCount());
        assertEquals(View.GONE, admob.findViewById(R.id.relbanner_frag).getVisibility());

        // With the AdMob translation id blanked, the next activity is expected to take the other
        // network's path and fill banner_container_fb_tran instead.
        SplashActivity.adds.setAdmob_Banner_Translation_activity_id("");
        offlineTranslator audienceNetwork = Robolectric.buildActivity(offlineTranslator.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, ((ViewGroup) audienceNetwork.findViewById(R.id.banner_container_fb_tran)).getChildCount());
        assertEquals(View.GONE, audienceNetwork.findViewById(R.id.relbanner_frag).getVisibility());
    }

    @Test
    public void deleteDialogBannersHideAfterNoFill() {
        runSplashOnline();
        History history = Robolectric.buildActivity(History.class).setup().get();
        Dialog deleteHistory = new Delete_History(history, history);
        deleteHistory.show();
        Dialog deleteFavourites = new Delete_Fav(history, history);
        deleteFavourites.show();
        // Idling once after both dialogs are shown lets both sets of ad callbacks run before
        // either is checked.
        shadowOf(Looper.getMainLooper()).idle();
        for (Dialog dialog : new Dialog[]{deleteHistory, deleteFavourites}) {
            assertEquals(1, ((ViewGroup) dialog.findViewById(R.id.relbannerfb_his_dialog)).getChildCount());
            // The two hidden states differ: the favourites wrapper stays INVISIBLE and keeps its
            // space, while the advertiser frame is GONE.
            assertEquals(View.INVISIBLE, dialog.findViewById(R.id.relbannerfb_favDilog).getVisibility());
            assertEquals(View.GONE, dialog.findViewById(R.id.fl_show_advertiserFavDilog).getVisibility());
        }
    }

    @Test
    public void returningToTheForegroundShowsNoAppOpenAd() {
        runSplashOnline();
        ActivityController<AfterSplash> home = Robolectric.buildActivity(AfterSplash.class).setup();
        // Stopping and then restarting the activity moves the app to the background and back, the
        // event that would show an app-open ad.
        home.pause().stop();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        home.start().resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(ApplicationClass.manager.appOpenAd);
        assertFalse(AdManager.isShowingAd);
    }
}
