// Stand-in for the ads SDK listener binding.
package ads;

public class ListenerBinding {
    public Object listener;
}
