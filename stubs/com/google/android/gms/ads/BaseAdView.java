// Stand-in for the Google Mobile Ads BaseAdView (the SDK is not served here): a filled load shows an "Ad" placeholder.
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.TextView;

public class BaseAdView extends FrameLayout {
    AdListener adListener;
    String adUnitId;
    AdSize adSize;

    public BaseAdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String id) {
        adUnitId = id;
    }

    public void setAdSize(AdSize size) {
        adSize = size;
    }

    public void setAdListener(AdListener listener) {
        adListener = listener;
    }

    /**
     * Ad size and unit ID go unchecked and unused here, unlike the SDK, which throws when either
     * is unset.
     */
    public void loadAd(AdRequest request) {
        AdRequest.answerLoad(() -> {
            removeAllViews();
            TextView ad = new TextView(getContext());
            ad.setText("Ad");
            addView(ad);
            if (adListener != null) {
                adListener.onAdLoaded();
            }
        }, error -> {
            if (adListener != null) {
                adListener.onAdFailedToLoad(error);
            }
        });
    }
}
