// Stand-in for the ads SDK logger.
package com.google.android.gms.internal.ads;

public class v1_2 {
    public static void h(String message, Throwable t) {
        android.util.Log.e("Ads", message, t);
    }
}
