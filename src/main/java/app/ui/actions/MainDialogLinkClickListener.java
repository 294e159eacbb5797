/*
 * A tap closes the dialog it was given, then sends a generic VIEW intent for AdManager.updateUrl,
 * so the system picks the app that opens it.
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
public final class MainDialogLinkClickListener implements View.OnClickListener {
    public final MainActivity_ma mainActivity;
    public final Dialog dialog;

    public MainDialogLinkClickListener(MainActivity_ma mainActivity, Dialog dialog) {
        this.mainActivity = mainActivity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
        Intent intent = new Intent("android.intent.action.VIEW");
        // The URL is read when the tap happens, so a value set after construction is still used.
        intent.setData(Uri.parse(AdManager.updateUrl));
        mainActivity.startActivity(intent);
    }
}
