/*
 * Helpers shared by SplashTest and StartScreensTest. reset returns the static flags, counters and
 * instances shared by the splash, start screens and ad helpers to a known start, including the ad
 * fill switch and the recorded YandexMetrica events, and each test calls it first. until polls
 * real time while draining the main looper, advance moves the looper's clock forward, and
 * foreground sends the app-start callback. next and nextScreen each consume the next started
 * activity.
 */
package com.belrino.securelinevpn.vpnproxy;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.belrino.securelinevpn.vpnproxy.Util.AppOpenManager;
import com.belrino.securelinevpn.vpnproxy.Util.SplashOpenAdsnew;
import com.google.android.gms.ads.AdRequest;
import com.yandex.metrica.YandexMetrica;

import java.io.File;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.robolectric.RuntimeEnvironment;

import ads.config.AdConfig;
import app.ads.ActivityHelper;
import app.ads.AdManager;

/** Shared steps of the splash, start screen and ad tests: a clean static state, waiting, the next screen. */
final class StartFlow {
    /**
     * Sample backend data folder and the ad config key the backend is started with.
     */
    static final File DATA = new File("stubs/backend/data");
    static final String AD_KEY = "YOUR_DECRYPTION_KEY";

    static void reset() {
        // With fill off, ad loads get no fill and the flows take their fallback paths.
        AdRequest.fill = false;
        YandexMetrica.events.clear();
        AdConfig.elapsedSeconds = 0;
        // counting starts true; tests check that failures and the timeout turn it off.
        AdConfig.counting = true;
        AdConfig.bigBannerAdId = null;
        AdManager.adsDisabledFlag = "no";
        AdManager.isAdLoaded = AdManager.isInterstitialShowing = false;
        SplashOpenAdsnew.instance = null;
        SplashOpenAdsnew.appOpenAd = null;
        SplashOpenAdsnew.currentActivity = null;
        SplashOpenAdsnew.startActivityLaunched = SplashOpenAdsnew.isLoading = SplashOpenAdsnew.isShowingAd = false;
        SplashOpenAdsnew.loadAttempt = 0;
        AppOpenManager.appOpenAd = null;
        AppOpenManager.adShowing = false;
        ActivityHelper.interstitialAd = null;
        ActivityHelper.activity = null;
        ActivityHelper.loading = false;
        ActivityHelper.navigations = ActivityHelper.showCounter = 0;
        ActivityHelper.firstTime = false;
        // Default cap of 3 interstitials; the restore test expects a stored 5 to replace it.
        ActivityHelper.maxInterAdsShow = 3;
        AdManager.retryLimit = 1;
        AdManager.retryCount = 0;
        Start_act.fallbackBannerLoaded = false;
    }

    /** Lets background threads answer and runs what they post to the main looper, until done holds. */
    static void until(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            // idle runs all work that is due now without moving the clock; the real sleep gives
            // background threads time to post.
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Fails after 500 tries, about five seconds, if done still does not hold.
        assertTrue(done.getAsBoolean());
    }

    static void advance(long ms) {
        // Unlike until, this moves the looper's clock forward so that delayed posts and timers
        // fire.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** The app's ON_START, as ProcessLifecycleOwner delivers it on a device (its initializer does not run here). */
    static void foreground() {
        // Needs SplashOpenAdsnew.instance, which is created during launch, so call it only after
        // waiting for that.
        SplashOpenAdsnew.instance.onMoveToForeground();
    }

    static Intent next() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    static String nextScreen() {
        Intent i = next();
        // Returns null when no activity was started or when the intent names no explicit
        // component.
        return i == null || i.getComponent() == null ? null : i.getComponent().getClassName();
    }
}
