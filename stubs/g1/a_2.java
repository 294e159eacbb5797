// Stand-in for androidx LocalBroadcastManager (obfuscated g1.a_2): MainActivity_ma registers through its fields,
// which the real class keeps private, so this one is its own. It delivers on the main looper.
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
    static a_2 mInstance;
    final Context mAppContext;
    public final HashMap<BroadcastReceiver, ArrayList<ReceiverRecord>> mReceivers = new HashMap<>();
    public final HashMap<String, ArrayList<ReceiverRecord>> mActions = new HashMap<>();

    a_2(Context mAppContext) {
        this.mAppContext = mAppContext;
    }

    public static synchronized a_2 getInstance(Context context) {
        Context app = context.getApplicationContext();
        // Swaps in a new instance when the application context differs; LocalBroadcastManager
        // keeps its first instance.
        if (mInstance == null || mInstance.mAppContext != app) {
            mInstance = new a_2(app);
        }
        return mInstance;
    }

    public boolean sendBroadcast(Intent intent) {
        ArrayList<ReceiverRecord> records;
        synchronized (mReceivers) {
            // Picks receivers by action alone; LocalBroadcastManager also matches each filter's
            // type, data and categories.
            records = mActions.get(intent.getAction());
            if (records == null) {
                return false;
            }
            records = new ArrayList<>(records);
        }
        Handler handler = new Handler(Looper.getMainLooper());
        for (ReceiverRecord record : records) {
            handler.post(() -> {
                if (!record.dead) {
                    record.receiver.onReceive(mAppContext, intent);
                }
            });
        }
        return true;
    }

    public static class ReceiverRecord {
        public final IntentFilter filter;
        public final BroadcastReceiver receiver;
        public boolean dead;

        public ReceiverRecord(IntentFilter filter, BroadcastReceiver receiver) {
            this.filter = filter;
            this.receiver = receiver;
        }
    }
}
