// Stand-in for Play services GoogleApiClientImpl.
package com.google.android.gms.common.api.internal;

import android.os.Looper;
import com.google.android.gms.common.api.a_2;
import java.util.HashMap;
import java.util.Map;

public class k_2 {
    public Looper g;
    public final Map<Object, a_2.f_2> o = new HashMap<>();
    public final app.client.PendingResultRegistry w = new app.client.PendingResultRegistry();

    public void m(int cause, boolean lost) {
    }

    public static void f(k_2 client) {
    }
}
