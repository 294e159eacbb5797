/*
 * Drives RunnableTask in two roles: turning an audio focus change into calls on a listener, and
 * making one attempt to fetch a program, queuing a retry if the result is unusable. The fetch
 * helper installs the program as the static t5_2.a, which the @After hook clears. A proxy executor
 * captures queued retries instead of running them.
 */
package app.client;

import static org.junit.Assert.*;

import com.google.android.gms.internal.ads.t5_2;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import n5.aq1;
import n5.et1;
import n5.gt1;
import n5.ur1;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RunnableTaskTest {
    /**
     * Records the listener calls made for one focus change as a space-separated trace, for example
     * "d0 c2".
     */
    private static String focus(int change) {
        StringBuilder calls = new StringBuilder();
        et1 listener = new et1();
        listener.b = new gt1() {
            public void b() {
                calls.append("b ");
            }

            public void c(int state) {
                calls.append("c").append(state).append(' ');
            }

            public void d(int command) {
                calls.append("d").append(command).append(' ');
            }
        };
        new RunnableTask(listener, change).run();
        return calls.toString().trim();
    }

    @Test
    public void audioFocusChanges() {
        // -3 gives c3; -2 gives d0 then c2; -1 gives d-1 then b; 1 gives c1 then d1; a value with
        // no case, such as 5, calls nothing.
        assertEquals("c3", focus(-3));
        assertEquals("d0 c2", focus(-2));
        assertEquals("d-1 b", focus(-1));
        assertEquals("c1 d1", focus(1));
        assertEquals("", focus(5));
    }

    @After
    public void noProgram() {
        t5_2.a = null;
    }

    private final ur1 client = new ur1();
    private final List<RunnableTask> queued = new ArrayList<>();

    /** Runs the given attempt and answers the attempt numbers it queued. */
    private String fetch(aq1 program, int attempt) {
        t5_2.a = program;
        client.a = RuntimeEnvironment.getApplication();
        // Every executor method lands in this handler, which treats its first argument as a
        // RunnableTask; the retry is recorded, not run.
        client.b = (ExecutorService) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{ExecutorService.class},
                (p, m, args) -> {
                    queued.add((RunnableTask) args[0]);
                    return null;
                });
        queued.clear();
        new RunnableTask(client, attempt).run();
        // Whatever program was installed, null included, ends up in the client's field j.
        assertSame(program, client.j);
        StringBuilder out = new StringBuilder();
        // The value fields of the queued tasks are joined, so "1" means one retry was queued as
        // attempt 1.
        for (RunnableTask t : queued) out.append(t.value);
        return out.toString();
    }

    private static aq1 program() {
        aq1 p = new aq1();
        p.present = p.hasStatus = p.statusOk = true;
        p.digest = "ab";
        return p;
    }

    @Test
    public void badProgramsAreRetriedWhileAllowed() {
        client.n = true;
        // A present, status-checked program with a digest queues nothing; a null program at
        // attempt 0 queues attempt 1, and at attempt 1 queues attempt 2.
        assertEquals("", fetch(program(), 0));
        assertEquals("1", fetch(null, 0));
        assertEquals("2", fetch(null, 1));
        aq1 zeros = program();
        zeros.digest = "0000000000000000000000000000000000000000000000000000000000000000";
        assertEquals("1", fetch(zeros, 0));
        aq1 rejected = program();
        rejected.status = -2;
        // A status of -2, or statusOk set to false, also makes the program unusable and queues a
        // retry.
        assertEquals("1", fetch(rejected, 0));
        aq1 unchecked = program();
        unchecked.statusOk = false;
        assertEquals("1", fetch(unchecked, 0));
        client.n = false;
        // With n false, no retry is queued even for a null program.
        assertEquals("", fetch(null, 0));
    }

    @Test
    public void fourthRetryIsTheLast() {
        client.n = true;
        // At attempt 4 no further attempt is queued.
        assertEquals("", fetch(null, 4));
    }
}
