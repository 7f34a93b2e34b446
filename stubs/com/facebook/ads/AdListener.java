// Stand-in for Meta Audience Network (com.facebook.android:audience-network-sdk is not served), an
// ad service that is not rebuilt here: no ad ever loads, and a banner load reports no fill.
package com.facebook.ads;

public interface AdListener {
    void onError(Ad ad, AdError adError);

    void onAdLoaded(Ad ad);

    void onAdClicked(Ad ad);

    void onLoggingImpression(Ad ad);
}
