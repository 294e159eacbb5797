// Stand-in for the ads SDK result listener.
package ads;

public interface ResultListener {
    void onResult(AsyncResult result);
}
