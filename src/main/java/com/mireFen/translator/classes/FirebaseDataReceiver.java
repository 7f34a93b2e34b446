/*
 * Turns a broadcast carrying a title, two image URLs and an app package id into a custom-layout
 * notification that opens that app's store page. onReceive copies the four extras into fields and
 * calls Notification, which wraps the store intent in a one-shot PendingIntent and hands it to
 * ExpandableNotification. That method sets up the channel and fills the collapsed layout's text.
 * It then starts two Picasso loads whose callbacks share the isIc and isFg flags. The notification
 * is posted only after both images have arrived, and the static loading set keeps each pending
 * Target reachable meanwhile.
 */
package com.mireFen.translator.classes;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import com.mireFen.translator.R;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import java.util.HashSet;
import java.util.Set;

public class FirebaseDataReceiver extends BroadcastReceiver {

    /**
     * These are filled per broadcast from the extras and read later, when the layouts are built
     * and the images are loaded.
     */
    String title, icon, fgraphic, link;

    /**
     * The same channel id is used to create the channel and to build each notification here.
     */
    String NOTIFICATION_CHANNEL_ID = "translatorapp2";
    /**
     * Each flag is set true as its image arrives, and both must be true before posting.
     */
    boolean isIc = false, isFg = false;
    /**
     * Picasso holds a Target only weakly, and the receiver is dropped after onReceive, so each
     * Target stays here until it has loaded or failed.
     */
    static final Set<Target> loading = new HashSet<>();

    @Override
    public void onReceive(Context context, Intent intent) {

        // Each of the four extras must be present, since toString is called on every value
        // directly. Whatever their original type, the values are stored as text.
        title = intent.getExtras().get("title").toString();
        icon = intent.getExtras().get("ic").toString();
        fgraphic = intent.getExtras().get("fg").toString();
        link = intent.getExtras().get("link").toString();
        Notification(context);
    }



    void Notification(Context mContext){

        Intent intent ;
        try {
            // link is used as the package id in the store page URI.
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id="+ link));
        } catch (ActivityNotFoundException anfe) {
            intent  = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id="+ link ));
        }


        // FLAG_ONE_SHOT lets the pending intent be sent once, and request code 0 is the same for
        // every broadcast.
        PendingIntent contentIntent = PendingIntent.getActivity(mContext, 0,intent, PendingIntent.FLAG_ONE_SHOT);

        ExpandableNotification(contentIntent,mContext);
    }

    void ExpandableNotification(final PendingIntent intent, final Context mContext) {

        final RemoteViews notificationLayout;
        final RemoteViews notificationLayoutExpanded;


        // Vibration pattern in milliseconds: start at once, vibrate 1000, pause 500, vibrate 1000.
        long[] mVibratePattern = new long[]{0, 1000, 500, 1000};
        final NotificationManager mNotificationManager = (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);
        // Channels exist only from API 26. Calling createNotificationChannel again with the same
        // id does not reset the importance or vibration already stored for that channel.
        if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel(NOTIFICATION_CHANNEL_ID, "Your Notifications", NotificationManager.IMPORTANCE_HIGH);
            notificationChannel.setDescription("");
            notificationChannel.enableLights(true);
            notificationChannel.setLightColor(Color.RED);
            notificationChannel.setVibrationPattern(mVibratePattern);
            notificationChannel.enableVibration(true);
            mNotificationManager.createNotificationChannel(notificationChannel);
        }


        if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            mNotificationManager.getNotificationChannel(NOTIFICATION_CHANNEL_ID).canBypassDnd();
        }

        // Get the layouts to use in the custom notification
        notificationLayout = new RemoteViews(mContext.getPackageName(), R.layout.notification_small);
        // The collapsed and expanded views come from separate layouts, and each receives one of
        // the two bitmaps into its own R.id.image.
        notificationLayoutExpanded = new RemoteViews(mContext.getPackageName(), R.layout.notification_large);


        notificationLayout.setTextViewText(R.id.title, title);
        // The collapsed view's second text line shows the package id held in link.
        notificationLayout.setTextViewText(R.id.description, link);


        // The icon and the big graphic load independently, and whichever arrives second posts the
        // notification. If either fails, nothing is shown. Picasso delivers these callbacks on the
        // main thread, so the two flags and loading are not updated concurrently.
        Target iconTarget = new Target() {
            @Override
            public void onBitmapLoaded(final Bitmap bitmap, Picasso.LoadedFrom from) {
                loading.remove(this);

                Log.i("", "The image was obtained correctly");
                isIc = true;
                notificationLayout.setImageViewBitmap(R.id.image, bitmap);


                if (isIc && isFg) {
                    Notification notification = new NotificationCompat.Builder(mContext, NOTIFICATION_CHANNEL_ID)
                            .setSmallIcon(R.drawable.icon)
                            .setStyle(new NotificationCompat.DecoratedCustomViewStyle())
                            .setContentIntent(intent)
                            .setCustomContentView(notificationLayout)
                            .setCustomBigContentView(notificationLayoutExpanded)
                            .build();
                    // Because the id is fixed, each new notification from this receiver replaces
                    // the one shown before.
                    int notid = 1000;
                    mNotificationManager.notify(notid, notification);
                }


            }

            @Override
            public void onPrepareLoad(Drawable placeHolderDraw) {
                Log.e("", "Getting ready to get the image");


            }

            @Override
            public void onBitmapFailed(Exception e, Drawable errorDrawable) {
                loading.remove(this);
            }
        };
        // The Target is registered before into(), since Picasso may call back synchronously on a
        // memory-cache hit. Adding it afterwards would leave a finished Target in the set.
        loading.add(iconTarget);
        Picasso.get().load(icon).into(iconTarget);

        Target graphicTarget = new Target() {
            @Override
            public void onBitmapLoaded(final Bitmap bitmap, Picasso.LoadedFrom from) {
                loading.remove(this);

                Log.i("", "The image was obtained correctly");
                isFg = true;

                // The big graphic fills only the expanded layout.
                notificationLayoutExpanded.setImageViewBitmap(R.id.image, bitmap);


                if (isIc && isFg) {
                    Notification notification = new NotificationCompat.Builder(mContext, NOTIFICATION_CHANNEL_ID)
                            .setSmallIcon(R.drawable.icon)
                            .setStyle(new NotificationCompat.DecoratedCustomViewStyle())
                            .setContentIntent(intent)
                            .setCustomContentView(notificationLayout)
                            .setCustomBigContentView(notificationLayoutExpanded)
                            .build();
                    int notid = 1000;
                    mNotificationManager.notify(notid, notification);
                }


            }

            @Override
            public void onPrepareLoad(Drawable placeHolderDraw) {
                Log.e("", "Getting ready to get the image");


            }

            @Override
            public void onBitmapFailed(Exception e, Drawable errorDrawable) {
                loading.remove(this);
            }
        };
        loading.add(graphicTarget);
        // Same ordering as for the icon: the Target is already held in loading before its load
        // starts.
        Picasso.get().load(fgraphic).into(graphicTarget);

    }
    
}
