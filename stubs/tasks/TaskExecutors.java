// Stand-in for Play services TaskExecutors.
package tasks;

import java.util.concurrent.Executor;

public class TaskExecutors {
    public static final Executor immediate = Runnable::run;
}
