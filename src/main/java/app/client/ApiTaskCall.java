/*
 * Base class for API calls whose outcome completes a task source. Subclasses implement invokeApi,
 * and onExecute runs it. Each failure path (a status, an exception or a remote error) fails the
 * completer with a matching exception.
 */
package app.client;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

public abstract class ApiTaskCall<T> extends ApiCallFailureHandler {
	public final tasks.TaskSource<T> completer;

	public ApiTaskCall(int i, tasks.TaskSource<T> source) {
		super(i);
		this.completer = source;
	}

	public abstract void invokeApi(com.google.android.gms.common.api.internal.n_2<?> handle) throws RemoteException;

	@Override
	public final void onStatus(Status status) {
		this.completer.fail(new results.StatusException(status));
	}

	@Override
	public final void onException(Exception exc) {
		this.completer.fail(exc);
	}

	/**
	 * A successful call is not completed here, so invokeApi must complete the task itself. A
	 * DeadObjectException fails the task and is also rethrown to the caller. Other remote and
	 * runtime errors are absorbed once the task has been failed.
	 */
	@Override
	public final void onExecute(com.google.android.gms.common.api.internal.n_2<?> handle) throws DeadObjectException {
		try {
			invokeApi(handle);
		} catch (DeadObjectException e) {
			Status statusFromRemoteException = ApiCallFailureHandler.statusFromRemoteException(e);
			this.completer.fail(new results.StatusException(statusFromRemoteException));
			throw e;
		} catch (RemoteException remoteError) {
			Status remoteStatus = ApiCallFailureHandler.statusFromRemoteException(remoteError);
			this.completer.fail(new results.StatusException(remoteStatus));
		} catch (RuntimeException runtimeError) {
			this.completer.fail(runtimeError);
		}
	}
}
