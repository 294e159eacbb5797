// Stand-in for Play services GoogleApiManager connection of one api: its client, and the failure it took.
package com.google.android.gms.common.api.internal;

import com.google.android.gms.common.api.a_2;

public class n_2<O extends a_2.d_2> {
    public a_2.f_2 b;
    public c_2 m;
    public b5.b_2 failure;

    public void m(b5.b_2 result, Exception e) {
        failure = result;
    }

    public void b(int cause) {
    }
}
