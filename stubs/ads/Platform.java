// Stand-in for the ads SDK platform version.
package ads;

public class Platform {
    public static int sdkLevel = android.os.Build.VERSION.SDK_INT;
}
