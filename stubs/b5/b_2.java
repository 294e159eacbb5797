// Stand-in for Play services ConnectionResult.
package b5;

public class b_2 {
    public final int b;

    public b_2(int code) {
        b = code;
    }

    public boolean g() {
        return b == 0;
    }
}
