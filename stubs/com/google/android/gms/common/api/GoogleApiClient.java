// Stand-in for Play services GoogleApiClient: its callback interfaces are app.client's.
package com.google.android.gms.common.api;

public abstract class GoogleApiClient {
    public interface b_2 extends app.client.ConnectionCallbacks {
    }

    public interface c_2 extends app.client.ConnectionResultListener {
    }
}
