package app.ui.actions;

import com.belrino.securelinevpn.vpnproxy.Start_act;

import app.ads.AdManager;
import j4.b_2;
import j4.k_2;

/**
 * On its first call, marks the start screen and reloads its ad with the stored unit id.
 */
public class StartActAdListener extends b_2 {
    public final Start_act startAct;

    public StartActAdListener(Start_act startAct) {
        this.startAct = startAct;
    }


    @Override
    public void c(k_2 error) {
        int errorCode = error.a;
        // The static flag allows a single reload per process; later failures are ignored so the
        // retry cannot loop.
        if (!Start_act.fallbackBannerLoaded) {
            String activeId = AdManager.bannerUnitIdCopy;
            Start_act.fallbackBannerLoaded = true;
            // The retry uses the backup banner id.
            startAct.loadAd(AdManager.bannerUnitIdCopy);
        }
    }

    @Override
    public void e() {

    }
}
