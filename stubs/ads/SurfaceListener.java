// Stand-in for the ads SDK surface listener.
package ads;

public interface SurfaceListener {
    void onSurfaceReady();
}
