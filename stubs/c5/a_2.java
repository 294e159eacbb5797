// Stand-in for Play services ApiException.
package c5;

import com.google.android.gms.common.api.Status;

public class a_2 extends Exception {
    public final Status a;

    public a_2(Status status) {
        super(status.a + ": " + status.b);
        a = status;
    }
}
