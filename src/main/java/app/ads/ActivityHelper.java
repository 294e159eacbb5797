package app.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * Interstitial helper. A loaded ad is shown on navigation within the remote rules: at most
 * maxInterAdsShow ads, one every AdManager.retryLimit (gap) navigations, after AdManager.retryCount
 * seconds (countdown), the first navigation only when firstTime. Each entry point calls its callback
 * after the ad is closed, or at once when no ad is shown.
 */
public class ActivityHelper {
    /**
     * Static state shared by all screens; loading stops a second load while one is in flight.
     */
    public static boolean firstTime, adsEnabled = true, loading;
    public static int maxInterAdsShow = 3, showCounter, navigations;
    public static Activity activity; // the activity an ad is being shown on, else null
    public static InterstitialAd interstitialAd;

    public static abstract class ActivityCallback {
        public void onFinished() {}
        public void onComplete() {}
        public void onReady() {}
    }

    public static void loadAd(Activity a, String unitId) {
        // At most one ad is held or loading at a time.
        if (loading || interstitialAd != null || !adsEnabled) return;
        loading = true;
        InterstitialAd.load(a, unitId, new AdRequest(new AdRequest.Builder()), new InterstitialAdLoadCallback() {
            // A failed load only clears loading, so the next navigation tries again.
            @Override public void onAdLoaded(InterstitialAd ad) { loading = false; interstitialAd = ad; }
            @Override public void onAdFailedToLoad(LoadAdError error) { loading = false; }
        });
    }

    public static void showAd(Activity a, ActivityCallback cb) { show(a, cb::onFinished); }

    public static void showAdThen(Activity a, ActivityCallback cb) { show(a, cb::onComplete); }

    public static void register(Activity a, ActivityCallback cb) {
        loadAd(a, AdManager.interstitialUnitId);
        // onReady runs at once and does not wait for the ad.
        cb.onReady();
    }

    static void show(Activity a, Runnable next) {
        // Every call counts, shown or not. With retryLimit 3, navigations 0, 3 and 6 may show an
        // ad, and 0 only when firstTime. A retryLimit of 0 or less counts as 1.
        int n = navigations++;
        InterstitialAd ad = interstitialAd;
        if (ad == null || !adsEnabled || showCounter >= maxInterAdsShow || (n == 0 && !firstTime)
                || n % Math.max(1, AdManager.retryLimit) != 0) {
            // The callback runs first, then a load is started for the next chance.
            next.run();
            loadAd(a, AdManager.interstitialUnitId);
            return;
        }
        // Cleared before the delayed show, so a navigation during the delay can't show the same
        // ad.
        interstitialAd = null;
        showCounter++;
        activity = a;
        ad.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override public void onAdDismissedFullScreenContent() {
                activity = null;
                next.run();
                loadAd(a, AdManager.interstitialUnitId);
            }
            @Override public void onAdFailedToShowFullScreenContent(LoadAdError error) { onAdDismissedFullScreenContent(); }
        });
        // retryCount 2 delays the show by 2000 ms; next runs only once the ad closes or fails to
        // show.
        new Handler(Looper.getMainLooper()).postDelayed(() -> ad.show(a), AdManager.retryCount * 1000L);
    }
}
