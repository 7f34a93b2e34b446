/*
 * Builds the launcher activity from the intent the package manager resolves for the app, lets ten
 * seconds of main-looper time pass, then builds whichever activity the splash started with that
 * intent and prints its class name and visible text.
 */
package com.mireFen.translator;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.Duration;

/**
 * The README's start command, not one of the tests: starts the application and the launcher
 * activity that the manifest names, lets the splash finish and prints the screen it reaches.
 */
public class StartApp extends AppTest {

    @Test
    public void start() throws Exception {
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity splash = Robolectric.buildActivity(screen(launch), launch).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        Intent next = shadowOf(splash).getNextStartedActivity();
        Activity reached = Robolectric.buildActivity(screen(next), next).setup().get();
        System.out.println("Screen: " + reached.getComponentName().getClassName());
        print(reached.getWindow().getDecorView());
    }

    /**
     * Turns an intent's component class name into the activity class to build, so the run follows
     * the manifest and the splash rather than naming screens.
     */
    private static Class<? extends Activity> screen(Intent intent) throws ClassNotFoundException {
        return Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
    }

    private static void print(View view) {
        // An invisible or gone view returns before its children are visited, so a hidden layout
        // hides everything inside it; TextView subclasses such as buttons print too.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + view.getClass().getSimpleName() + ": " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
