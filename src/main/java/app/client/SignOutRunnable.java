/*
 * Passes the client's class name plus " disconnecting because it was signed out." to that client's
 * k, reading the client through the listener when run.
 */
package app.client;

public final class SignOutRunnable implements Runnable {
    public final SignInClientListener listener;

    public SignOutRunnable(SignInClientListener listener) {
        this.listener = listener;
    }

    @Override
    public final void run() {
        com.google.android.gms.common.api.a_2.f_2 apiClient = this.listener.client.b;
        apiClient.k(apiClient.getClass().getName().concat(" disconnecting because it was signed out."));
    }
}
