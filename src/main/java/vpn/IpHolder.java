package vpn;

// Address of the VPN server in use, written by launch.VpnLauncher from the profile's remote line.
public class IpHolder {
    /**
     * Null until the first VpnLauncher.start, and empty when the profile had no remote line.
     */
    public static String address;
}
