// Stand-in for the ads SDK video view, with its surface listener.
package com.google.android.gms.internal.ads;

public class b2_2 {
    public ads.SurfaceListener m;
}
