// Stand-in for GMS InterstitialAd: load answers per j4.e_2.fill; show reports shown, then dismissed.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.FullScreenContentCallback;

import j4.e_2;

public class InterstitialAd {
    FullScreenContentCallback a;

    public static void load(Context context, String adUnitId, e_2 request, InterstitialAdLoadCallback callback) {
        e_2.d(() -> callback.onAdLoaded(new InterstitialAd()), callback::onAdFailedToLoad);
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        a = callback;
    }

    public void show(Activity activity) {
        if (a != null) {
            a.onAdShowedFullScreenContent();
            new Handler(Looper.getMainLooper()).post(a::onAdDismissedFullScreenContent);
        }
    }
}
