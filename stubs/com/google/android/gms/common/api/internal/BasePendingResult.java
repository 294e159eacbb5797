// Stand-in for Play services BasePendingResult: a lock, the client reference, and cancel.
package com.google.android.gms.common.api.internal;

import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicReference;

public abstract class BasePendingResult<R> {
    public final Object a = new Object();
    public WeakReference<Object> c = new WeakReference<>(null);
    public boolean l;
    public boolean j;
    public final AtomicReference<Object> f = new AtomicReference<>();
    public R g;

    public void a() {
        synchronized (a) {
            j = true;
        }
    }

    public static void h(Object result) {
    }
}
