/*
 * Gives the tapped view a brief 100 ms fade-in and closes the main activity's disconnectDialog
 * only once that fade ends, without touching the connection.
 */
package app.ui.actions;

import android.animation.Animator;
import android.view.View;

import com.belrino.securelinevpn.vpnproxy.MainActivity_ma;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;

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
        YoYo.AnimationComposer animation = YoYo.with(Techniques.FadeIn);
        animation.delay(0L);
        animation.duration(100L);
        YoYo.AnimatorCallback callback = new YoYo.AnimatorCallback() {
            @Override
            public void call(Animator animator) {
                // This is the same dialog that DisconnectClickListener closes, but here it is
                // dismissed with no disconnect, so the connection stays as it is.
                mainActivity.disconnectDialog.dismiss();
            }
        };
        // The callback is registered before playOn, so the dismissal runs at the end of the fade.
        animation.onEnd(callback);
        animation.playOn(view);
    }
}
