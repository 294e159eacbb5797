// Stand-in for an ads SDK internal value held under a lock.
package com.google.android.gms.internal.ads;

public class f_2 {
    public final Object c = new Object();
    public int d;
}
