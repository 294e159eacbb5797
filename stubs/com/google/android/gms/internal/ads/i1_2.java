// Stand-in for the ads SDK crash reporter: logs what it is given.
package com.google.android.gms.internal.ads;

public class i1_2 {
    public static i1_2 d(Object context, Object info) {
        return new i1_2();
    }

    public void report(Throwable t, String where) {
        android.util.Log.e("Ads", where, t);
    }
}
