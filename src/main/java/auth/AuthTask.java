package auth;

import android.os.AsyncTask;
import android.preference.PreferenceManager;

import com.belrino.securelinevpn.vpnproxy.MainActivity_ma;

// Authenticates the device for the server key. The key hidden in the image is not decoded here,
// so without a key already stored in prefs "Key" the device ends as invalid.
public class AuthTask extends AsyncTask<AuthRequest, Void, String> {
    public final MainActivity_ma activity;

    public AuthTask(MainActivity_ma activity) {
        this.activity = activity;
    }

    @Override
    protected String doInBackground(AuthRequest... requests) {
        // Progress is delivered on the UI thread, so the status text changes before the result
        // arrives.
        publishProgress();
        return null;
    }

    @Override
    protected void onProgressUpdate(Void... values) {
        activity.updateButtonState("authenticationCheck");
        activity.logText.setText("Authenticating...");
    }

    @Override
    protected void onPostExecute(String key) {
        // A null key marks the device invalid and stops here, so fetchServers is never called.
        if (key == null) {
            activity.updateButtonState("invalidDevice");
            activity.logText.setText("Invalid Device");
            return;
        }
        // The key is saved to prefs and the static field before fetchServers, so the fetch can use
        // it.
        PreferenceManager.getDefaultSharedPreferences(activity).edit().putString("Key", key).apply();
        MainActivity_ma.key = key;
        activity.fetchServers();
    }
}
