/*
 * Stores and reads string values in one private SharedPreferences file, each value under its own
 * fixed key string, through static setter and getter pairs. Every setter opens a fresh editor,
 * puts one string and calls apply, and every getter reads the same key with null as the default.
 * The only shared state is the preferences file named by ADS_PREFERENCE_NAME, reached through
 * getSharepreference. No call order is required, but a getter returns null until its paired setter
 * has stored a value.
 */
package com.mireFen.translator.Database;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Every member is static and the class keeps no instance state, so callers use it without creating
 * an object; all storage goes through getSharepreference, which makes the preference file name the
 * single point that decides where values live.
 */
public class AdsPreferenceHelper {
    /**
     * Because this field is public and not final, assigning it before a call redirects every later
     * read and write to a different file; values written under the old name stay in the old file
     * and are no longer seen by the getters.
     */
    public static String ADS_PREFERENCE_NAME = "ADS_IMPLE_TRANSLATOR_PREFERENCE";
    /**
     * The context must be non-null because it is dereferenced directly; any Context of the app
     * resolves to the same named file, and the platform caches the instance per name within the
     * process, so all setters and getters here share one in-memory map.
     */
    public static SharedPreferences getSharepreference(Context context) {
        // MODE_PRIVATE makes the file accessible only to this app's user id.
        return context.getSharedPreferences(ADS_PREFERENCE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Only the string value is persisted; the field name is just a Java handle, so renaming the
     * field is harmless, while changing the string makes earlier stored values unreachable and the
     * getter then returns null.
     */
    private static String FB_NATIVE_PRIVACY_KEY = "FB_NATIVE_PRIVACY_KEY";
    /**
     * A new Editor is created on each call, so this write does not depend on any other setter;
     * passing null as mString removes the key, after which the getter returns null exactly as if
     * nothing had been stored.
     */
    public static void setFbNativePrivacyActivity(Context context, String mString){
        // Changes sit in this Editor until apply runs, so dropping the apply call would silently
        // discard the write.
        SharedPreferences.Editor mSharedPreferencesEditor = getSharepreference(context).edit();
        mSharedPreferencesEditor.putString(FB_NATIVE_PRIVACY_KEY, mString);
        // apply updates the in-memory map before returning and writes to disk in the background,
        // so a getter called right after sees the new value, but a failed disk write is never
        // reported to the caller.
        mSharedPreferencesEditor.apply();
    }

    /**
     * Returns the stored string or null when the key is absent; for example, after
     * setFbNativePrivacyActivity(context, "1") this returns "1", and on a fresh install it returns
     * null, so callers must null-check before using the result.
     */
    public static String getFbNativePrivacyActivity(Context context){
        // getString throws ClassCastException if some other code stored a non-string value under
        // the same key in this file, since the read is typed.
        return getSharepreference(context).getString(FB_NATIVE_PRIVACY_KEY, null);
    }

    /**
     * Kept as a separate entry from ADMOB_NATIVE_REWARDCOIN_KEY further down, so setting one of
     * the two never changes what the other getter returns.
     */
    private static String FB_NATIVE_REWARDCOIN_KEY = "FB_NATIVE_REWARDCOIN_KEY";
    /**
     * Follows the same edit, put, apply sequence as every other setter; calling it twice in a row,
     * first with "a" then with "b", leaves "b" as the value the getter sees.
     */
    public static void setFbNativeRewardCoinActivity(Context context, String mString){
        SharedPreferences.Editor mSharedPreferencesEditor = getSharepreference(context).edit();
        mSharedPreferencesEditor.putString(FB_NATIVE_REWARDCOIN_KEY, mString);
        mSharedPreferencesEditor.apply();
    }

    /**
     * Reads only FB_NATIVE_REWARDCOIN_KEY and defaults to null when setFbNativeRewardCoinActivity
     * has never run or was last given null.
     */
    public static String getFbNativeRewardCoinActivity(Context context){
        return getSharepreference(context).getString(FB_NATIVE_REWARDCOIN_KEY, null);
    }

    /**
     * This key string differs from FB_INTERS_SETTING_KEY, so the two interstitial setters store
     * independent values even though both names mention settings.
     */
    private static String FB_INTERSTITIAL_COINCLICK_KEY = "FB_INTERSTITIAL_COINCLICK_KEY";
    public static void setFbInterstitialsettingCoinClickActivity(Context context, String mString){
        SharedPreferences.Editor mSharedPreferencesEditor = getSharepreference(context).edit();
        mSharedPreferencesEditor.putString(FB_INTERSTITIAL_COINCLICK_KEY, mString);
        mSharedPreferencesEditor.apply();
    }
    /**
     * Paired with setFbInterstitialsettingCoinClickActivity through the shared key; the getter
     * returns whatever that setter last applied, or null.
     */
    public static String getFbInterstitialsettingCoinClickActivity(Context context){
        return getSharepreference(context).getString(FB_INTERSTITIAL_COINCLICK_KEY, null);
    }


    /**
     * Separate from FB_INS_SETTING-style keys and from ADMOB_NATIVE_SETTING_KEY; each setting
     * value lives under its own entry.
     */
    private static String FB_NATIVE_SETTING_KEY = "FB_NATIVE_SETTING_KEY";
    public static void setFbNativeSettingActivity(Context context, String mString){
        SharedPreferences.Editor mSharedPreferencesEditor = getSharepreference(context).edit();
        mSharedPreferencesEditor.putString(FB_NATIVE_SETTING_KEY, mString);
        mSharedPreferencesEditor.apply();
    }

    /**
     * Null is returned until setFbNativeSettingActivity stores a string under
     * FB_NATIVE_SETTING_KEY.
     */
    public static String getFbNativeSettingActivity(Context context){
        return getSharepreference(context).getString(FB_NATIVE_SETTING_KEY, null);
    }


    /**
     * TRANSBACK and TRANSLATION keys are whole, distinct strings; SharedPreferences matches keys
     * exactly, never by prefix, so these two pairs never see each other's values.
     */
    private static String FB_INTERSTITIAL_TRANSBACK_KEY = "FB_INTERSTITIAL_TRANSBACK_KEY";
    public static void setFbInterstitialbackTranslationActivity(Context context, String mString){
        SharedPreferences.Editor mSharedPreferencesEditor = getSharepreference(context).edit();
        mSharedPreferencesEditor.putString(FB_INTERSTITIAL_TRANSBACK_KEY, mString);
        mSharedPreferencesEditor.apply();
    }
    /**
     * Returns only what setFbInterstitialbackTranslationActivity stored, independent of the
     * translation interstitial entry below.
     */
    public static String getFbInterstitialbackTranslationActivity(Context context){
        return getSharepreference(context).getString(FB_INTERSTITIAL_TRANSBACK_KEY, null);
    }


    /**
     * A value written here does not affect FB_BANNER_TRANSLATION_KEY or
     * FB_INTERSTITIAL_TRANSBACK_KEY; each of the three is read back only by its own getter.
     */
    private static String FB_INTERSTITIAL_TRANSLATION_KEY = "FB_INTERSTITIAL_TRANSLATION_KEY";
    public static void setFbInterstitialTranslationActivity(Context context, String mString){
        SharedPreferences.Editor mSharedPreferencesEditor = getSharepreference(context).edit();
        mSharedPreferencesEditor.putString(FB_INTERSTITIAL_TRANSLATION_KEY, mString);
        mSharedPreferencesEditor.apply();
    }

    /**
     * Defaults to null when FB_INTERSTITIAL_TRANSLATION_KEY is missing from the file.
     */
    public static String getFbInterstitialTranslationActivity(Context context){
        return getSharepreference(context).getString(FB_INTERSTITIAL_TRANSLATION_KEY, null);
    }

    /**
     * Holds the banner entry for the translation screen group, stored apart from the interstitial
     * entry above.
     */
    private static String FB_BANNER_TRANSLATION_KEY = "FB_BANNER_TRANSLATION_KEY";
    public static void setFbBannerTranslationActivity(Context context, String mString){
        SharedPreferences.Editor mSharedPreferencesEditor = getSharepreference(context).edit();
        mSharedPreferencesEditor.putString(FB_BANNER_TRANSLATION_KEY, mString);
        mSharedPreferencesEditor.apply();
    }

    /**
     * Reads FB_BANNER_TRANSLATION_KEY with a null default; no fallback to any other key is
     * attempted.
     */
    public static String getFbBannerTranslationActivity(Context context){
        return getSharepreference(context).getString(FB_BANNER_TRANSLATION_KEY, null);
    }

    /**
     * DELETE and HISTORY banner keys are separate entries, so setting the history banner value
     * leaves this one unchanged.
     */
    private static String FB_BANNER_DELETE_KEY = "FB_BANNER_DELETE_KEY";
    public static void setFbBannerDeleteHistoryActivity(Context context, String mString){
        SharedPreferences.Editor mSharedPreferencesEditor = getSharepreference(context).edit();
        mSharedPreferencesEditor.putString(FB_BANNER_DELETE_KEY, mString);
        mSharedPreferencesEditor.apply();
    }

    /**
     * Returns null until setFbBannerDeleteHistoryActivity has applied a non-null string.
     */
    public static String getFbBannerDeleteHistoryActivity(Context context){
        return getSharepreference(context).getString(FB_BANNER_DELETE_KEY, null);
    }

    /**
     * Stored under its own key, independent of FB_BANNER_DELETE_KEY just above.
     */
    private static String FB_BANNER_HISTORY_KEY = "FB_BANNER_HISTORY_KEY";
    public static void setFbBannerHistoryActivity(Context context, String mString){
        SharedPreferences.Editor mSharedPreferencesEditor = getSharepreference(context).edit();
        mSharedPreferencesEditor.putString(FB_BANNER_HISTORY_KEY, mString);
        mSharedPreferencesEditor.apply();
    }

    /**
     * Reads FB_BANNER_HISTORY_KEY only; a null default means callers cannot tell a removed value
     * from one that was never written.
     */
    public static String getFbBannerHistoryActivity(Context context){
        return getSharepreference(context).getString(FB_BANNER_HISTORY_KEY, null);
    }

    /**
     * The setter and getter for this key have slightly different names,
     * setFbInterstitialHomeActivity and getFbInterstitialeHomeActivity, yet they form one pair
     * because both use this key string.
     */
    private static String FB_INTERSTITIAL_MAINMANUE_KEY = "FB_INTERSTITIAL_MAINMANUE_KEY";
    public static void setFbInterstitialHomeActivity(Context context, String mString){
        SharedPreferences.Editor mSharedPreferencesEditor = getSharepreference(context).edit();
        mSharedPreferencesEditor.putString(FB_INTERSTITIAL_MAINMANUE_KEY, mString);
        mSharedPreferencesEditor.apply();
    }

    /**
     * Returns what setFbInterstitialHomeActivity last stored; searching by the key string rather
     * than the method name finds the matching setter.
     */
    public static String getFbInterstitialeHomeActivity(Context context){
        return getSharepreference(context).getString(FB_INTERSTITIAL_MAINMANUE_KEY, null);
    }

    /**
     * Separate from FB_INTERSTITIAL_MAINMANUE_KEY, so the native and interstitial values for this
     * group are kept apart.
     */
    private static String FB_NATIVE_MAINMANUE_KEY = "FB_NATIVE_MAINMANUE_KEY";
    public static void setFbNativeHomeActivity(Context context, String mString){
        SharedPreferences.Editor mSharedPreferencesEditor = getSharepreference(context).edit();
        mSharedPreferencesEditor.putString(FB_NATIVE_MAINMANUE_KEY, mString);
        mSharedPreferencesEditor.apply();
    }

    /**
     * Reads FB_NATIVE_MAINMANUE_KEY with null as the default.
     */
    public static String getFbNativeHomeActivity(Context context){
        return getSharepreference(context).getString(FB_NATIVE_MAINMANUE_KEY, null);
    }

    /**
     * ASPLASH keys are distinct strings from SPLASH keys; the interstitial value here is read back
     * only by getFbInterstitialAfterSplash.
     */
    private static String FB_INTERSTITIAL_ASPLASH_KEY = "FB_INTERSTITIAL_ASPLASH_KEY";
    public static void setFbInterstitialAfterSplash(Context context, String mString){
        SharedPreferences.Editor mSharedPreferencesEditor = getSharepreference(context).edit();
        mSharedPreferencesEditor.putString(FB_INTERSTITIAL_ASPLASH_KEY, mString);
        mSharedPreferencesEditor.apply();
    }

    /**
     * Null is returned until setFbInterstitialAfterSplash stores a value.
     */
    public static String getFbInterstitialAfterSplash(Context context){
        return getSharepreference(context).getString(FB_INTERSTITIAL_ASPLASH_KEY, null);
    }

    /**
     * FB_NATIVE_ASPLASH_KEY and FB_NATIVE_SPLASH_KEY below differ by one letter but are separate
     * entries, so writing one never overwrites the other.
     */
    private static String FB_NATIVE_ASPLASH_KEY = "FB_NATIVE_ASPLASH_KEY";
    public static void setFbNativeAfterSplash(Context context, String mString){
        SharedPreferences.Editor mSharedPreferencesEditor = getSharepreference(context).edit();
        mSharedPreferencesEditor.putString(FB_NATIVE_ASPLASH_KEY, mString);
        mSharedPreferencesEditor.apply();
    }

    /**
     * Reads FB_NATIVE_ASPLASH_KEY only, defaulting to null.
     */
    public static String getFbNativeAfterSplash(Context context){
        return getSharepreference(context).getString(FB_NATIVE_ASPLASH_KEY, null);
    }

    /**
     * Stands apart from FB_NATIVE_ASPLASH_KEY above; the two splash-related native values are
     * stored and read independently.
     */
    private static String FB_NATIVE_SPLASH_KEY = "FB_NATIVE_SPLASH_KEY";
    public static void setFbNativeSplash(Context context, String mString){
        SharedPreferences.Editor mSharedPreferencesEditor = getSharepreference(context).edit();
        mSharedPreferencesEditor.putString(FB_NATIVE_SPLASH_KEY, mString);
        mSharedPreferencesEditor.apply();
    }

    /**
     * Returns null on a fresh file or after setFbNativeSplash was given null.
     */
    public static String getFbNativeSplash(Context context){
        return getSharepreference(context).getString(FB_NATIVE_SPLASH_KEY, null);
    }

    /**
     * The first ADMOB_ key in the class; from here the ADMOB_ and FB_ prefixes keep parallel
     * entries in the same file without collisions.
     */
    private static String ADMOB_INTERSTITIAL_APP_EXIT_KEY = "ADMOB_INTERSTITIAL_APP_EXIT_KEY";
    public static void setAdmobInterstitialAppExit(Context context, String mString){
        SharedPreferences.Editor mSharedPreferencesEditor = getSharepreference(context).edit();
        mSharedPreferencesEditor.putString(ADMOB_INTERSTITIAL_APP_EXIT_KEY, mString);
        mSharedPreferencesEditor.apply();
    }

    /**
     * Reads ADMOB_INTERSTITIAL_APP_EXIT_KEY; there is no FB_ counterpart to this key in the class.
     */
    public static String getAdmobInterstitialAppExit(Context context){
        return getSharepreference(context).getString(ADMOB_INTERSTITIAL_APP_EXIT_KEY, null);
    }

    /**
     * Separate from FB_NATIVE_EXIT_DIALOG_KEY just below, so each prefix keeps its own exit dialog
     * value.
     */
    private static String ADMOB_NATIVE_EXIT_DIALOG_KEY = "ADMOB_NATIVE_EXIT_DIALOG_KEY";
    public static void setAdmobNativeExitDialog(Context context, String mString){
        SharedPreferences.Editor mSharedPreferencesEditor = getSharepreference(context).edit();
        mSharedPreferencesEditor.putString(ADMOB_NATIVE_EXIT_DIALOG_KEY, mString);
        mSharedPreferencesEditor.apply();
    }

    /**
     * Returns null until setAdmobNativeExitDialog has applied a value.
     */
    public static String getAdmobNativeExitDialog(Context context){
        return getSharepreference(context).getString(ADMOB_NATIVE_EXIT_DIALOG_KEY, null);
    }

    /**
     * Setter and getter here swap word order, setfbExitNativeDialog and getfbNativeExitDialog, but
     * both use FB_NATIVE_EXIT_DIALOG_KEY and so read and write the same entry.
     */
    private static String FB_NATIVE_EXIT_DIALOG_KEY = "FB_NATIVE_EXIT_DIALOG_KEY";
    public static void setfbExitNativeDialog(Context context, String mString){
        SharedPreferences.Editor mSharedPreferencesEditor = getSharepreference(context).edit();
        mSharedPreferencesEditor.putString(FB_NATIVE_EXIT_DIALOG_KEY, mString);
        mSharedPreferencesEditor.apply();
    }
    /**
     * Returns what setfbExitNativeDialog last stored, or null.
     */
    public static String getfbNativeExitDialog(Context context){
        return getSharepreference(context).getString(FB_NATIVE_EXIT_DIALOG_KEY, null);
    }


    /**
     * FB_INTERS_SETTING_KEY is distinct from FB_INTERSTITIAL_COINCLICK_KEY and
     * FB_NATIVE_SETTING_KEY; values stored here are read only by getfbIntestitial.
     */
    private static String FB_INTERS_SETTING_KEY= "FB_INTERS_SETTING_KEY";
    public static void setfbIntestitial(Context context, String mString){
        SharedPreferences.Editor mSharedPreferencesEditor = getSharepreference(context).edit();
        mSharedPreferencesEditor.putString(FB_INTERS_SETTING_KEY, mString);
        mSharedPreferencesEditor.apply();
    }
    /**
     * Reads FB_INTERS_SETTING_KEY with a null default.
     */
    public static String getfbIntestitial(Context context){
        return getSharepreference(context).getString(FB_INTERS_SETTING_KEY, null);
    }



    /**
     * Mirrors FB_NATIVE_PRIVACY_KEY under the ADMOB_ prefix; the two entries are stored side by
     * side and never share a value.
     */
    private static String ADMOB_NATIVE_PRIVACY_KEY = "ADMOB_NATIVE_PRIVACY_KEY";
    public static void setAdmobNativePrivacyActivity(Context context, String mString){
        SharedPreferences.Editor mSharedPreferencesEditor = getSharepreference(context).edit();
        mSharedPreferencesEditor.putString(ADMOB_NATIVE_PRIVACY_KEY, mString);
        mSharedPreferencesEditor.apply();
    }

    /**
     * Returns null when only the FB_ privacy value has been set, since that is a different key.
     */
    public static String getAdmobNativePrivacyActivity(Context context){
        return getSharepreference(context).getString(ADMOB_NATIVE_PRIVACY_KEY, null);
    }

    /**
     * This subscribe key has no FB_ counterpart anywhere in the class, so only this pair reads or
     * writes it.
     */
    private static String ADMOB_NATIVE_SUBSCRIBE_KEY = "ADMOB_NATIVE_SUBSCRIBE_KEY";
    public static void setAdmobNativeSubscribeActivity(Context context, String mString){
        SharedPreferences.Editor mSharedPreferencesEditor = getSharepreference(context).edit();
        mSharedPreferencesEditor.putString(ADMOB_NATIVE_SUBSCRIBE_KEY, mString);
        mSharedPreferencesEditor.apply();
    }

    /**
     * Reads ADMOB_NATIVE_SUBSCRIBE_KEY with null as the default.
     */
    public static String getAdmobNativeSubscribeActivity(Context context){
        return getSharepreference(context).getString(ADMOB_NATIVE_SUBSCRIBE_KEY, null);
    }

    /**
     * Independent of FB_NATIVE_REWARDCOIN_KEY; storing under one prefix leaves the other getter
     * returning its own value or null.
     */
    private static String ADMOB_NATIVE_REWARDCOIN_KEY = "ADMOB_NATIVE_REWARDCOIN_KEY";
    public static void setAdmobNativeRewardCoinActivity(Context context, String mString){
        SharedPreferences.Editor mSharedPreferencesEditor = getSharepreference(context).edit();
        mSharedPreferencesEditor.putString(ADMOB_NATIVE_REWARDCOIN_KEY, mString);
        mSharedPreferencesEditor.apply();
    }

    public static String getAdmobNativeRewardCoinActivity(Context context){
        return getSharepreference(context).getString(ADMOB_NATIVE_REWARDCOIN_KEY, null);
    }

    /**
     * Paired with getAdmobInterstitialsettingCoinClickActivity through this key; the FB_ coin
     * click entry is unaffected.
     */
    private static String ADMOB_INTERSTITIAL_COINCLICK_KEY = "ADMOB_INTERSTITIAL_COINCLICK_KEY";
    public static void setAdmobInterstitialsettingCoinClickActivity(Context context, String mString){
        SharedPreferences.Editor mSharedPreferencesEditor = getSharepreference(context).edit();
        mSharedPreferencesEditor.putString(ADMOB_INTERSTITIAL_COINCLICK_KEY, mString);
        mSharedPreferencesEditor.apply();
    }
    public static String getAdmobInterstitialsettingCoinClickActivity(Context context){
        return getSharepreference(context).getString(ADMOB_INTERSTITIAL_COINCLICK_KEY, null);
    }


    /**
     * Kept apart from FB_NATIVE_SETTING_KEY, so each prefix has its own setting value.
     */
    private static String ADMOB_NATIVE_SETTING_KEY = "ADMOB_NATIVE_SETTING_KEY";
    public static void setAdmobNativeSettingActivity(Context context, String mString){
        SharedPreferences.Editor mSharedPreferencesEditor = getSharepreference(context).edit();
        mSharedPreferencesEditor.putString(ADMOB_NATIVE_SETTING_KEY, mString);
        mSharedPreferencesEditor.apply();
    }

    public static String getAdmobNativeSettingActivity(Context context){
        return getSharepreference(context).getString(ADMOB_NATIVE_SETTING_KEY, null);
    }


    /**
     * ADMOB_INTERSTITIAL_TRANSBACK_KEY and ADMOB_INTERSTITIAL_TRANSLATION_KEY below are whole
     * distinct keys, read back separately.
     */
    private static String ADMOB_INTERSTITIAL_TRANSBACK_KEY = "ADMOB_INTERSTITIAL_TRANSBACK_KEY";
    public static void setAdmobInterstitialbackTranslationActivity(Context context, String mString){
        SharedPreferences.Editor mSharedPreferencesEditor = getSharepreference(context).edit();
        mSharedPreferencesEditor.putString(ADMOB_INTERSTITIAL_TRANSBACK_KEY, mString);
        mSharedPreferencesEditor.apply();
    }
    /**
     * Returns null until setAdmobInterstitialbackTranslationActivity stores a value.
     */
    public static String getAdmobInterstitialbackTranslationActivity(Context context){
        return getSharepreference(context).getString(ADMOB_INTERSTITIAL_TRANSBACK_KEY, null);
    }


    /**
     * Independent of the banner entry for the same group and of the FB_ translation interstitial.
     */
    private static String ADMOB_INTERSTITIAL_TRANSLATION_KEY = "ADMOB_INTERSTITIAL_TRANSLATION_KEY";
    public static void setAdmobInterstitialTranslationActivity(Context context, String mString){
        SharedPreferences.Editor mSharedPreferencesEditor = getSharepreference(context).edit();
        mSharedPreferencesEditor.putString(ADMOB_INTERSTITIAL_TRANSLATION_KEY, mString);
        mSharedPreferencesEditor.apply();
    }

    public static String getAdmobInterstitialTranslationActivity(Context context){
        return getSharepreference(context).getString(ADMOB_INTERSTITIAL_TRANSLATION_KEY, null);
    }

    /**
     * Stored under its own key, unrelated to ADMOB_INTERSTITIAL_TRANSLATION_KEY just above.
     */
    private static String ADMOB_BANNER_TRANSLATION_KEY = "ADMOB_BANNER_TRANSLATION_KEY";
    public static void setAdmobBannerTranslationActivity(Context context, String mString){
        SharedPreferences.Editor mSharedPreferencesEditor = getSharepreference(context).edit();
        mSharedPreferencesEditor.putString(ADMOB_BANNER_TRANSLATION_KEY, mString);
        mSharedPreferencesEditor.apply();
    }

    public static String getAdmobBannerTranslationActivity(Context context){
        return getSharepreference(context).getString(ADMOB_BANNER_TRANSLATION_KEY, null);
    }

    /**
     * DELETE and HISTORY banner entries under the ADMOB_ prefix are separate, matching the FB_
     * layout.
     */
    private static String ADMOB_BANNER_DELETE_KEY = "ADMOB_BANNER_DELETE_KEY";
    public static void setAdmobBannerDeleteHistoryActivity(Context context, String mString){
        SharedPreferences.Editor mSharedPreferencesEditor = getSharepreference(context).edit();
        mSharedPreferencesEditor.putString(ADMOB_BANNER_DELETE_KEY, mString);
        mSharedPreferencesEditor.apply();
    }

    public static String getAdmobBannerDeleteHistoryActivity(Context context){
        return getSharepreference(context).getString(ADMOB_BANNER_DELETE_KEY, null);
    }

    /**
     * Read back only by getAdmobBannerHistoryActivity; null when unset.
     */
    private static String ADMOB_BANNER_HISTORY_KEY = "ADMOB_BANNER_HISTORY_KEY";
    public static void setAdmobBannerHistoryActivity(Context context, String mString){
        SharedPreferences.Editor mSharedPreferencesEditor = getSharepreference(context).edit();
        mSharedPreferencesEditor.putString(ADMOB_BANNER_HISTORY_KEY, mString);
        mSharedPreferencesEditor.apply();
    }

    public static String getAdmobBannerHistoryActivity(Context context){
        return getSharepreference(context).getString(ADMOB_BANNER_HISTORY_KEY, null);
    }

    /**
     * As with the FB_ pair, setAdmobInterstitialHomeActivity and getAdmobInterstitialeHomeActivity
     * differ in spelling but share this key.
     */
    private static String ADMOB_INTERSTITIAL_MAINMANUE_KEY = "ADMOB_INTERSTITIAL_MAINMANUE_KEY";
    public static void setAdmobInterstitialHomeActivity(Context context, String mString){
        SharedPreferences.Editor mSharedPreferencesEditor = getSharepreference(context).edit();
        mSharedPreferencesEditor.putString(ADMOB_INTERSTITIAL_MAINMANUE_KEY, mString);
        mSharedPreferencesEditor.apply();
    }

    /**
     * Returns the value stored by setAdmobInterstitialHomeActivity; the COIN, HISTORY, OCR,
     * FAVRIOT and CHATE keys further down are separate entries and are not consulted.
     */
    public static String getAdmobInterstitialeHomeActivity(Context context){
        return getSharepreference(context).getString(ADMOB_INTERSTITIAL_MAINMANUE_KEY, null);
    }

    /**
     * Separate from the interstitial and banner entries of the same group.
     */
    private static String ADMOB_NATIVE_MAINMANUE_KEY = "ADMOB_NATIVE_MAINMANUE_KEY";
    public static void setAdmobNativeHomeActivity(Context context, String mString){
        SharedPreferences.Editor mSharedPreferencesEditor = getSharepreference(context).edit();
        mSharedPreferencesEditor.putString(ADMOB_NATIVE_MAINMANUE_KEY, mString);
        mSharedPreferencesEditor.apply();
    }

    public static String getAdmobNativeHomeActivity(Context context){
        return getSharepreference(context).getString(ADMOB_NATIVE_MAINMANUE_KEY, null);
    }

    /**
     * ADMOB_BANNER_MAINMANUE_KEY has no FB_ counterpart in the class.
     */
    private static String ADMOB_BANNER_MAINMANUE_KEY = "ADMOB_BANNER_MAINMANUE_KEY";
    public static void setAdmobBannerHomeActivity(Context context, String mString){
        SharedPreferences.Editor mSharedPreferencesEditor = getSharepreference(context).edit();
        mSharedPreferencesEditor.putString(ADMOB_BANNER_MAINMANUE_KEY, mString);
        mSharedPreferencesEditor.apply();
    }

    public static String getAdmobBannerHomeActivity(Context context){
        return getSharepreference(context).getString(ADMOB_BANNER_MAINMANUE_KEY, null);
    }

    /**
     * Distinct from ADMOB_INTERSTITIAL_SPLASH_KEY further down; each splash-related interstitial
     * value is kept separately.
     */
    private static String ADMOB_INTERSTITIAL_ASPLASH_KEY = "ADMOB_INTERSTITIAL_ASPLASH_KEY";
    public static void setAdmobInterstitialAfterSplash(Context context, String mString){
        SharedPreferences.Editor mSharedPreferencesEditor = getSharepreference(context).edit();
        mSharedPreferencesEditor.putString(ADMOB_INTERSTITIAL_ASPLASH_KEY, mString);
        mSharedPreferencesEditor.apply();
    }

    public static String getAdmobInterstitialAfterSplash(Context context){
        return getSharepreference(context).getString(ADMOB_INTERSTITIAL_ASPLASH_KEY, null);
    }

    /**
     * ADMOB_NATIVE_ASPLASH_KEY and ADMOB_NATIVE_SPLASH_KEY differ by one letter but are
     * independent entries.
     */
    private static String ADMOB_NATIVE_ASPLASH_KEY = "ADMOB_NATIVE_ASPLASH_KEY";
    public static void setAdmobNativeAfterSplash(Context context, String mString){
        SharedPreferences.Editor mSharedPreferencesEditor = getSharepreference(context).edit();
        mSharedPreferencesEditor.putString(ADMOB_NATIVE_ASPLASH_KEY, mString);
        mSharedPreferencesEditor.apply();
    }

    public static String getAdmobNativeAfterSplash(Context context){
        return getSharepreference(context).getString(ADMOB_NATIVE_ASPLASH_KEY, null);
    }

    /**
     * Reads and writes only ADMOB_NATIVE_SPLASH_KEY; for example, setAdmobNativeSplash(context,
     * "a") followed by setAdmobNativeSplash(context, "b") leaves "b" for the getter.
     */
    private static String ADMOB_NATIVE_SPLASH_KEY = "ADMOB_NATIVE_SPLASH_KEY";
    public static void setAdmobNativeSplash(Context context, String mString){
        SharedPreferences.Editor mSharedPreferencesEditor = getSharepreference(context).edit();
        mSharedPreferencesEditor.putString(ADMOB_NATIVE_SPLASH_KEY, mString);
        mSharedPreferencesEditor.apply();
    }

    public static String getAdmobNativeSplash(Context context){
        return getSharepreference(context).getString(ADMOB_NATIVE_SPLASH_KEY, null);
    }

    /**
     * This key has no FB_ counterpart, so only this pair uses it.
     */
    private static String ADMOB_INTERSTITIAL_SPLASH_KEY = "ADMOB_INTERSTITIAL_SPLASH_KEY";
    public static void setAdmobInterstitialSplash(Context context, String mString){
        SharedPreferences.Editor mSharedPreferencesEditor = getSharepreference(context).edit();
        mSharedPreferencesEditor.putString(ADMOB_INTERSTITIAL_SPLASH_KEY, mString);
        mSharedPreferencesEditor.apply();
    }

    public static String getAdmobInterstitialSplash(Context context){
        return getSharepreference(context).getString(ADMOB_INTERSTITIAL_SPLASH_KEY, null);
    }

    /**
     * The key string extends ADMOB_INTERSTITIAL_MAINMANUE_KEY with a suffix, but keys are compared
     * whole, so this is a separate entry; from here the getter is declared before its setter,
     * which does not affect behaviour.
     */
    private static String ADMOB_INTERSTITIAL_Main_KEY_Coin = "ADMOB_INTERSTITIAL_MAINMANUE_KEY_COIN";
    public static String getAdmobInterstitialeHomeCoin(Context context) {
        return getSharepreference(context).getString(ADMOB_INTERSTITIAL_Main_KEY_Coin, null);
    }

    /**
     * Writing here leaves the plain main-menu interstitial value untouched.
     */
    public static void setAdmobInterstitialHomeCoin(Context context, String mString) {
        SharedPreferences.Editor mSharedPreferencesEditor = getSharepreference(context).edit();
        mSharedPreferencesEditor.putString(ADMOB_INTERSTITIAL_Main_KEY_Coin, mString);
        mSharedPreferencesEditor.apply();
    }

    /**
     * Another suffixed main-menu key, stored independently of the COIN variant and the base key.
     */
    private static String ADMOB_INTERSTITIAL_Main_KEY_History = "ADMOB_INTERSTITIAL_MAINMANUE_KEY_HISTORY";
    public static String getAdmobInterstitialeHomeHistory(Context context) {
        return getSharepreference(context).getString(ADMOB_INTERSTITIAL_Main_KEY_History, null);
    }

    /**
     * Stores under ADMOB_INTERSTITIAL_MAINMANUE_KEY_HISTORY; null as mString removes that entry.
     */
    public static void setAdmobInterstitialHomeHistory(Context context, String mString) {
        SharedPreferences.Editor mSharedPreferencesEditor = getSharepreference(context).edit();
        mSharedPreferencesEditor.putString(ADMOB_INTERSTITIAL_Main_KEY_History, mString);
        mSharedPreferencesEditor.apply();
    }

    /**
     * Read back only by getAdmobInterstitialeHomeOCR; the OCR keys further down are different
     * strings.
     */
    private static String ADMOB_INTERSTITIAL_Main_KEY_OCR = "ADMOB_INTERSTITIAL_MAINMANUE_KEY_OCR";
    public static String getAdmobInterstitialeHomeOCR(Context context) {
        return getSharepreference(context).getString(ADMOB_INTERSTITIAL_Main_KEY_OCR, null);
    }

    public static void setAdmobInterstitialHomeOCR(Context context, String mString) {
        SharedPreferences.Editor mSharedPreferencesEditor = getSharepreference(context).edit();
        mSharedPreferencesEditor.putString(ADMOB_INTERSTITIAL_Main_KEY_OCR, mString);
        mSharedPreferencesEditor.apply();
    }

    /**
     * The field name spells Favroit, the stored string spells FAVRIOT, and the methods spell
     * Favriot; only the string decides which entry is read and written.
     */
    private static String ADMOB_INTERSTITIAL_Main_KEY_Favroit = "ADMOB_INTERSTITIAL_MAINMANUE_KEY_FAVRIOT";

    public static String getAdmobInterstitialeHomeFavriot(Context context) {
        return getSharepreference(context).getString(ADMOB_INTERSTITIAL_Main_KEY_Favroit, null);
    }

    /**
     * Stores under the FAVRIOT key string; renaming this method or the field would not affect
     * stored data.
     */
    public static void setAdmobInterstitialHomeFavriot(Context context, String mString) {
        SharedPreferences.Editor mSharedPreferencesEditor = getSharepreference(context).edit();
        mSharedPreferencesEditor.putString(ADMOB_INTERSTITIAL_Main_KEY_Favroit, mString);
        mSharedPreferencesEditor.apply();
    }

    /**
     * Separate entry from the base main-menu key and from the other suffixed variants.
     */
    private static String ADMOB_INTERSTITIAL_Main_KEY_Chate = "ADMOB_INTERSTITIAL_MAINMANUE_KEY_CHATE";

    public static String getAdmobInterstitialeHomeChate(Context context) {
        return getSharepreference(context).getString(ADMOB_INTERSTITIAL_Main_KEY_Chate, null);
    }

    /**
     * Last applied value wins; the getter above returns it or null.
     */
    public static void setAdmobInterstitialHomeChate(Context context, String mString) {
        SharedPreferences.Editor mSharedPreferencesEditor = getSharepreference(context).edit();
        mSharedPreferencesEditor.putString(ADMOB_INTERSTITIAL_Main_KEY_Chate, mString);
        mSharedPreferencesEditor.apply();
    }


    /**
     * FB_ version of the COIN suffix, kept apart from the ADMOB_ COIN entry.
     */
    private static String FB_INTERSTITIAL_Main_KEY_Coin = "FB_INTERSTITIAL_MAINMANUE_KEY_COIN";

    /**
     * Reads FB_INTERSTITIAL_MAINMANUE_KEY_COIN; the plain FB_INTERSTITIAL_MAINMANUE_KEY is not
     * consulted.
     */
    public static String getfbIntestitialCoin(Context context) {
        return getSharepreference(context).getString(FB_INTERSTITIAL_Main_KEY_Coin, null);
    }

    public static void setfbIntestitialCoin(Context context, String mString) {
        SharedPreferences.Editor mSharedPreferencesEditor = getSharepreference(context).edit();
        mSharedPreferencesEditor.putString(FB_INTERSTITIAL_Main_KEY_Coin, mString);
        mSharedPreferencesEditor.apply();
    }

    /**
     * Independent of the ADMOB_ history variant and of FB_BANNER_HISTORY_KEY.
     */
    private static String FB_INTERSTITIAL_Main_KEY_History = "FB_INTERSTITIAL_MAINMANUE_KEY_HISTORY";

    public static String getfbIntestitialHistory(Context context) {
        return getSharepreference(context).getString(FB_INTERSTITIAL_Main_KEY_History, null);
    }

    public static void setfbIntestitialHistory(Context context, String mString) {
        SharedPreferences.Editor mSharedPreferencesEditor = getSharepreference(context).edit();
        mSharedPreferencesEditor.putString(FB_INTERSTITIAL_Main_KEY_History, mString);
        mSharedPreferencesEditor.apply();
    }

    /**
     * The methods use the spelling oCr, while the key string is FB_INTERSTITIAL_MAINMANUE_KEY_OCR;
     * callers locate the pair by method name, storage by the string.
     */
    private static String FB_INTERSTITIAL_Main_KEY_OCR = "FB_INTERSTITIAL_MAINMANUE_KEY_OCR";

    public static String getfbIntestitialoCr(Context context) {
        return getSharepreference(context).getString(FB_INTERSTITIAL_Main_KEY_OCR, null);
    }

    public static void setfbIntestitialoCr(Context context, String mString) {
        SharedPreferences.Editor mSharedPreferencesEditor = getSharepreference(context).edit();
        mSharedPreferencesEditor.putString(FB_INTERSTITIAL_Main_KEY_OCR, mString);
        mSharedPreferencesEditor.apply();
    }

    /**
     * The stored key spells FAVRIOT and the methods spell Favrit; the key string is what links
     * getter and setter.
     */
    private static String FB_INTERSTITIAL_Main_KEY_Favroit = "FB_INTERSTITIAL_MAINMANUE_KEY_FAVRIOT";

    public static String getfbIntestitialFavrit(Context context) {
        return getSharepreference(context).getString(FB_INTERSTITIAL_Main_KEY_Favroit, null);
    }

    public static void setfbIntestitialFavrit(Context context, String mString) {
        SharedPreferences.Editor mSharedPreferencesEditor = getSharepreference(context).edit();
        mSharedPreferencesEditor.putString(FB_INTERSTITIAL_Main_KEY_Favroit, mString);
        mSharedPreferencesEditor.apply();
    }

    /**
     * Separate from the ADMOB_ CHATE variant; each prefix keeps its own value.
     */
    private static String FB_INTERSTITIAL_Main_KEY_Chate = "FB_INTERSTITIAL_MAINMANUE_KEY_CHATE";

    public static String getfbIntestitialChat(Context context) {
        return getSharepreference(context).getString(FB_INTERSTITIAL_Main_KEY_Chate, null);
    }

    public static void setfbIntestitialChat(Context context, String mString) {
        SharedPreferences.Editor mSharedPreferencesEditor = getSharepreference(context).edit();
        mSharedPreferencesEditor.putString(FB_INTERSTITIAL_Main_KEY_Chate, mString);
        mSharedPreferencesEditor.apply();
    }

    //    Baner
    private static String AdmobBanner_Key_FavChate = "ADMOBBANNER_KEY_FAVCHATE";

    /**
     * Reads ADMOBBANNER_KEY_FAVCHATE, a single entry; the method names mention both chat and
     * favourites, but one stored value serves both.
     */
    public static String getAdmobBanner_ChateFavriot(Context context) {
        return getSharepreference(context).getString(AdmobBanner_Key_FavChate, null);
    }

    /**
     * Writes the one ADMOBBANNER_KEY_FAVCHATE entry read by getAdmobBanner_ChateFavriot.
     */
    public static void setAdmobBanner_ChateFavriot(Context context, String mString) {
        SharedPreferences.Editor mSharedPreferencesEditor = getSharepreference(context).edit();
        mSharedPreferencesEditor.putString(AdmobBanner_Key_FavChate, mString);
        mSharedPreferencesEditor.apply();
    }

    private static String FCBBanner_Key_FavChate = "FCBBANNER_KEY_FAVCHATE";

    /**
     * Uses the FCB prefix in its key string, distinct from the ADMOBBANNER key above and from
     * every FB_ key.
     */
    public static String getFCBBanner_ChateFavriot(Context context) {
        return getSharepreference(context).getString(FCBBanner_Key_FavChate, null);
    }

    /**
     * Writes FCBBANNER_KEY_FAVCHATE; null removes it.
     */
    public static void setFCBBanner_ChateFavriot(Context context, String mString) {
        SharedPreferences.Editor mSharedPreferencesEditor = getSharepreference(context).edit();
        mSharedPreferencesEditor.putString(FCBBanner_Key_FavChate, mString);
        mSharedPreferencesEditor.apply();
    }

    //    Native
    private static String Admob_Native_Chate_Key = "Key_NativeChate_Admob";

    /**
     * The key string Key_NativeChate_Admob differs from ADMOB_NATIVE_CHAT_FRAGMENT_KEY further
     * down, so a value set through one pair is not returned by the other.
     */
    public static String getAdmobNative_ChateFrag(Context context) {
        return getSharepreference(context).getString(Admob_Native_Chate_Key, null);
    }

    /**
     * Stores under Key_NativeChate_Admob only.
     */
    public static void setAdmobNative_ChateFrag(Context context, String mString) {
        SharedPreferences.Editor mSharedPreferencesEditor = getSharepreference(context).edit();
        mSharedPreferencesEditor.putString(Admob_Native_Chate_Key, mString);
        mSharedPreferencesEditor.apply();
    }

    private static String FCB_Native_Chate_key = "Key_NativeChate_FB";

    /**
     * Likewise Key_NativeChate_FB is a separate entry from FB_NATIVE_CHAT_FRAGMENT_KEY.
     */
    public static String getFCBNative_ChateFrag(Context context) {
        return getSharepreference(context).getString(FCB_Native_Chate_key, null);
    }

    /**
     * Writes Key_NativeChate_FB; the getter above returns it or null.
     */
    public static void setFCBNative_ChateFrag(Context context, String mString) {
        SharedPreferences.Editor mSharedPreferencesEditor = getSharepreference(context).edit();
        mSharedPreferencesEditor.putString(FCB_Native_Chate_key, mString);
        mSharedPreferencesEditor.apply();
    }

    private static String Admob_Native_Favriot_Key = "Key_NativeFavriot_Admob";

    /**
     * Key string uses a different naming style from the upper-case keys, but it is just another
     * entry in the same file.
     */
    public static String getAdmobNative_ActFavriot(Context context) {
        return getSharepreference(context).getString(Admob_Native_Favriot_Key, null);
    }

    /**
     * Writes Key_NativeFavriot_Admob, read back by getAdmobNative_ActFavriot.
     */
    public static void setAdmobNative_ActFavriot(Context context, String mString) {
        SharedPreferences.Editor mSharedPreferencesEditor = getSharepreference(context).edit();
        mSharedPreferencesEditor.putString(Admob_Native_Favriot_Key, mString);
        mSharedPreferencesEditor.apply();
    }

    private static String FCB_Native_Favriot_key = "Key_NativeFavriot_FB";

    /**
     * Separate from the Admob variant above; both keys end in their own suffix.
     */
    public static String getFCBNative_ActFavriot(Context context) {
        return getSharepreference(context).getString(FCB_Native_Favriot_key, null);
    }

    /**
     * Writes Key_NativeFavriot_FB only.
     */
    public static void setFCBNative_ActFavriot(Context context, String mString) {
        SharedPreferences.Editor mSharedPreferencesEditor = getSharepreference(context).edit();
        mSharedPreferencesEditor.putString(FCB_Native_Favriot_key, mString);
        mSharedPreferencesEditor.apply();
    }

    private static String Admob_Native_History_Key = "Key_NativeHistory_Admob";

    /**
     * Key_NativeHistory_Admob is independent of ADMOB_BANNER_HISTORY_KEY and the HISTORY
     * interstitial variant.
     */
    public static String getAdmobNative_ActHistory(Context context) {
        return getSharepreference(context).getString(Admob_Native_History_Key, null);
    }

    /**
     * Writes Key_NativeHistory_Admob; null removes the entry.
     */
    public static void setAdmobNative_ActHistory(Context context, String mString) {
        SharedPreferences.Editor mSharedPreferencesEditor = getSharepreference(context).edit();
        mSharedPreferencesEditor.putString(Admob_Native_History_Key, mString);
        mSharedPreferencesEditor.apply();
    }

    private static String FCB_Native_History_key = "Key_NativeHistory_FB";

    /**
     * Returns null until setFCBNative_ActHistory stores a value.
     */
    public static String getFCBNative_ActHistory(Context context) {
        return getSharepreference(context).getString(FCB_Native_History_key, null);
    }

    /**
     * Writes Key_NativeHistory_FB, separate from the Admob history entry.
     */
    public static void setFCBNative_ActHistory(Context context, String mString) {
        SharedPreferences.Editor mSharedPreferencesEditor = getSharepreference(context).edit();
        mSharedPreferencesEditor.putString(FCB_Native_History_key, mString);
        mSharedPreferencesEditor.apply();
    }

    //    App Open Ads Stat
    private static String ADMOB_KEY_APPID = "ADMOB_KEY_APPID";
    /**
     * Stores the value as a plain string with no format check; whatever string is passed is
     * returned verbatim by getAppidPreference.
     */
    public static void setAppidPreference(Context context, String mString){
        SharedPreferences.Editor mSharedPreferencesEditor = getSharepreference(context).edit();
        mSharedPreferencesEditor.putString(ADMOB_KEY_APPID, mString);
        mSharedPreferencesEditor.apply();
    }
    /**
     * Returns null before setAppidPreference has stored anything, so a caller that needs this
     * value has to handle that case.
     */
    public static String getAppidPreference(Context context){
        return getSharepreference(context).getString(ADMOB_KEY_APPID, null);
    }

    private static String ADMOB_KEY_AD_OPEN = "ADMOB_KEY_AD_OPEN";
    /**
     * Stored under ADMOB_KEY_AD_OPEN, independent of ADMOB_KEY_APPID above.
     */
    public static void setAppOpenPreference(Context context, String mString){
        SharedPreferences.Editor mSharedPreferencesEditor = getSharepreference(context).edit();
        mSharedPreferencesEditor.putString(ADMOB_KEY_AD_OPEN, mString);
        mSharedPreferencesEditor.apply();
    }
    /**
     * Returns the last applied string or null.
     */
    public static String getAppOpenPreference(Context context){
        return getSharepreference(context).getString(ADMOB_KEY_AD_OPEN, null);
    }
//    App Open Ads End

    private static String ADMOB_NATIVE_CHAT_FRAGMENT_KEY = "ADMOB_NATIVE_CHAT_FRAGMENT_KEY";
    /**
     * ADMOB_NATIVE_CHAT_FRAGMENT_KEY is not the same entry as Key_NativeChate_Admob; keeping both
     * pairs in sync is left to callers.
     */
    public static void setAdmobNativeChatFragmentActivity(Context context, String mString){
        SharedPreferences.Editor mSharedPreferencesEditor = getSharepreference(context).edit();
        mSharedPreferencesEditor.putString(ADMOB_NATIVE_CHAT_FRAGMENT_KEY, mString);
        mSharedPreferencesEditor.apply();
    }

    /**
     * Reads only ADMOB_NATIVE_CHAT_FRAGMENT_KEY with null as the default.
     */
    public static String getAdmobNativeChatFragmentActivity(Context context){
        return getSharepreference(context).getString(ADMOB_NATIVE_CHAT_FRAGMENT_KEY, null);
    }

    private static String FB_NATIVE_CHAT_FRAGMENT_KEY = "FB_NATIVE_CHAT_FRAGMENT_KEY";
    /**
     * Separate from Key_NativeChate_FB, in the same way as the ADMOB_ pair above.
     */
    public static void setFbNativeChatFragmentActivity(Context context, String mString){
        SharedPreferences.Editor mSharedPreferencesEditor = getSharepreference(context).edit();
        mSharedPreferencesEditor.putString(FB_NATIVE_CHAT_FRAGMENT_KEY, mString);
        mSharedPreferencesEditor.apply();
    }

    /**
     * Returns null until setFbNativeChatFragmentActivity has stored a value.
     */
    public static String getFbNativeChatFragmentActivity(Context context){
        return getSharepreference(context).getString(FB_NATIVE_CHAT_FRAGMENT_KEY, null);
    }


    /**
     * ADMOB_NATIVE_OCR_IMAGE_KEY is also a prefix of ADMOB_NATIVE_OCR_IMAGE_RESULT_KEY, but exact
     * key matching keeps the two entries apart.
     */
    private static String ADMOB_NATIVE_OCR_IMAGE_KEY = "ADMOB_NATIVE_OCR_IMAGE_KEY";
    public static void setAdmobNativeOCRImageActivity(Context context, String mString){
        SharedPreferences.Editor mSharedPreferencesEditor = getSharepreference(context).edit();
        mSharedPreferencesEditor.putString(ADMOB_NATIVE_OCR_IMAGE_KEY, mString);
        mSharedPreferencesEditor.apply();
    }

    /**
     * Reads only the OCR image key; the RESULT entry is never returned here.
     */
    public static String getAdmobNativeOCRImageActivity(Context context){
        return getSharepreference(context).getString(ADMOB_NATIVE_OCR_IMAGE_KEY, null);
    }

    /**
     * FB_ counterpart of the OCR image key, stored independently.
     */
    private static String FB_NATIVE_OCR_IMAGE_KEY = "FB_NATIVE_OCR_IMAGE_KEY";
    public static void setFbNativeOCRImageActivity(Context context, String mString){
        SharedPreferences.Editor mSharedPreferencesEditor = getSharepreference(context).edit();
        mSharedPreferencesEditor.putString(FB_NATIVE_OCR_IMAGE_KEY, mString);
        mSharedPreferencesEditor.apply();
    }

    /**
     * Returns null when unset, even if the RESULT variant has a value.
     */
    public static String getFbNativeOCRImageActivity(Context context){
        return getSharepreference(context).getString(FB_NATIVE_OCR_IMAGE_KEY, null);
    }


    /**
     * Distinct entry from ADMOB_NATIVE_OCR_IMAGE_KEY despite the shared prefix.
     */
    private static String ADMOB_NATIVE_OCR_IMAGE_RESULT_KEY = "ADMOB_NATIVE_OCR_IMAGE_RESULT_KEY";
    public static void setAdmobNativeOCRTextResultActivity(Context context, String mString){
        SharedPreferences.Editor mSharedPreferencesEditor = getSharepreference(context).edit();
        mSharedPreferencesEditor.putString(ADMOB_NATIVE_OCR_IMAGE_RESULT_KEY, mString);
        mSharedPreferencesEditor.apply();
    }

    /**
     * Reads ADMOB_NATIVE_OCR_IMAGE_RESULT_KEY; null when absent.
     */
    public static String getAdmobNativeOCRTextResultActivity(Context context){
        return getSharepreference(context).getString(ADMOB_NATIVE_OCR_IMAGE_RESULT_KEY, null);
    }


    /**
     * FB_ native result entry, separate from the ADMOB_ one and from FB_NATIVE_OCR_IMAGE_KEY.
     */
    private static String FB_NATIVE_OCR_IMAGE_RESULT_KEY = "FB_NATIVE_OCR_IMAGE_RESULT_KEY";
    public static void setFbNativeOCRTextResultActivity(Context context, String mString){
        SharedPreferences.Editor mSharedPreferencesEditor = getSharepreference(context).edit();
        mSharedPreferencesEditor.putString(FB_NATIVE_OCR_IMAGE_RESULT_KEY, mString);
        mSharedPreferencesEditor.apply();
    }

    /**
     * Returns the last value applied by setFbNativeOCRTextResultActivity, or null.
     */
    public static String getFbNativeOCRTextResultActivity(Context context){
        return getSharepreference(context).getString(FB_NATIVE_OCR_IMAGE_RESULT_KEY, null);
    }


    /**
     * Interstitial result entry, independent of the native result key with the same
     * OCR_IMAGE_RESULT part.
     */
    private static String ADMOB_INTERSTITIAL_OCR_IMAGE_RESULT_KEY = "ADMOB_INTERSTITIAL_OCR_IMAGE_RESULT_KEY";
    public static void setAdmobInterstitialOCRTextResultActivity(Context context, String mString){
        SharedPreferences.Editor mSharedPreferencesEditor = getSharepreference(context).edit();
        mSharedPreferencesEditor.putString(ADMOB_INTERSTITIAL_OCR_IMAGE_RESULT_KEY, mString);
        mSharedPreferencesEditor.apply();
    }

    /**
     * Reads ADMOB_INTERSTITIAL_OCR_IMAGE_RESULT_KEY with a null default.
     */
    public static String getAdmobInterstitialOCRTextResultActivity(Context context){
        return getSharepreference(context).getString(ADMOB_INTERSTITIAL_OCR_IMAGE_RESULT_KEY, null);
    }


    /**
     * The last key declared in the class; like every other key it is private, so outside code can
     * reach it only through this setter and getter pair.
     */
    private static String FB_INTERSTITIAL_OCR_IMAGE_RESULT_KEY = "FB_INTERSTITIAL_OCR_IMAGE_RESULT_KEY";
    public static void setFbInterstitialOCRTextResultActivity(Context context, String mString){
        SharedPreferences.Editor mSharedPreferencesEditor = getSharepreference(context).edit();
        mSharedPreferencesEditor.putString(FB_INTERSTITIAL_OCR_IMAGE_RESULT_KEY, mString);
        mSharedPreferencesEditor.apply();
    }

    /**
     * Returns null until setFbInterstitialOCRTextResultActivity stores a string.
     */
    public static String getFbInterstitialOCRTextResultActivity(Context context){
        return getSharepreference(context).getString(FB_INTERSTITIAL_OCR_IMAGE_RESULT_KEY, null);
    }
}
