// Stand-in for Play services BaseGmsClient's callback interfaces.
package com.google.android.gms.common.internal;

public class a_2 {
    public interface c_2 {
        default void a(b5.b_2 result) {
        }

        default void a(connection.ConnectionOutcome outcome) {
        }
    }

    public interface e_2 {
    }
}
