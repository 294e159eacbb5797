/*
 * Lifecycle callback for AppOpenManager's ad. It keeps MyApplication.isAdShowing and
 * AppOpenManager.adShowing in step and, once the ad is gone, asks the manager for a fresh one.
 */
package app.ads;

import com.belrino.securelinevpn.vpnproxy.Util.AppOpenManager;
import com.belrino.securelinevpn.vpnproxy.Util.MyApplication;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;

/** Full-screen events of AppOpenManager's ad: keeps the showing flags; on close drops the ad and loads the next. */
public class AppOpenManagerCallback extends FullScreenContentCallback {
    public final AppOpenManager manager;

    public AppOpenManagerCallback(AppOpenManager manager) {
        this.manager = manager;
    }

    @Override
    public void onAdShowedFullScreenContent() {
        MyApplication.isAdShowing = AppOpenManager.adShowing = true;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // Clearing the static ad first means the manager holds no ad when loadAd runs.
        AppOpenManager.appOpenAd = null;
        MyApplication.isAdShowing = AppOpenManager.adShowing = false;
        manager.loadAd();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(LoadAdError error) {
        // A failure to show is handled like a dismissal, so a replacement is still requested.
        onAdDismissedFullScreenContent();
    }
}
