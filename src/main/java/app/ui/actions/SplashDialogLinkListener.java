/*
 * Handles a tap on the lytDialog area of the splash update dialog by closing that dialog and
 * opening AdManager.updateUrl through a VIEW intent.
 */
package app.ui.actions;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.belrino.securelinevpn.vpnproxy.SplashActivity_sa;

import app.ads.AdManager;

/**
 * Opens the update URL when the splash update dialog link is tapped.
 */
public final class SplashDialogLinkListener implements View.OnClickListener {
    public final SplashActivity_sa splashActivity;
    public final Dialog dialog;

    public SplashDialogLinkListener(SplashActivity_sa splashActivity, Dialog dialog) {
        this.splashActivity = splashActivity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // The dialog is created non-cancelable, so dismissing it here is how this tap removes it
        // before the link opens.
        dialog.dismiss();
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.setData(Uri.parse(AdManager.updateUrl));
        splashActivity.startActivity(intent);
    }
}
