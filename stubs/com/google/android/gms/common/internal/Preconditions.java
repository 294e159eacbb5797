// Stand-in for GMS Preconditions.
package com.google.android.gms.common.internal;

public class Preconditions {
    public static <T> T checkNotNull(T value, Object message) {
        if (value == null) {
            throw new NullPointerException(String.valueOf(message));
        }
        return value;
    }
}
