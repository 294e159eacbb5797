// Stand-in for the ads SDK engine's script page loader.
package scripts;

public class ScriptPageLoader implements Runnable {
    private final com.google.android.gms.internal.ads.t0_2 engine;
    private final String page;

    public ScriptPageLoader(com.google.android.gms.internal.ads.t0_2 engine, String page) {
        this.engine = engine;
        this.page = page;
    }

    @Override
    public void run() {
        engine.a.loadData(page, "text/html", "UTF-8");
    }
}
