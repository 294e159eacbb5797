/*
 * Tests the rate dialog of Disconnect_Info_Activity_da, which reads and writes the "mypref"
 * preferences. rateDialog keeps building the screen with random_no set to 1 until a dialog shows.
 * The tests then press each button and check that the dialog closes, what gets stored and which
 * store page is opened.
 */
package com.belrino.securelinevpn.vpnproxy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.widget.RatingBar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The disconnect info screen's rate dialog (the connection info screen is in MainActivityTest). */
@RunWith(RobolectricTestRunner.class)
public class InfoScreensTest {
    SharedPreferences prefs;
    String store;

    @Before
    public void setUp() {
        // These are the preferences the screen reads and writes, so values set here decide whether
        // the dialog appears.
        prefs = RuntimeEnvironment.getApplication().getSharedPreferences("mypref", 0);
        store = "market://details?id=" + RuntimeEnvironment.getApplication().getPackageName();
    }

    /** Visits the disconnect info screen until the rate dialog shows (half of the visits are eligible). */
    Dialog rateDialog() {
        prefs.edit().putInt("random_no", 1).commit();
        // Up to 60 fresh activities are built, checking only the latest dialog each time; null
        // means none showed.
        for (int i = 0; i < 60; i++) {
            Robolectric.buildActivity(Disconnect_Info_Activity_da.class).setup();
            Dialog d = ShadowDialog.getLatestDialog();
            if (d != null && d.isShowing()) return d;
        }
        return null;
    }

    @Test
    public void rateDialogButtons() {
        Dialog d = rateDialog();
        // Showing the dialog resets random_no to 0.
        assertEquals(0, prefs.getInt("random_no", -1));
        d.findViewById(R.id.btn_cancel).performClick();
        assertFalse(d.isShowing());
        d = rateDialog();
        d.findViewById(R.id.ic_share).performClick();
        assertFalse(d.isShowing());
        d = rateDialog();
        ((RatingBar) d.findViewById(R.id.rate_bar)).setRating(4);
        // A rating of 4 followed by Rate now stores rate_pref as true and rate_value as 4, and
        // opens the store details page for the app's own package.
        d.findViewById(R.id.btn_ratenow).performClick();
        assertFalse(d.isShowing());
        assertTrue(prefs.getBoolean("rate_pref", false));
        assertEquals(4, prefs.getInt("rate_value", 0));
        assertEquals(store, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getDataString());
        // Once the app is rated, no dialog appears in any of the 60 visits; resetting ShadowDialog
        // first keeps the earlier dialog from being found.
        ShadowDialog.reset();
        assertNull(rateDialog());
    }

    @Test
    public void rateNowFallsBackToWebStore() {
        String web = "https://play.google.com/store/apps/details?id=" + RuntimeEnvironment.getApplication().getPackageName();
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = "browser";
        info.activityInfo.name = "Browser";
        // Only the web address has a registered handler, and checkActivities makes starting an
        // unresolved intent fail, so Rate now falls back to the web store page.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(web)), info);
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        Dialog d = rateDialog();
        assertNotNull(d);
        d.findViewById(R.id.btn_ratenow).performClick();
        assertEquals(web, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getDataString());
    }
}
