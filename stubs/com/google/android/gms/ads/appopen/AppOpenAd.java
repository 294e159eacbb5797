// Stand-in for GMS AppOpenAd (obfuscated l4.a_2): a set callback, b show (reports shown, then dismissed).
package l4;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.FullScreenContentCallback;

import j4.k_2;

public class a_2 {
    FullScreenContentCallback c;

    public void a(FullScreenContentCallback callback) {
        c = callback;
    }

    // Shown asynchronously, as the SDK does, so a callback set right after b() still hears of it.
    public void b(Activity activity) {
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(() -> {
            if (c != null) {
                c.onAdShowedFullScreenContent();
                handler.post(c::onAdDismissedFullScreenContent);
            }
        });
    }

    // Stand-in for AppOpenAdLoadCallback: a failed, b loaded (an l4.a_2).
    public abstract static class a_3 {
        public void a(k_2 error) {
        }

        public void b(Object ad) {
        }
    }
}
