/*
 * Records the server host named in an OpenVPN profile and starts the VPN service, passing the
 * profile text, name and credentials as intent extras.
 */
package launch;

import android.content.Context;
import android.content.Intent;
import android.os.RemoteException;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import de.blinkt.openvpn.core.OpenVPNService;
import vpn.IpHolder;

// Starts the VPN engine with an inline profile.
public class VpnLauncher {
    public static void start(Context context, String config, String name, String user, String pass) throws RemoteException {
        // Multiline mode anchors ^ at each line, so the first line such as "remote vpnhost 1194"
        // yields "vpnhost"; with no such line the address is empty.
        Matcher remote = Pattern.compile("(?m)^\\s*remote\\s+(\\S+)").matcher(config);
        IpHolder.address = remote.find() ? remote.group(1) : "";
        context.startService(new Intent(context, OpenVPNService.class).putExtra("config", config)
                .putExtra("name", name).putExtra("username", user).putExtra("password", pass));
    }
}
