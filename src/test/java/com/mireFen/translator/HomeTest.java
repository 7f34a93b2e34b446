/*
 * Checks that the home screen's buttons start the right activities, read back from Robolectric's
 * record of started intents, and that the camera button starts LiveCameraView only after the
 * CAMERA permission is granted.
 */
package com.mireFen.translator;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;

import com.mireFen.translator.Activity.AfterSplash;
import com.mireFen.translator.Activity.CoinActivity;
import com.mireFen.translator.Activity.Conversation;
import com.mireFen.translator.Activity.Favourites;
import com.mireFen.translator.Activity.History;
import com.mireFen.translator.Activity.LivePreview.LiveCameraView;
import com.mireFen.translator.Activity.offlineTranslation.offlineTranslator;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

public class HomeTest extends AppTest {

    private void assertOpens(AfterSplash home, int button, Class<?> screen) {
        home.findViewById(button).performClick();
        // getNextStartedActivity removes the oldest recorded intent, so each call checks only the
        // click just made and the one activity can be reused for every button.
        assertEquals(screen.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void eachButtonOpensItsScreen() {
        AfterSplash home = Robolectric.buildActivity(AfterSplash.class).setup().get();
        assertOpens(home, R.id.btn_translate, offlineTranslator.class);
        assertOpens(home, R.id.btn_conversation, Conversation.class);
        assertOpens(home, R.id.btn_history, History.class);
        assertOpens(home, R.id.btn_favourites, Favourites.class);
        assertOpens(home, R.id.btn_coins, CoinActivity.class);
    }

    @Test
    public void cameraWaitsForThePermission() {
        AfterSplash home = Robolectric.buildActivity(AfterSplash.class).setup().get();
        ShadowActivity shadow = shadowOf(home);
        home.findViewById(R.id.btn_camera).performClick();
        // Robolectric records the permission request as a started intent with
        // ACTION_REQUEST_PERMISSIONS; taking it here keeps it from being read as the camera screen
        // below.
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadow.getNextStartedActivity().getAction());
        ShadowActivity.PermissionsRequest request = shadow.getLastRequestedPermission();
        assertArrayEquals(new String[]{Manifest.permission.CAMERA}, request.requestedPermissions);

        // The result is fed back by hand with the request's own code, as the system would after
        // the user answers; a denial must start nothing.
        home.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED});
        assertNull(shadow.getNextStartedActivity());
        home.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals(LiveCameraView.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
    }
}
