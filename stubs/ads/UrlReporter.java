// Stand-in for the ads SDK url reporter.
package ads;

public class UrlReporter {
    public java.util.function.Consumer<String> sink;
}
