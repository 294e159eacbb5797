package ads;

import android.widget.RatingBar;

// Keeps the rating bar's value as "rate_value" in RatePrefs.prefs.
public class RatingChangeListener implements RatingBar.OnRatingBarChangeListener {
    @Override
    public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        // The cast truncates, so 3.5 stars is stored as 3.
        RatePrefs.prefs.edit().putInt("rate_value", (int) rating).apply();
    }
}
