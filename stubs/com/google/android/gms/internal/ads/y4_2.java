// Stand-in for an ads SDK adapter delegate.
package com.google.android.gms.internal.ads;

public class y4_2 {
    public Sink d;

    public interface Sink {
        void E(ads.AdEventData data);
    }
}
