// Stand-in for the ics-openvpn fork's OpenVPNService: no tunnel, it reports the states of a connect through g1.a_2.
package de.blinkt.openvpn.core;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class OpenVPNService extends Service {
    public static String state = "";
    public static boolean connectStarted;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    // Extras: "config" (profile text), "name", "username", "password".
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        vpn.VpnControl.service = this;
        String config = intent == null ? null : intent.getStringExtra("config");
        if (config == null || !config.contains("remote ")) {
            broadcast(new Intent().putExtra("state", "NOPROCESS"));
            return START_NOT_STICKY;
        }
        // The three states are broadcast back to back, not as a real connection progresses.
        for (String state : new String[]{"WAIT", "AUTH", "CONNECTED"}) {
            broadcast(new Intent().putExtra("state", state));
        }
        // Traffic figures are fixed at zero.
        broadcast(new Intent().putExtra("duration", "00:00:00").putExtra("lastPacketReceive", "0")
                .putExtra("byteIn", "\u21930 B - 0 B/s").putExtra("byteOut", "\u21910 B - 0 B/s"));
        return START_NOT_STICKY;
    }

    public boolean stopVpn() {
        broadcast(new Intent().putExtra("state", "DISCONNECTED"));
        stopSelf();
        return true;
    }

    void broadcast(Intent intent) {
        String state = intent.getStringExtra("state");
        if (state != null) {
            OpenVPNService.state = state;
        }
        g1.a_2.getInstance(this).sendBroadcast(intent.setAction("connectionState"));
    }
}
