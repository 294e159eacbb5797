/*
 * Holds a fixed reference back to a pending-result registry, which the registry creates for
 * itself.
 */
package app.client;

public final class RegistryRef {
	public final PendingResultRegistry registry;

	public RegistryRef(PendingResultRegistry pendingResultRegistry) {
		this.registry = pendingResultRegistry;
	}
}
