// Stand-in for the ads SDK listener binder.
package ads;

public class ListenerBinder {
    public final ListenerBinder settings = this;
    public AdLoadListener loadListener;
}
