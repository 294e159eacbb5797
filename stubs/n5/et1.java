// Stand-in for the ads SDK audio focus listener.
package n5;

public class et1 {
    public gt1 b;
}
