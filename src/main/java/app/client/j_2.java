package app.client;

import android.os.RemoteException;

/**
 * An API call run against a client that completes a task source; a lists the features it needs and
 * b says whether missing features should be resolved automatically.
 */
public abstract class j_2<A extends com.google.android.gms.common.api.a_2.b_2, R> {
    public b5.d_2[] a;
    public boolean b;

    public abstract void a(A client, z5.i_2<R> source) throws RemoteException;
}
