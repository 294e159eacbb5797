// Stand-in for Play services ResolvableApiException.
package c5;

public class d_2 extends a_2 {
    public d_2(com.google.android.gms.common.api.Status status) {
        super(status);
    }
}
