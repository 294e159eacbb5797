// Stand-in for Play services GoogleApiClient connecting state.
package com.google.android.gms.common.api.internal;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public class i_2 {
    public l_2 a;
    public final Lock b = new ReentrantLock();

    public boolean o(int state) {
        return true;
    }

    public void j(connection.ConnectionOutcome outcome, com.google.android.gms.common.api.a_2<?> api, boolean retry) {
    }

    public boolean p() {
        return false;
    }

    public void h() {
    }
}
