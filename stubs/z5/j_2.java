// Stand-in for Play services TaskExecutors.
package z5;

import java.util.concurrent.Executor;

public class j_2 {
    public static final Executor a = Runnable::run;
}
