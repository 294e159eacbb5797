// Stand-in for an ads SDK internal host.
package com.google.android.gms.internal.ads;

public class e8_2 {
    public static void r(e8_2 host, x6_2 entry) {
    }
}
