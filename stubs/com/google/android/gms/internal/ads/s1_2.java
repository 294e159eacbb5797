// Stand-in for the ads SDK app state: context, settings and exception reports.
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.internal.util.f_2;

public class s1_2 {
    public android.content.Context e;
    public Object f;
    public final f_2 settings = new f_2();

    public f_2 f() {
        return settings;
    }

    public f_2 settings() {
        return settings;
    }

    public void reportException(Throwable t, String where) {
        i1_2.d(e, f).report(t, where);
    }
}
