package vpn;

import de.blinkt.openvpn.core.OpenVPNService;

// The running engine (service set by OpenVPNService when started) and its handle, stopped on disconnect.
public class VpnControl {
    public static OpenVPNService service;
    /**
     * One shared handle, created when the class loads.
     */
    public static VpnControl manager = new VpnControl();

    public void destroy() {
        service = null;
    }
}
