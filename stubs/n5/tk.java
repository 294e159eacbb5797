// Stand-in for the GMS request parcel factory (obfuscated n5.tk).
package n5;

import android.content.Context;

public class tk {
    public static final tk a = new tk();

    public qn a(Context context, qn request) {
        return request;
    }
}
