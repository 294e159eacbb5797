/*
 * Holds a connection so that SignOutRunnable can reach its client through client.b.
 */
package app.client;

public final class SignInClientListener implements com.google.android.gms.common.internal.a_2.e_2 {
    public final com.google.android.gms.common.api.internal.n_2 client;

    public SignInClientListener(com.google.android.gms.common.api.internal.n_2 client) {
        this.client = client;
    }
}
