package ads;

import android.content.SharedPreferences;

// Preferences ("mypref") of the rate dialog.
public class RatePrefs {
    /**
     * Static and unset until assigned; RatingChangeListener needs it before any rating change.
     */
    public static SharedPreferences prefs;
}
