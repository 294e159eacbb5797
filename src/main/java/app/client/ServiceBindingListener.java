/*
 * Receives the service-binding outcome for one API and forwards it to an i_2 held only weakly, so
 * the listener keeps no manager alive. a() checks that it runs on the looper at manager.a.m.g and
 * takes lock b. Only if o(0) holds does it report a failed outcome through j, with the api and
 * retry flag, and then call h when p() is true. The lock is released in finally on every path.
 */
package app.client;

import android.os.Looper;

import com.google.android.gms.common.api.a_2;
import com.google.android.gms.common.api.internal.i_2;
import com.google.android.gms.common.internal.d_2;

import connection.ConnectionOutcome;

import java.lang.ref.WeakReference;

public final class ServiceBindingListener
        implements com.google.android.gms.common.internal.a_2.c_2 {
    public final a_2<?> api;
    public final boolean retryOnFailure;
    public final WeakReference<i_2> managerRef;

    @Override
    public final void a(ConnectionOutcome outcome) {
        i_2 manager = this.managerRef.get();
        // Once the manager has been collected, the outcome is dropped without taking any lock.
        if (manager == null) {
            return;
        }
        d_2.k(Looper.myLooper() == manager.a.m.g, "onReportServiceBinding must be called on the GoogleApiClient handler thread");
        manager.b.lock();
        try {
            if (!manager.o(0)) {
                return;
            }
            if (!outcome.isSuccess()) {
                manager.j(outcome, this.api, this.retryOnFailure);
            }
            if (manager.p()) {
                manager.h();
            }
            return;
        }
        finally {
            manager.b.unlock();
        }
    }

    public ServiceBindingListener(i_2 manager, a_2<?> api, boolean retryOnFailure) {
        this.managerRef = new WeakReference<i_2>(manager);
        this.api = api;
        this.retryOnFailure = retryOnFailure;
    }
}
