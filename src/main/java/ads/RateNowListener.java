/*
 * Click handler for the rate dialog's accept button: it records the rated flag, closes the dialog
 * and sends the user to the app's store listing.
 */
package ads;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.View;

// "Rate now": marks the app rated (RatingChangeListener keeps the rating) and opens its store page.
public class RateNowListener implements View.OnClickListener {
    public final SharedPreferences.Editor editor;
    public final Activity activity;
    public final Dialog dialog;

    public RateNowListener(SharedPreferences.Editor editor, Activity activity, Dialog dialog) {
        this.editor = editor;
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // apply updates the in-memory preferences at once and writes to disk later, so the flag is
        // already set when the dialog closes.
        editor.putBoolean("rate_pref", true).apply();
        dialog.dismiss();
        String pkg = activity.getPackageName();
        try {
            // The store app's scheme is tried first; when no activity handles it, the same package
            // id is opened as a web page.
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + pkg)));
        } catch (ActivityNotFoundException e) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + pkg)));
        }
    }
}
