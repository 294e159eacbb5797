// Stand-in for GMS InterstitialAd: load answers per AdRequest.fill; show reports shown, then dismissed.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;

public class InterstitialAd {
    FullScreenContentCallback a;

    public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback callback) {
        AdRequest.answerLoad(() -> callback.onAdLoaded(new InterstitialAd()), callback::onAdFailedToLoad);
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        a = callback;
    }

    /**
     * Unlike the SDK, this displays nothing; it only reports shown at once, then dismissed on a
     * later main-looper post.
     */
    public void show(Activity activity) {
        if (a != null) {
            a.onAdShowedFullScreenContent();
            new Handler(Looper.getMainLooper()).post(a::onAdDismissedFullScreenContent);
        }
    }
}
