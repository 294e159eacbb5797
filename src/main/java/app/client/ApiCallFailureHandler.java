/*
 * Base for a call run against a connection: subclasses receive the execute, complete, status and
 * exception callbacks, and type is fixed at construction.
 */
package app.client;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.n_2;

import app.client.InFlightCalls;

public abstract class ApiCallFailureHandler {
    public final int type;

    public ApiCallFailureHandler(int type) {
        this.type = type;
    }

    /**
     * Builds a Status with code 19 and the message "SimpleName: message"; for example, a
     * DeadObjectException with message x gives "DeadObjectException: x".
     */
    public static Status statusFromRemoteException(RemoteException remoteException) {
        String simpleName = remoteException.getClass().getSimpleName();
        String localizedMessage = remoteException.getLocalizedMessage();
        return new Status(19, simpleName + ": " + localizedMessage);
    }

    public abstract void onComplete(InFlightCalls inFlight, boolean connecting);

    public abstract void onException(Exception exception);

    public abstract void onExecute(n_2<?> connection) throws DeadObjectException;

    public abstract void onStatus(Status status);
}
