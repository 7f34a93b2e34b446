package com.mireFen.translator;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContentProvider;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.net.ConnectivityManager;
import android.os.Looper;

import androidx.core.content.FileProvider;

import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseApp;
import com.google.mlkit.common.sdkinternal.MlKitContext;
import com.mireFen.translator.Activity.RoomDb.TranslationDatabase;
import com.mireFen.translator.Activity.Setting;
import com.mireFen.translator.Activity.SplashActivity;
import com.mireFen.translator.Database.PreferenceHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Calendar;
import java.util.Map;
import java.util.function.BooleanSupplier;

/**
 * Starts the app as Android does: Robolectric creates the application, and this creates the
 * content providers of the manifest, which Robolectric leaves out. The app's singletons are
 * cleared, because Robolectric keeps static fields from one test to the next.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected Application app;

    @Before
    public void startApp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        SplashActivity.adds = null;
        Setting.switchState = true;
        FirebaseApp.clearInstancesForTest();
        Field mlKitContext = MlKitContext.class.getDeclaredField("zzb");
        mlKitContext.setAccessible(true);
        mlKitContext.set(null, null);
        Field fileProviderPaths = FileProvider.class.getDeclaredField("sCache");
        fileProviderPaths.setAccessible(true);
        ((Map<?, ?>) fileProviderPaths.get(null)).clear();
        ProviderInfo[] providers = app.getPackageManager().getPackageInfo(app.getPackageName(),
                PackageManager.GET_PROVIDERS | PackageManager.GET_META_DATA).providers;
        for (ProviderInfo provider : providers) {
            Robolectric.buildContentProvider(Class.forName(provider.name).asSubclass(ContentProvider.class))
                    .create(provider);
        }
    }

    @After
    public void closeDatabase() {
        TranslationDatabase.getInstance(app).cleanUp();
    }

    /**
     * The result of a task that completes on the main thread.
     */
    protected static <T> T await(Task<T> task) throws InterruptedException {
        waitFor(task::isComplete);
        return task.getResult();
    }

    /**
     * Stores the free trial's first day as the splash does on a first start, that many days ago.
     */
    protected void startTrial(int daysAgo) {
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DATE, -daysAgo);
        PreferenceHelper.setFreeVersiondaysDate(app, day.get(Calendar.DATE));
        PreferenceHelper.setFreeVersionmonthDate(app, day.get(Calendar.MONTH));
        PreferenceHelper.setFreeVersionyearDate(app, day.get(Calendar.YEAR));
    }

    protected void setOnline(boolean online) {
        shadowOf(app.getSystemService(ConnectivityManager.class)).setDefaultNetworkActive(online);
    }

    /**
     * Runs the main looper until the condition holds, for work that background threads (apertium,
     * tesseract, Room) hand back to it.
     */
    protected static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        if (!condition.getAsBoolean()) {
            throw new AssertionError("timed out");
        }
    }
}
