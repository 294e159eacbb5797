// Stand-in for the ads SDK engine message handler.
package ads;

import com.google.android.gms.internal.ads.t0_2;
import com.google.android.gms.internal.ads.u0_2;

public class EngineMessageHandler {
    public EngineMessageHandler(u0_2 factory, EngineCallback callback, t0_2 engine) {
    }

    public EngineMessageHandler(u0_2 factory, t0_2 engine, holders.Holder self) {
    }
}
