// Stand-in for the ads SDK mediation adapter wrapper.
package ads;

import java.util.List;

public class AdapterWrapper {
    public boolean done;
    public Adapter adapter;

    public boolean isDone() {
        return done;
    }

    public interface Adapter {
        boolean canInitialize();
        void initialize(wrapping.Wrapper context, com.google.android.gms.internal.ads.w3_2 listener, List<String> classNames);
    }
}
