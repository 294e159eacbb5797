package app.client;

/**
 * Deferred work on a client, run through flushClient.
 */
public abstract class ScheduledTask {
    /**
     * kind is not stored, so subclasses keep no trace of it.
     */
    public ScheduledTask(int kind) {
    }

    public abstract void flushClient();
}
