package model;

// The one server model (the first commit also names it z3.a_2 and models.ServerItem).
public class ServerItem {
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
