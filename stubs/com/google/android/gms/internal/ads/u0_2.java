// Stand-in for the ads SDK javascript engine factory.
package com.google.android.gms.internal.ads;

public class u0_2 {
    public Object b;
    public String c;
    public Object d;
}
