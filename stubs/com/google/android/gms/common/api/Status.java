// Stand-in for Play services Status.
package com.google.android.gms.common.api;

public class Status {
    public final int a;
    public final String b;
    public android.app.PendingIntent d;

    public Status(int code, String message) {
        a = code;
        b = message;
    }
}
