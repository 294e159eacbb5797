// Stand-in for Play services GoogleApiClient state holder.
package com.google.android.gms.common.api.internal;

import android.os.Handler;
import java.util.HashMap;
import java.util.Map;

public class l_2 {
    public k_2 m = new k_2();
    public k_2 n = m;
    public final Map<Object, Object> g = new HashMap<>();
    public Handler e;

    public void f(b5.b_2 result) {
    }
}
