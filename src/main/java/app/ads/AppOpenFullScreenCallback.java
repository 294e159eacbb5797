/*
 * Tracks the splash screen's app-open ad through its full-screen lifecycle. It raises the shared
 * showing flags when the ad appears, and clears them along with the ad when it closes or fails.
 */
package app.ads;

import android.app.Activity;

import com.belrino.securelinevpn.vpnproxy.SplashActivity_sa;
import com.belrino.securelinevpn.vpnproxy.Util.MyApplication;
import com.belrino.securelinevpn.vpnproxy.Util.SplashOpenAdsnew;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;

/** Full-screen events of the splash ad: keeps the showing flags; on close the splash goes on to Start_act. */
public class AppOpenFullScreenCallback extends FullScreenContentCallback {
    public final Activity activity;

    public AppOpenFullScreenCallback(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdShowedFullScreenContent() {
        MyApplication.isAdShowing = SplashOpenAdsnew.isShowingAd = true;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // The ad is cleared so the closed one is not reused.
        SplashOpenAdsnew.appOpenAd = null;
        MyApplication.isAdShowing = SplashOpenAdsnew.isShowingAd = false;
        // Only a splash activity moves on; for any other host the flags are just reset.
        if (activity instanceof SplashActivity_sa) {
            SplashActivity_sa.proceedToStart((SplashActivity_sa) activity);
        }
    }

    @Override
    public void onAdFailedToShowFullScreenContent(LoadAdError error) {
        // A failed show takes the dismissal path, so the flags are reset and the splash still
        // moves on.
        onAdDismissedFullScreenContent();
    }
}
