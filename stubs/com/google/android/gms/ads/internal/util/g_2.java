// Stand-in for the ads SDK util holder: the main-thread handler.
package com.google.android.gms.ads.internal.util;

import android.os.Looper;

public class g_2 {
    public static final android.os.Handler i_3 = new q4.p0_2(Looper.getMainLooper());
}
