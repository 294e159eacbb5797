/*
 * Exercises the start screens shown after the splash. Start_act reveals its start button after
 * five seconds of looper time and leads to Start_act1, which leads to the main screen. A back
 * press on Start_act shows an exit dialog whose cancel, rate and exit buttons are checked, and
 * Start_act1's share, rate and privacy rows are checked too. Each test resets the shared static
 * state, builds the screens directly, and reads started intents from the application's shadow,
 * which consumes each one.
 */
package com.belrino.securelinevpn.vpnproxy;

import static com.belrino.securelinevpn.vpnproxy.StartFlow.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StartScreensTest {
    final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        reset();
    }

    @Test
    public void startButtonShowsAfterFiveSecondsAndLeadsToStart1ThenMain() {
        Start_act start = Robolectric.buildActivity(Start_act.class).setup().get();
        // The button starts hidden and appears only once five seconds of looper time have passed.
        assertEquals(View.GONE, start.startButton.getVisibility());
        advance(5_000);
        assertEquals(View.VISIBLE, start.startButton.getVisibility());
        start.startButton.performClick();
        assertEquals(Start_act1.class.getName(), nextScreen());
        // Start_act1 is built fresh, not from the intent that was just consumed.
        Start_act1 start1 = Robolectric.buildActivity(Start_act1.class).setup().get();
        start1.startButton.performClick();
        assertEquals(MainActivity_ma.class.getName(), nextScreen());
    }

    @Test
    public void exitDialogCancelsRatesOnTheWebWithoutAStoreAndExits() {
        Start_act start = Robolectric.buildActivity(Start_act.class).setup().get();
        start.onBackPressed();
        assertTrue(start.Exitdialog.isShowing());
        start.btn_cancle.performClick();
        // A second of looper time lets the dialog's dismissal finish before checking.
        advance(1_000);
        assertFalse(start.Exitdialog.isShowing());
        assertFalse(start.isFinishing());

        // Registers only a browser for the web store page and turns on activity checks. Only
        // intents that resolve can then start, and with no store app registered, rate has to fall
        // back to the web link.
        String web = "https://play.google.com/store/apps/details?id=" + app.getPackageName();
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "browser.Main";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(web)), browser);
        shadowOf(app).checkActivities(true);
        start.onBackPressed();
        start.btn_rate_us.performClick();
        advance(1_000);
        // The web link opened, and the dialog closed.
        assertEquals(web, next().getDataString());
        assertFalse(start.Exitdialog.isShowing());

        start.onBackPressed();
        // Exit finishes the screen once the dialog's delay has passed.
        start.btn_exit.performClick();
        advance(1_000);
        assertTrue(start.isFinishing());
    }

    @Test
    public void start1SharesRatesAndOpensThePrivacyPolicy() {
        Start_act1 start1 = Robolectric.buildActivity(Start_act1.class).setup().get();
        start1.r_share.performClick();
        Intent chooser = next();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps a SEND intent whose text holds this package's details link.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("details?id=" + app.getPackageName()));
        start1.rate_bar.performClick();
        // Activity checks are off in this test, so the market link starts without any store app.
        assertEquals("market://details?id=" + app.getPackageName(), next().getDataString());
        start1.privacy.performClick();
        assertEquals("http://policy.example/", next().getDataString());
    }
}
