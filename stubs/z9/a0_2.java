// Stand-in for okhttp3 RequestBody.create(MediaType, byte[], int, int) (obfuscated z9.a0_2).
package z9;

import java.util.Arrays;

public class a0_2 extends b0_2 {
    final t_2 a;
    final byte[] b;

    public a0_2(t_2 a, int length, byte[] bytes, int offset) {
        this.a = a;
        this.b = Arrays.copyOfRange(bytes, offset, offset + length);
    }

    public t_2 b() {
        return a;
    }

    public byte[] a() {
        return b;
    }
}
