// Stand-in for okhttp3 Response (obfuscated z9.d0_2); c_4 is the status code.
package z9;

public class d0_2 {
    public final int c_4;

    public d0_2(int c_4) {
        this.c_4 = c_4;
    }
}
