// Stand-in for Play services GoogleApiManager: its handler and its connections by key.
package com.google.android.gms.common.api.internal;

import android.os.Handler;
import java.util.HashMap;
import java.util.Map;

public class c_2 {
    public Handler m;
    public final Map<Object, n_2<?>> j = new HashMap<>();
}
