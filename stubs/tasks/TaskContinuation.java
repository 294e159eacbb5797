// Stand-in for Play services Continuation returning a task.
package tasks;

public interface TaskContinuation {
    Object then(PendingTask<?> task) throws Exception;
}
