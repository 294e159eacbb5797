// Stand-in for the ads SDK web view client.
package com.google.android.gms.internal.ads;

public class g2_2 implements ads.EngineClient {
    public ads.EngineReadyListener h;

    public void a(android.net.Uri uri) {
    }
}
