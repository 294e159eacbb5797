/*
 * Starts the app by creating AdManager and resetting ad counters and flags. It then restores ad
 * unit IDs and limits saved by an earlier run into AdConfig and, when the saved override flag is
 * set, into AdManager and ActivityHelper. Next it posts a TimeoutTicker, builds a Retrofit client
 * over OkHttp with 5-minute timeouts, and sends the package name as a JSON body to
 * AdKeyApi.fetchAdKey, handing the reply to AdKeyCallback. Separately, a SplashStartRunnable is
 * scheduled for 10 seconds; pausing cancels it and resuming reschedules it for 3 seconds, and
 * proceedToStart opens Start_act and finishes the splash.
 */
package com.belrino.securelinevpn.vpnproxy;

import ads.config.AdConfig;
import ads.config.AdKeyApi;
import ads.config.AdKeyCallback;
import ads.config.TimeoutTicker;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.google.gson.Gson;
import com.belrino.securelinevpn.vpnproxy.Util.AppOpenManager;
import com.belrino.securelinevpn.vpnproxy.Util.SplashOpenAdsnew;
import com.yandex.metrica.YandexMetrica;

import app.ads.ActivityHelper;
import app.ads.AdManager;

import app.ui.actions.SplashStartRunnable;

import androidx.appcompat.app.AppCompatActivity;

import java.nio.charset.Charset;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.internal.Util;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

@SuppressLint("CustomSplashScreen")
public class SplashActivity_sa extends AppCompatActivity  {

    public ImageView logoImage, animatedImage;
    public  Handler handler;
    public  Runnable delayedRunnable;
    /**
     * Static, so the value outlives this activity instance; onPause sets it and onResume clears it
     * once the start is reposted.
     */
    public static boolean resumePending = false;
    /**
     * Cleared in each onCreate and set to true by proceedToStart.
     */
    public static boolean startRequested = false;
    public static boolean splashShown = false;

    public Dialog noInternetDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_sp);

        new AdManager(this);
        String interstitialUnitId = AdManager.interstitialUnitId;

        SplashOpenAdsnew.splashDone = false;
        Charset charset = null;

        AppOpenManager.appOpenAd = null;
         // Defaults for this run are maxInterAdsShow 3, showCounter 0, retryLimit 1 and retryCount
         // 0. The override block below may replace maxInterAdsShow, retryLimit, retryCount and
         // firstTime, but not showCounter or adsEnabled.
         ActivityHelper.maxInterAdsShow = 3;
         ActivityHelper.showCounter = 0;
         AdManager.retryLimit = 1;
         AdManager.retryCount = 0;
         ActivityHelper.adsEnabled = true;
         ActivityHelper.firstTime = false;

         startRequested = false;
        AppOpenManager.fromSplash = true;

        logoImage = findViewById(R.id.imageView18);
        animatedImage = findViewById(R.id.textView52);


        // No internet dialog
        noInternetDialog = new Dialog(SplashActivity_sa.this);
        noInternetDialog.setContentView(R.layout.v_dialog_no_internet_di);
        // A color of 0 is fully transparent, so only the layout's own background shows around the
        // dialog content.
        noInternetDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        noInternetDialog.setCancelable(false);

        // Load the ad configuration saved by an earlier run
        if (AdManager.sharedInstance.getBooleanPref(SplashActivity_sa.this, "firsttime_load")) {

            AdConfig.appOpenAdId      = AdManager.sharedInstance.getStringPref(this, "google_appopen");
            AdConfig.appOpenSplashAdId = AdManager.sharedInstance.getStringPref(this, "google_appopensplash");
            AdConfig.appOpenSplashExtraAdId =  AdManager.sharedInstance.getStringPref(this, "google_appopensplash_extra");

            AdConfig.interstitialAdId = AdManager.sharedInstance.getStringPref(this, "google_interstitial");
            AdConfig.interstitialExtraAdId = AdManager.sharedInstance.getStringPref(this, "google_interstitial_extra");

            AdConfig.smallBannerAdId  = AdManager.sharedInstance.getStringPref(this, "google_small_banner");
            AdConfig.bigBannerAdId  = AdManager.sharedInstance.getStringPref(this, "google_banner_Big");
            AdConfig.bigBannerExtraAdId   = AdManager.sharedInstance.getStringPref(this, "google_banner_Big_extra");


            AdConfig.bigBannerTwoAdId = AdManager.sharedInstance.getStringPref(this, "google_big_banner_two");
            AdConfig.bigBannerThreeAdId = AdManager.sharedInstance.getStringPref(this, "google_big_banner_tharee");
            AdConfig.bigBannerMainAdId = AdManager.sharedInstance.getStringPref(this, "google_big_banner_main");

            AdConfig.nativeAdId       = AdManager.sharedInstance.getStringPref(this, "google_native");
            AdConfig.nativeBannerAdId = AdManager.sharedInstance.getStringPref(this, "google_native_banner");

            AdConfig.interGapBetweenTwo  = AdManager.sharedInstance.getIntPref(this, "ginter_gapbetweentwointer");
            AdConfig.interCountDownTimer = AdManager.sharedInstance.getIntPref(this, "ginter_CountDownTimer");
            AdConfig.maxInterAdsShow     = AdManager.sharedInstance.getIntPref(this, "ginter_max_inter_ads_show");
            AdConfig.firstTime           = AdManager.sharedInstance.getBooleanPref(this, "firsttime");

            // Without "Override_id", the restored values stay only in AdConfig, and AdManager's
            // IDs and limits keep their current values.
            AdConfig.overrideId  = AdManager.sharedInstance.getBooleanPref(this,"Override_id");
            if(AdConfig.overrideId){
                AdManager.appOpenUnitId = AdConfig.appOpenAdId;
                AdManager.appOpenUnitIdAlt  = AdConfig.appOpenSplashAdId;
                AdManager.appOpenUnitIdCopy = AdConfig.appOpenSplashExtraAdId;

                AdManager.interstitialUnitId = AdConfig.interstitialAdId;
                AdManager.interstitialUnitIdAlt= AdConfig.interstitialExtraAdId;

                AdManager.nativeUnitId    = AdConfig.nativeAdId;

                // The big banner ID goes to bannerUnitIdAlt, the unit the info and server list
                // screens load in onResume; the small banner ID goes to bannerUnitId.
                AdManager.bannerUnitIdAlt = AdConfig.bigBannerAdId;
                AdManager.bannerUnitIdCopy = AdConfig.bigBannerExtraAdId;

                AdManager.bannerUnitId        = AdConfig.smallBannerAdId;
                AdManager.nativeUnitIdAlt = AdConfig.nativeBannerAdId;


                // The saved gap and countdown values are copied into retryLimit and retryCount,
                // replacing the defaults of 1 and 0 set above.
                AdManager.retryLimit = AdConfig.interGapBetweenTwo;
                AdManager.retryCount = AdConfig.interCountDownTimer;
                ActivityHelper.firstTime = AdConfig.firstTime;
                ActivityHelper.maxInterAdsShow = AdConfig.maxInterAdsShow;

            }
        }

        AdConfig.counting = true;

        YandexMetrica.reportEvent("GETADSKEY_LOADDATA");

        // A new ticker is created on each create and posted to the shared AdConfig.handler right
        // away, before the request is sent.
        AdConfig.timerRunnable = new TimeoutTicker();
        AdConfig.handler.post(AdConfig.timerRunnable);

        OkHttpClient.Builder builder = new  OkHttpClient.Builder();
        TimeUnit unit = TimeUnit.MINUTES;
        Objects.requireNonNull(unit, "unit == null");
        // toMillis(5) is 300000 ms, which is below Integer.MAX_VALUE and above zero, so neither
        // check throws; the same holds for the write and read timeouts below.
        long connectTimeout = unit.toMillis(5L);
        if (connectTimeout > 2147483647L) {
            throw new IllegalArgumentException("Timeout too large.");
        }
        if (connectTimeout == 0L) {
            throw new IllegalArgumentException("Timeout too small.");
        }
        builder.connectTimeout(connectTimeout, TimeUnit.MILLISECONDS);
        long writeTimeout = unit.toMillis(5L);
        if (writeTimeout > 2147483647L) {
            throw new IllegalArgumentException("Timeout too large.");
        }
        if (writeTimeout == 0L) {
            throw new IllegalArgumentException("Timeout too small.");
        }
        builder.writeTimeout(writeTimeout, TimeUnit.MILLISECONDS);
        long readTimeout = unit.toMillis(5L);
        if (readTimeout > 2147483647L) {
            throw new IllegalArgumentException("Timeout too large.");
        }
        if (readTimeout == 0L) {
            throw new IllegalArgumentException("Timeout too small.");
        }
        builder.readTimeout(readTimeout, TimeUnit.MILLISECONDS);

        OkHttpClient client = builder.build();

        Retrofit.Builder retrofit = new Retrofit.Builder();
        // Retrofit rejects a base URL whose path does not end in "/"; the value comes from a
        // string resource.
        retrofit.baseUrl(getString(R.string.ad_key_base_url)); //base url
        retrofit.addConverterFactory(GsonConverterFactory.create(new Gson())); // converter factory
        retrofit.client(client); // client

        AdConfig.api = retrofit.build().create(AdKeyApi.class);

        // Kept in a static field; here it supplies the package name for the request body.
        AdConfig.activity = this;

        // JSON body parameters
        JSONObject jsonObject = new JSONObject();
        try {
            // The request body is a single-field object, {"package_name": ...}, holding this app's
            // package name.
            jsonObject.put("package_name", AdConfig.activity.getPackageName());

        } catch (JSONException e) {
            e.printStackTrace();
        }

        // "application/json" carries no charset, so charset stays null, the type is parsed again
        // with "; charset=utf-8" added, and the body is encoded as UTF-8.
        MediaType mediaType = MediaType.parse("application/json");
        String body = jsonObject.toString();
        Charset bodyCharset = Util.UTF_8;
        if (mediaType != null) {
            String charsetName = mediaType.charset() != null ? mediaType.charset().name() : null;
            if (charsetName != null) {
                charset = Charset.forName(charsetName);
            }
            if (charset == null) {
                mediaType = MediaType.parse(mediaType + "; charset=utf-8");
            } else {
                bodyCharset = charset;
            }
        }
        byte[] bytes = body.getBytes(bodyCharset);
        int length = bytes.length;
        // With offset 0 and a count equal to the array length, this range check always passes.
        Util.checkOffsetAndCount(bytes.length, 0, length);
        RequestBody requestBody = RequestBody.create(mediaType, bytes, 0, length);

        // enqueue returns at once and delivers the reply to AdKeyCallback later, so the splash
        // setup below continues without waiting.
        AdConfig.api.fetchAdKey(requestBody).enqueue(new AdKeyCallback());

        handler=new Handler();
        delayedRunnable = new SplashStartRunnable(this);
        // The start is posted regardless of how the key request turns out and runs after 10000 ms
        // unless a pause removes it.
        handler.postDelayed(delayedRunnable, 10000);

        // element animations
        YoYo.with(Techniques.BounceInDown).duration(1300).repeat(2).playOn(logoImage);

        Animation anim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_down_anim);
        animatedImage.startAnimation(anim);

        YandexMetrica.reportEvent("Oncreat_SplashActivity");

        // Only reports the network state as an event; it does not change the flow set up above.
        if(AdManager.isNetworkAvailable(this)){
            YandexMetrica.reportEvent("Net_Online");
        }else {
            YandexMetrica.reportEvent("Net_Offline");
        }

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing it here, and on back below, drops the static ad reference together with the
        // activity.
        AppOpenManager.appOpenAd = null;

    }

    @Override
    public void onPause() {
        super.onPause();

        // Stop the pending start while the screen is hidden
        if (handler != null && delayedRunnable != null) {
            // handler and delayedRunnable are set at the end of onCreate, so every later pause
            // sets the flag; removeCallbacks has no effect if the start has already run.
            resumePending = true;
            handler.removeCallbacks(delayedRunnable);
        }

    }

    @Override
    public void onResume() {
        super.onResume();

        if (resumePending) { // Only act if it was paused
            if (handler != null && delayedRunnable != null) {
                // After a pause the wait restarts at 3000 ms, rather than continuing with what was
                // left of the original 10000 ms.
                handler.postDelayed(delayedRunnable, 3000);
                resumePending = false;
            }
        }

    }



    @Override
    public void onBackPressed() {
        super.onBackPressed();
        AppOpenManager.appOpenAd = null;
    }

    public static void proceedToStart(SplashActivity_sa activity) {
        SplashOpenAdsnew.splashDone = startRequested = true;
        String interstitialUnitId = AdManager.interstitialUnitId;
        activity.startActivity(new Intent(activity, Start_act.class));
        // Finishing removes the splash from the back stack, so back from Start_act does not return
        // here.
        activity.finish();
    }

}
