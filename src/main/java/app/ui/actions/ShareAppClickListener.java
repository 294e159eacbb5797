/*
 * Builds a plain-text SEND intent with the app name as subject and a promotional message that ends
 * in the store link for this package, then shows a system chooser.
 */
package app.ui.actions;

import android.content.Intent;
import android.view.View;

import com.belrino.securelinevpn.vpnproxy.R;
import com.belrino.securelinevpn.vpnproxy.Start_act1;

/** Shares the app's store link, as the main screen's drawer does. */
public class ShareAppClickListener implements View.OnClickListener {
    public final Start_act1 start1Act;

    public ShareAppClickListener(Start_act1 start1Act) {
        this.start1Act = start1Act;
    }

    @Override
    public void onClick(View view) {
        Intent i = new Intent("android.intent.action.SEND");
        i.setType("text/plain");
        i.putExtra("android.intent.extra.SUBJECT", start1Act.getString(R.string.app_name));
        // The link is built from getPackageName, so it follows whatever package id the app is
        // installed under.
        i.putExtra("android.intent.extra.TEXT", "\nGet total internet security protection and privacy with our Vpn App.Download this best Secure VPN App.\n\nhttps://play.google.com/store/apps/details?id=" + start1Act.getPackageName() + "\n\n");
        start1Act.startActivity(Intent.createChooser(i, "choose one"));
    }
}
