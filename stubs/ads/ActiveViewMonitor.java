// Stand-in for the ads SDK active view monitor.
package ads;

public class ActiveViewMonitor {
    public Bridge bridge;

    public interface Bridge {
        void sendEvent(String name, org.json.JSONObject data);
    }
}
