/*
 * Runs a TaskApiCall against a connection and reports the outcome through taskSource. onExecute
 * hands the connection's client and taskSource to the call. A RemoteException becomes a Status
 * through ApiCallFailureHandler and then goes through onStatus, a RuntimeException goes straight
 * to taskSource.a, and a DeadObjectException is rethrown to the caller. onComplete registers
 * taskSource with the InFlightCalls before listening on its task.
 */
package app.client;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.n_2;

import java.util.Objects;
import java.util.concurrent.Executor;

import app.client.StatusExceptionMapper;
import app.client.TaskApiCall;
import app.client.InFlightCalls;
import app.client.FeatureRequiringCall;

public final class ApiCallTask<ResultT> extends FeatureRequiringCall {

    public final TaskApiCall<com.google.android.gms.common.api.a_2.b_2, ResultT> apiCall;
    public final z5.i_2<ResultT> taskSource;
    public final StatusExceptionMapper exceptionMapper;

    public ApiCallTask(int type, TaskApiCall<com.google.android.gms.common.api.a_2.b_2, ResultT> apiCall, z5.i_2<ResultT> taskSource, StatusExceptionMapper exceptionMapper) {
        super(type);
        this.taskSource = taskSource;
        this.apiCall = apiCall;
        this.exceptionMapper = exceptionMapper;
        // Type 2 cannot be paired with a call that auto-resolves missing features; such a pair
        // fails at construction with IllegalArgumentException.
        if (type == 2 && this.apiCall.autoResolveMissingFeatures) {
            throw new IllegalArgumentException("Best-effort write calls cannot pass methods that should auto-resolve missing features.");
        }
    }

    @Override
    public final void onStatus(Status status) {
        z5.i_2<ResultT> task = taskSource;
        Objects.requireNonNull(exceptionMapper);
        // Wraps the status in c5.d_2 when status.d is set and in c5.a_2 otherwise, then passes the
        // wrapper to taskSource.
        task.a((status.d != null ? 1 : 0) != 0 ? new c5.d_2(status) : new c5.a_2(status));
    }

    @Override
    public final void onComplete(InFlightCalls inFlight, boolean connecting) {
        z5.i_2<ResultT> source = taskSource;
        // The source is recorded with its connecting flag before the listener exists. Then l2.i_2
        // is queued on the task with executor z5.j_2.a, and task.s() is called.
        inFlight.taskSources.put(source, connecting);
        z5.u_2<ResultT> task = source.a;
        l2.i_2 listener = new l2.i_2<>(inFlight, source);
        Objects.requireNonNull(task);
        Executor executor = z5.j_2.a;
        task.b.a(new z5.n_2<>(executor, listener));
        task.s();
    }

    @Override
    public final void onException(Exception e) {
        taskSource.a(e);
    }

    @Override
    public final void onExecute(n_2<?> connection) throws DeadObjectException {
        try {
            apiCall.doExecute(connection.b, taskSource);
        } catch (DeadObjectException e) {
            throw e;
        } catch (RemoteException e2) {
            onStatus(ApiCallFailureHandler.statusFromRemoteException(e2));
        } catch (RuntimeException e3) {
            taskSource.a(e3);
        }
    }

    @Override
    public final boolean shouldAutoResolveMissingFeatures(n_2<?> connection) {
        return apiCall.autoResolveMissingFeatures;
    }

    @Override
    public final b5.d_2[] getRequiredFeatures(n_2 connection) {
        // Returns the call's own features array, not a copy.
        return apiCall.features;
    }
}
