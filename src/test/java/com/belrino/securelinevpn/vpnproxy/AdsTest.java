/*
 * Runs the app's ad flows under Robolectric. It covers banner loading with a backup unit id,
 * interstitials gated by ActivityHelper's counters, the splash app-open ad, and the app-open ad
 * shown when the app returns to the foreground. Most of this state is static, so setUp calls
 * reset() before building a fresh activity. Tests idle the main looper so ad callbacks run. Each
 * test sets AdRequest.fill to choose whether a load succeeds.
 */
package com.belrino.securelinevpn.vpnproxy;

import static com.belrino.securelinevpn.vpnproxy.StartFlow.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.LinearLayout;

import com.belrino.securelinevpn.vpnproxy.Util.AppOpenManager;
import com.belrino.securelinevpn.vpnproxy.Util.MyApplication;
import com.belrino.securelinevpn.vpnproxy.Util.SplashOpenAdsnew;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.BaseAdView;
import com.yandex.metrica.YandexMetrica;

import java.lang.reflect.Field;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.ads.ActivityHelper;
import app.ads.AdManager;
import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    Activity activity;
    /**
     * Callback counts: index 0 counts onFinished, 1 counts onComplete and 2 counts onReady.
     */
    final int[] calls = new int[3];
    final ActivityHelper.ActivityCallback callback = new ActivityHelper.ActivityCallback() {
        @Override public void onFinished() { calls[0]++; }
        @Override public void onComplete() { calls[1]++; }
        @Override public void onReady() { calls[2]++; }
    };

    @Before
    public void setUp() {
        reset();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void tearDown() {
        // Only the splash test starts the backend server; stopping it after every test keeps a
        // running server from reaching the next one.
        BackendServer.stop();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void bannerRetriesOnceWithTheBackupIdThenAFilledBannerIsAttached() throws Exception {
        AdManager manager = new AdManager(activity);
        LinearLayout container = new LinearLayout(activity);
        AdManager.bannerUnitIdCopy = "backup-banner";
        // With fill off the first load fails and the manager builds a new view; the private
        // adUnitId is read by reflection to confirm the retry used the backup id.
        manager.loadBanner("banner", container);
        Object first = manager.adView;
        idle();
        assertNotSame(first, manager.adView);
        Field unitId = BaseAdView.class.getDeclaredField("adUnitId");
        unitId.setAccessible(true);
        assertEquals("backup-banner", unitId.get(manager.adView));
        // After the single retry also fails, the retry flag is cleared and nothing is added to the
        // container.
        assertFalse(manager.isRetrying);
        assertEquals(0, container.getChildCount());

        AdRequest.fill = true;
        manager.loadBanner("banner", container);
        idle();
        // With fill on, the loaded view becomes the container's first child and the static
        // isAdLoaded is set.
        assertSame(manager.adView, container.getChildAt(0));
        assertTrue(AdManager.isAdLoaded);

        AdManager.isAdLoaded = AdManager.isInterstitialShowing = false;
        // The flags are cleared so a manager built on the application rather than an activity
        // loads again; it must still attach its banner.
        AdManager applications = new AdManager(MyApplication.instance); // as MyApplication.onCreate builds it
        applications.loadBanner("banner", container);
        idle();
        assertSame(applications.adView, container.getChildAt(0));
    }

    @Test
    public void interstitialShowsAfterTheCountdownUpToTheMaximumAndEachEntryPointCallsBack() {
        AdRequest.fill = true;
        ActivityHelper.firstTime = true;
        ActivityHelper.maxInterAdsShow = 1;
        AdManager.retryCount = 2;
        // register calls onReady immediately and starts an interstitial load, which completes once
        // the looper idles.
        ActivityHelper.register(activity, callback);
        assertEquals(1, calls[2]);
        idle();
        assertNotNull(ActivityHelper.interstitialAd);
        ActivityHelper.showAd(activity, callback);
        // One second in, onFinished has not run and the activity is still held; after another
        // second the ad has closed, onFinished has run and the activity reference is dropped.
        advance(1_000);
        assertEquals(0, calls[0]);
        assertSame(activity, ActivityHelper.activity);
        advance(1_000);
        assertEquals(1, calls[0]);
        assertNull(ActivityHelper.activity);
        assertNotNull(ActivityHelper.interstitialAd); // the next one, loaded after the close
        // With maxInterAdsShow at 1 and one ad already shown, showAdThen calls onComplete at once
        // and showCounter stays at 1.
        ActivityHelper.showAdThen(activity, callback);
        assertEquals(1, calls[1]);
        assertEquals(1, ActivityHelper.showCounter);
    }

    @Test
    public void withoutFirstTimeAndWithAGapOfTwoOnlyTheThirdNavigationShowsTheAd() {
        AdRequest.fill = true;
        // retryLimit 2 sets the gap: the first two navigations only call onFinished, the third
        // shows the ad and raises showCounter to 1, and its onFinished comes once the ad closes on
        // idle.
        AdManager.retryLimit = 2;
        ActivityHelper.loadAd(activity, "interstitial");
        idle();
        ActivityHelper.showAd(activity, callback);
        ActivityHelper.showAd(activity, callback);
        assertEquals(2, calls[0]);
        assertEquals(0, ActivityHelper.showCounter);
        ActivityHelper.showAd(activity, callback);
        assertEquals(1, ActivityHelper.showCounter);
        idle();
        assertEquals(3, calls[0]);
    }

    @Test
    public void filledSplashAdShowsThenTheSplashGoesOnToStart() throws Exception {
        // The splash needs the backend to answer; once its app-open ad is loaded the app is
        // brought to the foreground, and the splash finishes after the ad shows and closes.
        BackendServer.start(DATA, BackendServer.PORT, AD_KEY, "k");
        AdRequest.fill = true;
        SplashActivity_sa splash = Robolectric.buildActivity(SplashActivity_sa.class).setup().get();
        until(() -> SplashOpenAdsnew.instance != null);
        foreground();
        until(splash::isFinishing);
        assertTrue(YandexMetrica.events.contains("SplashOpenad_load_success"));
        // After the close, the ad reference and the showing flag are cleared, so the same ad is
        // not shown twice.
        assertNull(SplashOpenAdsnew.appOpenAd);
        assertFalse(SplashOpenAdsnew.isShowingAd);
        assertEquals(Start_act.class.getName(), nextScreen());
    }

    @Test
    public void appOpenAdShowsOnTheNextForegroundAndIsReplacedAfterItCloses() {
        AdRequest.fill = true;
        AppOpenManager manager = new AppOpenManager(MyApplication.instance);
        // The first onStart only loads an ad; the second finds it loaded, and one task later it is
        // showing with both flags set, while idling closes it, clears both flags and loads a
        // different ad.
        manager.onStart();
        idle();
        Object first = AppOpenManager.appOpenAd;
        assertNotNull(first);
        manager.onStart();
        shadowOf(Looper.getMainLooper()).runOneTask();
        assertTrue(AppOpenManager.adShowing && MyApplication.isAdShowing);
        idle();
        assertFalse(AppOpenManager.adShowing || MyApplication.isAdShowing);
        assertNotNull(AppOpenManager.appOpenAd);
        assertNotSame(first, AppOpenManager.appOpenAd);
    }
}
