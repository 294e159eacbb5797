// Stand-in for the GMS app-open ad loader (obfuscated n5.dm): V loads, answering per AdRequest.fill.
package n5;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;

public class dm {
    zf a;

    public void m1(zk orientation) {
    }

    public void U2(zf listener) {
        a = listener;
    }

    public void V(qn request) {
        AppOpenAd.AppOpenAdLoadCallback callback = a.a;
        AdRequest.answerLoad(() -> callback.onAdLoaded(new AppOpenAd()), callback::onAdFailedToLoad);
    }
}
