/*
 * A tap requests an interstitial with AdManager.interstitialUnitId and then asks ActivityHelper to
 * show an ad right away. The second start screen opens only from the onFinished callback.
 */
package app.ui.actions;

import android.content.Intent;
import android.view.View;

import com.belrino.securelinevpn.vpnproxy.Start_act;
import com.belrino.securelinevpn.vpnproxy.Start_act1;

import app.ads.AdManager;
import app.ads.ActivityHelper;

/**
 * Runs the ad helper before opening the second start screen.
 */
public class StartActClickListener implements View.OnClickListener {
    public final Start_act startAct;

    public StartActClickListener(Start_act startAct) {
        this.startAct = startAct;
    }


    @Override
    public void onClick(View view) {
        // Loading is started just before showAd, and the navigation waits on the callback rather
        // than on the load.
        ActivityHelper.loadAd(startAct, AdManager.interstitialUnitId);
        ActivityHelper.showAd(startAct, new ActivityHelper.ActivityCallback() {
            @Override
            public void onFinished() {
                startAct.startActivity(new Intent(startAct, Start_act1.class));
            }
        });

    }
}
