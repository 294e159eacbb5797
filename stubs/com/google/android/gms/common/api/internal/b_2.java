// Stand-in for Play services ApiMethodImpl: runs on a client or takes a failed status.
package com.google.android.gms.common.api.internal;

import android.os.DeadObjectException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.a_2;

public abstract class b_2<R, A extends a_2.b_2> extends BasePendingResult<R> {
    public Status failure;

    public abstract void j(a_2.f_2 client) throws DeadObjectException;

    public void k(Status status) {
        failure = status;
    }
}
