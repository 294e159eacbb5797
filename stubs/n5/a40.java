// Stand-in for an ads SDK video view owner.
package n5;

public class a40 {
    public com.google.android.gms.internal.ads.y1_2 p;
}
