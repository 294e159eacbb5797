// Stand-in for the ads SDK stats listener.
package ads;

public interface StatsListener {
    void onStats(RenderStats stats);
}
