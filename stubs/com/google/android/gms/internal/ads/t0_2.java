// Stand-in for the ads SDK javascript engine: a web view and a main-thread runner.
package com.google.android.gms.internal.ads;

public class t0_2 {
    public View a;

    public t0_2(Object context, Object version) {
    }

    public static void f(Runnable r) {
        com.google.android.gms.ads.internal.util.g_2.i_3.post(r);
    }

    public interface View {
        void evaluate(String script);
        ads.EngineClient getClient();
        void registerHandler(String path, ads.HandlerBinding handler);
        void loadData(String data, String mimeType, String encoding);
    }
}
