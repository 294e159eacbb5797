/*
 * Launches the splash screen through the app's launcher intent and checks how it loads, applies
 * and stores the ad config served on BackendServer.PORT, and where it goes next. Each test resets
 * the shared static ad state with StartFlow.reset, serves a config variant or a failing endpoint,
 * launches, and polls with until while the main looper drains background replies. Outcomes come
 * from static fields of AdManager, ActivityHelper and AdConfig, the default shared preferences,
 * the events recorded in YandexMetrica.events, and the next started activity. tearDown stops both
 * kinds of server so the port is free for the next test.
 */
package com.belrino.securelinevpn.vpnproxy;

import static com.belrino.securelinevpn.vpnproxy.StartFlow.*;
import static org.junit.Assert.*;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.belrino.securelinevpn.vpnproxy.Util.MyApplication;
import com.belrino.securelinevpn.vpnproxy.Util.SplashOpenAdsnew;
import com.sun.net.httpserver.HttpServer;
import com.yandex.metrica.YandexMetrica;

import java.io.File;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import ads.config.AdConfig;
import app.ads.ActivityHelper;
import app.ads.AdManager;
import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {
    final Application app = RuntimeEnvironment.getApplication();
    final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(app);
    HttpServer http;

    @Before
    public void setUp() {
        reset();
    }

    @After
    public void tearDown() {
        BackendServer.stop();
        if (http != null) http.stop(0);
    }

    SplashActivity_sa launch() {
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // Confirms that the manifest makes SplashActivity_sa the launcher entry point.
        assertEquals(SplashActivity_sa.class.getName(), launcher.getComponent().getClassName());
        return Robolectric.buildActivity(SplashActivity_sa.class, launcher).setup().get();
    }

    /** Serves the sample ad config with one value replaced. */
    void serveConfig(String value, String replacement) throws Exception {
        // Copies the sample adconfig.json into a temp folder, with every occurrence of value
        // replaced.
        File dir = Files.createTempDirectory("adcfg").toFile();
        String config = new String(Files.readAllBytes(new File(DATA, "adconfig.json").toPath()));
        Files.write(new File(dir, "adconfig.json").toPath(), config.replace(value, replacement).getBytes());
        // Serves the altered copy with the same ad key the sample uses.
        BackendServer.start(dir, BackendServer.PORT, AD_KEY, "k");
    }

    @Test
    public void launchAppliesAndStoresConfigThenSplashAdFallsBackToStart() throws Exception {
        BackendServer.start(DATA, BackendServer.PORT, AD_KEY, "k");
        // Both instances are already set, which shows the application's startup ran before the
        // test.
        assertSame(app, MyApplication.instance);
        assertNotNull(AdManager.instance);
        SplashActivity_sa splash = launch();
        // Launch creates the splash ad manager; foreground then delivers the app's start event so
        // its ad flow begins.
        until(() -> SplashOpenAdsnew.instance != null);
        foreground();
        until(splash::isFinishing);
        // The served unit ids reach AdManager, and firsttime_load plus the big banner id are
        // stored for the next launch.
        assertEquals("test-appopen", AdManager.appOpenUnitId);
        assertEquals("test-banner-big-extra", AdManager.bannerUnitIdCopy);
        assertTrue(ActivityHelper.firstTime);
        assertTrue(AdManager.updateUrl.startsWith("https://play.google.com/"));
        assertTrue(prefs.getBoolean("firsttime_load", false));
        assertEquals("test-banner-big", prefs.getString("google_banner_Big", ""));
        // No fill for the splash ad nor its backup id: the splash goes on to Start_act at once, not after 10 s.
        assertTrue(YandexMetrica.events.contains("SplashOpenad_load_failed_3"));
        assertEquals(Start_act.class.getName(), nextScreen());
    }

    @Test
    public void nextLaunchRestoresStoredConfigAndGoesOnAfterTransportFailure() throws Exception {
        // Prefs as an earlier load would have left them; the checks below run before any network
        // reply.
        prefs.edit().putBoolean("firsttime_load", true).putBoolean("Override_id", true)
                .putString("google_appopen", "saved-appopen").putString("google_banner_Big", "saved-big")
                .putInt("ginter_max_inter_ads_show", 5).putBoolean("firsttime", true).commit();
        // No server is listening in this test, so the config fetch fails at the transport level.
        launch();
        assertEquals("saved-appopen", AdManager.appOpenUnitId);
        assertEquals("saved-big", AdManager.bannerUnitIdAlt);
        assertEquals(5, ActivityHelper.maxInterAdsShow);
        assertTrue(ActivityHelper.firstTime);
        until(() -> YandexMetrica.events.contains("GETADSKEY_LOADDATA_ONFAIL"));
        // The failure stops the elapsed-time counter.
        assertFalse(AdConfig.counting);
        // The splash does not move on at once; after ten seconds of looper time it goes to
        // Start_act.
        assertNull(nextScreen());
        advance(10_000);
        assertEquals(Start_act.class.getName(), nextScreen());
    }

    @Test
    public void updateDialogOpensTheStoreLink() throws Exception {
        // Switches the config entry valued "no" to "yes", which shows up as adsDisabledFlag.
        serveConfig("\"value\": \"no\"", "\"value\": \"yes\"");
        SplashOpenAdsnew.startActivityLaunched = true; // as after an earlier splash ad fallback in this process
        launch();
        until(() -> AdManager.adsDisabledFlag.equals("yes"));
        // After ten seconds a dialog shows instead of the next screen.
        advance(10_000);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertNull(nextScreen());
        // The update button closes the dialog and opens AdManager.updateUrl with ACTION_VIEW.
        dialog.findViewById(R.id.btnUpdateApp).performClick();
        assertFalse(dialog.isShowing());
        Intent store = next();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals(AdManager.updateUrl, store.getDataString());
    }

    @Test
    public void non200ReportsNotFoundAndStopsTheTimer() throws Exception {
        // A plain HTTP server on the backend port answers every request with 503 and no body,
        // since the length is -1.
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), BackendServer.PORT), 0);
        http.createContext("/", ex -> { ex.sendResponseHeaders(503, -1); ex.close(); });
        http.start();
        launch();
        until(() -> YandexMetrica.events.contains("GETADSKEY_LOADDATA_NOTFOUND"));
        // The not-found path records an event with the elapsed time, stops the counter and stores
        // nothing.
        assertTrue(YandexMetrica.events.stream().anyMatch(e -> e.startsWith("GETADSKEY_DATA_NOTFOUND_TIME_")));
        assertFalse(AdConfig.counting);
        assertFalse(prefs.getBoolean("firsttime_load", false));
    }

    @Test
    public void badPayloadAppliesNothingAndReportsAFailure() throws Exception {
        // Served with "another-key" instead of AD_KEY, the payload is unusable: nothing is applied
        // and the load counts as a failure.
        BackendServer.start(DATA, BackendServer.PORT, "another-key", "k");
        // Keep the unit id from before launch to show it stays unchanged.
        String appOpen = AdManager.appOpenUnitId;
        launch();
        until(() -> YandexMetrica.events.contains("GETADSKEY_LOADDATA_ONFAIL"));
        assertEquals(appOpen, AdManager.appOpenUnitId);
        assertFalse(prefs.getBoolean("firsttime_load", false));
        assertFalse(AdConfig.counting);
        // No success-time event is recorded.
        assertTrue(YandexMetrica.events.stream().noneMatch(e -> e.startsWith("GETADSKEY_LOADDATA_SUCESSTIME_")));
    }

    @Test
    public void nonIntegerCountEndsTheParseAndTheSplashGoesOn() throws Exception {
        // Turns the entry valued "3" into "3.5", which is not an integer.
        serveConfig("\"value\": \"3\"", "\"value\": \"3.5\"");
        launch();
        // Values parsed before that entry are still stored, but firsttime_load is never set
        // because the parse stops.
        until(() -> prefs.getString("google_banner_Big", "").equals("test-banner-big"));
        assertFalse(prefs.getBoolean("firsttime_load", false));
        advance(10_000);
        assertEquals(Start_act.class.getName(), nextScreen());
    }

    @Test
    public void noReplyGivesUpAfter120Seconds() throws Exception {
        // The socket listens but never reads or answers, so the config request hangs.
        try (ServerSocket silent = new ServerSocket(BackendServer.PORT, 5, InetAddress.getLoopbackAddress())) {
            launch();
            // At 100 s the timeout has not fired yet.
            advance(100_000);
            assertFalse(YandexMetrica.events.contains("GETADSKEY_120_TIMEOUT"));
            // Another 30 s passes the 120 s mark, which fires the timeout event and toast and
            // leaves the counter at 120.
            advance(30_000);
            assertTrue(YandexMetrica.events.contains("GETADSKEY_120_TIMEOUT"));
            assertEquals("Not Get Data!", ShadowToast.getTextOfLatestToast());
            assertEquals(120, AdConfig.elapsedSeconds);
        }
        // Closing the socket fails the pending call; its callback runs here, not in a later test.
        until(() -> YandexMetrica.events.contains("GETADSKEY_LOADDATA_ONFAIL"));
    }
}
