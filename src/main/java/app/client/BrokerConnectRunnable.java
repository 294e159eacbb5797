/*
 * Handles one connection result after ClientConnectionHelper posts it to apiManager.m, finding
 * that helper's connection in apiManager.j by key and doing nothing if none is registered. When
 * result.g() is false, the result goes to connection.m. Otherwise the helper is marked complete
 * and client.e is called: with the stored root and scopes when client.u() is true, or with null
 * and client.i() when it is false.
 */
package app.client;

import com.google.android.gms.common.api.internal.n_2;

public final class BrokerConnectRunnable implements Runnable {
    public final b5.b_2 result;
    public final ClientConnectionHelper connectionHelper;

    public BrokerConnectRunnable(ClientConnectionHelper connectionHelper, b5.b_2 result) {
        this.connectionHelper = connectionHelper;
        this.result = result;
    }

    @Override
    public final void run() {
        n_2 connection = connectionHelper.apiManager.j.get(connectionHelper.key);
        if (connection != null) {
            b5.b_2 connectionResult = this.result;
            if (!connectionResult.g()) {
                connection.m(connectionResult, null);
            } else {
                connectionHelper.connectionCompleted = true;
                if (connectionHelper.client.u()) {
                    ClientConnectionHelper helper = this.connectionHelper;
                    // connectionCompleted was just set, so only a null connectionRoot can skip the
                    // call to e here.
                    if (!helper.connectionCompleted || helper.connectionRoot == null) {
                        return;
                    }
                    helper.client.e(helper.connectionRoot, helper.scopes);
                    return;
                } else {
                    try {
                        ClientConnectionHelper helper2 = this.connectionHelper;
                        helper2.client.e(null, helper2.client.i());
                    } catch (SecurityException e) {
                        connectionHelper.client.k("Failed to get service from broker.");
                        connection.m(new b5.b_2(10), null);
                    }
                }
            }
        }
    }
}
