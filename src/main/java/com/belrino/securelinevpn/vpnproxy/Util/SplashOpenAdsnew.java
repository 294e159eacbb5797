/*
 * Drives the splash app open ad and keeps all its state in static fields. Construction registers
 * activity callbacks, which track currentActivity and isPaused, and a process observer whose
 * ON_START shows the ad until splashDone is set. showAdIfAvailable shows an ad under four hours
 * old or starts a load, and a successful load shows the ad at once. A failed load retries once
 * with AdManager.appOpenUnitIdCopy. If the retry also fails, Start_act is opened from
 * currentActivity, unless SplashActivity_sa.startRequested is already set. Loads report their
 * events to AppMetrica.
 */
package com.belrino.securelinevpn.vpnproxy.Util;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.RemoteException;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.belrino.securelinevpn.vpnproxy.SplashActivity_sa;
import com.belrino.securelinevpn.vpnproxy.Start_act;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.common.internal.Preconditions;
import com.yandex.metrica.YandexMetrica;

import app.ads.AdManager;
import app.ads.AppOpenFullScreenCallback;

import i.l_2;

import java.util.Date;
import java.util.Objects;

import n5.dm;
import n5.el;
import n5.hl;
import n5.jl;
import n5.ow;
import n5.pn;
import n5.qn;
import n5.tk;
import n5.uk;
import n5.zf;
import n5.zk;

public class SplashOpenAdsnew implements Application.ActivityLifecycleCallbacks, LifecycleObserver {
    public static AppOpenAd appOpenAd = null;
    public static boolean isPaused;
    public static long loadTime = 0;
    public static MyApplication application;
    public static Activity currentActivity;
    /**
     * Blocks overlapping loads; set when a request starts and cleared on both success and failure.
     */
    public static boolean isLoading = false;
    /**
     * Once true, showAdIfAvailable returns at once, so nothing is shown or loaded after Start_act
     * has been launched from here.
     */
    public static boolean startActivityLaunched = false;
    public static boolean loadFailed = false;
    public static int loadAttempt = 0; // 0 = first attempt, 1 = second attempt (using the backup id)
    public static SplashOpenAdsnew instance;
    public static boolean isShowingAd, splashDone, updateDialogShown;


    /**
     * Each construction overwrites the static application and instance, and adds another set of
     * callbacks and observers.
     */
    public SplashOpenAdsnew(MyApplication myApplication) {
        application = myApplication;
        instance = this;
        myApplication.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    public static boolean isAdAvailable() {
        // 14,400,000 ms is 4 × 3,600,000, that is, four hours since loadTime.
        return appOpenAd != null && (new Date().getTime() - loadTime < 14400000L);
    }

    public static void loadAd(Context context, String adUnitId) {

        // A call made while a load is running, or while a fresh ad exists, does nothing, so
        // repeated foreground events do not stack requests.
        if (isLoading || isAdAvailable()) return;
        YandexMetrica.reportEvent("SplashOpenad_load_Mcall");
        isLoading = true;

        pn requestBuilder = new pn();
        requestBuilder.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
        qn request = new qn(requestBuilder);
        MyApplication myApplication = application;

        AppOpenAd.AppOpenAdLoadCallback loadCallback = new AppOpenAd.AppOpenAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                isLoading = false;
                loadFailed = true;
                YandexMetrica.reportEvent("SplashOpenad_load_failed_" + loadAdError.getCode());

                // First failure, with loadAttempt 0: it switches to the backup id and loads again.
                // isLoading was cleared above, so the recursive call passes its guard. Second
                // failure, with loadAttempt 1: the counter goes back to 0 and the flow moves on to
                // Start_act.
                if (loadAttempt == 0) {
                    loadAttempt = 1;
                    loadAd(context, AdManager.appOpenUnitIdCopy);
                } else if (loadAttempt == 1) {
                    loadAttempt = 0;
                    // Checked and set together, so this path launches Start_act at most once while
                    // the shared flag stays true.
                    if (!SplashActivity_sa.startRequested) {
                        SplashActivity_sa.startRequested = true;
                        startActivityLaunched = true;
                        // Uses the last activity that was started or resumed; this class never
                        // clears currentActivity.
                        currentActivity.startActivity(new Intent(currentActivity, Start_act.class));
                        currentActivity.finish();
                    }
                }
            }


            @Override
            public void onAdLoaded(AppOpenAd ad) {
                loadAttempt = 0;
                appOpenAd = ad;
                isLoading = false;
                loadFailed = false;
                loadTime = new Date().getTime();
                // The ad is shown as soon as it loads; showAdIfAvailable does nothing once
                // startActivityLaunched is set.
                showAdIfAvailable(currentActivity);
                Objects.toString(appOpenAd);

                YandexMetrica.reportEvent("SplashOpenad_load_success");
            }
        };

        Preconditions.checkNotNull(myApplication, "Context cannot be null.");
        Preconditions.checkNotNull(adUnitId, "adUnitId cannot be null.");

        ow adapterCreator = new ow();
        tk requestParcelFactory = tk.a;

        // Creates the app open ad loader through the ads SDK's internal client and starts loading
        try {
            if (false) {
                throw (RemoteException) null;
            }
            uk adSizeParcel = uk.g();
            hl clientFactory = jl.f.b;
            Objects.requireNonNull(clientFactory);
            dm adLoader = (dm) new el(clientFactory, myApplication, adSizeParcel, adUnitId, adapterCreator, 1).d(myApplication, false);

            zk orientationParcel = new zk(1);

            if (null != adLoader) {
                adLoader.m1(orientationParcel);
                adLoader.U2(new zf(loadCallback, adUnitId));
                adLoader.V(requestParcelFactory.a(myApplication, request));
            } else {
                // A null loader goes through the same failure path as an SDK error, with code 0,
                // so the backup retry and the Start_act launch still happen.
                loadCallback.onAdFailedToLoad(new LoadAdError(0, "Internal error."));
            }
        } catch (RemoteException e) {
            l_2.E("#007 Could not call remote method.", e);
            // Like the null-loader case, the exception is routed into the failure callback so the
            // retry chain continues.
            loadCallback.onAdFailedToLoad(new LoadAdError(0, "Internal error."));
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onMoveToForeground() {
        // Skips the foreground show once the splash is over.
        if (!splashDone) {
            showAdIfAvailable(currentActivity);
        }
    }

    public static void showAdIfAvailable(Activity activity) {


        if (startActivityLaunched) return;
        if (!isAdAvailable()) {
            // With no fresh ad, a load with the primary id starts, and onAdLoaded shows the
            // result.
            loadAd(activity, AdManager.appOpenUnitId);
            return;
        }
        // The callback is attached before show, so every full-screen event reaches
        // AppOpenFullScreenCallback with this activity.
        appOpenAd.setFullScreenContentCallback(new AppOpenFullScreenCallback(activity));

        appOpenAd.show(activity);
    }


    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {


    }

    @Override
    public void onActivityStarted(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;
        isPaused = false;
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
        // isPaused stays true from an activity's pause until the next resume.
        isPaused = true;
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
