// Stand-in for GMS AdView (obfuscated j4.h_2).
package j4;

import android.content.Context;

public class h_2 extends com.google.android.gms.ads.b_2 {
    public h_2(Context context) {
        super(context);
    }
}
