// Stand-in for Play services RuntimeExecutionException.
package tasks;

public class ExecutionFailure extends RuntimeException {
    public ExecutionFailure(Throwable cause) {
        super(cause);
    }
}
