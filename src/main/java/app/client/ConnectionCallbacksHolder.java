/*
 * Forwards connected, suspended and result callbacks to the SignInCallbacks in helper. When
 * passing on a result, it adds the api and autoResolve flag it was built with.
 */
package app.client;

import android.os.Bundle;

import com.google.android.gms.common.api.GoogleApiClient;

public final class ConnectionCallbacksHolder implements GoogleApiClient.b_2, GoogleApiClient.c_2 {

    /**
     * Assigned directly, with no setter. It must be set before the client connects, since every
     * callback goes through getHelper, which checks it with that message.
     */
    public SignInCallbacks helper;
    public final com.google.android.gms.common.api.a_2<?> client;
    public final boolean autoResolve;


    public ConnectionCallbacksHolder(com.google.android.gms.common.api.a_2<?> api, boolean autoResolve) {
        this.client = api;
        this.autoResolve = autoResolve;
    }

    public final SignInCallbacks getHelper() {
        com.google.android.gms.common.internal.d_2.i(this.helper, "Callbacks must be attached to a ClientConnectionHelper instance before connecting the client.");
        return this.helper;
    }

    @Override
    public final void onConnected(Bundle bundle) {
        getHelper().onConnected(bundle);
    }

    @Override
    public final void onConnectionSuspended(int i2) {
        getHelper().onConnectionSuspended(i2);
    }

    @Override
    public final void onResult(b5.b_2 connectionResult) {
        getHelper().onSignInCompleted(connectionResult, this.client, this.autoResolve);
    }
}
