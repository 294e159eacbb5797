// Stand-in for the ads SDK engine ready listener.
package ads;

public class EngineReadyListener {
    public EngineReadyListener(com.google.android.gms.internal.ads.g1_2 handler) {
    }
}
