/*
 * Holds ad-unit ids, interstitial counters and load-timer state as static fields shared across the
 * app, and fills them from a decrypted server reply. parseAdConfig walks each config entry,
 * updates a field only when the new value differs, and saves it through AdManager's preference
 * helpers. After each data element it reports the elapsed seconds and stops the timer. When the
 * reply sets Override_id to true, the parsed ids and counters are copied into AdManager and
 * ActivityHelper, and a SplashOpenAdsnew is created if none exists yet. activity must be set
 * before parsing, because every preference write passes it.
 */
package ads.config;

import android.app.Activity;
import android.os.Handler;

import com.belrino.securelinevpn.vpnproxy.Util.MyApplication;
import com.belrino.securelinevpn.vpnproxy.Util.SplashOpenAdsnew;
import com.yandex.metrica.YandexMetrica;

import app.ads.ActivityHelper;
import app.ads.AdManager;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AdConfig {
    public static AdKeyApi api;
    /**
     * Each id field starts null, and equals is called on the incoming string, so the first value
     * parsed for a key always compares unequal and is stored and saved.
     */
    public static String appOpenAdId;
    public static String appOpenSplashAdId;
    public static String appOpenSplashExtraAdId;
    public static String interstitialAdId;
    public static String interstitialExtraAdId;
    public static String smallBannerAdId;
    public static String nativeAdId;
    public static String nativeBannerAdId;
    public static String bigBannerAdId;
    public static String bigBannerExtraAdId;
    public static String bigBannerTwoAdId;
    public static String bigBannerThreeAdId;
    public static String bigBannerMainAdId;
    /**
     * Built with the no-argument Handler constructor when the class loads, so it binds to that
     * thread's Looper. TimeoutTicker posts to it and stopTimer removes from it, so both must act
     * on this one instance.
     */
    public static final Handler handler = new Handler();
    /**
     * Seconds counted by TimeoutTicker while counting is true, and appended to analytics event
     * names: a success after 7 ticks reports GETADSKEY_LOADDATA_SUCESSTIME_7.
     */
    public static int elapsedSeconds;
    /**
     * stopTimer can cancel only the runnable stored here; while this is null, stopTimer changes
     * neither counting nor any pending post.
     */
    public static Runnable timerRunnable;
    /**
     * Context for every preference write in parseAdConfig and for the timeout toast in
     * TimeoutTicker; it is also handed to SplashOpenAdsnew.currentActivity before a splash is
     * created.
     */
    public static Activity activity;
    /**
     * Cleared by stopTimer; TimeoutTicker stops adding to elapsedSeconds once it is false.
     */
    public static boolean counting = true;
    /**
     * Starts false, so parsed ids reach AdManager only after a reply carries an Override_id value
     * that parses as true.
     */
    public static boolean overrideId = false;

    /**
     * Defaults that stay in use until a reply changes them. A parsed count is saved only when it
     * differs from the field, so on a fresh start a reply sending "3" for the max shows writes
     * nothing.
     */
    public static int maxInterAdsShow = 3;
    public static int interGapBetweenTwo = 1;
    public static int interCountDownTimer = 0;
    public static boolean firstTime = false;

    /**
     * Expects {"data":[{"config":[{"key":..,"value":..}, ...]}, ...]}. Unknown keys are skipped. A
     * missing "key" or "value", or a count that is not a whole number, ends the whole parse at that
     * entry and leaves the earlier entries applied.
     */
    public static void parseAdConfig(String s) {
        try {
            // getJSONArray throws if "data" is missing or is not an array, which skips everything,
            // including the override copy and splash creation.
            JSONArray dataArray = new JSONObject(s).getJSONArray("data");
            int i = 0;
            while (true) {
                // Length is reread on each pass. An empty data array applies nothing, leaves the
                // timer running and reports no success event, yet still reaches the override and
                // splash steps.
                int length = dataArray.length();
                if (i >= length) {
                    break;
                }
                // Each data element needs its own "config" array. Elements are handled in order,
                // so a later element's value for the same key wins.
                JSONArray configArray = dataArray.getJSONObject(i).getJSONArray("config");
                int configCount = configArray.length();
                int j = 0;
                while (j < configCount) {
                    JSONObject entry = configArray.getJSONObject(j);
                    String key = entry.getString("key");
                    String value = entry.getString("value");
                    // Keys are matched exactly and case-sensitively; the first matching branch
                    // handles the entry, and a key matching none falls through to the next entry.
                    if (key.equals("Override_id")) {
                        if (value != null) {
                            // Boolean.parseBoolean gives true only for "true" in any letter case,
                            // so "1" or "yes" give false. Unlike the ids, this flag is saved every
                            // time it appears, even when unchanged.
                            boolean enabled = Boolean.parseBoolean(entry.getString("value"));
                            overrideId = enabled;
                            AdManager.instance.putBooleanPref(activity, "Override_id", overrideId);
                        }
                    } else if (key.equals("google_appopen")) {
                        if (value != null) {
                            String newId = entry.getString("value");
                            if (!newId.equals(appOpenAdId)) {
                                appOpenAdId = newId;
                                AdManager.instance.putStringPref(activity, "google_appopen", appOpenAdId);
                            }
                        }
                    } else if (key.equals("google_appopensplash")) {
                        if (value != null) {
                            String newId = "" + entry.getString("value");
                            if (!newId.equals(appOpenSplashAdId)) {
                                appOpenSplashAdId = newId;
                                AdManager.instance.putStringPref(activity, "google_appopensplash", appOpenSplashAdId);
                            }
                        }
                    } else if (key.equals("google_appopensplash_extra")) {
                        if (value != null) {
                            String newId = "" + entry.getString("value");
                            if (!newId.equals(appOpenSplashExtraAdId)) {
                                appOpenSplashExtraAdId = newId;
                                AdManager.instance.putStringPref(activity, "google_appopensplash_extra", appOpenSplashExtraAdId);
                            }
                        }
                    } else if (key.equals("google_interstitial")) {
                        if (value != null) {
                            String newId = entry.getString("value");
                            if (!newId.equals(interstitialAdId)) {
                                interstitialAdId = newId;
                                AdManager.instance.putStringPref(activity, "google_interstitial", interstitialAdId);
                            }
                        }
                    } else if (key.equals("google_interstitial_extra")) {
                        if (value != null) {
                            String newId = entry.getString("value");
                            if (!newId.equals(interstitialExtraAdId)) {
                                interstitialExtraAdId = newId;
                                AdManager.instance.putStringPref(activity, "google_interstitial_extra", interstitialExtraAdId);
                            }
                        }
                    } else if (key.equals("google_small_banner")) {
                        if (value != null) {
                            String newId = entry.getString("value");
                            if (!newId.equals(smallBannerAdId)) {
                                smallBannerAdId = newId;
                                AdManager.instance.putStringPref(activity, "google_small_banner", smallBannerAdId);
                            }
                        }
                    } else if (key.equals("google_native_banner")) {
                        if (value != null) {
                            String newId = entry.getString("value");
                            if (!newId.equals(nativeBannerAdId)) {
                                nativeBannerAdId = newId;
                                AdManager.instance.putStringPref(activity, "google_native_banner", nativeBannerAdId);
                            }
                        }
                    } else if (key.equals("google_native")) {
                        if (value != null) {
                            String newId = entry.getString("value");
                            if (!newId.equals(nativeAdId)) {
                                nativeAdId = newId;
                                AdManager.instance.putStringPref(activity, "google_native", nativeAdId);
                            }
                        }
                    } else if (key.equals("google_banner_Big")) {
                        if (value != null) {
                            String newId = entry.getString("value");
                            if (!newId.equals(bigBannerAdId)) {
                                bigBannerAdId = newId;
                                AdManager.instance.putStringPref(activity, "google_banner_Big", bigBannerAdId);
                            }
                        }
                    } else if (key.equals("google_banner_Big_extra")) {
                        if (value != null) {
                            String newId = entry.getString("value");
                            if (!newId.equals(bigBannerExtraAdId)) {
                                bigBannerExtraAdId = newId;
                                AdManager.instance.putStringPref(activity, "google_banner_Big_extra", bigBannerExtraAdId);
                            }
                        }
                    } else if (key.equals("google_big_banner_two")) {
                        if (value != null) {
                            String newId = entry.getString("value");
                            if (!newId.equals(bigBannerTwoAdId)) {
                                bigBannerTwoAdId = newId;
                                AdManager.instance.putStringPref(activity, "google_big_banner_two", bigBannerTwoAdId);
                            }
                        }
                    } else if (key.equals("google_big_banner_tharee")) {
                        if (value != null) {
                            String newId = entry.getString("value");
                            if (!newId.equals(bigBannerThreeAdId)) {
                                bigBannerThreeAdId = newId;
                                AdManager.instance.putStringPref(activity, "google_big_banner_tharee", bigBannerThreeAdId);
                            }
                        }
                    } else if (key.equals("google_big_banner_main")) {
                        if (value != null) {
                            String newId = entry.getString("value");
                            if (!newId.equals(bigBannerMainAdId)) {
                                bigBannerMainAdId = newId;
                                AdManager.instance.putStringPref(activity, "google_big_banner_main", bigBannerMainAdId);
                            }
                        }
                    } else if (key.equals("ginter_gapbetweentwointer")) {
                        if (value != null) {
                            // Integer.parseInt needs a plain decimal string such as "2"; anything
                            // else throws NumberFormatException, which ends the parse like a
                            // JSONException.
                            int newValue = Integer.parseInt(entry.getString("value"));
                            // The comparison is against the in-memory field, not the stored
                            // preference. With the field at 1, a reply of "2" sets and saves 2,
                            // and a later "2" saves nothing.
                            if (newValue != interGapBetweenTwo) {
                                interGapBetweenTwo = newValue;
                                AdManager.instance.putIntPref(activity, "ginter_gapbetweentwointer", interGapBetweenTwo);
                            }
                        }
                    } else if (key.equals("ginter_CountDownTimer")) {
                        if (value != null) {
                            int newValue = Integer.parseInt(entry.getString("value"));
                            if (newValue != interCountDownTimer) {
                                interCountDownTimer = newValue;
                                AdManager.instance.putIntPref(activity, "ginter_CountDownTimer", interCountDownTimer);
                            }
                        }
                    } else if (key.equals("ginter_max_inter_ads_show")) {
                        if (value != null) {
                            int newValue = Integer.parseInt(entry.getString("value"));
                            if (newValue != maxInterAdsShow) {
                                maxInterAdsShow = newValue;
                                AdManager.instance.putIntPref(activity, "ginter_max_inter_ads_show", maxInterAdsShow);
                            }
                        }
                    } else if (key.equals("firsttime")) {
                        if (value != null) {
                            // Like Override_id, this is saved every time the key appears, with no
                            // change check.
                            firstTime = Boolean.parseBoolean(entry.getString("value"));
                            AdManager.instance.putBooleanPref(activity, "firsttime", firstTime);
                        }
                    } else if (key.equals("updatenow")) {
                        if (value != null) {
                            // updatenow and playstore_link go only into AdManager's static fields.
                            // This method writes no preference for them and does no change check.
                            AdManager.adsDisabledFlag = entry.getString("value");
                        }
                    } else if (key.equals("playstore_link")) {
                        if (value != null) {
                            AdManager.updateUrl = entry.getString("value");
                        }
                    }
                    j++;
                }
                // Marks that at least one reply got this far; it is set once and never cleared
                // here.
                if (!AdManager.instance.getBooleanPref(activity, "firsttime_load")) {
                    AdManager.instance.putBooleanPref(activity, "firsttime_load", true);
                }
                // Reported once per data element, so a reply with two elements reports the success
                // event twice with the same seconds, since nothing in the loop advances the count.
                String prefix = "GETADSKEY_LOADDATA_SUCESSTIME_";
                StringBuilder sb = new StringBuilder();
                sb.append(prefix);
                sb.append(AdConfig.elapsedSeconds);
                YandexMetrica.reportEvent(sb.toString());
                // The timer stops only here, so a parse that throws inside the first element
                // leaves it running until TimeoutTicker reaches 120 seconds.
                AdConfig.stopTimer();
                i++;
            }
            // Remote ids replace the bundled ones only when the server asks for it
            if (AdConfig.overrideId) {
                // bigBannerTwoAdId, bigBannerThreeAdId and bigBannerMainAdId are saved above, but
                // this block does not copy them into AdManager.
                AdManager.appOpenUnitId = AdConfig.appOpenAdId;
                AdManager.appOpenUnitIdAlt = AdConfig.appOpenSplashAdId;
                AdManager.appOpenUnitIdCopy = AdConfig.appOpenSplashExtraAdId;
                AdManager.interstitialUnitId = AdConfig.interstitialAdId;
                AdManager.interstitialUnitIdAlt = AdConfig.interstitialExtraAdId;
                AdManager.nativeUnitId = AdConfig.nativeAdId;
                AdManager.bannerUnitIdAlt = AdConfig.bigBannerAdId;
                AdManager.bannerUnitIdCopy = AdConfig.bigBannerExtraAdId;
                AdManager.bannerUnitId = AdConfig.smallBannerAdId;
                AdManager.nativeUnitIdAlt = AdConfig.nativeBannerAdId;
                // The names do not line up. The gap value goes to retryLimit and the countdown
                // goes to retryCount; firsttime and the max shows value keep their names in
                // ActivityHelper.
                AdManager.retryLimit = AdConfig.interGapBetweenTwo;
                AdManager.retryCount = AdConfig.interCountDownTimer;
                ActivityHelper.firstTime = AdConfig.firstTime;
                ActivityHelper.maxInterAdsShow = AdConfig.maxInterAdsShow;
            }
            // Runs whether or not overrideId is set, and after the copy above, so a splash created
            // here starts once AdManager already holds any remote ids. It is skipped while an
            // instance exists.
            if (SplashOpenAdsnew.instance == null) {
                SplashOpenAdsnew.currentActivity = activity;
                new SplashOpenAdsnew(MyApplication.instance);
            }
        } catch (JSONException | NumberFormatException jsonException) {
            jsonException.printStackTrace();
        }
    }

    /**
     * Sets counting false and removes pending posts of timerRunnable from handler; with
     * timerRunnable null it does nothing. A second call finds nothing left to remove.
     */
    public static void stopTimer() {
        Handler currentHandler = handler;
        if (currentHandler != null) {
            Runnable runnable = timerRunnable;
            if (runnable != null) {
                counting = false;
                currentHandler.removeCallbacks(runnable);
            }
        }
    }
}
