/*
 * Robolectric tests that drive ActionTask through several constructors and check the outcome of
 * each path: an app set id kept and renewed in preferences, continuation and mapper outcomes
 * copied into a PendingTask, adapter initialization grouped by key, and a main-thread post that
 * falls back to running inline. Each task is run synchronously with run().
 */
package app.client;

import static org.junit.Assert.*;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.RemoteException;
import ads.AdapterEntry;
import ads.AdapterGroup;
import ads.AdapterWrapper;
import ads.MainThreadPoster;
import appid.AppSetInfo;
import appset.AppSetIdStore;
import com.google.android.gms.internal.ads.l2_2;
import com.google.android.gms.internal.ads.w3_2;
import com.google.android.gms.internal.ads.y0_2;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import mapping.ResultMapper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import tasks.ContinuationRunner;
import tasks.ExecutionFailure;
import tasks.PendingTask;
import tasks.TaskContinuation;
import tasks.TaskSource;

@RunWith(RobolectricTestRunner.class)
public class ActionTaskTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /** No constructor selects kind 18, so the task is built as kind 3 and switched over. */
    private String appSetId() throws Exception {
        ActionTask task = new ActionTask((reward.RewardTarget) null, null);
        TaskSource<Object> source = new TaskSource<>();
        // Fields are set through reflection: kind 18 picks the app set id path, the payload is the
        // preference store and the target receives the result.
        Object[][] fields = {{"kind", 18}, {"payload", new AppSetIdStore(context)}, {"target", source}};
        for (Object[] f : fields) {
            java.lang.reflect.Field field = ActionTask.class.getField((String) f[0]);
            field.setAccessible(true);
            field.set(task, f[1]);
        }
        task.run();
        assertEquals(1, ((AppSetInfo) source.task.result).scope);
        return ((AppSetInfo) source.task.result).id;
    }

    @Test
    public void appSetIdIsKeptWhileFreshAndRenewedOnceExpired() throws Exception {
        String id = appSetId();
        SharedPreferences prefs = AppSetIdStore.prefs(context);
        assertEquals(id, prefs.getString("app_set_id", null));
        assertTrue(prefs.contains("app_set_id_creation_time"));
        // A second run while the stored id is fresh returns the same id.
        assertEquals(id, appSetId());
        // Backdating the last-used time to 1 ms after the epoch makes the id stale, so the next
        // run must issue a new one; commit writes synchronously, so that run reads the new time.
        prefs.edit().putLong("app_set_id_last_used_time", 1L).commit();
        assertNotEquals(id, appSetId());
    }

    private static PendingTask<Object> then(TaskContinuation continuation) {
        ContinuationRunner runner = new ContinuationRunner();
        // The runner receives the continuation and exposes the PendingTask it completes; the
        // ActionTask here feeds it a fresh, unfinished source task.
        runner.continuation = continuation;
        new ActionTask(runner, new PendingTask<>()).run();
        return runner.result;
    }

    @Test
    public void continuationFailuresReachTheResult() {
        IOException io = new IOException();
        // An ExecutionFailure wrapping an Exception is unwrapped to that exception, one wrapping
        // an Error is kept whole, a plain throw passes through, and a null returned task ends in
        // NullPointerException.
        assertSame(io, then(t -> { throw new ExecutionFailure(io); }).error);
        ExecutionFailure notAnException = new ExecutionFailure(new Error());
        assertSame(notAnException, then(t -> { throw notAnException; }).error);
        assertSame(io, then(t -> { throw io; }).error);
        assertTrue(then(t -> null).error instanceof NullPointerException);
    }

    @Test
    public void continuationTaskOutcomeIsForwarded() {
        PendingTask<Object> next = new PendingTask<>();
        PendingTask<Object> result = then(t -> next);
        // The result stays pending until the returned task finishes; its value, its failure and
        // its cancellation are each copied across.
        assertFalse(result.done);
        next.setResult("v");
        assertEquals("v", result.result);
        PendingTask<Object> failing = new PendingTask<>();
        result = then(t -> failing);
        failing.setException(new IOException());
        assertSame(failing.error, result.error);
        PendingTask<Object> canceled = new PendingTask<>();
        result = then(t -> canceled);
        canceled.setCanceled();
        assertTrue(result.canceled);
    }

    private static PendingTask<Object> map(PendingTask<Object> source, ResultMapper mapper) {
        ContinuationRunner runner = new ContinuationRunner();
        runner.continuation = mapper;
        // Passing a Marker selects the mapping constructor, where the mapper turns the source's
        // value into a follow-on task.
        new ActionTask(runner, source, new core.Marker()).run();
        return runner.result;
    }

    @Test
    public void mappedTaskOutcomes() {
        PendingTask<Object> canceled = new PendingTask<>();
        canceled.setCanceled();
        // A canceled or failed source skips the mapper and its state is copied; once the source is
        // done, a throwing mapper fails the result and a returned task's value becomes the result.
        assertTrue(map(canceled, r -> null).canceled);
        PendingTask<Object> failed = new PendingTask<>();
        failed.setException(new IOException());
        assertSame(failed.error, map(failed, r -> null).error);
        PendingTask<Object> done = new PendingTask<>();
        done.setResult("in");
        IOException io = new IOException();
        assertSame(io, map(done, r -> { throw io; }).error);
        PendingTask<Object> out = new PendingTask<>();
        PendingTask<Object> result = map(done, r -> r.equals("in") ? out : null);
        out.setResult("out");
        assertEquals("out", result.result);
    }

    private static y0_2 config(String className, String... keys) {
        y0_2 config = new y0_2();
        config.g = className;
        config.a = Arrays.asList(keys);
        return config;
    }

    @Test
    public void adaptersGetTheClassNamesOfTheirKey() {
        // The adapter groups are shared SDK state, hence the finally block that clears them for
        // other tests.
        Map<String, AdapterGroup> groups = sdk.SdkServices.instance.state.f().adapterGroups;
        Map<String, List<String>> initialized = new TreeMap<>();
        l2_2 initializer = new l2_2();
        initializer.a = context;
        // The factory builds one wrapper per key: key "done" marks it done and key "bad" makes
        // canInitialize throw, while initialize records the class-name list it receives.
        initializer.d = (key, json) -> {
            AdapterWrapper wrapper = new AdapterWrapper();
            wrapper.done = key.equals("done");
            wrapper.adapter = new AdapterWrapper.Adapter() {
                public boolean canInitialize() {
                    if (key.equals("bad")) throw new IllegalStateException();
                    return true;
                }

                public void initialize(wrapping.Wrapper c, w3_2 l, List<String> names) {
                    initialized.put(key, names);
                }
            };
            AdapterEntry entry = new AdapterEntry();
            entry.wrapper = wrapper;
            return entry;
        };
        int[] runs = {0};
        // This runnable counts and then throws, so any run that invoked it would fail the test.
        Runnable rethrow = () -> { runs[0]++; throw new IllegalStateException(); };
        try {
            new ActionTask(initializer, rethrow).run();
            assertEquals(0, runs[0]);
            AdapterGroup group = new AdapterGroup();
            group.entries.addAll(Arrays.asList(config("A", "k"), config("B", "k", "done"), config(null, "n"), config("C", "bad")));
            groups.put("rewarded", group);
            initializer.reference = new WeakReference<>(this);
            new ActionTask(initializer, rethrow).run();
            initializer.reference = new WeakReference<>(null);
            new ActionTask(initializer, null).run();
            // Neither the runs given a runnable nor the run with a cleared reference initialized
            // anything.
            assertEquals(0, initialized.size());
            initializer.reference = new WeakReference<>(this);
            new ActionTask(initializer, null).run();
            // Only the last run initializes: A and B share key k, the null class name leaves key n
            // with an empty list, and keys done and bad are skipped; the TreeMap keeps the keys
            // sorted in the string.
            assertEquals("{k=[A, B], n=[]}", initialized.toString());
        } finally {
            groups.clear();
        }
    }

    @Test
    public void rejectedOrFailedPostRunsInline() {
        int[] runs = {0};
        MainThreadPoster poster = new MainThreadPoster();
        // A service that accepts the post keeps the runnable from running here; rejection or a
        // RemoteException makes ActionTask run it inline, which gives the count of 2.
        poster.service = w -> true;
        new ActionTask(poster, () -> runs[0]++).run();
        assertEquals(0, runs[0]);
        poster.service = w -> false;
        new ActionTask(poster, () -> runs[0]++).run();
        poster.service = w -> { throw new RemoteException(); };
        new ActionTask(poster, () -> runs[0]++).run();
        assertEquals(2, runs[0]);
    }
}
