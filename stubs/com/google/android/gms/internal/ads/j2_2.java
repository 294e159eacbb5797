// Stand-in for the ads SDK ad controller.
package com.google.android.gms.internal.ads;

public class j2_2 {
    public void S3(ads.AdLoadListener listener) {
    }
}
