// Stand-in for the ads SDK attestation client.
package n5;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;

public class ur1 {
    public android.content.Context a;
    public ExecutorService b;
    public aq1 j;
    public Future<?> k;
    public boolean n;
}
