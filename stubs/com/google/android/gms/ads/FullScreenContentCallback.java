// Stand-in for GMS FullScreenContentCallback.
package com.google.android.gms.ads;

import j4.k_2;

public abstract class FullScreenContentCallback {
    public void onAdShowedFullScreenContent() {
    }

    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(k_2 error) {
    }
}
