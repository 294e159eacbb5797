// Stand-in for the ads SDK ad view: no controller attached.
package com.google.android.gms.internal.ads;

public class f2_2 {
    public void U() {
    }

    public j2_2 k() {
        return null;
    }
}
