// Stand-in for the ads SDK engine-ready handler.
package com.google.android.gms.internal.ads;

public class g1_2 {
    public Object d;

    public g1_2(u0_2 factory, ads.EngineCallback callback, t0_2 engine) {
    }
}
