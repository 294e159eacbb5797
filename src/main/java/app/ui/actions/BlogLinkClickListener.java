package app.ui.actions;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.belrino.securelinevpn.vpnproxy.Start_act1;

/**
 * Opens the blog link from the second start screen.
 */
public class BlogLinkClickListener implements View.OnClickListener {
    public final Start_act1 start1Act;

    public BlogLinkClickListener(Start_act1 start1Act) {
        this.start1Act = start1Act;
    }

    @Override
    public void onClick(View view) {
        try {
            // With no app for web links, the catch offers the link through the system chooser.
            start1Act.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("http://blog.example/")));
        } catch (ActivityNotFoundException e) {
            start1Act.startActivity(Intent.createChooser(new Intent("android.intent.action.VIEW", Uri.parse("http://blog.example/")), null));
        }
    }
}
