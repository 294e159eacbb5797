// Stand-in for okhttp3 MediaType (obfuscated z9.t_2); c is the charset parameter.
package z9;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class t_2 {
    final String a;
    public final String c;

    t_2(String a, String c) {
        this.a = a;
        this.c = c;
    }

    public static t_2 a(String s) {
        Matcher m = Pattern.compile(";\\s*charset=\"?([^\";]+)", Pattern.CASE_INSENSITIVE).matcher(s);
        return new t_2(s, m.find() ? m.group(1) : null);
    }

    @Override
    public String toString() {
        return a;
    }
}
