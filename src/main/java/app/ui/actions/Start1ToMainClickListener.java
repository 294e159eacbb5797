/*
 * Moves from the second start screen to the main screen only when ActivityHelper.showAd calls
 * onFinished. The next screen therefore opens after the ad step, and if that callback never fires,
 * no navigation happens.
 */
package app.ui.actions;

import android.content.Intent;
import android.view.View;

import com.belrino.securelinevpn.vpnproxy.MainActivity_ma;
import com.belrino.securelinevpn.vpnproxy.Start_act1;

import app.ads.ActivityHelper;

/**
 * Runs the ad helper before opening the main screen from the second start screen.
 */
public class Start1ToMainClickListener implements View.OnClickListener {
    public final Start_act1 start1Act;

    public Start1ToMainClickListener(Start_act1 start1Act) {
        this.start1Act = start1Act;
    }

    @Override
    public void onClick(View view) {
        ActivityHelper.showAd(start1Act, new ActivityHelper.ActivityCallback() {
            @Override
            public void onFinished() {
                start1Act.startActivity(new Intent(start1Act, MainActivity_ma.class));
            }
        });
    }
}
