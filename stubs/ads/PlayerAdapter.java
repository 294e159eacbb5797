// Stand-in for the ads SDK player adapter.
package ads;

public class PlayerAdapter {
    public com.google.android.gms.internal.ads.y1_2 listener;
}
