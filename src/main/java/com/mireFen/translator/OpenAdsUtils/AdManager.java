/*
 * Loads and shows a full-screen app-open ad each time the app process comes back to the
 * foreground. The constructor registers for both per-activity callbacks and process-wide lifecycle
 * events. The activity callbacks track which activity the ad may appear over, skipping a fixed set
 * of class names. The ON_START handler calls showAdIfAvailable, which either shows the cached ad
 * in that activity or fetches a new one. A cached ad counts as usable for four hours, and it is
 * cleared and reloaded after each dismissal.
 */
package com.mireFen.translator.OpenAdsUtils;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.mireFen.translator.Activity.SplashActivity;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.Date;

public class AdManager implements Application.ActivityLifecycleCallbacks, LifecycleObserver {
    private static final String LOG_TAG = "AdManager";
    private Application myApplication;


    /**
     * Last started or resumed activity whose class is not on the excluded list; the ad is shown
     * over it, and while it is null nothing is shown.
     */
    private Activity currentActivity;


    /**
     * Registration happens here, so callbacks begin as soon as the object exists; ApplicationClass
     * builds the one instance in its onCreate.
     */
    public AdManager(Application myapplication) {
        this.myApplication = myapplication;
        this.myApplication.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    /**
     * Cached loaded ad; null before the first load and again after each dismissal.
     */
    public AppOpenAd appOpenAd = null;
    private AppOpenAd.AppOpenAdLoadCallback loadCallback;
    /**
     * Wall-clock milliseconds at the last successful load; 0 before any load, which makes the age
     * check fail.
     */
    private long loadTime = 0;


    /**
     * Request an ad
     */
    public void fetchAd() {
        // Returns early while a fresh ad is cached, so a usable ad is not replaced by a new
        // request.
        if (isAdAvailable()) {
            return;
        }

        loadCallback = new AppOpenAd.AppOpenAdLoadCallback() {
            /**
             * Called when an app open ad has loaded.
             *
             * @param ad the loaded app open ad.
             */
            @Override
            public void onAdLoaded(AppOpenAd ad) {
                appOpenAd = ad;
                // Records the load moment so isAdAvailable can measure the ad's age from it.
                loadTime = (new Date()).getTime();
                super.onAdLoaded(ad);
            }
        };
        AdRequest request = getAdRequest();
        try {
            // The ad unit id comes from SplashActivity.adds, so nothing loads while it is null;
            // the next showAdIfAvailable call asks again.
            if (SplashActivity.adds!=null) {
                AppOpenAd.load(
                        myApplication, SplashActivity.adds.getAdmobInterstitals_id_APP_OPEN(), request,
                        AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, loadCallback);
            }
        }catch (Exception e){}
    }

    /**
     * Creates and returns ad request.
     */
    private AdRequest getAdRequest() {
        return new AdRequest.Builder().build();
    }

    /**
     * Utility method to check if ad was loaded less than n hours ago.
     */
    private boolean wasLoadTimeLessThanNHoursAgo(long numHours) {
        // Example: loaded at time t and checked at t plus 5 hours gives 18,000,000 ms, which is
        // not below 4 × 3,600,000 = 14,400,000, so the result is false.
        long dateDifference = (new Date()).getTime() - this.loadTime;
        long numMilliSecondsPerHour = 3600000;
        return (dateDifference < (numMilliSecondsPerHour * numHours));
    }

    /**
     * Check if ad exists and can be shown.
     */
    public boolean isAdAvailable() {
        // An expired ad stays referenced, but this returns false, so fetchAd goes on to load a
        // replacement.
        return appOpenAd != null && wasLoadTimeLessThanNHoursAgo(4);
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle bundle) {

    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        // Records the activity only if its class name, compared ignoring case, matches none of the
        // listed ones, including the ad activity itself; otherwise the previous value stays.
        if (!activity.getComponentName().getClassName().equalsIgnoreCase("com.mireFen.translator.Activity.SplashActivity") && !activity.getComponentName().getClassName().equalsIgnoreCase("com.google.android.gms.ads.AdActivity")
                && !activity.getComponentName().getClassName().equalsIgnoreCase("com.mireFen.translator.Activity.AfterSplash") && !activity.getComponentName().getClassName().equalsIgnoreCase("com.mireFen.translator.Activity.Setting")
                 &&  !activity.getComponentName().getClassName().equalsIgnoreCase("com.mireFen.translator.Activity.Home_Activity")
                && !activity.getComponentName().getClassName().equalsIgnoreCase("com.mireFen.translator.Activity.offlineTranslation.offlineTranslator"))
        {
            currentActivity = activity;
        }

    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        // Same filter on resume, so returning to an allowed activity makes it the target again.
        if (!activity.getComponentName().getClassName().equalsIgnoreCase("com.mireFen.translator.Activity.SplashActivity") && !activity.getComponentName().getClassName().equalsIgnoreCase("com.google.android.gms.ads.AdActivity")
                && !activity.getComponentName().getClassName().equalsIgnoreCase("com.mireFen.translator.Activity.AfterSplash") && !activity.getComponentName().getClassName().equalsIgnoreCase("com.mireFen.translator.Activity.Setting")
                 &&  !activity.getComponentName().getClassName().equalsIgnoreCase("com.mireFen.translator.Activity.Home_Activity")
                && !activity.getComponentName().getClassName().equalsIgnoreCase("com.mireFen.translator.Activity.offlineTranslation.offlineTranslator"))
        {
            currentActivity = activity;
        }
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {

    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle bundle) {

    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        // Any destroyed activity clears the target, whichever it is; no ad shows until an allowed
        // activity starts or resumes again.
        currentActivity = null;
    }

    /**
     * Static, so the flag is shared by every instance; it is set when the ad appears and cleared
     * on dismissal, which blocks a second show meanwhile.
     */
    public static boolean isShowingAd = false;


    /**
     * Shows the ad if one isn't already showing.
     */
    public void showAdIfAvailable() {
        if (!isShowingAd && isAdAvailable()) {

            Log.d(LOG_TAG, "Will show ad.");
            FullScreenContentCallback fullScreenContentCallback =
                    new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            // Set the reference to null so isAdAvailable() returns false.
                            appOpenAd = null;
                            // Clearing appOpenAd first makes isAdAvailable false, so the fetchAd
                            // call below really starts a new load.
                            isShowingAd = false;
                            fetchAd();
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(final AdError adError) {

                        }

                        @Override
                        public void onAdShowedFullScreenContent() {
                            isShowingAd = true;
                        }
                    };
            // With no target activity the ad stays cached and is tried again on the next
            // foreground event.
            if (currentActivity!=null){
                appOpenAd.setFullScreenContentCallback(fullScreenContentCallback);
                appOpenAd.show(currentActivity);
            }

        } else {
            Log.d(LOG_TAG, "Can not show ad.");
            fetchAd();
        }
    }


    /**
     * The process lifecycle sends ON_START once when the app as a whole becomes visible, not on
     * every activity switch.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        showAdIfAvailable();
        Log.d(LOG_TAG, "onStart");
    }


}
