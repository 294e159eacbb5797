/*
 * Serves the btnUpdateApp button of the splash update dialog: it closes the dialog it was given
 * and starts a VIEW intent for AdManager.updateUrl from the splash activity. Its body matches
 * SplashDialogLinkListener, so both tap targets lead to the same place.
 */
package app.ui.actions;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.belrino.securelinevpn.vpnproxy.SplashActivity_sa;

import app.ads.AdManager;

/**
 * Opens the update URL when the splash update dialog button is tapped.
 */
public final class SplashUpdateButtonListener implements View.OnClickListener {
    public final SplashActivity_sa splashActivity;
    public final Dialog dialog;

    public SplashUpdateButtonListener(SplashActivity_sa splashActivity, Dialog dialog) {
        this.splashActivity = splashActivity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.setData(Uri.parse(AdManager.updateUrl));
        splashActivity.startActivity(intent);
    }
}
