// Stand-in for the ads SDK javascript engine callback.
package ads;

public interface EngineCallback {
    void onFailure();
}
