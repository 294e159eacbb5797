// Stand-in for the ads SDK media player controller.
package ads;

import java.util.HashMap;
import java.util.Map;

public class MediaPlayerController {
    public static final Map<Integer, String> codeNames = new HashMap<>();
    public Listener listener;
    public Integer bitrate;
    public com.google.android.gms.internal.ads.y1_2 metadataCallback;

    public interface Listener {
        void dispatchEvent(String name, Map<String, String> params);
    }
}
