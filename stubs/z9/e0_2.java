// Stand-in for okhttp3 ResponseBody (obfuscated z9.e0_2); P() is string().
package z9;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

public class e0_2 {
    final byte[] a;

    public e0_2(byte[] a) {
        this.a = a;
    }

    public String P() throws IOException {
        return new String(a, StandardCharsets.UTF_8);
    }
}
