// Stand-in for a Play services Task: records its outcome and runs the listeners added for it.
package tasks;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;

public class PendingTask<T> {
    public T result;
    public Exception error;
    public boolean canceled;
    public boolean done;
    private final List<Runnable> listeners = new ArrayList<>();

    /**
     * An unfinished task gives its current result here, where a Play services Task throws
     * IllegalStateException.
     */
    public T getResult() {
        if (canceled) {
            throw new CancellationException();
        }
        if (error != null) {
            throw new ExecutionFailure(error);
        }
        return result;
    }

    /**
     * Completing twice is allowed here; a Play services Task rejects a second completion.
     */
    public void setResult(T value) {
        result = value;
        finish();
    }

    public void setException(Exception e) {
        error = e;
        finish();
    }

    public void setCanceled() {
        canceled = true;
        finish();
    }

    public void addSuccessListener(Executor executor, ContinuationRunner runner) {
        on(executor, () -> {
            if (error == null && !canceled) {
                runner.result.setResult(result);
            }
        });
    }

    public void addFailureListener(Executor executor, ContinuationRunner runner) {
        on(executor, () -> {
            if (error != null) {
                runner.setFailure(error);
            }
        });
    }

    public void addCancelListener(Executor executor, ContinuationRunner runner) {
        on(executor, () -> {
            if (canceled) {
                runner.result.setCanceled();
            }
        });
    }

    private void on(Executor executor, Runnable r) {
        listeners.add(() -> executor.execute(r));
        if (done) {
            finish();
        }
    }

    private void finish() {
        done = true;
        for (Runnable r : listeners) {
            r.run();
        }
        listeners.clear();
    }
}
