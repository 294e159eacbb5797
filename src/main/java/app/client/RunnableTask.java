/*
 * One Runnable type for five jobs, chosen by kind, which each constructor overload fixes from the
 * type of its target; value is the job's integer argument. Kind 0 passes value to the connection's
 * b. Kinds 1 and 2 forward value as a window visibility change to a view held by the target. Kind
 * 3 fetches a result and retries by resubmitting itself. Kind 4 maps a focus change code to calls
 * on a focus manager.
 */
package app.client;

import android.util.Log;

import com.google.android.gms.common.api.internal.n_2;
import com.google.android.gms.internal.ads.t5_2;
import com.google.android.gms.internal.ads.y1_2;
import com.google.android.gms.internal.ads.z1_2;

import java.util.concurrent.Future;

import n5.a40;
import n5.aq1;
import n5.et1;
import n5.gt1;
import n5.ur1;
import n5.w40;

public final class RunnableTask implements Runnable {
    public final int kind;
    public final Object target;
    public final int value;

    public RunnableTask(n_2 target, int value) {
        this.kind = 0;
        this.target = target;
        this.value = value;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 4:
                et1 focusListener = (et1) this.target;
                int i = this.value;
                gt1 focusManager = focusListener.b;
                // Mapping: -3 calls c(3); -2 calls d(0) then c(2); -1 calls d(-1) then b(); 1
                // calls c(1) then d(1); any other code is only logged.
                if (i == -3 || i == -2) {
                    if (i != -2) {
                        focusManager.c(3);
                    } else {
                        focusManager.d(0);
                        focusManager.c(2);
                    }
                } else if (i == -1) {
                    focusManager.d(-1);
                    focusManager.b();
                } else if (i != 1) {
                    Log.w("AudioFocusManager", new StringBuilder(38).append("Unknown focus change type: ").append(i).toString());
                } else {
                    focusManager.c(1);
                    focusManager.d(1);
                }
                return;
            case 3:
                ur1 client = (ur1) this.target;
                int intValue = this.value;
                // value is both the delay in seconds and the attempt index. Runs with values 0 to
                // 4 sleep 0 to 4 seconds, so five attempts wait 10 seconds in total. An
                // interrupted sleep is ignored and the fetch goes ahead.
                if (intValue > 0) {
                    try {
                        Thread.sleep(intValue * 1000);
                    } catch (InterruptedException e) {
                    }
                }
                aq1 result = null;
                try {
                    // Any throwable from the fetch, including a package lookup failure, leaves
                    // result null, and the null is still stored in j.
                    result = t5_2.b(client.a, client.a.getPackageName(), Integer.toString(client.a.getPackageManager().getPackageInfo(client.a.getPackageName(), 0).versionCode));
                } catch (Throwable th) {
                }
                ((ur1) this.target).j = result;
                // Retries only while value is below 4, the result is null or fails one of these
                // checks, and the target's n is true. The next task gets value + 1 and is
                // submitted to the target's b.
                if (this.value < 4 && (result == null || !result.V() || result.k0().equals("0000000000000000000000000000000000000000000000000000000000000000") || !result.n0() || !result.o0().v() || result.o0().w() == -2)) {
                    ur1 retryClient = (ur1) this.target;
                    int i2 = this.value + 1;
                    if (retryClient.n) {
                        Future future = retryClient.b.submit(new RunnableTask(retryClient, i2));
                        // The future is kept in k only when the new value is 0, which happens only
                        // for a run started with value -1.
                        if (i2 == 0) {
                            retryClient.k = future;
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            case 2:
                y1_2 visibleView = ((w40) this.target).f;
                // Kinds 1 and 2 skip the call when the target holds no view.
                if (visibleView != null) {
                    ((z1_2) visibleView).onWindowVisibilityChanged(this.value);
                    return;
                }
                return;
            case 1:
                y1_2 targetView = ((a40) this.target).p;
                if (targetView != null) {
                    ((z1_2) targetView).onWindowVisibilityChanged(this.value);
                    return;
                }
                return;
            default:
                ((n_2) this.target).b(this.value);
                return;
        }
    }

    public RunnableTask(et1 focusListener, int i) {
        this.kind = 4;
        this.target = focusListener;
        this.value = i;
    }

    public RunnableTask(a40 owner, int i) {
        this.kind = 1;
        this.target = owner;
        this.value = i;
    }

    public RunnableTask(w40 owner, int i) {
        this.kind = 2;
        this.target = owner;
        this.value = i;
    }

    public RunnableTask(ur1 client, int i) {
        this.kind = 3;
        this.target = client;
        this.value = i;
    }
}
