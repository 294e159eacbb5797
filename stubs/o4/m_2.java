// Stand-in for the ads SDK service registry (zzt): util and app state.
package o4;

public class m_2 {
    public static final m_2 B = new m_2();
    public final com.google.android.gms.ads.internal.util.g_2 c = new com.google.android.gms.ads.internal.util.g_2();
    public final com.google.android.gms.internal.ads.s1_2 g = sdk.SdkServices.instance.state;
}
