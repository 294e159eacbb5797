// Stand-in for the ads SDK engine load timeout.
package ads;

public class EngineTimeout implements Runnable {
    public EngineTimeout(com.google.android.gms.internal.ads.u0_2 factory, EngineCallback callback, com.google.android.gms.internal.ads.t0_2 engine, int kind) {
    }

    @Override
    public void run() {
    }
}
