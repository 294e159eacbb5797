/*
 * Drives the main VPN screen under Robolectric against the local BackendServer that MainTestBase
 * starts. It covers device auth, server loading, connect and disconnect, offline handling, the
 * drawer, profile download and the VPN permission flow. Each test opens the screen through
 * startMain, startMainWithServers or connect, clicks views, then polls with waitFor while
 * background threads finish. Assertions read the activity's views and fields plus static state in
 * AdManager, VpnControl and OpenVPNService, which the base class resets before each test. Started
 * activities and services are taken from the application's shadow, so each intent can be read only
 * once.
 */
package com.belrino.securelinevpn.vpnproxy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;

import androidx.core.view.GravityCompat;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVpnService;

import app.ads.AdManager;
import backend.BackendServer;
import de.blinkt.openvpn.core.OpenVPNService;
import vpn.VpnControl;

/** The main screen. */
public class MainActivityTest extends MainTestBase {

    @Test
    public void withoutKeyDeviceIsInvalid() throws Exception {
        // With no stored key the device check fails; the status arrives asynchronously, so the
        // test polls for it instead of reading it at once.
        startMain(null);
        waitFor(() -> ma.connectButtonText.getText().toString().equals("Invalid Device"));
        assertEquals("Invalid Device", ma.logText.getText().toString());
        // No server fetch succeeds without a key, so the shared server list stays empty.
        assertTrue(AdManager.loadedServers.isEmpty());
    }

    @Test
    public void withKeyServersLoadAndDefaultShows() throws Exception {
        startMainWithServers();
        // Once the six servers are loaded, the chosen default's name fills the country label and
        // the flag card is shown.
        assertEquals(ma.currentServer.name, ma.countryText.getText().toString());
        assertEquals(View.VISIBLE, ma.flagCard.getVisibility());
    }

    @Test
    public void fewerThanSixServersStillGiveADefault() throws Exception {
        // Builds a servers.json that keeps only the entries before the one with ID 3. It cuts the
        // full sample at that entry's leading comma and then closes the array and object again,
        // leaving two servers, as the later wait confirms.
        File dir = Files.createTempDirectory("servers").toFile();
        String all = new String(Files.readAllBytes(new File("stubs/backend/data/servers.json").toPath()));
        Files.write(new File(dir, "servers.json").toPath(), (all.substring(0, all.indexOf(",\n{\"ID\": \"3\"")) + "\n]}").getBytes());
        // Serves the trimmed folder on the usual port with the same keys as the base class.
        BackendServer.start(dir, BackendServer.PORT, "YOUR_DECRYPTION_KEY", KEY);
        // Without a stored key the auth step ends as Invalid Device before any fetch, so the fetch
        // below is the only one.
        startMain(null);
        waitFor(() -> ma.logText.getText().toString().equals("Invalid Device"));
        MainActivity_ma.key = KEY; // as AuthTask goes on once it has a key
        // Index 5 is past the two served servers, so the default choice has to fall back to one
        // that exists, here Germany.
        ma.serverIndex = 5;
        ma.fetchServers();
        // fetchServers works in the background; wait until AdManager holds exactly the two trimmed
        // entries.
        waitFor(() -> AdManager.loadedServers.size() == 2);
        assertEquals("Germany", ma.countryText.getText().toString());
    }

    @Test
    public void connectStartsEngineAndShowsConnected() throws Exception {
        // connect loads servers, grants the VPN permission and creates OpenVPNService from the
        // intent the app started.
        connect();
        assertEquals("Disconnect", ma.connectButtonText.getText().toString());
        assertTrue(ma.connected);
        assertTrue(ma.ipText.getText().toString().matches("127\\.0\\.0\\.[2-7]"));
        // No traffic has passed yet, so the download counter reads zero bytes, with a trailing
        // space.
        assertEquals("0 B ", ma.downloadText.getText().toString());
        // Connecting also opens Connection_Info_Activity_ca; next skips any other started activity
        // to find its intent.
        Intent info = next(Connection_Info_Activity_ca.class);
        assertNotNull(info);
        // Building the info screen from that intent checks that it carries the same server name
        // and IP as the main screen.
        Connection_Info_Activity_ca ca = Robolectric.buildActivity(Connection_Info_Activity_ca.class, info).setup().get();
        assertEquals(ma.currentServer.name, ca.countryNameView.getText().toString());
        assertEquals(ma.ipText.getText().toString(), ca.countryIdView.getText().toString());
    }

    @Test
    public void disconnectResetsAndShowsDisconnectInfo() throws Exception {
        connect();
        // Keep the connected IP, because disconnecting resets ipText while the summary screen must
        // still show the old address.
        String ip = ma.ipText.getText().toString();
        // Tapping connect while connected opens the disconnect dialog, and its OK button performs
        // the disconnect.
        ma.connectLayout.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.ad_ok).performClick();
        // Runs half a second of posted UI work from the disconnect before checking.
        idle(500);
        assertEquals("Connect", ma.connectButtonText.getText().toString());
        assertEquals("000.000.00.00", ma.ipText.getText().toString());
        assertFalse(ma.connected);
        // Disconnect clears both the static service reference and the engine's state string.
        assertNull(VpnControl.service);
        assertEquals("", OpenVPNService.state);
        assertFalse(ma.disconnectDialog.isShowing());
        // The summary screen gets the server name, the IP from before the disconnect and a zero
        // byte count.
        Disconnect_Info_Activity_da da = Robolectric.buildActivity(Disconnect_Info_Activity_da.class, next(Disconnect_Info_Activity_da.class)).setup().get();
        assertEquals(ma.currentServer.name, da.countryNameView.getText().toString());
        assertEquals(ip, da.countryIdView.getText().toString());
        assertEquals("0 B ", da.downloadView.getText().toString());
    }

    @Test
    public void offlineToastsAndKeepsConnectUsable() throws Exception {
        startMain(KEY);
        // With no active network the app's connectivity check fails.
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        // Offline, tapping the server image shows a toast and opens no server list.
        ma.serverImage.performClick();
        assertEquals("No internet connection", ShadowToast.getTextOfLatestToast());
        assertNull(next(ServerListActivity_sl.class));
        // Clears the toast so the next check proves that connect showed its own toast.
        ShadowToast.reset();
        ma.connectLayout.performClick();
        assertEquals("No internet connection", ShadowToast.getTextOfLatestToast());
        // The connect area stays clickable so a retry is possible once back online.
        assertTrue(ma.connectLayout.isClickable());
    }

    @Test
    public void drawerOpensAndItsActionsRun() throws Exception {
        startMain(KEY);
        // The menu button opens the drawer from the start edge.
        ma.findViewById(R.id.v_menu).performClick();
        settleDrawer();
        assertTrue(ma.drawerLayout.isDrawerOpen(GravityCompat.START));
        // Share starts a chooser that wraps an intent whose text contains the package name.
        ma.shareLayout.performClick();
        idle(500);
        Intent share = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        assertTrue(((Intent) share.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT).contains(app.getPackageName()));
        ma.rateLayout.performClick();
        idle(500);
        // Rate opens the store details link for this package.
        assertEquals("market://details?id=" + app.getPackageName(), shadowOf(app).getNextStartedActivity().getDataString());
        ma.privacyLayout.performClick();
        idle(500);
        // Privacy starts an activity whose data is the policy address.
        assertEquals("http://policy.example/", shadowOf(app).getNextStartedActivity().getDataString());
        // Choosing the server entry opens the server list and closes the drawer.
        ma.serverLayout.performClick();
        idle(500);
        assertNotNull(next(ServerListActivity_sl.class));
        settleDrawer();
        assertFalse(ma.drawerLayout.isDrawerOpen(GravityCompat.START));
    }

    /** The drawer slides in computeScroll, which Robolectric never draws: run it after the fade. */
    void settleDrawer() {
        // Half a second lets the drawer's fade run. Then three computeScroll passes, each followed
        // by draining the looper, carry the slide to its end.
        idle(500);
        for (int i = 0; i < 3; i++) {
            ma.drawerLayout.computeScroll();
            idle(0);
        }
    }

    @Test
    public void wrongKeyLeavesServerListEmpty() throws Exception {
        // The backend does not accept this key. There is no condition to wait on, so the test
        // sleeps half a second and drains the looper before checking.
        startMain("wrong-key");
        Thread.sleep(500);
        idle(0);
        assertTrue(AdManager.loadedServers.isEmpty());
        // With no servers, the country label keeps its default prompt.
        assertEquals("Select server", ma.countryText.getText().toString());
    }

    @Test
    public void missingProfileStartsNoEngineAndResetsConnect() throws Exception {
        startMainWithServers();
        // Points the profile URL at a name the backend does not serve by inserting -gone before
        // the extension.
        ma.currentServer.ovpnUrl = ma.currentServer.ovpnUrl.replace(".ovpn", "-gone.ovpn");
        ma.connectLayout.performClick();
        // The failure toast comes from the background download, so poll for it.
        waitFor(() -> "Server config download failed !!".equals(ShadowToast.getTextOfLatestToast()));
        // Advances five seconds so any delayed UI work has run before the checks.
        idle(5000);
        // No partial profile is left in the cache, and no VPN service was started.
        assertFalse(profile().exists());
        assertNull(shadowOf(app).getNextStartedService());
        assertFalse(ma.connected);
        assertEquals("Connect", ma.connectButtonText.getText().toString());
        assertTrue(ma.connectLayout.isClickable());
    }

    @Test
    public void slowProfileDownloadStartsTheEngineWithTheWholeProfile() throws Exception {
        // The profile is a 29-byte header plus 500 ten-byte padding lines, 5029 bytes in all, so
        // it can be sent in two parts.
        byte[] whole = ("client\nremote 127.0.0.9 1194\n" + "# padding\n".repeat(500)).getBytes();
        // Port 0 lets the system pick a free loopback port, which is read back below.
        HttpServer slow = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        slow.createContext("/", ex -> {
            // Declares the full length, sends the first 100 bytes, waits 300 ms and then sends the
            // remaining 4929. The file therefore exists on the client before it is complete.
            ex.sendResponseHeaders(200, whole.length);
            ex.getResponseBody().write(whole, 0, 100);
            ex.getResponseBody().flush();
            try {
                Thread.sleep(300);
            } catch (InterruptedException ignored) {
            }
            ex.getResponseBody().write(whole, 100, whole.length - 100);
            ex.close();
        });
        slow.start();
        try {
            startMainWithServers();
            // A null prepare result means the VPN permission is already held, so no permission
            // screen is started.
            ShadowVpnService.setPrepareResult(null);
            ma.currentServer.ovpnUrl = "http://127.0.0.1:" + slow.getAddress().getPort() + "/slow.ovpn";
            ma.connectLayout.performClick();
            // The profile file appears while its body is still arriving.
            waitFor(profile()::exists);
            idle(1000); // the profile is still arriving
            waitFor(() -> shadowOf(app).peekNextStartedService() != null);
            // The started service's config extra must hold all 5029 bytes, not just the first 100.
            assertEquals(new String(whole), shadowOf(app).getNextStartedService().getStringExtra("config"));
        } finally {
            // Stops the slow server even when an assertion fails, freeing its port.
            slow.stop(0);
        }
    }

    @Test
    public void deniedPermissionResetsConnect() throws Exception {
        startMainWithServers();
        // A non-null prepare result makes the app request VPN permission with that intent.
        org.robolectric.shadows.ShadowVpnService.setPrepareResult(new Intent("vpn.permission"));
        ma.connectLayout.performClick();
        waitFor(() -> shadowOf(ma).peekNextStartedActivityForResult() != null);
        // Answering the request with RESULT_CANCELED plays the user denying permission.
        shadowOf(ma).receiveResult(shadowOf(ma).getNextStartedActivityForResult().intent, MainActivity_ma.RESULT_CANCELED, null);
        assertEquals("Permission Deny !! ", ShadowToast.getTextOfLatestToast());
        assertEquals("Connect", ma.connectButtonText.getText().toString());
        assertTrue(ma.connectLayout.isClickable());
        // No engine service is started after the denial.
        assertNull(shadowOf(app).getNextStartedService());
    }
}
