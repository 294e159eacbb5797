/*
 * Declares what a connection manager offers: connecting and disconnecting, reporting whether it is
 * connected, queuing API calls, and receiving connection lifecycle callbacks and per-API failures.
 */
package app.client;

import android.os.Bundle;

public interface ApiConnectionManager {
	void connect();

	<A extends com.google.android.gms.common.api.a_2.b_2, T extends com.google.android.gms.common.api.internal.b_2<? extends results.CallResult, A>> T enqueue(T t);

	boolean isConnected();

	void onApiFailure(connection.ConnectionOutcome failure, com.google.android.gms.common.api.a_2<?> api, boolean required);

	void onConnected(Bundle bundle);

	void onConnectionSuspended(int i);

	void disconnect();
}
