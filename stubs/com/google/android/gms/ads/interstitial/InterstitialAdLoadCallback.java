// Stand-in for Google Mobile Ads / AdMob (every ad load fails, as with no network): not served by any registry here; see the class comment.
package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.LoadAdError;

/**
 * Stand-in for Google Mobile Ads (AdMob, com.google.android.gms.ads), which is not served here. No ad is ever served:
 * the callback of an interstitial load. Only {@link #onAdFailedToLoad} is ever called.
 */
public abstract class InterstitialAdLoadCallback {

    public void onAdLoaded(InterstitialAd interstitialAd) {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
