package app.client;

import android.os.RemoteException;

/**
 * An API call run against a client that completes a task source; features lists the features it needs
 * and autoResolveMissingFeatures says whether missing features should be resolved automatically.
 */
public abstract class TaskApiCall<A extends com.google.android.gms.common.api.a_2.b_2, R> {
    public b5.d_2[] features;
    public boolean autoResolveMissingFeatures;

    /**
     * Completes or fails source. The caller maps a RemoteException thrown here to status 19.
     */
    public abstract void doExecute(A client, z5.i_2<R> source) throws RemoteException;
}
