/*
 * Confirmation dialog for clearing all favorites. "Yes" deletes every favorite row from the Room
 * database, then notifies the listener half a second later, and any click closes the dialog. It
 * also shows one banner ad, preferring an AdMob unit over an Audience Network unit, with ids taken
 * from SplashActivity.adds. Helper methods switch container visibility before and after loading,
 * and both banner views are destroyed when the dialog detaches.
 */
package com.mireFen.translator.classes;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.mireFen.translator.Activity.RoomDb.TranslationDatabase;
import com.mireFen.translator.Activity.SplashActivity;
import com.mireFen.translator.R;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;

public class Delete_Fav extends Dialog implements View.OnClickListener {

    Button yes, no;
    Activity c;

    /**
     * Receives updatedb after the deletion so the caller can refresh its list.
     */
    deleteListener listener;
    private com.facebook.ads.AdView fbadView;
    private FrameLayout fb_adContainerView;


    public Delete_Fav(Activity a, deleteListener listener) {
        super(a, R.style.Theme_Dialog);

        this.c = a;
        this.listener = listener;

    }

    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_delete__fav);

        fl_show_advertiser = findViewById(R.id.fl_show_advertiserFavDilog);
        rladmob_parent = findViewById(R.id.relbannerfb_favDilog);
        fb_adContainerView = findViewById(R.id.ad_view_fb_container_FVRTDilog);

        try {
            yes = findViewById(R.id.yes1);
            no = findViewById(R.id.no1);
            AdmobAdContainer = findViewById(R.id.relbannerfb_his_dialog);
            // Ads load only with a network and loaded ad config; otherwise the ad parent is set
            // INVISIBLE, which keeps its layout space.
            if (utilsFuntions.isNetworkConnected(c) && SplashActivity.adds != null) {
                init_adds();

            } else {
                rladmob_parent.setVisibility(View.INVISIBLE);

            }
            yes.setOnClickListener(this);
            no.setOnClickListener(this);
        } catch (Exception e) {
            e.printStackTrace();
        }


    }


    RelativeLayout rladmob_parent;
    RelativeLayout AdmobAdContainer;


    @Override
    public void onClick(View v) {

        // The trailing dismiss runs for every click, so the dialog always closes.
        switch (v.getId()) {
            case R.id.yes1:
                DeleteRoomDb();
                dismiss();
                break;
            case R.id.no1:
                dismiss();
                break;
        }
        dismiss();
    }


    void DeleteRoomDb() {
        TranslationDatabase db = TranslationDatabase.getInstance(c);

        // Removes every favorite row in one call on the calling thread, which from onClick is the
        // UI thread.
        db.FavDao().deleteAll();
        Handler handler = new Handler(Looper.getMainLooper());

        // updatedb runs 500 ms later on the main thread, after onClick has already dismissed the
        // dialog.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                listener.updatedb();
            }
        }, 500);
    }

    /**
     * Builds a 50dp-high Audience Network banner in code, adds it to the linear container, and
     * loads it with a listener that switches visibility.
     */
    private void loadfbbanner(String adUnitId) {
        fbadView = new com.facebook.ads.AdView(c, adUnitId, AdSize.BANNER_HEIGHT_50);

        // Find the Ad Container
        LinearLayout adContainer = findViewById(R.id.banner_container_fb_FAVROTDilog);

        // Add the ad view to your activity layout
        adContainer.addView(fbadView);

        // Request an ad
        fbadView.loadAd(fbadView.buildLoadAdConfig().withAdListener(new AdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                // On error every ad view is hidden: the parent becomes INVISIBLE and keeps its
                // space, while the inner views become GONE.
                rladmob_parent.setVisibility(View.INVISIBLE);

                fl_show_advertiser.setVisibility(View.GONE);
                AdmobAdContainer.setVisibility(View.GONE);
                fb_adContainerView.setVisibility(View.GONE);
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // On success the Audience Network container is shown and the AdMob container is
                // hidden.
                AdmobAdContainer.setVisibility(View.GONE);
                fl_show_advertiser.setVisibility(View.GONE);

                fb_adContainerView.setVisibility(View.VISIBLE);
                rladmob_parent.setVisibility(View.VISIBLE);

            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        }).build());
    }

    private com.google.android.gms.ads.AdView adView;

    void loadAdmobBanner(String adsid) {

        adView = new com.google.android.gms.ads.AdView(c);
        // LARGE_BANNER is 320×100 dp; the view is created in code and appended to
        // AdmobAdContainer.
        adView.setAdSize(com.google.android.gms.ads.AdSize.LARGE_BANNER);
        adView.setAdUnitId(adsid);

        AdmobAdContainer.addView(adView);

        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        adView.setAdListener(new com.google.android.gms.ads.AdListener() {
            @Override
            public void onAdLoaded() {
                // Repeats the AdMob-only layout in case the visibilities changed between the
                // request and the load.
                ShowAdmob_BannerOnly();
                super.onAdLoaded();
            }

            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                // On failure all ad views are hidden; the parent stays INVISIBLE rather than GONE.
                fl_show_advertiser.setVisibility(View.GONE);
                AdmobAdContainer.setVisibility(View.GONE);
                fb_adContainerView.setVisibility(View.GONE);
                rladmob_parent.setVisibility(View.INVISIBLE);
                super.onAdFailedToLoad(adError);
            }
        });
    }



    private void init_adds() {
        try {
            // A non-empty AdMob id wins; the Audience Network id is used only when the AdMob id is
            // null or empty. When both are empty nothing loads and the visibilities stay as laid
            // out.
            String admobBId1 = SplashActivity.adds.getAdmob_Banner_delete_activity_id();
            if (!TextUtils.isEmpty(admobBId1)) {

                // Containers are made visible before the request; the failure callback hides them
                // again.
                ShowAdmob_BannerOnly();
                loadAdmobBanner(admobBId1);
            } else {
                String fbBId1 = SplashActivity.adds.getFb_Banner_delete_activity_id();
                if (!TextUtils.isEmpty(fbBId1)) {

                    ShowFCB_BannerOnly();

                    loadfbbanner(fbBId1);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private FrameLayout fl_show_advertiser;


    /**
     * AdMob layout: parent, label frame and AdMob container visible, Audience Network container
     * gone.
     */
    private void ShowAdmob_BannerOnly() {

        rladmob_parent.setVisibility(View.VISIBLE);

        fl_show_advertiser.setVisibility(View.VISIBLE);

        fb_adContainerView.setVisibility(View.GONE);
        AdmobAdContainer.setVisibility(View.VISIBLE);


    }

    /**
     * Audience Network layout: parent, label frame and its container visible, AdMob container
     * gone.
     */
    private void ShowFCB_BannerOnly() {

        rladmob_parent.setVisibility(View.VISIBLE);


        AdmobAdContainer.setVisibility(View.GONE);
        fl_show_advertiser.setVisibility(View.VISIBLE);
        fb_adContainerView.setVisibility(View.VISIBLE);

    }

    /**
     * Destroys whichever banner view was created; init_adds creates at most one, and the null
     * checks cover the case where none was.
     */
    @Override
    public void onDetachedFromWindow() {
        if (adView != null) {
            adView.destroy();
        }

        if (fbadView != null) {
            fbadView.destroy();
        }
        super.onDetachedFromWindow();
    }
}
