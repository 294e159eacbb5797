/*
 * A tap closes the given main-screen dialog and hands AdManager.updateUrl to the system in a VIEW
 * intent; its body matches MainDialogLinkClickListener.
 */
package app.ui.actions;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.belrino.securelinevpn.vpnproxy.MainActivity_ma;

import app.ads.AdManager;

/**
 * Dismisses the main screen dialog and opens the update URL.
 */
public final class MainDialogLinkListener implements View.OnClickListener {
    public final MainActivity_ma mainActivity;
    public final Dialog dialog;

    public MainDialogLinkListener(MainActivity_ma mainActivity, Dialog dialog) {
        this.mainActivity = mainActivity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // The dialog is dismissed before startActivity, so it does not stay behind the app that
        // opens the link.
        dialog.dismiss();
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.setData(Uri.parse(AdManager.updateUrl));
        mainActivity.startActivity(intent);
    }
}
