/*
 * Counts seconds by reposting itself on AdConfig.handler every 1000 ms. When
 * AdConfig.elapsedSeconds reaches 120, it shows a toast, reports a timeout and stops without
 * reposting.
 */
package ads.config;

import android.widget.Toast;

import com.yandex.metrica.YandexMetrica;

public class TimeoutTicker implements Runnable {

    public TimeoutTicker() {
    }

    public void run() {
        // The check runs before the increment, and the early return skips the repost even when
        // stopTimer finds no timerRunnable.
        if (AdConfig.elapsedSeconds == 120) {
            Toast.makeText(AdConfig.activity, "Not Get Data!", Toast.LENGTH_SHORT).show();
            YandexMetrica.reportEvent("GETADSKEY_120_TIMEOUT");
            AdConfig.stopTimer();
            return;
        }
        if (AdConfig.counting) {
            AdConfig.elapsedSeconds++;
        }
        AdConfig.handler.postDelayed(this, 1000);
    }
}
