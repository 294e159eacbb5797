package app.ui.actions;

import com.belrino.securelinevpn.vpnproxy.Start_act;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import app.ads.AdManager;

/**
 * On its first call, marks the start screen and reloads its ad with the stored unit id.
 */
public class StartActAdListener extends AdListener {
    public final Start_act startAct;

    public StartActAdListener(Start_act startAct) {
        this.startAct = startAct;
    }


    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        // The static flag allows a single reload per process; later failures are ignored so the
        // retry cannot loop.
        if (!Start_act.fallbackBannerLoaded) {
            Start_act.fallbackBannerLoaded = true;
            // The retry uses the backup banner id.
            startAct.loadAd(AdManager.bannerUnitIdCopy);
        }
    }

    @Override
    public void onAdLoaded() {

    }
}
