/*
 * Runs the start screen and its exit dialog. On creation it loads three Google Mobile Ads banners:
 * a large banner at the top, a medium rectangle at the bottom, and a medium rectangle inside an
 * exit dialog that is built once and reused. It also resets the shared ad flags and makes sure an
 * AppOpenManager exists. After five seconds the Lottie progress view is swapped for the start
 * button, whose click StartActClickListener handles. Back presses open the exit dialog instead of
 * leaving. The static fallbackBannerLoaded flag is shared with Start_act1 and limits the backup-id
 * retry.
 */
package com.belrino.securelinevpn.vpnproxy;

import android.animation.Animator;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.airbnb.lottie.LottieAnimationView;
import com.belrino.securelinevpn.vpnproxy.Util.AppOpenManager;
import com.belrino.securelinevpn.vpnproxy.Util.MyApplication;
import com.belrino.securelinevpn.vpnproxy.Util.SplashOpenAdsnew;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

import app.ads.ActivityHelper;
import app.ads.AdManager;

import app.ui.actions.StartActAdListener;
import app.ui.actions.StartActClickListener;

public class Start_act extends AppCompatActivity {
    /**
     * Set to true and never cleared in these files, so after the first fallback in either
     * activity, later load failures in Start_act and Start_act1 do not retry.
     */
    public static boolean fallbackBannerLoaded = false;
    public Button startButton;
    /**
     * Both views are replaced rather than reused: loadAdMostCountries makes a new top view on each
     * call, and loadAd makes a new bottom view.
     */
    public AdView adMostCountriesView, bottomBannerView;
    public LinearLayout adMostCountriesContainer;
    public LinearLayout bottomBannerContainer;
    /**
     * Built once in onCreate and reused by every back press; it is not cancelable, so only its own
     * buttons close it.
     */
    public Dialog Exitdialog;
    public LottieAnimationView Progress;
    public ImageView btn_cancle;
    public TextView btn_exit;
    public Button btn_rate_us;

    public FrameLayout exitNativeAdFrameLayout;
    public LinearLayout exitNativeAdsLinLayout;

    public AdView adMostCountriesDialog;

    public LinearLayout g_banner_dialog1;

    public FrameLayout fl_adplaceholder;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);
        LinearLayout g_banner = findViewById(R.id.mbannee);

        // Clears the static adShowing flag, which AppOpenManager.onStart checks before it shows a
        // cached app open ad.
        AppOpenManager.adShowing = false;
        adMostCountriesContainer = findViewById(R.id.mbannee1);
        // Needs adMostCountriesContainer to be assigned on the line above, because
        // loadAdMostCountries calls removeAllViews on it.
        loadAdMostCountries();
        bottomBannerContainer = findViewById(R.id.mbannee2);
        String bannerId = AdManager.bannerUnitIdAlt;
        bottomBannerView = new AdView(this);
        bottomBannerView.setAdUnitId(bannerId);
        // The bottom view is attached to its container before its size is set and the ad is
        // loaded; the size stays fixed at MEDIUM_RECTANGLE.
        bottomBannerContainer.addView(bottomBannerView);
        AdRequest adRequest = new AdRequest(new AdRequest.Builder());
        getAdSize();
        bottomBannerView.setAdSize(AdSize.MEDIUM_RECTANGLE);
        bottomBannerView.loadAd(adRequest);
        bottomBannerView.setAdListener(new StartActAdListener(this));
        AdManager.isInterstitialShowing = false;
        AdManager.isAdRequested = false;
        AdManager.isInterstitialShowing = false;
        AdManager.isAdRequested = false;
        startButton = findViewById(R.id.startbtn);

        RelativeLayout r_share=findViewById(R.id.r_share);
        RelativeLayout rate_bar=findViewById(R.id.rate_bar);
        RelativeLayout privacy=findViewById(R.id.privacy);
        Progress = findViewById(R.id.progress);
        LinearLayout ll_banner = findViewById(R.id.ll_banner);
        TextView banner_txt=findViewById(R.id.banner_txt);
        final DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        Exitdialog = new Dialog(this, R.style.Exi_diolog_theme);
        // A transparent window background means only the inflated layout's own drawing shows
        // around the centred content.
        Exitdialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View exitPop=getLayoutInflater().inflate(R.layout.exit_dialog_new_exx,null);
        Exitdialog.getWindow().setGravity(Gravity.CENTER);
        Exitdialog.setContentView(exitPop);
        btn_exit = Exitdialog.findViewById(R.id.btn_exit);
        btn_rate_us = Exitdialog.findViewById(R.id.btn_rate_us);
        btn_cancle = Exitdialog.findViewById(R.id.btn_cancle);
        // Non-cancelable, so a back press or an outside touch does not dismiss the dialog; exit,
        // cancel and rate are the only ways out.
        Exitdialog.setCancelable(false);
        exitNativeAdFrameLayout = Exitdialog.findViewById(R.id.lytTempBig1_exit);
        g_banner_dialog1 = Exitdialog.findViewById(R.id.google_banner1);
        exitNativeAdsLinLayout = Exitdialog.findViewById(R.id.lin_nativ_Ads_exit);
        Space s1=Exitdialog.findViewById(R.id.space1_exit);
        fl_adplaceholder =Exitdialog.findViewById(R.id.fl_adplaceholder1_exit);
        TextView tvSpace =Exitdialog.findViewById(R.id.tvSpace_exit);
        // Must run after g_banner_dialog1 is looked up above, because loadCopyAdMostExit adds its
        // AdView into that container.
        loadCopyAdMostExit(AdManager.bannerUnitIdAlt);
        // A manager is constructed only while no app open ad is cached; each construction
        // registers another set of lifecycle callbacks with the application and the process.
        if (AppOpenManager.appOpenAd == null) {
            new AppOpenManager(MyApplication.instance);
        }
        
        // The Handler is created on the UI thread in onCreate, so this 5000 ms runnable can touch
        // views directly.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            public void run() {
                Progress.setVisibility(View.GONE);
                startButton.setVisibility(View.VISIBLE);


            }
        }, 5000);
        startButton.setOnClickListener(new StartActClickListener(this));



    }
    /**
     * Each call replaces the view in adMostCountriesContainer. It runs from onCreate and on every
     * online exit-dialog show.
     */
    public final void loadAdMostCountries() {
        adMostCountriesView = new AdView(this);
        adMostCountriesView.setAdUnitId(AdManager.bannerUnitIdAlt);
        // Clearing the container first keeps exactly one banner in it across repeated calls.
        adMostCountriesContainer.removeAllViews();
        adMostCountriesContainer.addView(adMostCountriesView);
        AdRequest adRequest = new AdRequest(new AdRequest.Builder());
        AdSize adSize = getAdSize();
        adMostCountriesView.setAdSize(AdSize.LARGE_BANNER);
        adMostCountriesView.loadAd(adRequest);
    }
    /** Loads the bottom banner again with unitId (the one retry of StartActAdListener). */
    public void loadAd(String unitId) {
        bottomBannerView = new AdView(this);
        bottomBannerView.setAdUnitId(unitId);
        // The container is not cleared here, so the new view is added after any earlier one.
        bottomBannerContainer.addView(bottomBannerView);
        bottomBannerView.setAdSize(AdSize.MEDIUM_RECTANGLE);
        bottomBannerView.loadAd(new AdRequest(new AdRequest.Builder()));
        bottomBannerView.setAdListener(new StartActAdListener(this));
    }
    /**
     * Builds the exit dialog's medium-rectangle banner in g_banner_dialog1. A failed load calls
     * this method again once with AdManager.bannerUnitIdCopy, adding a new view beside the failed
     * one.
     */
    public final void loadCopyAdMostExit(String unitId) {
        adMostCountriesDialog = new AdView(this);
        adMostCountriesDialog.setAdUnitId(unitId);
        g_banner_dialog1.addView(adMostCountriesDialog);
        AdRequest adRequest = new AdRequest(new AdRequest.Builder());
        AdSize adSize = AdSize.MEDIUM_RECTANGLE;
        adMostCountriesDialog.setAdSize(adSize);
        adMostCountriesDialog.loadAd(adRequest);
        adMostCountriesDialog.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                // Retry once with the backup banner id
                if (!fallbackBannerLoaded) {
                    String copyId = AdManager.bannerUnitIdCopy;
                    // Set before the recursive call, so a failure of the backup load finds the
                    // flag true and stops.
                    fallbackBannerLoaded = true;
                    loadCopyAdMostExit(copyId);
                }
            }

            @Override
            public void onAdLoaded() {
            }
        });
    }
    @Override
    public void onBackPressed(){
        // Clearing the splash ad makes SplashOpenAdsnew.isAdAvailable return false until a new ad
        // loads.
        SplashOpenAdsnew.appOpenAd = null;

        // With ActivityHelper.activity set, the dialog opens after a 200 ms delay; otherwise it
        // opens at once. super.onBackPressed is never called, so back never finishes the activity
        // directly.
        if (ActivityHelper.activity != null) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Rechecked inside the delayed run, so several quick back presses still call
                    // show only while the dialog is hidden.
                    if (Exitdialog != null && !Exitdialog.isShowing()) {
                        showExitDialog();
                    }
                }
            }, 200);
        } else {
            if (Exitdialog != null && !Exitdialog.isShowing()) {
                showExitDialog();
            }
        }
    }
    @Override public void onResume(){
        super.onResume();
        if(Exitdialog.isShowing()){
        }
    }
    /**
     * Converts the screen width from pixels to dp for an anchored adaptive banner in the current
     * orientation. For example, 1080 px at density 2.75 is 392.7, which the int cast truncates to
     * 392 dp.
     */
    public final AdSize getAdSize() {
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;
        int adWidth = (int) (widthPixels / density);
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }
    /**
     * Click listeners are set again on every show, replacing the earlier ones.
     */
    public void showExitDialog() {
        // The top banner is refreshed only when the network is up; offline, the existing view
        // stays.
        if (AdManager.isNetworkAvailable(this)) {
            loadAdMostCountries();
        }
        exitNativeAdsLinLayout.setVisibility(View.GONE);
        btn_exit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each button plays a 100 ms fade-in on itself and acts only in onEnd, so the
                // action runs after the animation finishes.
                YoYo.AnimationComposer builder = YoYo.with(Techniques.FadeIn);
                builder.delay(0);
                builder.duration(100);
                YoYo.AnimatorCallback callback = new YoYo.AnimatorCallback() {
                    @Override
                    public void call(Animator animator) {
                        Exitdialog.dismiss();
                        // finishAffinity closes this activity and the activities below it in the
                        // task that share its affinity.
                        finishAffinity();
                    }
                };
                builder.onEnd(callback);
                builder.playOn(v);


            }
        });
        btn_cancle.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                YoYo.AnimationComposer builder = YoYo.with(Techniques.FadeIn);
                builder.delay(0);
                builder.duration(100);
                YoYo.AnimatorCallback callback = new YoYo.AnimatorCallback() {
                    @Override
                    public void call(Animator animator) {
                        Exitdialog.dismiss();
                    }
                };
                builder.onEnd(callback);
                builder.playOn(v);
            }
        });
        btn_rate_us.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                YoYo.AnimationComposer builder = YoYo.with(Techniques.FadeIn);
                builder.delay(0);
                builder.duration(100);
                YoYo.AnimatorCallback callback = new YoYo.AnimatorCallback() {
                    @Override
                    public void call(Animator animator) {
                        // First tries the store app's market scheme; if no app handles it,
                        // ActivityNotFoundException switches to the store's web page for the same
                        // package name.
                        try {
                            String appPackageName = getPackageName(); // getPackageName() from Context or Activity object
                            startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + appPackageName)));
                        } catch (ActivityNotFoundException unused) {
                            StringBuilder stringBuilder = new StringBuilder();
                            stringBuilder.append("https://play.google.com/store/apps/details?id=");
                            stringBuilder.append(getPackageName());
                            startActivity(new Intent("android.intent.action.VIEW", Uri.parse(stringBuilder.toString())));
                        }
                        // Runs after either intent starts, so the dialog closes on both the app
                        // path and the web path.
                        Exitdialog.dismiss();
                    }
                };
                builder.onEnd(callback);
                builder.playOn(v);
            }
        });
        Exitdialog.show();
    }


}
