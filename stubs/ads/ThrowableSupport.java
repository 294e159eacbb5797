// Stand-in for the ads SDK suppressed-throwable helper.
package ads;

public class ThrowableSupport {
    public static final ThrowableSupport instance = new ThrowableSupport();

    public void addSuppressed(Throwable t, Throwable suppressed) {
        if (t != suppressed) {
            t.addSuppressed(suppressed);
        }
    }
}
