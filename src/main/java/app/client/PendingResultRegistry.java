/*
 * Tracks outstanding pending results in a synchronized set with weak keys, so an entry disappears
 * once its result is unreachable elsewhere. cancelPendingResults sweeps the set and drops results
 * that become ready. A fixed status describes a lost connection.
 */
package app.client;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public final class PendingResultRegistry {
	public static final Status connectionLostStatus = new Status(8, "The connection to Google Play services was lost");
	public final Set<BasePendingResult<?>> pendingResults = Collections.synchronizedSet(Collections.newSetFromMap(new WeakHashMap()));
	public final RegistryRef refHolder = new RegistryRef(this);

	public final void cancelPendingResults() {
		// Loops over an array snapshot, so entries can be removed from the synchronized set inside
		// the loop.
		for (BasePendingResult basePendingResult : (BasePendingResult[]) this.pendingResults.toArray(new BasePendingResult[0])) {
			basePendingResult.f.set(null);
			boolean isReady;
			synchronized (basePendingResult.a) {
				if (basePendingResult.c.get() == null || !basePendingResult.l) {
					basePendingResult.a();
				}
				synchronized (basePendingResult.a) {
					isReady = basePendingResult.j;
				}
			}
			if (isReady) {
				this.pendingResults.remove(basePendingResult);
			}
		}
	}
}
