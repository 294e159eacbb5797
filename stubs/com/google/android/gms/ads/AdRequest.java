// Stand-in for GMS AdRequest (obfuscated j4.e_2); fill switches every ad load between filled and "No fill.".
package j4;

import android.os.Handler;
import android.os.Looper;

import java.util.function.Consumer;

public class e_2 {
    public static boolean fill;

    public e_2(a_2 builder) {
    }

    // Answers a load on the main looper: filled, or a no-fill error (code 3).
    public static void d(Runnable filled, Consumer<k_2> failed) {
        boolean f = fill;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (f) {
                filled.run();
            } else {
                failed.accept(new k_2(3, "No fill."));
            }
        });
    }

    public static class a_2 {
    }
}
