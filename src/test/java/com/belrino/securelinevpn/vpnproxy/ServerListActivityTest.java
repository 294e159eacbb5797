/*
 * Checks the server list screen once the main screen has loaded the six sample servers: the row
 * count, search filtering, the whitespace check, clearing the search, picking a row, and back
 * handling. Rows are read from the list view's children, so a row index refers to a laid-out
 * child.
 */
package com.belrino.securelinevpn.vpnproxy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** The server list. */
public class ServerListActivityTest extends MainTestBase {

    @Test
    public void listSearchesAndTapSelectsServer() throws Exception {
        startMainWithServers();
        // The list reads the servers that the main screen loaded into shared state.
        ServerListActivity_sl sl = Robolectric.buildActivity(ServerListActivity_sl.class).setup().get();
        assertEquals(6, sl.adapter.getItemCount());
        assertEquals("USA", rowName(sl, 0));
        sl.searchIcon.performClick();
        assertEquals(View.VISIBLE, sl.searchLayout.getVisibility());
        // Search ignores case: "JA" here and "ja" below both leave only Japan.
        sl.searchField.setText("JA");
        idle(0);
        assertEquals(1, sl.adapter.getItemCount());
        assertEquals("Japan", rowName(sl, 0));
        // A leading space is refused with a toast, and the previous filter stays at one row.
        sl.searchField.setText(" a");
        assertEquals("WhiteSpace not allowed !!", ShadowToast.getTextOfLatestToast());
        assertEquals(1, sl.adapter.getItemCount());
        sl.clearSearchButton.performClick();
        assertEquals(6, sl.adapter.getItemCount());
        sl.searchField.setText("ja");
        idle(0);
        // Tapping the filtered row sets the main screen's current server and closes the list.
        sl.serverList.getChildAt(0).performClick();
        assertEquals("Japan", ma.currentServer.name);
        assertTrue(sl.isFinishing());
    }

    @Test
    public void backClosesSearchThenList() throws Exception {
        // No servers are loaded here; back handling does not need them.
        ServerListActivity_sl sl = Robolectric.buildActivity(ServerListActivity_sl.class).setup().get();
        sl.searchIcon.performClick();
        // The first back closes the open search bar rather than the screen.
        sl.onBackPressed();
        assertEquals(View.GONE, sl.searchLayout.getVisibility());
        assertEquals(View.VISIBLE, sl.searchIcon.getVisibility());
        sl.onBackPressed();
        idle(100);
        assertTrue(sl.isFinishing());
    }

    static String rowName(ServerListActivity_sl sl, int row) {
        return ((TextView) sl.serverList.getChildAt(row).findViewById(R.id.txt_server_name)).getText().toString();
    }
}
