// Stand-in for the ads SDK ad format tracker.
package ads;

public class FormatTracker {
    public Content content;
    public Reporter reporter;
    public final FormatTracker info = this;
    public String id;

    public interface Content {
        Object getView();
        int getFormat();
    }

    public interface Reporter {
        void report(String id, String format, boolean inContainer);
    }
}
