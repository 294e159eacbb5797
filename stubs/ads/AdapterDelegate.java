// Stand-in for the ads SDK adapter delegate.
package ads;

public interface AdapterDelegate {
}
