// Stand-in for the ads SDK url click handler.
package ads;

public class UrlClickHandler {
    public AdViewHost host;
}
