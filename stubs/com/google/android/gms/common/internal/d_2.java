// Stand-in for Play services Preconditions (obfuscated copy).
package com.google.android.gms.common.internal;

import android.os.Handler;
import android.os.Looper;

public class d_2 {
    public static <T> T i(T value, Object message) {
        if (value == null) {
            throw new NullPointerException(String.valueOf(message));
        }
        return value;
    }

    public static void c(Handler handler) {
        k(Looper.myLooper() == handler.getLooper(), "Must be called on the handler thread");
    }

    public static void k(boolean state, Object message) {
        if (!state) {
            throw new IllegalStateException(String.valueOf(message));
        }
    }

    public static void e(String message) {
        k(Looper.getMainLooper() == Looper.myLooper(), message);
    }
}
