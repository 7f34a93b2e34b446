package com.mireFen.translator.classes;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

/**
 * Helpers shared by the screens.
 */
public class utilsFuntions {

    /**
     * Extra of the intent that opens offlineTranslator with text read from a picture.
     */
    public static final String OCRRESULT_TRANSLATE_TEXT_KEY = "OCRRESULT_TRANSLATE_TEXT_KEY";

    /**
     * True when the id holds text: every caller loads an ad or reads the value only on true.
     */
    public static boolean isIdSet(String id) {
        return id != null && !id.trim().isEmpty();
    }

    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        Network network = cm == null ? null : cm.getActiveNetwork();
        NetworkCapabilities nc = network == null ? null : cm.getNetworkCapabilities(network);
        return nc != null && (nc.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                || nc.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
                || nc.hasTransport(NetworkCapabilities.TRANSPORT_VPN)
                || nc.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                || nc.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH));
    }
}
