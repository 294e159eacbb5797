// Stand-in for the ads SDK playback listener.
package ads;

public interface PlaybackListener {
    void onError(Exception e);

    void onLoaded(LoadResult result);
}
