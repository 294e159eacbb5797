/*
 * Provides one shared background executor with two named worker threads and an unbounded queue.
 * Even core threads exit after 60 seconds idle. The pool is wrapped so callers cannot reconfigure
 * it.
 */
package app.client;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class ExecutorHolder {
	public static final ExecutorService backgroundExecutor;

	static {
		threads.NamedThreadFactory threadFactory = new threads.NamedThreadFactory("GAC_Executor");
		ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(2, 2, 60L, TimeUnit.SECONDS, new LinkedBlockingQueue(), threadFactory);
		threadPoolExecutor.allowCoreThreadTimeOut(true);
		backgroundExecutor = Executors.unconfigurableExecutorService(threadPoolExecutor);
	}
}
