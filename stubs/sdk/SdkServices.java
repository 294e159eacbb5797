// Stand-in for the ads SDK service registry.
package sdk;

public class SdkServices {
    public static final SdkServices instance = new SdkServices();
    public final com.google.android.gms.internal.ads.s1_2 state = new com.google.android.gms.internal.ads.s1_2();
    public final overlay.OverlayLauncher overlayLauncher = new overlay.OverlayLauncher();
}
