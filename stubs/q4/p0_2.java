// Stand-in for the Play services handler bound to a looper.
package q4;

public class p0_2 extends android.os.Handler {
    public p0_2(android.os.Looper looper) {
        super(looper);
    }
}
