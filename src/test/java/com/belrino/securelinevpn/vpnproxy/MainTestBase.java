/*
 * Base for the main screen tests. Before each test it starts BackendServer on its fixed port from
 * stubs/backend/data with the test keys, and it clears the static state that AdManager,
 * OpenVPNService and VpnControl keep between tests; after each test it stops the server.
 * Subclasses open the screen through startMain or its helpers, which keep the activity in ma and
 * its controller in main. waitFor and idle connect real background threads to Robolectric's paused
 * main looper.
 */
package com.belrino.securelinevpn.vpnproxy;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;

import java.io.File;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import app.ads.AdManager;
import backend.BackendServer;
import de.blinkt.openvpn.core.OpenVPNService;
import vpn.VpnControl;

/** Shared set-up for the main screen tests: the backend stand-in on 127.0.0.1:18421 and the main screen. */
@RunWith(RobolectricTestRunner.class)
public abstract class MainTestBase {
    /**
     * The server key the backend accepts; storing it under prefs "Key" makes the device valid.
     */
    static final String KEY = "test-server-key";
    Application app;
    ActivityController<MainActivity_ma> main;
    MainActivity_ma ma;

    @Before
    public void startBackend() throws Exception {
        BackendServer.start(new File("stubs/backend/data"), BackendServer.PORT, "YOUR_DECRYPTION_KEY", KEY);
        app = RuntimeEnvironment.getApplication();
        // These static fields are not reset along with the activity, so each test empties them
        // here.
        AdManager.loadedServers.clear();
        OpenVPNService.state = "";
        VpnControl.service = null;
    }

    @After
    public void stopBackend() {
        BackendServer.stop();
    }

    /** Opens the main screen with prefs "Key" = key (none if null). */
    MainActivity_ma startMain(String key) {
        // commit writes synchronously, so the activity already sees the key when setup reads
        // prefs.
        if (key != null) PreferenceManager.getDefaultSharedPreferences(app).edit().putString("Key", key).commit();
        // setup drives the activity through create, start, resume and visible.
        main = Robolectric.buildActivity(MainActivity_ma.class).setup();
        return ma = main.get();
    }

    MainActivity_ma startMainWithServers() throws Exception {
        startMain(KEY);
        // Six is the number of servers in the sample data; the test also waits until a default
        // server name has been set.
        waitFor(() -> AdManager.loadedServers.size() == 6 && !ma.currentServer.name.isEmpty());
        return ma;
    }

    /** Taps Connect, grants the VPN permission, and starts the engine as Android would. */
    void connect() throws Exception {
        startMainWithServers();
        // A non-null prepare result forces the permission request screen.
        org.robolectric.shadows.ShadowVpnService.setPrepareResult(new Intent("vpn.permission"));
        ma.connectLayout.performClick();
        waitFor(() -> shadowOf(ma).peekNextStartedActivityForResult() != null);
        // Pausing before the result and resuming after it matches the lifecycle the activity goes
        // through while the permission screen is in front.
        main.pause();
        shadowOf(ma).receiveResult(shadowOf(ma).getNextStartedActivityForResult().intent, MainActivity_ma.RESULT_OK, null);
        main.resume();
        // Robolectric does not run started services by itself, so this builds OpenVPNService from
        // the app's intent and delivers its start command.
        Robolectric.buildService(OpenVPNService.class, shadowOf(app).getNextStartedService()).create().startCommand(0, 1);
        idle(0);
    }

    File profile() {
        // Expected cache path of the current server's profile: the app-name folder under the cache
        // dir, then the server name with .ovpn.
        return new File(ma.getCacheDir(), ma.getString(R.string.app_name) + "/" + ma.currentServer.name + ".ovpn");
    }

    /** The next started activity of that class, skipping others. */
    Intent next(Class<?> cls) {
        // Each getNextStartedActivity call consumes one intent, so intents skipped here are gone
        // for later calls.
        for (Intent i; (i = shadowOf(app).getNextStartedActivity()) != null; ) {
            if (i.getComponent() != null && i.getComponent().getClassName().equals(cls.getName())) return i;
        }
        return null;
    }

    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Tries up to 500 times, sleeping 10 ms of real time and running due looper work each
        // time, so it waits at least about five seconds.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            idle(0);
        }
        // Fails the test if the condition still does not hold after the last try.
        assertTrue(condition.getAsBoolean());
    }

    static void idle(long ms) {
        // idleFor moves the paused main looper's clock forward by ms and runs everything that
        // becomes due; with 0 it runs only what is due now.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }
}
