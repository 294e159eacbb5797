// Stand-in for androidx ContextCompat (obfuscated h0.a_2).
package h0;

import android.content.Context;

import androidx.core.content.ContextCompat;

public class a_2 {
    public static int b(Context context, int id) {
        return ContextCompat.getColor(context, id);
    }
}
