// Stand-in for the GMS ad request builder (obfuscated n5.pn); d holds test device ids.
package n5;

import java.util.Collection;
import java.util.HashSet;

public class pn {
    public final Collection<String> d = new HashSet<>();
}
