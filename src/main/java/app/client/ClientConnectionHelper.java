/*
 * Keeps one client's connection state and handles its connection and sign-in results. a() posts
 * the result as a BrokerConnectRunnable to apiManager.m, which later reads and sets
 * connectionRoot, scopes and connectionCompleted here. onSignInFailed acts at once: it finds the
 * connection in apiManager.j by key and does nothing when none is found.
 */
package app.client;

import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.internal.n_2;

import java.util.Set;

import app.client.SignInFailureListener;

public final class ClientConnectionHelper implements com.google.android.gms.common.internal.a_2.c_2, SignInFailureListener {
    public final com.google.android.gms.common.api.a_2.f_2 client;
    public final ClientKey<?> key;
    public final com.google.android.gms.common.api.internal.c_2 apiManager;
    /**
     * Both stay null until set from outside. BrokerConnectRunnable passes them to e only when
     * connectionRoot is non-null.
     */
    public e5.e_2 connectionRoot = null;
    public Set<Scope> scopes = null;
    public boolean connectionCompleted = false;

    public ClientConnectionHelper(com.google.android.gms.common.api.internal.c_2 apiManager, com.google.android.gms.common.api.a_2.f_2 client, ClientKey<?> key) {
        this.apiManager = apiManager;
        this.client = client;
        this.key = key;
    }

    @Override
    public final void a(b5.b_2 connectionResult) {
        this.apiManager.m.post(new BrokerConnectRunnable(this, connectionResult));
    }

    public final void onSignInFailed(b5.b_2 connectionResult) {
        n_2 connection = this.apiManager.j.get(this.key);
        if (connection != null) {
            com.google.android.gms.common.internal.d_2.c(connection.m.m);
            com.google.android.gms.common.api.a_2.f_2 connectionClient = connection.b;
            String name = connectionClient.getClass().getName();
            String valueOf = String.valueOf(connectionResult);
            int length = name.length();
            int length2 = valueOf.length();
            // The extra capacity of 25 covers the fixed text: "onSignInFailed for " is 19
            // characters and " with " is 6.
            connectionClient.k(new StringBuilder(length + 25 + length2).append("onSignInFailed for ").append(name).append(" with ").append(valueOf).toString());
            connection.m(connectionResult, null);
        }
    }
}
