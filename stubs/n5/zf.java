// Stand-in for the GMS app-open load listener (obfuscated n5.zf) wrapping the callback.
package n5;

import l4.a_2;

public class zf {
    final a_2.a_3 a;

    public zf(a_2.a_3 a, String adUnitId) {
        this.a = a;
    }
}
