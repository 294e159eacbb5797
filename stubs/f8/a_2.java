// Stand-in for daimajia YoYo (obfuscated f8.a_2): hands on to the real YoYo.
package f8;

import android.animation.Animator;
import android.view.View;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;

import java.util.ArrayList;
import java.util.List;

public class a_2 {
    public static b_2 a(d_2 technique) {
        return new b_2(technique);
    }

    public static class b_2 {
        public final List<Animator.AnimatorListener> a = new ArrayList<>();
        final d_2 b;
        public long c = 1000;
        public long d;

        b_2(d_2 b) {
            this.b = b;
        }

        public void a(View view) {
            YoYo.AnimationComposer composer = YoYo.with(Techniques.valueOf(b.name())).duration(c).delay(d);
            for (Animator.AnimatorListener listener : a) {
                composer.withListener(listener);
            }
            composer.playOn(view);
        }
    }

    public interface c_2 {
        void call(Animator animator);
    }
}
