// Stand-in for the ads SDK ad load listener.
package ads;

public interface AdLoadListener {
}
