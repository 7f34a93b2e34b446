/*
 * Feeds LiveCameraView pictures drawn in the test and follows what it does with the recognised
 * text. capture() builds the screen and takes the image-capture intent the screen starts. It then
 * writes a PNG to that intent's output Uri and returns the chosen result code. A picture with
 * words opens offlineTranslator with the text under OCRRESULT_TRANSLATE_TEXT_KEY. A blank picture
 * shows a toast and starts nothing, and a cancelled capture finishes the screen.
 */
package com.mireFen.translator.Activity.LivePreview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.EditText;

import com.mireFen.translator.Activity.offlineTranslation.offlineTranslator;
import com.mireFen.translator.AppTest;
import com.mireFen.translator.R;
import com.mireFen.translator.classes.utilsFuntions;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.OutputStream;

/**
 * Pictures are drawn for the test with real pixels and handed back as the camera app would.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CameraTest extends AppTest {

    private LiveCameraView screen;

    private Bitmap picture(String words) {
        // A 900 by 240 white field with black 72-pixel text, starting at x 40 on baseline 150,
        // holds "Good morning" whole. An empty string leaves a plain white picture.
        Bitmap picture = Bitmap.createBitmap(900, 240, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(picture);
        canvas.drawColor(Color.WHITE);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.BLACK);
        paint.setTextSize(72);
        canvas.drawText(words, 40, 150, paint);
        return picture;
    }

    /**
     * Opens the screen, which asks the camera app for a picture, and answers with this one.
     */
    private void capture(Bitmap picture, int result) throws Exception {
        screen = Robolectric.buildActivity(LiveCameraView.class).setup().get();
        Intent camera = shadowOf(screen).getNextStartedActivity();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        // The result is sent back with no data intent, so the screen can get the picture only from
        // the Uri it put in EXTRA_OUTPUT. That is why the PNG is written there first.
        Uri output = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        try (OutputStream out = app.getContentResolver().openOutputStream(output)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(screen).receiveResult(camera, result, null);
    }

    @Test
    public void printedWordsOpenTheTranslateScreen() throws Exception {
        capture(picture("Good morning"), Activity.RESULT_OK);
        // Recognition finishes after the result has been delivered, so the test polls until the
        // next activity is started.
        waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null);
        Intent translate = shadowOf(screen).getNextStartedActivity();
        assertEquals(offlineTranslator.class.getName(), translate.getComponent().getClassName());
        assertEquals("Good morning", translate.getStringExtra(utilsFuntions.OCRRESULT_TRANSLATE_TEXT_KEY));

        // The translate screen is built from the very intent the camera screen started, which
        // checks the hand-off end to end: the text arrives in the input field.
        offlineTranslator translator = Robolectric.buildActivity(offlineTranslator.class, translate).setup().get();
        assertEquals("Good morning", ((EditText) translator.findViewById(R.id.text_input)).getText().toString());
    }

    @Test
    public void blankPictureShowsAToast() throws Exception {
        capture(picture(""), Activity.RESULT_OK);
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(screen.getString(R.string.no_text_in_picture), ShadowToast.getTextOfLatestToast());
        // capture() already took the camera intent, so null here means no translate screen was
        // started.
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void cancelledCaptureClosesTheScreen() throws Exception {
        // The screen finishes on a cancelled result even though a picture was written to the
        // output Uri.
        capture(picture(""), Activity.RESULT_CANCELED);
        assertTrue(screen.isFinishing());
    }
}
