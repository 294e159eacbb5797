// Stand-in for the Google Mobile Ads AdRequest (the SDK is not served here); fill: every load filled, else "No fill.".
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

import java.util.function.Consumer;

public class AdRequest {
    public static boolean fill;

    public AdRequest(Builder builder) {
    }

    // Answers a load on the main looper: filled, or a no-fill error (code 3).
    public static void answerLoad(Runnable filled, Consumer<LoadAdError> failed) {
        boolean f = fill;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (f) {
                filled.run();
            } else {
                failed.accept(new LoadAdError(3, "No fill."));
            }
        });
    }

    public static class Builder {
    }
}
