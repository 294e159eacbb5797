// Stand-in for an ads SDK adapter delegate.
package com.google.android.gms.internal.ads;

public class o4_2 {
    public y4_2.Sink d;
}
