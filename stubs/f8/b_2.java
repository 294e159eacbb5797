// Stand-in for YoYo's onEnd listener (obfuscated f8.b_2).
package f8;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public class b_2 extends AnimatorListenerAdapter {
    final a_2.c_2 a;

    public b_2(a_2.b_2 composer, a_2.c_2 a) {
        this.a = a;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        a.call(animator);
    }
}
