// Stand-in for the ads SDK runtime: the same app state as sdk.SdkServices.
package runtime;

public class AdsRuntime {
    public static final AdsRuntime instance = new AdsRuntime();
    public final com.google.android.gms.internal.ads.s1_2 appState = sdk.SdkServices.instance.state;
}
