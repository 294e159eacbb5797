// Stand-in for the GMS app-open ad loader (obfuscated n5.dm): V loads, answering per j4.e_2.fill.
package n5;

import j4.e_2;
import l4.a_2;

public class dm {
    zf a;

    public void m1(zk orientation) {
    }

    public void U2(zf listener) {
        a = listener;
    }

    public void V(qn request) {
        a_2.a_3 callback = a.a;
        e_2.d(() -> callback.b(new a_2()), callback::a);
    }
}
