// Stand-in for the ads SDK url pinger.
package ads;

public class UrlPinger {
    public java.util.function.Consumer<String> sink;
}
