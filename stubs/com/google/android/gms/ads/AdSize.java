// Stand-in for GMS AdSize (obfuscated j4.f_2), sizes in dp.
package j4;

import android.content.Context;

public class f_2 {
    public static final f_2 k = new f_2(320, 100);
    public static final f_2 m = new f_2(300, 250);
    final int a;
    final int b;
    public boolean e;
    public int f;

    public f_2(int a, int b) {
        this.a = a;
        this.b = b;
    }

    public static f_2 a(Context context, int width) {
        return new f_2(width, 50);
    }

    public int b(Context context) {
        return (int) (b * context.getResources().getDisplayMetrics().density);
    }

    public int c(Context context) {
        return (int) (a * context.getResources().getDisplayMetrics().density);
    }
}
