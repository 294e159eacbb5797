// Stand-in for the GMS app-open load listener (obfuscated n5.zf) wrapping the callback.
package n5;

import com.google.android.gms.ads.appopen.AppOpenAd;

public class zf {
    final AppOpenAd.AppOpenAdLoadCallback a;

    public zf(AppOpenAd.AppOpenAdLoadCallback a, String adUnitId) {
        this.a = a;
    }
}
