/*
 * Extends the GoogleApiClient b_2 callbacks with onSignInCompleted, which
 * ConnectionCallbacksHolder.onResult calls with the result, the api and its autoResolve flag.
 */
package app.client;

import com.google.android.gms.common.api.GoogleApiClient;

public interface SignInCallbacks extends GoogleApiClient.b_2 {

    void onSignInCompleted(b5.b_2 connectionResult, com.google.android.gms.common.api.a_2<?> api, boolean autoResolve);
}
