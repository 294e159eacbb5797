package app.client;

/**
 * Posted when a call finds the service dead: reports the connection suspended with cause 1 (service
 * disconnected).
 */
public final class ConnectionLostNotice extends ManagerTask {
    public final ApiClientCallbacks callbacks;

    public ConnectionLostNotice(ApiConnectionManager manager, ApiClientCallbacks callbacks) {
        super(manager);
        this.callbacks = callbacks;
    }

    @Override
    public final void execute() {
        // Runs from the manager's handler, so the suspension is reported on that looper and not
        // inside the failing call.
        this.callbacks.onConnectionSuspended(1);
    }
}
