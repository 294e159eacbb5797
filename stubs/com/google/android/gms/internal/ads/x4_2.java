// Stand-in for the ads SDK engine event target.
package com.google.android.gms.internal.ads;

public class x4_2 {
    public Sink d;

    public interface Sink {
        void onEvent(ads.AdEvent event);
    }
}
