/*
 * Covers what happens before the home screen: the application's device-id registration, the splash
 * with and without a network, the splash being left and resumed, and how the splash settles
 * purchases and coins. Each splash test seeds preferences first, calls runSplash, which gives the
 * main looper ten seconds and returns the first activity the splash started, then reads
 * preferences and SplashActivity.adds. Purchases are seeded and read in the PRODUCT_ID_F
 * preferences file through purchase().
 */
package com.mireFen.translator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;

import com.mireFen.translator.Activity.AfterSplash;
import com.mireFen.translator.Activity.SplashActivity;
import com.mireFen.translator.Database.AdsPreferenceHelper;
import com.mireFen.translator.Database.PreferenceHelper;
import com.mireFen.translator.OpenAdsUtils.ApplicationClass;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.Calendar;

public class StartupTest extends AppTest {

    /**
     * Runs the launcher until the splash hands over, and returns what it started.
     */
    private Intent runSplash() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        return shadowOf(splash).getNextStartedActivity();
    }

    private SharedPreferences purchase() {
        return app.getSharedPreferences("PRODUCT_ID_F", Context.MODE_PRIVATE);
    }

    @Test
    public void deviceIdIsRegisteredOnceOnlyWhileOnline() {
        // Robolectric created the application before this test, so its onCreate has already stored
        // a 36-character id and cleared the first-registration flag.
        assertEquals(36, PreferenceHelper.getdeviceIDPreference(app).length());
        assertFalse(PreferenceHelper.getfirstdeviceIDPreference(app));

        // A set flag with no id stands for a device not yet registered; calling onCreate again
        // offline must leave it so, and online must store an id.
        PreferenceHelper.setfirstdeviceIDPreference(app, true);
        PreferenceHelper.setdeviceIDPreference(app, null);
        setOnline(false);
        ((ApplicationClass) app).onCreate();
        assertNull(PreferenceHelper.getdeviceIDPreference(app));
        assertTrue(PreferenceHelper.getfirstdeviceIDPreference(app));

        setOnline(true);
        ((ApplicationClass) app).onCreate();
        // A further onCreate must keep the same id, so registration happens once.
        String id = PreferenceHelper.getdeviceIDPreference(app);
        ((ApplicationClass) app).onCreate();
        assertEquals(id, PreferenceHelper.getdeviceIDPreference(app));
    }

    @Test
    public void onlineSplashSavesAdIdsAndOpensHome() {
        Intent next = runSplash();
        assertEquals(AfterSplash.class.getName(), next.getComponent().getClassName());
        assertEquals("test-Admob_APPID", AdsPreferenceHelper.getAppidPreference(app));
        assertEquals("test-Admob_Banner_Translation", SplashActivity.adds.getAdmob_Banner_Translation_activity_id());
        // On a first start the splash records today as the trial's first day.
        assertEquals(Calendar.getInstance().get(Calendar.DATE), PreferenceHelper.getFreeVersiondaysDate(app));
        assertFalse(PreferenceHelper.getInstallTrialDate(app));
    }

    @Test
    public void offlineSplashSkipsRemoteConfigAndOpensHome() {
        setOnline(false);
        Intent next = runSplash();
        assertEquals(AfterSplash.class.getName(), next.getComponent().getClassName());
        // Offline the splash saves no app id, yet still records the trial's year.
        assertNull(AdsPreferenceHelper.getAppidPreference(app));
        assertEquals(Calendar.getInstance().get(Calendar.YEAR), PreferenceHelper.getFreeVersionyearDate(app));
    }

    @Test
    public void splashLeftAndResumedOpensHomeOnce() {
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        // The splash is backgrounded and brought back before its delay runs out; the second read
        // below must find nothing, so home is started only once.
        splash.pause().stop().restart().start().resume();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertEquals(AfterSplash.class.getName(), shadowOf(splash.get()).getNextStartedActivity().getComponent().getClassName());
        assertNull(shadowOf(splash.get()).getNextStartedActivity());
    }

    @Test
    public void expiredPurchaseIsReset() {
        Calendar bought = Calendar.getInstance();
        // A thirtydays purchase dated 40 days back has run out, so the splash must reset it and
        // turn ads back on.
        bought.add(Calendar.DATE, -40);
        purchase().edit().putString("PRODUCT_ID", "thirtydays").putInt("day", bought.get(Calendar.DATE))
                .putInt("month", bought.get(Calendar.MONTH)).putInt("year", bought.get(Calendar.YEAR)).commit();
        runSplash();
        assertEquals("No product Purchased", purchase().getString("PRODUCT_ID", null));
        assertFalse(PreferenceHelper.getRemoveAdsInfo(app));
    }

    @Test
    public void purchaseStillRunningRemovesAds() {
        purchase().edit().putString("PRODUCT_ID", "ever").commit();
        runSplash();
        assertEquals("ever", purchase().getString("PRODUCT_ID", null));
        assertTrue(PreferenceHelper.getRemoveAdsInfo(app));
        // adds staying null shows the splash loaded no ad ids once ads are removed.
        assertNull(SplashActivity.adds);
    }

    @Test
    public void fiveThousandCoinsBuyTenDays() {
        PreferenceHelper.coinsCollection_setter(app, 5000);
        runSplash();
        assertEquals("tendays", purchase().getString("PRODUCT_ID", null));
        assertTrue(PreferenceHelper.getRemoveAdsInfo(app));
    }
}
