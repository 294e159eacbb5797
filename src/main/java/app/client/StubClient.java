/*
 * Client with no behaviour of its own. The query methods return fixed values (false, null, 0, an
 * empty Intent, set or array), the callback, e and j methods do nothing, and the rest throw
 * NullPointerException through throw null or requireNonNull(null). With it as the client,
 * BrokerConnectRunnable sees u() as false and calls e(null, i()), which returns without effect.
 */
package app.client;

import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import androidx.annotation.RecentlyNonNull;
import androidx.annotation.RecentlyNullable;

import com.google.android.gms.common.api.Scope;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.Collections;
import java.util.Objects;
import java.util.Set;

public final class StubClient implements com.google.android.gms.common.api.a_2.f_2, ServiceConnection {
    /**
     * throw null raises NullPointerException, and the Thread.currentThread() result before it is
     * discarded; k, a, r and s behave the same way.
     */
    @Override
    public final boolean n() {
        Thread.currentThread();
        throw null;
    }

    @Override
    public final boolean f() {
        return false;
    }

    /**
     * A caller that passes a message to k, such as SignOutRunnable or onSignInFailed when this is
     * the connection's client, gets that exception instead.
     */
    @Override
    public final void k(@RecentlyNonNull String str) {
        Thread.currentThread();
        throw null;
    }

    @Override
    public final boolean a() {
        Thread.currentThread();
        throw null;
    }

    @Override
    public final boolean u() {
        return false;
    }

    @Override
    @RecentlyNullable
    public final String q() {
        return null;
    }

    @Override
    @RecentlyNonNull
    public final Intent t() {
        return new Intent();
    }

    @Override
    public final Set<Scope> i() {
        return Collections.emptySet();
    }

    @Override
    public final void r(@RecentlyNonNull com.google.android.gms.common.internal.a_2.c_2 callbacks) {
        Thread.currentThread();
        throw null;
    }

    @Override
    @RecentlyNonNull
    public final String p() {
        // requireNonNull(null, ...) throws NullPointerException with the message "null reference",
        // so the throw after it is never reached.
        Objects.requireNonNull(null, "null reference");
        throw null;
    }

    @Override
    public final void onServiceConnected(@RecentlyNonNull ComponentName componentName, @RecentlyNonNull IBinder iBinder) {
        throw null;
    }

    @Override
    public final void onServiceDisconnected(@RecentlyNonNull ComponentName componentName) {
        throw null;
    }

    @Override
    public final boolean l() {
        return false;
    }

    @Override
    public final void s() {
        Thread.currentThread();
        throw null;
    }

    @Override
    public final void c(@RecentlyNonNull com.google.android.gms.common.internal.a_2.e_2 callbacks) {
    }

    @Override
    public final int m() {
        return 0;
    }

    @Override
    public final void e(e5.e_2 accessor, Set<Scope> set) {
    }

    @Override
    @RecentlyNonNull
    public final b5.d_2[] o() {
        return new b5.d_2[0];
    }

    @Override
    public final void j(@RecentlyNonNull String str, FileDescriptor fileDescriptor, @RecentlyNonNull PrintWriter printWriter, String[] strArr) {
    }
}
