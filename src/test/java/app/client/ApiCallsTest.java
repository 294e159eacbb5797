/*
 * Robolectric tests for the client-side API call plumbing. They check how ApiCallTask and
 * ApiTaskCall turn statuses and thrown exceptions into task failures, and how completion removes a
 * task source from InFlightCalls. They also check how ApiClientCallbacks.enqueue runs or fails
 * calls and reports a dead service, and how PendingResultRegistry cancels its pending results.
 * Helpers build minimal calls that throw a chosen exception, and the shared source field lets
 * assertions read the failure each task left.
 */
package app.client;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.PendingIntent;
import android.content.Intent;
import android.os.DeadObjectException;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.RemoteException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.a_2;
import com.google.android.gms.common.api.internal.BasePendingResult;
import com.google.android.gms.common.api.internal.b_2;
import com.google.android.gms.common.api.internal.k_2;
import com.google.android.gms.common.api.internal.l_2;
import com.google.android.gms.common.api.internal.n_2;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import results.CallResult;
import results.StatusException;
import tasks.TaskSource;

@RunWith(RobolectricTestRunner.class)
public class ApiCallsTest {
    private final z5.i_2<String> source = new z5.i_2<>();

    /**
     * Builds a task of the given type whose call throws the given exception, throwing a
     * RemoteException as checked and casting others to RuntimeException, or does nothing when it
     * is null.
     */
    private ApiCallTask<String> task(int type, boolean autoResolve, Exception thrown) {
        TaskApiCall<a_2.b_2, String> call = new TaskApiCall<a_2.b_2, String>() {
            @Override
            public void doExecute(a_2.b_2 client, z5.i_2<String> s) throws RemoteException {
                if (thrown instanceof RemoteException) throw (RemoteException) thrown;
                if (thrown != null) throw (RuntimeException) thrown;
            }
        };
        call.autoResolveMissingFeatures = autoResolve;
        return new ApiCallTask<>(type, call, source, new StatusExceptionMapper());
    }

    @Test
    public void bestEffortWritesMayNotAutoResolve() {
        task(1, true, null);
        task(2, false, null);
        try {
            // Type 2 rejects automatic feature resolution in the constructor; type 1 accepts
            // either setting.
            task(2, true, null);
            fail();
        } catch (IllegalArgumentException expected) {
        }
    }

    @Test
    public void statusWithResolutionFailsResolvablyOthersPlainly() {
        Status resolvable = new Status(6, "sign in");
        // Setting d to a PendingIntent gives the status a resolution, which makes the failure the
        // resolvable c5.d_2 wrapping that same status.
        resolvable.d = PendingIntent.getActivity(RuntimeEnvironment.getApplication(), 0, new Intent(), PendingIntent.FLAG_IMMUTABLE);
        task(1, false, null).onStatus(resolvable);
        assertTrue(source.a.e instanceof c5.d_2);
        assertSame(resolvable, ((c5.a_2) source.a.e).a);
        z5.i_2<String> plainSource = new z5.i_2<>();
        // A status without a resolution fails with exactly c5.a_2, checked by class rather than
        // instanceof.
        new ApiCallTask<>(1, task(1, false, null).apiCall, plainSource, new StatusExceptionMapper()).onStatus(new Status(8, "x"));
        assertEquals(c5.a_2.class, plainSource.a.e.getClass());
    }

    @Test
    public void executeMapsRemoteFailuresToStatus19() throws Exception {
        try {
            // DeadObjectException is rethrown from onExecute and leaves the source untouched.
            task(1, false, new DeadObjectException()).onExecute(new n_2<>());
            fail();
        } catch (DeadObjectException expected) {
            assertNull(source.a.e);
        }
        task(1, false, new RemoteException("down")).onExecute(new n_2<>());
        Status status = ((c5.a_2) source.a.e).a;
        assertEquals(19, status.a);
        // Other RemoteExceptions become status 19 with the message "simple class name: message";
        // runtime exceptions fail the source as they are.
        assertEquals("RemoteException: down", status.b);
        IllegalStateException boom = new IllegalStateException();
        task(1, false, boom).onExecute(new n_2<>());
        assertSame(boom, source.a.e);
    }

    @Test
    public void completedCallLeavesTheInFlightMap() {
        InFlightCalls inFlight = new InFlightCalls();
        task(1, false, null).onComplete(inFlight, false);
        // A still-open source is recorded with its connecting flag and removed once it completes;
        // a source that is already done does not remain in the map.
        assertEquals(Boolean.FALSE, inFlight.taskSources.get(source));
        source.a(new Exception());
        assertFalse(inFlight.taskSources.containsKey(source));
        task(1, false, null).onComplete(inFlight, true);
        assertFalse(inFlight.taskSources.containsKey(source));
    }

    private static ApiTaskCall<String> taskCall(TaskSource<String> s, Exception thrown) {
        return new ApiTaskCall<String>(0, s) {
            @Override
            public void invokeApi(n_2<?> handle) throws RemoteException {
                if (thrown instanceof RemoteException) throw (RemoteException) thrown;
                throw (RuntimeException) thrown;
            }

            @Override
            public void onComplete(InFlightCalls inFlight, boolean connecting) {
            }
        };
    }

    @Test
    public void taskCallFailsItsTaskOnEveryFailure() throws Exception {
        TaskSource<String> s = new TaskSource<>();
        try {
            // Unlike ApiCallTask, ApiTaskCall both fails its task with a StatusException and
            // rethrows the DeadObjectException.
            taskCall(s, new DeadObjectException("gone")).onExecute(new n_2<>());
            fail();
        } catch (DeadObjectException expected) {
            assertEquals("DeadObjectException: gone", ((StatusException) s.task.error).status.b);
        }
        s = new TaskSource<>();
        taskCall(s, new RemoteException("x")).onExecute(new n_2<>());
        assertEquals(19, ((StatusException) s.task.error).status.a);
        RuntimeException boom = new RuntimeException();
        taskCall(s, boom).onExecute(new n_2<>());
        assertSame(boom, s.task.error);
        Status lost = new Status(8, "lost");
        // onStatus wraps the very Status object passed in, not a copy.
        taskCall(s, null).onStatus(lost);
        assertSame(lost, ((StatusException) s.task.error).status);
    }

    private final List<String> runs = new ArrayList<>();

    /**
     * Builds a call whose run either throws DeadObjectException or appends to runs, so runs counts
     * the calls that actually ran.
     */
    private b_2<CallResult, a_2.b_2> call(boolean dead) {
        return new b_2<CallResult, a_2.b_2>() {
            @Override
            public void j(a_2.f_2 client) throws DeadObjectException {
                if (dead) throw new DeadObjectException();
                runs.add("run");
            }
        };
    }

    @Test
    public void enqueueRunsCallsUnlessTheirApiIsNotConnected() {
        l_2 api = new l_2();
        api.m.o.put(null, ClientRulesTest.client(new ArrayList<>(), false, null));
        b_2<CallResult, a_2.b_2> first = new ApiClientCallbacks(api).enqueue(call(false));
        // With api.g empty, the call runs even though the client was built with false, and the
        // returned result is registered with the registry's reference holder.
        assertEquals(1, runs.size());
        assertTrue(api.m.w.pendingResults.contains(first));
        assertSame(api.m.w.refHolder, first.f.get());
        api.g.put(null, "required");
        b_2<CallResult, a_2.b_2> second = new ApiClientCallbacks(api).enqueue(call(false));
        assertEquals(1, runs.size());
        // Once api.g has an entry, a client built with false fails the call with code 17 without
        // running it; a client built with true runs it.
        assertEquals(17, second.failure.a);
        api.m.o.put(null, ClientRulesTest.client(new ArrayList<>(), true, null));
        new ApiClientCallbacks(api).enqueue(call(false));
        assertEquals(2, runs.size());
    }

    @Test
    public void deadServiceSuspendsTheConnection() {
        l_2 api = new l_2();
        api.m.o.put(null, ClientRulesTest.client(new ArrayList<>(), true, null));
        List<Integer> causes = new ArrayList<>();
        api.n = new k_2() {
            @Override
            public void m(int cause, boolean lost) {
                causes.add(cause);
            }
        };
        // The handler executes each posted ManagerTask, so the suspension only arrives when the
        // main looper is idled.
        api.e = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                ((ManagerTask) msg.obj).execute();
            }
        };
        new ApiClientCallbacks(api).enqueue(call(true));
        assertTrue(causes.isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        // The dead call produces a single suspension with cause 1, matching ConnectionLostNotice.
        assertEquals(Collections.singletonList(1), causes);
    }

    @Test
    public void cancelDropsOnlyResultsThatEndCanceled() {
        PendingResultRegistry registry = new PendingResultRegistry();
        Object client = new Object();
        BasePendingResult<?> orphan = new BasePendingResult<Object>() {};
        BasePendingResult<?> chained = new BasePendingResult<Object>() {};
        BasePendingResult<?> unchained = new BasePendingResult<Object>() {};
        // Each result's f is pointed at the registry's holder, as enqueue does; chained has both a
        // client reference and l set.
        chained.c = new WeakReference<>(client);
        chained.l = true;
        unchained.c = new WeakReference<>(client);
        for (BasePendingResult<?> r : new BasePendingResult<?>[]{orphan, chained, unchained}) {
            r.f.set(registry.refHolder);
            registry.pendingResults.add(r);
        }
        registry.cancelPendingResults();
        // Only the result with a client reference and l set stays registered, with its holder
        // reference cleared and j still false; the other two end with j true.
        assertEquals(Collections.singleton(chained), registry.pendingResults);
        assertNull(chained.f.get());
        assertFalse(chained.j);
        assertTrue(orphan.j && unchained.j);
    }
}
