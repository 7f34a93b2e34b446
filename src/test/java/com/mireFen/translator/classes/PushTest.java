/*
 * Robolectric test that a push data message carrying an icon and a graphic URL ends in exactly one
 * notification, whose tap intent opens the store page of the message's link. picture renders a
 * plain 64x64 PNG and serves it from one HttpServer on the loopback address, so the receiver loads
 * real images over HTTP. The server is started on first use and stopped after the test. The test
 * broadcasts the message, waits for the notification while forcing garbage collection, then checks
 * the saved intent.
 */
package com.mireFen.translator.classes;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.graphics.Bitmap;

import com.mireFen.translator.AppTest;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Test;

import java.io.ByteArrayOutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;

public class PushTest extends AppTest {

    /**
     * Created by the first picture call; later calls add their own context path to this same
     * server.
     */
    private HttpServer server;

    /**
     * Serves a picture of one colour at /name from a server of the test's own on this machine.
     */
    private String picture(String name, int colour) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(colour);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        if (server == null) {
            // Port 0 asks the system for a free port, which is read back for the URL; backlog 0
            // takes the system default.
            server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            server.start();
        }
        server.createContext("/" + name, exchange -> {
            exchange.getResponseHeaders().add("Content-Type", "image/png");
            // Sending the exact PNG length as a fixed content length lets the client read the body
            // to its end.
            exchange.sendResponseHeaders(200, png.size());
            exchange.getResponseBody().write(png.toByteArray());
            exchange.close();
        });
        return "http://localhost:" + server.getAddress().getPort() + "/" + name;
    }

    @After
    public void stopServer() {
        // A delay of 0 stops the server at once, without waiting for open exchanges to finish.
        server.stop(0);
    }

    @Test
    public void dataMessageIsPostedOnceBothPicturesLoad() throws Exception {
        app.sendBroadcast(new Intent("com.google.android.c2dm.intent.RECEIVE")
                .setPackage(app.getPackageName())
                .putExtra("title", "New app")
                .putExtra("ic", picture("icon.png", 0xFF1565C0))
                .putExtra("fg", picture("graphic.png", 0xFFFFA000))
                .putExtra("link", "com.example.app"));
        NotificationManager notifications = app.getSystemService(NotificationManager.class);
        // Collects garbage while the pictures load: the receiver must keep its Targets itself.
        waitFor(() -> {
            System.gc();
            return shadowOf(notifications).getAllNotifications().size() == 1;
        });

        Notification notification = shadowOf(notifications).getNotification(1000);
        Intent store = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=com.example.app", store.getDataString());
    }
}
