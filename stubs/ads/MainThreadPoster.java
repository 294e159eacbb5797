// Stand-in for the ads SDK main-thread poster.
package ads;

public class MainThreadPoster {
    public Service service;

    public interface Service {
        boolean post(wrapping.Wrapper runnable) throws android.os.RemoteException;
    }
}
