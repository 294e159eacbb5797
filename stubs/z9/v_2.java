// Stand-in for okhttp3 OkHttpClient (obfuscated z9.v_2): connect (r) and read (s) timeouts in ms.
package z9;

public class v_2 {
    public final int r;
    public final int s;

    public v_2(b_2 builder) {
        r = builder.r;
        s = builder.s;
    }

    public static class b_2 {
        public int r = 10000;
        public int s = 10000;
        public int t = 10000;
    }
}
