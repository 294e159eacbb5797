// Stand-in for the GMS app-open loader creator (obfuscated n5.el); d gives the loader.
package n5;

import android.content.Context;

public class el {
    public el(hl factory, Context context, uk size, String adUnitId, ow adapters, int orientation) {
    }

    public Object d(Context context, boolean remote) {
        return new dm();
    }
}
