// Stand-in for okhttp3.internal.Util (obfuscated aa.i_2).
package aa;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public class i_2 {
    public static final Charset c_4 = StandardCharsets.UTF_8;

    public static void a(long arrayLength, long offset, long count) {
        if ((offset | count) < 0 || offset > arrayLength || arrayLength - offset < count) {
            throw new ArrayIndexOutOfBoundsException();
        }
    }
}
