/*
 * Application subclass that runs setup once per process start. It initializes both ad SDKs and
 * creates the shared AdManager. On a launch that sees a network while the first-launch flag is
 * still set, it generates a random id, saves it in preferences, and writes it to Firebase under a
 * new pushed key in the "share" node. It then clears the flag.
 */
package com.mireFen.translator.OpenAdsUtils;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;

import androidx.annotation.NonNull;

import com.mireFen.translator.Database.PreferenceHelper;
import com.facebook.ads.AudienceNetworkAds;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import java.util.Objects;
import java.util.UUID;

public class ApplicationClass extends Application {

    private DatabaseReference mFirebaseDatabase;
    /**
     * Static handle to the single AdManager; it is null until onCreate finishes.
     */
    public static AdManager manager;

    @Override
    public void onCreate() {
        super.onCreate();
        AudienceNetworkAds.initialize(getApplicationContext());


        // An offline first launch leaves the flag untouched, so the id registration is retried on
        // a later start with a network.
        if (isNetworkConnected()) {
            mFirebaseDatabase = FirebaseDatabase.getInstance().getReference();

            boolean is1stApplsunch = PreferenceHelper.getfirstdeviceIDPreference(getApplicationContext());
            if (is1stApplsunch) {

                String deviceid = generateUniqueID();
                PreferenceHelper.setdeviceIDPreference(getApplicationContext(), deviceid);
                 mFirebaseDatabase = FirebaseDatabase.getInstance().getReference();
                 // push() creates a unique child key on the client; requireNonNull throws if no
                 // key came back.
                 String key = mFirebaseDatabase.push().getKey();
                 mFirebaseDatabase.child("share").child(Objects.requireNonNull(key)).child("User_id").setValue(deviceid);
                // setValue works asynchronously, so the flag is cleared without waiting for the
                // server to confirm the write.
                PreferenceHelper.setfirstdeviceIDPreference(getApplicationContext(), false);

            }

        }
        // Initialization runs asynchronously and the listener does nothing, so AdManager is
        // created without waiting for it to complete.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(@NonNull InitializationStatus initializationStatus) {
            }
        });
        manager = new AdManager(this);

    }

    /**
     * Returns a random UUID in its 36-character text form.
     */
    public String generateUniqueID() {
        UUID uuid = UUID.randomUUID();
        String myRandom = uuid.toString();
        return myRandom;
    }

    /**
     * Below Android M, only a connected Wi-Fi or mobile network counts. From M on, any active
     * network with a cellular, Ethernet, VPN, Wi-Fi or Bluetooth transport counts, and whether it
     * actually reaches the internet is not checked.
     */
    public boolean isNetworkConnected() {
        boolean result = false;
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            result = false;
        } else {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                final NetworkInfo ni = cm.getActiveNetworkInfo();
                if (ni != null) {
                    result = ni.isConnected() && (ni.getType() == ConnectivityManager.TYPE_WIFI || ni.getType() == ConnectivityManager.TYPE_MOBILE);
                }
            } else {
                final Network n = cm.getActiveNetwork();
                if (n != null) {
                    final NetworkCapabilities nc = cm.getNetworkCapabilities(n);
                    result = nc != null &&
                            (nc.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                                    || nc.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
                                    || nc.hasTransport(NetworkCapabilities.TRANSPORT_VPN)
                                    || nc.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                                    || nc.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH));
                }
            }
        }
        return result;
    }

}
