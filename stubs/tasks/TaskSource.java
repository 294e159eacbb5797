// Stand-in for Play services TaskCompletionSource: records a failure on its task.
package tasks;

public class TaskSource<T> {
    public final PendingTask<T> task = new PendingTask<>();

    public void fail(Exception e) {
        task.setException(e);
    }
}
