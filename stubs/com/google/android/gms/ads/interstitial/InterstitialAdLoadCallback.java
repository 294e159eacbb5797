// Stand-in for GMS InterstitialAdLoadCallback.
package com.google.android.gms.ads.interstitial;

import j4.k_2;

public abstract class InterstitialAdLoadCallback {
    public void onAdLoaded(InterstitialAd ad) {
    }

    public void onAdFailedToLoad(k_2 error) {
    }
}
