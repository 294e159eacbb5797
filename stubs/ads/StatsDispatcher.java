// Stand-in for the ads SDK stats dispatcher.
package ads;

public class StatsDispatcher {
    public Object listener;
}
