/*
 * Holds the app's ad unit IDs and ad state flags in static fields, wraps the default
 * SharedPreferences in typed get and put helpers, and loads a medium-rectangle banner into a
 * LinearLayout. loadBanner creates an AdView and sets a listener on it. The listener retries a
 * failed load once, marks the banner as loaded, and attaches it through attachAdView when a
 * container was given. When the banner is opened, the listener loads a replacement. The loading
 * flags are static, so all instances read and change the same ones, while isRetrying and adView
 * belong to a single instance.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.belrino.securelinevpn.vpnproxy.R;
import com.belrino.securelinevpn.vpnproxy.Util.MyApplication;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

import java.io.File;
import java.util.ArrayList;

public class AdManager {

    /**
     * Per-instance switch for the single retry in onAdFailedToLoad. A failure with it false
     * retries with bannerUnitIdCopy and sets it; the next failure clears it and stops; a
     * successful load also clears it.
     */
    public boolean isRetrying = false;
    public static AdManager sharedInstance = null;
    public static AdManager instance;
    public static int retryLimit = 2, retryCount;
    public SharedPreferences preferences;
    public static String adsDisabledFlag = "no";
    public static String updateUrl = "";

    public static String interstitialUnitId = "YOUR_INTERSTITIAL_AD_UNIT_ID_0";
    public static String interstitialUnitIdAlt = "YOUR_INTERSTITIAL_AD_UNIT_ID_0";

    public static String nativeUnitId = "YOUR_NATIVE_AD_UNIT_ID_0";
    public static String nativeUnitIdAlt = "YOUR_NATIVE_AD_UNIT_ID_1";

    public static String bannerUnitId = "YOUR_BANNER_AD_UNIT_ID_0";
    /**
     * Unit ID that attachAdView loads when no banner view exists yet, and that onAdOpened uses for
     * the replacement banner.
     */
    public static String bannerUnitIdAlt = "YOUR_BANNER_AD_UNIT_ID_1";
    /**
     * Unit ID used only for the one retry after a banner fails to load.
     */
    public static String bannerUnitIdCopy = "YOUR_BANNER_AD_UNIT_ID_1";

    public static String appOpenUnitId = "YOUR_APP_OPEN_AD_UNIT_ID_1";
    public static String appOpenUnitIdAlt = "YOUR_APP_OPEN_AD_UNIT_ID_0";
    public static String appOpenUnitIdCopy = "YOUR_APP_OPEN_AD_UNIT_ID_0";

    /**
     * Read during class initialisation, so MyApplication.instance must already be set when
     * AdManager is first touched.
     */
    public static String appName = MyApplication.instance.getResources().getString(R.string.app_name);
    public static File downloadDir = new File(Environment.getExternalStorageDirectory().
            getAbsolutePath() + "/" + Environment.DIRECTORY_DOWNLOADS + "/");

    static {
        new File(downloadDir, appName);
        Environment.getExternalStorageDirectory().getAbsolutePath();
    }

    public Context context;
    public static ArrayList<model.ServerItem> loadedServers = new ArrayList<>();
    public static boolean isLoading = false;
    public static String adsEnabledFlag = "yes";

    public AdView adView;
    /**
     * These flags are shared by all instances. loadBanner returns at once while
     * isInterstitialShowing or isAdLoaded is true; both are set on load and cleared on failure or
     * open. isAdRequested is set by each request and cleared only by onAdLoaded, and onAdOpened
     * reloads only while it is false.
     */
    public static boolean isInterstitialShowing = false, isAdLoaded = false, isAdRequested = false;

    /**
     * Only this constructor sets the static instances that attachAdView and the splash fall back to.
     */
    public AdManager(Activity from) {
        instance = sharedInstance = this;
        context = from;
    }

    /**
     * The Application's instance; its banner views are built on the application context.
     */
    public AdManager(Context c) {
        preferences = PreferenceManager.getDefaultSharedPreferences(c);
        context = c;
    }
    /**
     * Returns false when the connectivity lookup throws and when there is no active network. A
     * network that is connected or still connecting counts as available.
     */
    public static boolean isNetworkAvailable(Context context) {
        NetworkInfo networkInfo = null;
        try {
            ConnectivityManager e = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            networkInfo = e.getActiveNetworkInfo();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return (networkInfo != null && networkInfo.isConnectedOrConnecting());
    }

    /**
     * The pref helpers share one lazily created SharedPreferences. The Activity constructor leaves
     * preferences null, so the first helper call fills it from the context passed in. Missing keys
     * read as false, 0 or an empty string.
     */
    public boolean getBooleanPref(Context context, String tag) {
        if (preferences == null) {
            preferences = PreferenceManager.getDefaultSharedPreferences(context);
        }

        return preferences.getBoolean(tag, false);
    }

    public int getIntPref(Context context, String tag) {
        if (preferences == null) {
            preferences = PreferenceManager.getDefaultSharedPreferences(context);
        }
        return preferences.getInt(tag, 0);
    }

    public String getStringPref(Context context, String tag) {
        if (preferences == null) {
            preferences = PreferenceManager.getDefaultSharedPreferences(context);
        }
        return preferences.getString(tag, "");
    }

    /**
     * commit() writes synchronously on the calling thread and its boolean result is ignored; the
     * other put helpers do the same.
     */
    public void putBooleanPref(Context context, String tag, boolean value) {
        if (preferences == null) {
            preferences = PreferenceManager.getDefaultSharedPreferences(context);
        }
        SharedPreferences.Editor e = preferences.edit();
        e.putBoolean(tag, value);
        e.commit();
    }

    public void putIntPref(Context context, String tag, int value) {
        if (preferences == null) {
            preferences = PreferenceManager.getDefaultSharedPreferences(context);
        }
        SharedPreferences.Editor e = preferences.edit();
        e.putInt(tag, value);
        e.commit();
    }

    public void putStringPref(Context context, String tag, String value) {
        if (preferences == null) {
            preferences = PreferenceManager.getDefaultSharedPreferences(context);
        }
        SharedPreferences.Editor e = preferences.edit();
        e.putString(tag, value);
        e.commit();
    }

    // Banner
    public void loadBanner(String bannerUnitId, LinearLayout container) {
        if (isInterstitialShowing || isAdLoaded) {
            return;
        }
        try {
            isAdRequested = true;
            // Each call builds a fresh AdView on this instance's context and replaces adView, so
            // after a retry it is the retry's view that gets attached.
            adView = new AdView(context);
            adView.setAdUnitId(bannerUnitId);
            AdRequest.Builder builder = new AdRequest.Builder();
            AdRequest adRequest = new AdRequest(builder);
            adView.setAdSize(AdSize.MEDIUM_RECTANGLE);
            adView.loadAd(adRequest);
        } catch (Exception e) {
            e.printStackTrace();
        }
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                isInterstitialShowing = false;
                // Trace: the first load fails with isRetrying false, so isRetrying is set and
                // bannerUnitIdCopy is tried. If that also fails, isRetrying is reset and no
                // further request is made.
                if (!isRetrying){
                    isRetrying = true;
                    loadBanner(bannerUnitIdCopy, container);
                }else {
                    isRetrying = false;
                }
            }

            @Override
            public void onAdLoaded() {
                isAdLoaded = true;
                isInterstitialShowing = true;
                isAdRequested = false;
                isRetrying = false;
                // With a null container the loaded view stays in adView until attachAdView is
                // called later.
                if (container!=null) {
                    attachAdView(container);
                }
            }

            // When onAdOpened fires and no request is pending, a fresh banner is loaded with
            // bannerUnitIdAlt.
            @Override
            public void onAdOpened() {
                // Clearing both flags lets the reload below pass the guard at the top of
                // loadBanner.
                isInterstitialShowing = false;
                isAdLoaded = false;
                if (!isAdRequested) {
                    loadBanner(bannerUnitIdAlt, container);
                }
            }
        });

    }

    // Attach banner view
    public void attachAdView(LinearLayout container) {
        // A View can have only one parent, so the banner is removed from any previous layout
        // before being added. The container is emptied so that it shows only this banner.
        if (adView != null) {
            if (adView.getParent() != null) {
                ((ViewGroup)adView.getParent()).removeView(adView);
            }
            container.removeAllViews();
            container.addView(adView);
        }else {
            // The request runs on the static instance, so the new view lands in that instance's
            // adView, and that instance's onAdLoaded attaches it to this container.
            instance.loadBanner(bannerUnitIdAlt,container);
        }
    }

}
