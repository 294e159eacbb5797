// Stand-in for GMS FullScreenContentCallback.
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {
    public void onAdShowedFullScreenContent() {
    }

    public void onAdDismissedFullScreenContent() {
    }

    /**
     * The SDK passes an AdError here, not a LoadAdError.
     */
    public void onAdFailedToShowFullScreenContent(LoadAdError error) {
    }
}
