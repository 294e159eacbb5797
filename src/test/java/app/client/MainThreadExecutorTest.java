/*
 * Checks when MainThreadExecutor runs a task inline and when it posts it to the main looper, and
 * when an inline failure is reported. Tests replace the statics bq.b and o4.m_2.B.g.e. The @After
 * hook restores both after every test so the next one starts from the same state.
 */
package app.client;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.Looper;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import n5.bq;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MainThreadExecutorTest {
    private final List<String> ran = new ArrayList<>();
    private final bq savedFlag = bq.b;

    @After
    public void restore() {
        bq.b = savedFlag;
        o4.m_2.B.g.e = null;
    }

    @Test
    public void mode0PostsEvenFromTheMainThread() {
        // In mode 0 the task is queued even though the test runs on the main thread, so it runs
        // only after the looper is idled.
        new MainThreadExecutor(new Handler(Looper.getMainLooper()), 0).execute(() -> ran.add("posted"));
        assertEquals(0, ran.size());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, ran.size());
    }

    @Test
    public void mode1RunsInlineOnlyOnTheMainThread() throws Exception {
        // The no-argument constructor acts as mode 1: a call from the main thread runs at once,
        // while a call from a worker thread is posted and waits for the main looper.
        MainThreadExecutor executor = new MainThreadExecutor();
        executor.execute(() -> ran.add("inline"));
        Thread worker = new Thread(() -> executor.execute(() -> ran.add("posted")));
        worker.start();
        worker.join();
        assertEquals(Arrays.asList("inline"), ran);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("inline", "posted"), ran);
    }

    private int reportsOf(RuntimeException boom) {
        try {
            new MainThreadExecutor().execute(() -> {
                throw boom;
            });
            fail();
        } catch (RuntimeException e) {
            assertSame(boom, e);
        }
        // The count of CrashUtils log entries shows how many failures were reported; the exception
        // itself is rethrown to the caller either way.
        return ShadowLog.getLogsForTag("CrashUtils").size();
    }

    @Test
    public void inlineFailureIsRethrownAndReportedOnlyWhenEnabled() {
        o4.m_2.B.g.e = RuntimeEnvironment.getApplication();
        // With a context set but the default flag, the failure is not reported.
        assertEquals(0, reportsOf(new IllegalArgumentException()));
        bq.b = new bq() {
            @Override
            public Object m() {
                throw new IllegalStateException();
            }
        };
        // A flag whose m throws counts as disabled, and execute still rethrows only the task's own
        // exception.
        assertEquals(0, reportsOf(new IllegalArgumentException()));
        bq.b = new bq() {
            @Override
            public Object m() {
                return true;
            }
        };
        // Only a flag answering true gets the failure reported, raising the count to one.
        assertEquals(1, reportsOf(new IllegalArgumentException()));
        o4.m_2.B.g.e = null;
        // After the context is cleared the count stays at one, so reporting needs both the flag
        // and a context.
        assertEquals(1, reportsOf(new IllegalArgumentException()));
    }
}
