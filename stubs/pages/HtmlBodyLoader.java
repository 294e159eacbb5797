// Stand-in for the ads SDK engine's body loader.
package pages;

public class HtmlBodyLoader implements Runnable {
    private final com.google.android.gms.internal.ads.t0_2 engine;
    private final String body;

    public HtmlBodyLoader(com.google.android.gms.internal.ads.t0_2 engine, String body) {
        this.engine = engine;
        this.body = body;
    }

    @Override
    public void run() {
        engine.a.loadData("<html><body>" + body + "</body></html>", "text/html", "UTF-8");
    }
}
