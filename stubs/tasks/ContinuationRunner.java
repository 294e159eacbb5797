// Stand-in for a Play services continuation: its function, mode and the task it completes.
package tasks;

public class ContinuationRunner {
    public Object continuation;
    public final PendingTask<Object> result = new PendingTask<>();
    public int mode;

    public void setFailure(Exception e) {
        result.setException(e);
    }
}
