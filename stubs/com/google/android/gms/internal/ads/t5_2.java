// Stand-in for the ads SDK program fetch: answers the program it holds (none by default).
package com.google.android.gms.internal.ads;

public class t5_2 {
    public static n5.aq1 a;

    public static n5.aq1 b(android.content.Context context, String packageName, String version) {
        return a;
    }
}
