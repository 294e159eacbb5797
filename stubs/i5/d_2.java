// Stand-in for Play services CrashUtils: logs the error.
package i5;

public class d_2 {
    public static void a(android.content.Context context, Throwable t) {
        android.util.Log.e("CrashUtils", "Error reported", t);
    }
}
