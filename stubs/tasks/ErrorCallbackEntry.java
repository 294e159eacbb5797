// Stand-in for a Play services failure-listener registration.
package tasks;

public class ErrorCallbackEntry {
    public final Object lock = new Object();
    public ErrorCallback callback;
}
