// Stand-in for androidx LocalBroadcastManager (obfuscated g1.a_2): delivers on the main looper.
package g1;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;

public class a_2 {
    static a_2 e;
    final Context a;
    public final HashMap<BroadcastReceiver, ArrayList<c_2>> b = new HashMap<>();
    public final HashMap<String, ArrayList<c_2>> c = new HashMap<>();

    a_2(Context a) {
        this.a = a;
    }

    public static synchronized a_2 a(Context context) {
        Context app = context.getApplicationContext();
        if (e == null || e.a != app) {
            e = new a_2(app);
        }
        return e;
    }

    public boolean d(Intent intent) {
        ArrayList<c_2> records;
        synchronized (b) {
            records = c.get(intent.getAction());
            if (records == null) {
                return false;
            }
            records = new ArrayList<>(records);
        }
        Handler handler = new Handler(Looper.getMainLooper());
        for (c_2 record : records) {
            handler.post(() -> {
                if (!record.d) {
                    record.b.onReceive(a, intent);
                }
            });
        }
        return true;
    }

    public static class c_2 {
        public final IntentFilter a;
        public final BroadcastReceiver b;
        public boolean c;
        public boolean d;

        public c_2(IntentFilter a, BroadcastReceiver b) {
            this.a = a;
            this.b = b;
        }
    }
}
