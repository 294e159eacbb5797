// Stand-in for the ads SDK value callback.
package ads;

public interface ValueCallback {
    void onValue(int value);
}
