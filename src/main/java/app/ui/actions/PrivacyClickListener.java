/*
 * Click handler that opens a fixed privacy policy address through a generic VIEW intent and leaves
 * the choice of app to the system; the clicked view is not used.
 */
package app.ui.actions;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.belrino.securelinevpn.vpnproxy.Start_act1;

/** Opens the privacy policy page, as the main screen's drawer does. */
public class PrivacyClickListener implements View.OnClickListener {
    public final Start_act1 start1Act;

    public PrivacyClickListener(Start_act1 start1Act) {
        this.start1Act = start1Act;
    }

    @Override
    public void onClick(View view) {
        start1Act.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("http://policy.example/")));
    }
}
