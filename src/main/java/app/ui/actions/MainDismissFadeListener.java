package app.ui.actions;

import android.animation.Animator;
import android.view.View;

import com.belrino.securelinevpn.vpnproxy.MainActivity_ma;

/**
 * Plays a short fade on the tapped view, then dismisses the main screen dialog.
 */
public class MainDismissFadeListener implements View.OnClickListener {
    public final MainActivity_ma mainActivity;

    public MainDismissFadeListener(MainActivity_ma mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public void onClick(View view) {
        f8.a_2.b_2 animation = f8.a_2.a(f8.d_2.FadeIn);
        // Zero delay and a 100 ms duration keep the tap feedback short before the dialog closes.
        animation.d = 0L;
        animation.c = 100L;
        f8.a_2.c_2 callback = new f8.a_2.c_2() {
            @Override
            public void call(Animator animator) {
                mainActivity.disconnectDialog.dismiss();
            }
        };
        // The dialog is dismissed only from the end callback, so it stays open until the fade
        // finishes.
        animation.a.add(new f8.b_2(animation, callback));
        animation.a(view);
    }
}
