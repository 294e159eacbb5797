// Stand-in for the ads SDK mediation adapter entry.
package ads;

public class AdapterEntry {
    public Object wrapper;
    public Object listener;
}
