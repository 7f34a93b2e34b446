/*
 * Shows a confirmation dialog that clears the translation history table, with one banner ad from
 * either AdMob or Facebook Audience Network. onCreate binds the views and starts the ad path
 * through init_adds only when the network is up and SplashActivity.adds is loaded. It then wires
 * both buttons to onClick. Confirming calls DeleteRoomDb, which empties the history through the
 * database's HistoryDao and tells the listener half a second later. The banner helpers and load
 * callbacks all toggle the same four containers, and onDetachedFromWindow destroys whichever ad
 * view was created.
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
import com.facebook.ads.AdSize;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

public class Delete_History extends Dialog implements
        View.OnClickListener {
    private Activity c;
    deleteListener listener;
    Button yes, no;
    RelativeLayout rladmob_parent, AdmobAdContainer;
    private FrameLayout fb_adContainerView;
    private AdView adView;
    private FrameLayout fl_show_advertiser;
    private com.facebook.ads.AdView fbadView;

    /**
     * listener is called without a null check once the user confirms, so it must be non-null.
     */
    public Delete_History(Activity a, deleteListener listener) {
        super(a, R.style.Theme_Dialog);
        this.c = a;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_delete__history);
        fl_show_advertiser = findViewById(R.id.fl_show_advertiserFavDilog);
        rladmob_parent = findViewById(R.id.relbannerfb_favDilog);
        fb_adContainerView = findViewById(R.id.ad_view_fb_container_FVRTDilog);
        AdmobAdContainer = findViewById(R.id.relbannerfb_his_dialog);
        // Any exception here is only printed, and one thrown before the listeners are set leaves
        // the buttons without handlers.
        try {
            yes = findViewById(R.id.yes);
            no = findViewById(R.id.no);

            if (utilsFuntions.isNetworkConnected(c) && SplashActivity.adds != null) {
                init_adds();
            } else {
                // INVISIBLE hides the ad area but keeps its space in the layout.
                rladmob_parent.setVisibility(View.INVISIBLE);
            }
            yes.setOnClickListener(this);
            no.setOnClickListener(this);
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * Adds a 50 dp Facebook banner to its LinearLayout holder and requests it. fbadView is kept so
     * that onDetachedFromWindow can destroy it.
     */
    private void loadfbbanner(String id) {

        // Instantiate a Facebook AdView object.
        fbadView = new com.facebook.ads.AdView(c, id, AdSize.BANNER_HEIGHT_50);

        // Find the Ad Container
        LinearLayout adContainer = findViewById(R.id.banner_container_fb_FAVROTDilog);

        // Add the ad view to the dialog layout
        adContainer.addView(fbadView);

        // Request an ad
        fbadView.loadAd(fbadView.buildLoadAdConfig().withAdListener(new com.facebook.ads.AdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {

                // On failure every ad container is hidden, and the parent is only made INVISIBLE,
                // so its space remains.
                rladmob_parent.setVisibility(View.INVISIBLE);
                fl_show_advertiser.setVisibility(View.GONE);
                AdmobAdContainer.setVisibility(View.GONE);

                fb_adContainerView.setVisibility(View.GONE);
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Ad loaded callback
                rladmob_parent.setVisibility(View.VISIBLE);
                AdmobAdContainer.setVisibility(View.GONE);
                fl_show_advertiser.setVisibility(View.GONE);
                fb_adContainerView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Ad clicked callback
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Ad impression logged callback
            }
        }).build());
    }

    @Override
    public void onClick(View v) {
        // Only yes and no get this listener in onCreate, and the default branch dismisses for any
        // other view.
        switch (v.getId()) {

            case R.id.yes:
                DeleteRoomDb();
                dismiss();
                break;

            case R.id.no:
                dismiss();
                break;

            default:
                dismiss();
                break;
        }


    }

    /**
     * Removes every history row through the database singleton's DAO, then posts listener.updatedb
     * to the main looper 500 ms later. Because onClick dismisses right after this returns, the
     * listener runs once the dialog is gone.
     */
    void DeleteRoomDb() {

        TranslationDatabase.getInstance(c).HistoryDao().deleteAll();

        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                listener.updatedb();

            }
        }, 500);
    }

    /**
     * Adds a LARGE_BANNER AdMob view to the same RelativeLayout held as AdmobAdContainer, since
     * both look up relbannerfb_his_dialog, and loads a default request.
     */
    void loadAdmobBanner(String adUnitId) {
        View bottomBannerView = findViewById(R.id.relbannerfb_his_dialog);
        adView = new AdView(c);
        adView.setAdSize(com.google.android.gms.ads.AdSize.LARGE_BANNER);
        adView.setAdUnitId(adUnitId);
        ((RelativeLayout) bottomBannerView).addView(adView);
        AdRequest request = new AdRequest.Builder().build();
        adView.loadAd(request);
        adView.setAdListener(new com.google.android.gms.ads.AdListener() {
            @Override
            public void onAdLoaded() {
                // fl_show_advertiser keeps the visibility that ShowAdmob_BannerOnly gave it.
                rladmob_parent.setVisibility(View.VISIBLE);
                AdmobAdContainer.setVisibility(View.VISIBLE);

            }

            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                super.onAdFailedToLoad(adError);
                fl_show_advertiser.setVisibility(View.GONE);
                AdmobAdContainer.setVisibility(View.GONE);
                fb_adContainerView.setVisibility(View.GONE);
                rladmob_parent.setVisibility(View.INVISIBLE);
            }
        });
    }

    /**
     * AdMob wins whenever its id is non-empty, and the Facebook id is read only otherwise. With an
     * empty AdMob id and a non-empty Facebook id, ShowFCB_BannerOnly runs and then loadfbbanner.
     * With both ids empty, no banner is requested.
     */
    private void init_adds() {
        try {
            String ad_id_banner = SplashActivity.adds.getAdmob_Banner_delete_activity_id();
            if (!TextUtils.isEmpty(ad_id_banner)) {
                //show admob banner

                ShowAdmob_BannerOnly();
                loadAdmobBanner(ad_id_banner);

            } else {

                //show fb banner
                String fb_adId = SplashActivity.adds.getFb_Banner_delete_activity_id();
                if (!TextUtils.isEmpty(fb_adId)) {

                    ShowFCB_BannerOnly();
                    loadfbbanner(fb_adId);
                }

            }


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sets the AdMob loading state before the request, and the load callbacks then adjust it.
     */
    private void ShowAdmob_BannerOnly() {
        rladmob_parent.setVisibility(View.VISIBLE);
        fl_show_advertiser.setVisibility(View.VISIBLE);
        fb_adContainerView.setVisibility(View.GONE);
        AdmobAdContainer.setVisibility(View.VISIBLE);
    }

    /**
     * Sets the Facebook loading state, with the AdMob holder hidden, before loadfbbanner starts.
     */
    private void ShowFCB_BannerOnly() {
        rladmob_parent.setVisibility(View.VISIBLE);
        AdmobAdContainer.setVisibility(View.GONE);
        fl_show_advertiser.setVisibility(View.VISIBLE);
        fb_adContainerView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onDetachedFromWindow() {
        // An ad view exists only if its load path ran, hence the null checks.
        if (adView != null) {
            adView.destroy();
        }
        if (fbadView != null) {
            fbadView.destroy();
        }
        super.onDetachedFromWindow();
    }

}
