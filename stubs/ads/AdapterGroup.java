// Stand-in for the ads SDK adapter config group.
package ads;

import java.util.ArrayList;
import java.util.List;

public class AdapterGroup {
    public final List<com.google.android.gms.internal.ads.y0_2> entries = new ArrayList<>();
}
