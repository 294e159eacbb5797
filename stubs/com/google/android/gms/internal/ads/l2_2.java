// Stand-in for the ads SDK rewarded mediation initializer.
package com.google.android.gms.internal.ads;

import java.lang.ref.WeakReference;

public class l2_2 {
    public android.content.Context a;
    public final l2_2 c = this;
    public WeakReference<Object> reference = new WeakReference<>(null);
    public Factory d;

    public interface Factory {
        ads.AdapterEntry create(String key, org.json.JSONObject config) throws ads.AdapterException;
    }
}
