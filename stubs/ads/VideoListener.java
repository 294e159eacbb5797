// Stand-in for the ads SDK video listener.
package ads;

public interface VideoListener {
}
