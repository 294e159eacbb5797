// Stand-in for the app set ID store: reads and writes its preferences.
package appset;

import android.content.Context;
import android.content.SharedPreferences;

public class AppSetIdStore {
    public final Context context;

    public AppSetIdStore(Context context) {
        this.context = context;
    }

    public static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("app_set_id_storage", 0);
    }

    public static void extendExpiry(Context context) throws AppSetIdException {
        if (!prefs(context).edit().putLong("app_set_id_last_used_time", System.currentTimeMillis()).commit()) {
            throw new AppSetIdException("Failed to store the app set ID last used time.");
        }
    }

    public long expiryTime() {
        long used = prefs(context).getLong("app_set_id_last_used_time", -1L);
        return used == -1L ? -1L : used + 33696000000L;
    }
}
