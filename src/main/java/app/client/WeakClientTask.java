/*
 * Holds a client only weakly, so this scheduled task does not keep the client alive. When
 * flushClient runs, it passes the client to the static k_2.f call, or does nothing if the client
 * has already been collected.
 */
package app.client;

import java.lang.ref.WeakReference;

public final class WeakClientTask extends ScheduledTask {
	public final WeakReference<com.google.android.gms.common.api.internal.k_2> reference;

	public WeakClientTask(com.google.android.gms.common.api.internal.k_2 client) {
		super(0);
		this.reference = new WeakReference<>(client);
	}

	@Override
	public final void flushClient() {
		com.google.android.gms.common.api.internal.k_2 client = this.reference.get();
		if (client == null) {
			return;
		}
		com.google.android.gms.common.api.internal.k_2.f(client);
	}
}
