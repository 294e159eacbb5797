/*
 * Picks the next step of the splash flow from shared static flags, checked in priority order. If
 * AdManager.adsDisabledFlag is "yes", it shows a blocking update dialog whose layout and button
 * both open the update URL. Otherwise, when an app-open ad is available and not already showing,
 * ads are enabled and nothing is loading, it shows that ad. In all other cases it moves on through
 * proceedToStart, so the update dialog always wins over the ad.
 */
package app.ui.actions;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;

import com.belrino.securelinevpn.vpnproxy.R;
import com.belrino.securelinevpn.vpnproxy.SplashActivity_sa;
import com.belrino.securelinevpn.vpnproxy.Util.SplashOpenAdsnew;

import app.ads.AdManager;

/**
 * Continues the splash screen flow, showing the update dialog, the splash ad, or the next screen.
 */
public class SplashStartRunnable implements Runnable {
    public final SplashActivity_sa splashActivity;

    public SplashStartRunnable(SplashActivity_sa splashActivity) {
        this.splashActivity = splashActivity;
    }

    @Override
    public void run() {
        if (AdManager.adsDisabledFlag.equals("yes")) {
            // The flag is set before the dialog is built, so it is already true on any later read.
            SplashOpenAdsnew.updateDialogShown = true;
            Dialog dialog = new Dialog(splashActivity);
            dialog.setContentView(R.layout.v_dialog_updateapp_du);
            // Gravity 17 is Gravity.CENTER; the layout below uses -1 (MATCH_PARENT) for width and
            // -2 (WRAP_CONTENT) for height, and the transparent background lets the layout's own
            // shape show.
            dialog.getWindow().setGravity(17);
            dialog.getWindow().setLayout(-1, -2);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
            // Back and outside taps cannot close the dialog, so only the two listeners attached
            // below can dismiss it.
            dialog.setCancelable(false);
            dialog.show();
            dialog.findViewById(R.id.lytDialog).setOnClickListener(new SplashDialogLinkListener(splashActivity, dialog));
            dialog.findViewById(R.id.btnUpdateApp).setOnClickListener(new SplashUpdateButtonListener(splashActivity, dialog));
        } else if (!SplashOpenAdsnew.isShowingAd && SplashOpenAdsnew.isAdAvailable() && AdManager.adsEnabledFlag.matches("yes") && !AdManager.isLoading) {
            SplashOpenAdsnew.showAdIfAvailable(splashActivity);
        } else {
            SplashActivity_sa.proceedToStart(splashActivity);
        }
    }
}
