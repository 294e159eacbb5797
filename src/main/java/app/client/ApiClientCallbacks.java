/*
 * Implements the connection-manager callbacks on top of an l_2 client: disconnect, connect,
 * onConnected and onApiFailure do nothing, while isConnected and onConnectionSuspended each call
 * apiClient.f(null). enqueue first registers the call in the pending-result registry so it is
 * tracked whatever happens next. It then either runs the call against the API client stored under
 * a null key or fails it with status 17. On a DeadObjectException it instead posts a
 * ConnectionLostNotice to the client's handler.
 */
package app.client;

import android.os.Bundle;
import android.os.DeadObjectException;
import android.os.Handler;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.a_2;
import com.google.android.gms.common.api.internal.b_2;
import com.google.android.gms.common.api.internal.l_2;
import com.google.android.gms.common.internal.d_2;

import connection.ConnectionOutcome;
import results.CallResult;

import java.util.Objects;

public final class ApiClientCallbacks
        implements ApiConnectionManager {
    public final l_2 apiClient;

    public ApiClientCallbacks(l_2 apiClient) {
        this.apiClient = apiClient;
    }

    @Override
    public final void disconnect() {
    }

    @Override
    public final boolean isConnected() {
        // A null m throws NullPointerException, so this method either throws or returns true; it
        // never reports false.
        Objects.requireNonNull(this.apiClient.m);
        this.apiClient.f(null);
        return true;
    }

    @Override
    public final void onApiFailure(ConnectionOutcome outcome, a_2<?> api, boolean retryOnFailure) {
    }

    @Override
    public final void onConnected(Bundle bundle) {
    }

    @Override
    public final void onConnectionSuspended(int cause) {
        this.apiClient.f(null);
        this.apiClient.n.m(cause, false);
    }

    @Override
    public final void connect() {
    }

    @Override
    public final <A extends a_2.b_2, T extends b_2<? extends CallResult, A>> T enqueue(T call) {
        try {
            // Adding the call to pendingResults and attaching refHolder happens before any branch,
            // so a call failed with status 17, or returned after a DeadObjectException, is still
            // in the registry.
            PendingResultRegistry registry = this.apiClient.m.w;
            registry.pendingResults.add(call);
            RegistryRef releaseListener = registry.refHolder;
            call.f.set(releaseListener);
            a_2.f_2 client = this.apiClient.m.o.get(null);
            d_2.i(client, "Appropriate Api was not requested.");
            // The call runs when client.a() is true or g has no null key; otherwise it is
            // completed at once with Status 17 and never runs.
            if (client.a() || !this.apiClient.g.containsKey(null)) {
                call.j(client);
                return call;
            }
            call.k(new Status(17, null));
            return call;
        }
        catch (DeadObjectException deadObjectException) {
            Handler handler = this.apiClient.e;
            handler.sendMessage(handler.obtainMessage(1, (Object)new ConnectionLostNotice(this, this)));
            return call;
        }
    }
}
