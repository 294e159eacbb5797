// Stand-in for Play services Api, with AnyClient, ApiOptions and Client.
package com.google.android.gms.common.api;

import android.content.Intent;
import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.Set;

public class a_2<O extends a_2.d_2> {
    public interface b_2 {
    }

    public interface d_2 {
    }

    public interface f_2 extends b_2 {
        boolean n();
        boolean f();
        void k(String reason);
        boolean a();
        boolean u();
        String q();
        Intent t();
        Set<Scope> i();
        void r(com.google.android.gms.common.internal.a_2.c_2 callbacks);
        String p();
        boolean l();
        void s();
        void c(com.google.android.gms.common.internal.a_2.e_2 callbacks);
        int m();
        void e(e5.e_2 accessor, Set<Scope> scopes);
        b5.d_2[] o();
        void j(String prefix, FileDescriptor fd, PrintWriter writer, String[] args);
    }
}
