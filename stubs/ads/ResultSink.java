// Stand-in for the ads SDK remote result sink.
package ads;

public interface ResultSink {
    void deliver(Object result) throws android.os.RemoteException;
}
