// Stand-in for the ads SDK settable future.
package com.google.android.gms.internal.ads;

public class w1_2 extends java.util.concurrent.CompletableFuture<Object> {
    public void b(Object value) {
        complete(value);
    }

    public void c(Throwable t) {
        completeExceptionally(t);
    }
}
