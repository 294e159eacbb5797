// Stand-in for the GMS ads logger (obfuscated i.l_2).
package i;

import android.util.Log;

public class l_2 {
    public static void E(String message, Throwable t) {
        Log.e("Ads", message, t);
    }
}
