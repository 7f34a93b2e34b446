// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads is not served), an ad
// service that is not rebuilt here: no ad ever loads, and every load reports no fill.
package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.AdLoadCallback;

public abstract class InterstitialAdLoadCallback extends AdLoadCallback<InterstitialAd> {
}
