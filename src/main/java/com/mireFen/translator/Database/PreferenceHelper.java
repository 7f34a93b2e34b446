/*
 * Stores the app's small settings as static get and set pairs over one SharedPreferences file,
 * named by TRIAL_PREFERENCE_NAME and opened through getVersionpreference. Each setter writes one
 * key and calls apply, so the next getter sees the value at once while the disk write happens in
 * the background. Each getter supplies its own default for a key never written: most flags read
 * true until set false, REMOVE_ADS_INFO reads false, both languages read "en", the ad choice reads
 * "AdmobAd", date parts read -1, the device id reads null and coins read 0. The key names are
 * public, non-final statics, so both sides of a pair follow any reassignment.
 */
package com.mireFen.translator.Database;

import android.content.Context;
import android.content.SharedPreferences;

public class PreferenceHelper {

    /**
     * Key strings as stored in the file; changing one leaves values saved under the old name
     * unread.
     */
    public static String sharedPreference_KEY_LAUNCH_INTERN = "KEY_LAUNCH_INTERN";
    public static String sharedPreference_KEY_LANG_SOURCE = "KEY_LANG_SOURCE";
    public static String sharedPreference_KEY_LANG_TARGET = "KEY_LANG_TARGET";

    /**
     * Name of the one preference file that every method here reads and writes.
     */
    public static String TRIAL_PREFERENCE_NAME = "VERSION_PREFERENCE";
    public static String REMOVE_ADS_INFO ="REMOVE_ADS_INFO";

    /**
     * Mode 0 is Context.MODE_PRIVATE, so the file belongs to this app; the same name always yields
     * the same file.
     */
    static public SharedPreferences getVersionpreference(Context context) {
        return context.getSharedPreferences(TRIAL_PREFERENCE_NAME, 0);
    }

    public static String DOWNLOAD_INFO_DIALOG = "DOWNLOAD_INFO_DIALOG";
    /**
     * Writes through its own editor; apply returns before the disk write finishes and does not
     * report its failures.
     */
    static public void setDownloadinfo(Context context, boolean DownloadInfoDialog) {
        SharedPreferences.Editor editor = getVersionpreference(context).edit();
        editor.putBoolean(DOWNLOAD_INFO_DIALOG, DownloadInfoDialog);
        editor.apply();
    }

    static public boolean getDownloadinfo(Context context) {
        // Reads true until setDownloadinfo(false) has been called, so a fresh install starts with
        // the flag on.
        return getVersionpreference(context).getBoolean(DOWNLOAD_INFO_DIALOG, true);

    }

    static public void setLaunchIntern(Context context, boolean LaunchIntern) {
        SharedPreferences.Editor editor = getVersionpreference(context).edit();
        editor.putBoolean(sharedPreference_KEY_LAUNCH_INTERN, LaunchIntern);
        editor.apply();
    }

    static public boolean getLaunchIntern(Context context) {
        return getVersionpreference(context).getBoolean(sharedPreference_KEY_LAUNCH_INTERN, true);
    }

    /**
     * Stores whatever code string is passed; nothing here checks it against a language list.
     */
    static public void setLanguageSource(Context context, String LanguageSource) {
        SharedPreferences.Editor editor = getVersionpreference(context).edit();
        editor.putString(sharedPreference_KEY_LANG_SOURCE, LanguageSource);
        editor.apply();
    }

    static public String getLanguageSource(Context context) {
        // Falls back to "en" when no source language has been saved; getLanguageTarget does the
        // same, so both start equal.
        return getVersionpreference(context).getString(sharedPreference_KEY_LANG_SOURCE, "en");
    }

    static public void setLanguageTarget(Context context, String LanguageTarget) {
        SharedPreferences.Editor editor = getVersionpreference(context).edit();
        editor.putString(sharedPreference_KEY_LANG_TARGET, LanguageTarget);
        editor.apply();
    }

    static public String getLanguageTarget(Context context) {
        return getVersionpreference(context).getString(sharedPreference_KEY_LANG_TARGET, "en");
    }

    public static String COIN_INFO_DIALOG = "COIN_INFO_DIALOG";
    static public void setCoininfo(Context context, boolean CoinInfoDialog) {
        SharedPreferences.Editor editor = getVersionpreference(context).edit();
        editor.putBoolean(COIN_INFO_DIALOG, CoinInfoDialog);
        editor.apply();
    }

    /**
     * Same pattern as getDownloadinfo, under COIN_INFO_DIALOG.
     */
    static public boolean getCoininfol(Context context) {
        return getVersionpreference(context).getBoolean(COIN_INFO_DIALOG, true);

    }

    public static String DONT_SHOW_DIALOG_OFFLINETRIAL = "DONT_SHOW_DIALOG_OFFLINETRIAL";
    static public void setDontshowTrial(Context context, boolean OffLineTrialDialog) {
        SharedPreferences.Editor editor = getVersionpreference(context).edit();
        editor.putBoolean(DONT_SHOW_DIALOG_OFFLINETRIAL, OffLineTrialDialog);
        editor.apply();
    }

    static public boolean getDontshowTrial(Context context) {
        return getVersionpreference(context).getBoolean(DONT_SHOW_DIALOG_OFFLINETRIAL, true);

    }

    public static String AD_TRANSLATION_CHANGE = "AD_TRANSLATION_CHANGE";
    /**
     * The value is a free string, read back by getAdsshow with "AdmobAd" when unset.
     */
    static public void setAdsshow(Context context, String ShowPopAd) {
        SharedPreferences.Editor editor = getVersionpreference(context).edit();
        editor.putString(AD_TRANSLATION_CHANGE, ShowPopAd);
        editor.apply();
    }

    static public String getAdsshow(Context context) {
        return getVersionpreference(context).getString(AD_TRANSLATION_CHANGE, "AdmobAd");
    }

    static public String FREE_COINCOLLECTION = "prefs_coinsCollection";
    // passing 0 resets the stored coins, any other value is added to them
    static public void coinsCollection_setter(Context context, int totalcoins){
        SharedPreferences.Editor editor = getVersionpreference(context).edit();
        int coinsStored;
        // Zero skips the read, so the stored total becomes 0 whatever it was.
        if (totalcoins==0){
            coinsStored=0;
        }else {
            // Reads the current total, which apply has already updated in memory, so two quick
            // calls both count.
            coinsStored =PreferenceHelper.coinsCollection_getter(context);
        }
        // Example: stored 30, a call with 5 stores 35; from 30, a call with -10 stores 20; a sum
        // past Integer.MAX_VALUE wraps to a negative number.
        coinsStored = coinsStored+totalcoins;
        editor.putInt(FREE_COINCOLLECTION, coinsStored);
        editor.apply();

    }

    static public int coinsCollection_getter(Context context) {
        // Returns 0 before any coins have been stored.
        return getVersionpreference(context).getInt(FREE_COINCOLLECTION, 0);
    }

    static public String FREE_TRIAL_INFO = "TRIAL_INFO";
    static public void setTrialInfo(Context context, boolean TrialInfoDialog) {
        SharedPreferences.Editor editor = getVersionpreference(context).edit();
        editor.putBoolean(FREE_TRIAL_INFO, TrialInfoDialog);
        editor.apply();
    }

    static public boolean getTrialInfo(Context context) {
        return getVersionpreference(context).getBoolean(FREE_TRIAL_INFO, true);
    }

    static public String FIRST_TIME_TRAIL_DATE_ = "ADD_DATE_TRIAL";
    /**
     * Stores a boolean under FIRST_TIME_TRAIL_DATE_, read back as true until set false.
     */
    static public void setInstallTrialDate(Context context, boolean InstallTrialDate) {
        SharedPreferences.Editor editor = getVersionpreference(context).edit();
        editor.putBoolean(FIRST_TIME_TRAIL_DATE_, InstallTrialDate);
        editor.apply();
    }

    static public boolean getInstallTrialDate(Context context) {
        return getVersionpreference(context).getBoolean(FIRST_TIME_TRAIL_DATE_, true);
    }

    static public void setRemoveAdsInfo(Context context, boolean model_key_object) {
        SharedPreferences.Editor editor = getVersionpreference(context).edit();
        editor.putBoolean(REMOVE_ADS_INFO, model_key_object);
        editor.apply();
    }

    static public boolean getRemoveAdsInfo(Context context) {
        // Unlike the other flags, this one reads false until set.
        return getVersionpreference(context).getBoolean(REMOVE_ADS_INFO, false);
    }

    static public String Free_VERSION_VALUE_DAY = "FREE_VERSION_DAYS";
    /**
     * Day, month and year are three separate int keys, each written with its own apply.
     */
    public static void setFreeVersiondaysDate(Context context, int model_key_object) {
        SharedPreferences.Editor editor = getVersionpreference(context).edit();
        editor.putInt(Free_VERSION_VALUE_DAY, model_key_object);
        editor.apply();
    }

    public static int getFreeVersiondaysDate(Context context) {
        // Returns -1 when never set; the month and year getters do the same.
        return getVersionpreference(context).getInt(Free_VERSION_VALUE_DAY, -1);
    }

    static public String Free_VERSION_VALUE_MONTH = "FREE_VERSION_MONTH";
    public static void setFreeVersionmonthDate(Context context, int model_key_object) {
        SharedPreferences.Editor editor = getVersionpreference(context).edit();
        editor.putInt(Free_VERSION_VALUE_MONTH, model_key_object);
        editor.apply();
    }

    public static int getFreeVersionmonthDate(Context context) {
        return getVersionpreference(context).getInt(Free_VERSION_VALUE_MONTH, -1);
    }

    static public String Free_VERSION_VALUE_YEAR = "FREE_VERSION_YEAR";
    public static void setFreeVersionyearDate(Context context, int model_key_object) {
        SharedPreferences.Editor editor = getVersionpreference(context).edit();
        editor.putInt(Free_VERSION_VALUE_YEAR, model_key_object);
        editor.apply();
    }

    public static int getFreeVersionyearDate(Context context) {
        return getVersionpreference(context).getInt(Free_VERSION_VALUE_YEAR, -1);
    }


    public static String sharedPreference_KEY_DEVICE_ID_FIRSTRUN = "KEY_DEVICE_ID_FIRSTRUN";
    public static void setfirstdeviceIDPreference(Context context, boolean firsrunemailid) {
        SharedPreferences.Editor editor = getVersionpreference(context).edit();
        editor.putBoolean(sharedPreference_KEY_DEVICE_ID_FIRSTRUN, firsrunemailid);
        editor.apply();
    }

    /**
     * Reads true until set false, separate from whether a device id string is stored.
     */
    public static boolean getfirstdeviceIDPreference(Context context) {
        return getVersionpreference(context).getBoolean(sharedPreference_KEY_DEVICE_ID_FIRSTRUN, true);
    }

    public static String sharedPreference_KEY_DEVICE_ID = "KEY_DEVICE_ID";
    public static void setdeviceIDPreference(Context context, String emailid) {
        SharedPreferences.Editor editor = getVersionpreference(context).edit();
        editor.putString(sharedPreference_KEY_DEVICE_ID, emailid);
        editor.apply();
    }

    public static String getdeviceIDPreference(Context context) {
        // Returns null until setdeviceIDPreference has run, so callers must handle a missing id.
        return getVersionpreference(context).getString(sharedPreference_KEY_DEVICE_ID, null);
    }

    public static String HOW_TO_USE_DIALOG = "HOW_TO_USE_DIALOG";
    static public void setHowToUseDialog(Context context, boolean howToUseDialog) {
        SharedPreferences.Editor editor = getVersionpreference(context).edit();
        editor.putBoolean(HOW_TO_USE_DIALOG, howToUseDialog);
        editor.apply();
    }

    /**
     * Reads true until setHowToUseDialog(false) is called.
     */
    static public boolean getHowToUseDialog(Context context) {
        return getVersionpreference(context).getBoolean(HOW_TO_USE_DIALOG, true);
    }
}
