// Stand-in for the Google Mobile Ads AdSize (the SDK is not served here), sizes in dp.
package com.google.android.gms.ads;

import android.content.Context;

public class AdSize {
    public static final AdSize LARGE_BANNER = new AdSize(320, 100);
    public static final AdSize MEDIUM_RECTANGLE = new AdSize(300, 250);
    final int width;
    final int height;
    // Set as the SDK's getInlineAdaptiveBannerAdSize(width, maxHeight) sets them.
    public boolean inlineAdaptive;
    public int maxHeight;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
        // Height always 50 here; the SDK derives it per device.
        return new AdSize(width, 50);
    }

    public int getHeightInPixels(Context context) {
        return (int) (height * context.getResources().getDisplayMetrics().density);
    }

    public int getWidthInPixels(Context context) {
        return (int) (width * context.getResources().getDisplayMetrics().density);
    }
}
