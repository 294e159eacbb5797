// Stand-in for the ads SDK adapter config: class name and adapter keys.
package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.List;

public class y0_2 {
    public String g;
    public List<String> a = new ArrayList<>();
}
