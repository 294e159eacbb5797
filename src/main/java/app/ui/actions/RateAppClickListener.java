/*
 * Sends the user to this app's store listing, built from the running package name. It tries the
 * market: scheme first and uses the https store page only if that start fails.
 */
package app.ui.actions;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.belrino.securelinevpn.vpnproxy.Start_act1;

/**
 * Opens the app's Play Store page, falling back to the web page when no store app handles it.
 */
public class RateAppClickListener implements View.OnClickListener {
    public final Start_act1 start1Act;

    public RateAppClickListener(Start_act1 start1Act) {
        this.start1Act = start1Act;
    }

    @Override
    public void onClick(View view) {
        try {
            String packageName = start1Act.getPackageName();
            start1Act.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException e) {
            StringBuilder te = new StringBuilder("https://play.google.com/store/apps/details?id=");
            te.append(start1Act.getPackageName());
            start1Act.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(te.toString())));
        }
    }
}
