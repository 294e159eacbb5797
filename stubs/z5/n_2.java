// Stand-in for Play services OnCompleteCompletionListener: runs its listener on its executor.
package z5;

import java.util.concurrent.Executor;
import java.util.function.Consumer;

public class n_2<T> {
    private final Executor executor;
    private final Consumer<u_2<T>> listener;

    public n_2(Executor executor, Consumer<u_2<T>> listener) {
        this.executor = executor;
        this.listener = listener;
    }

    void a(u_2<T> task) {
        executor.execute(() -> listener.accept(task));
    }
}
