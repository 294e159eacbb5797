package model;

// A VPN server: its name, the URLs of its .ovpn profile and flag, and the profile credentials.
public class ServerItem {
    /**
     * All fields are public and mutable; ServerPrefs builds an item with an empty id.
     */
    public String id, name, ovpnUrl, flagUrl, username, password;

    public ServerItem(String id, String name, String ovpn, String flag, String username, String password) {
        this.id = id;
        this.name = name;
        this.ovpnUrl = ovpn;
        this.flagUrl = flag;
        this.username = username;
        this.password = password;
    }
}
