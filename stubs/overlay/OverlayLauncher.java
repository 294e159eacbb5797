// Stand-in for the ads SDK ad overlay launcher.
package overlay;

public class OverlayLauncher {
    public static void show(android.content.Context context, com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel info, boolean showAd) {
    }
}
