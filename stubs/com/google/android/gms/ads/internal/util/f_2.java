// Stand-in for the ads SDK app settings; t() gives the current snapshot.
package com.google.android.gms.ads.internal.util;

import java.util.HashMap;
import java.util.Map;

public class f_2 {
    public String e;
    public final Map<String, ads.AdapterGroup> adapterGroups = new HashMap<>();

    public f_2 t() {
        return this;
    }
}
