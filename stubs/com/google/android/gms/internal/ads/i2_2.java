// Stand-in for the ads SDK ad web view.
package com.google.android.gms.internal.ads;

public class i2_2 {
    public g2_2 m;
}
