/*
 * Executor backed by a Handler. The no-argument constructor uses mode 1 with a handler on the main
 * looper: a task runs inline when the caller is already on the main thread and is posted
 * otherwise. Mode 0 and any other mode always post.
 */
package app.client;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

import n5.bq;

public final class MainThreadExecutor implements Executor {
    public final int mode;
    public final Handler handler;

    public MainThreadExecutor() {
        mode = 1;
        handler = new q4.p0_2(Looper.getMainLooper());
    }

    @Override
    public final void execute(Runnable r) {
        switch (this.mode) {
            case 0:
                this.handler.post(r);
                return;
            case 1:
                // On the main thread the task runs before execute returns, so the caller sees its
                // effects at once.
                if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
                    try {
                        r.run();
                    } catch (Throwable e) {
                        com.google.android.gms.ads.internal.util.g_2 util = o4.m_2.B.c;
                        Context context = o4.m_2.B.g.e;
                        // Report the crash only when reporting is enabled, then rethrow it
                        if (context != null) {
                            boolean enabled;
                            try {
                                enabled = (Boolean) bq.b.m();
                            } catch (IllegalStateException e2) {
                                // A flag that cannot be read counts as reporting disabled.
                                enabled = false;
                            }
                            if (enabled) {
                                i5.d_2.a(context, e);
                            }
                        }
                        throw e;
                    }
                } else {
                    this.handler.post(r);
                }
                return;
            default:
                this.handler.post(r);
                return;
        }
    }

    /**
     * Takes any handler and mode, so callers choose posting (0 or any value but 1) or the
     * main-thread check (1).
     */
    public MainThreadExecutor(Handler handler, int mode) {
        this.mode = mode;
        this.handler = handler;
    }
}
