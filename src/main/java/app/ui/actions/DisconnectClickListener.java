/*
 * Tapping runs a 100 ms fade-in on the view, and all disconnect work waits in the animation's end
 * callback. That callback stops the VPN through the main activity, then writes zero placeholders
 * into the speed, timer and IP fields, greys the timer and IP text, logs an event and shows a
 * toast. Last, it opens the info screen and closes the activity's disconnectDialog. The listener
 * edits the activity's public views and dialog field directly, so these must already be set up
 * when the tap arrives.
 */
package app.ui.actions;

import android.animation.Animator;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.belrino.securelinevpn.vpnproxy.Disconnect_Info_Activity_da;
import com.belrino.securelinevpn.vpnproxy.MainActivity_ma;
import com.belrino.securelinevpn.vpnproxy.R;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.yandex.metrica.YandexMetrica;

/**
 * Plays a short fade on the tapped view, then resets the main screen to its disconnected state
 * and opens the disconnect info screen.
 */
public class DisconnectClickListener implements View.OnClickListener {
    public final MainActivity_ma mainActivity;

    public DisconnectClickListener(MainActivity_ma mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public void onClick(View view) {
        YoYo.AnimationComposer animation = YoYo.with(Techniques.FadeIn);
        // With no delay and a 100 ms run, the tap feedback stays short before the disconnect
        // starts.
        animation.delay(0L);
        animation.duration(100L);
        YoYo.AnimatorCallback callback = new YoYo.AnimatorCallback() {
            @Override
            public void call(Animator animator) {
                // The VPN is stopped before any view is reset, so the zeros appear only after
                // disconnectVpn returns.
                mainActivity.disconnectVpn();
                mainActivity.uploadText.setText("00.0 MB/s");
                mainActivity.downloadText.setText("00.0 MB/s");
                mainActivity.connectBgImage.setImageResource(R.drawable.v_ic_start_butt_bg);
                mainActivity.connectIcon.setImageResource(R.drawable.v_ic_start);
                mainActivity.durationText.setTextColor(mainActivity.getResources().getColor(R.color.txt_grey_dark));
                mainActivity.ipText.setTextColor(mainActivity.getResources().getColor(R.color.txt_grey_dark));
                mainActivity.durationText.setText("00:00:00");
                mainActivity.ipText.setText("000.000.00.00");
                YandexMetrica.reportEvent("Vpn_Disconnected");
                Toast.makeText(mainActivity.getApplicationContext(), "Vpn Disconnected Successfully..", Toast.LENGTH_SHORT).show();
                Intent intent = new Intent(mainActivity, Disconnect_Info_Activity_da.class);
                mainActivity.startActivity(intent);
                // The dialog is closed last, after the info screen has been started from the
                // activity.
                mainActivity.disconnectDialog.dismiss();
            }
        };
        animation.onEnd(callback);
        // The end callback is attached before playOn starts the animation, so the disconnect
        // follows the fade.
        animation.playOn(view);
    }
}
