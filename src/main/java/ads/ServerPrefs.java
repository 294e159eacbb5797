package ads;

import android.content.Context;
import android.content.SharedPreferences;

import model.ServerItem;

// The server kept across onStop/onResume: MainActivity_ma writes the keys through editor.
public class ServerPrefs {
    public SharedPreferences prefs;
    public SharedPreferences.Editor editor;

    public ServerPrefs(Context context) {
        prefs = context.getSharedPreferences("server_prefs", Context.MODE_PRIVATE);
        // One editor for all writers; nothing is saved until a caller applies or commits it.
        editor = prefs.edit();
    }

    // Never null; the name is "" when nothing is saved.
    public ServerItem loadServer() {
        // The id is never saved, so the loaded item always has an empty id.
        return new ServerItem("", prefs.getString("server_country", ""), prefs.getString("server_ovpn", ""),
                prefs.getString("server_flag", ""), prefs.getString("server_ovpn_user", ""),
                prefs.getString("server_ovpn_password", ""));
    }
}
