package ads;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

// "Later": closes the rate dialog; it is offered again on a later visit.
public class RateLaterListener implements View.OnClickListener {
    public final Activity activity;
    public final Dialog dialog;

    public RateLaterListener(Activity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Writes nothing, so rate_pref stays unset and the dialog can come back.
        dialog.dismiss();
    }
}
