/*
 * Keeps one app open ad cached and shows it whenever the process comes to the foreground. The
 * lifecycle adapter calls onStart, which either shows the cached ad on the activity last recorded
 * by the activity callbacks or starts a load. A load is skipped while the cached ad is under four
 * hours old. A successful load stores the ad in the static field and the time in this instance; a
 * failed load does nothing.
 */
package com.belrino.securelinevpn.vpnproxy.Util;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.RemoteException;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.common.internal.Preconditions;

import app.ads.AdManager;
import app.ads.AppOpenManagerCallback;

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

/**
 * Registers itself for activity callbacks and the process lifecycle on construction. On each app
 * foreground it shows the cached ad or loads one. appOpenAd and adShowing are static, shared by
 * every instance.
 */
public class AppOpenManager implements LifecycleObserver, Application.ActivityLifecycleCallbacks {

    public MyApplication application;
    public static AppOpenAd appOpenAd;
    public AppOpenAd.AppOpenAdLoadCallback loadCallback;
    public Activity currentActivity;
    /**
     * Kept per instance while appOpenAd is static. An instance built after another one loaded the
     * ad still has loadTime 0, so the age it computes is the whole current epoch time, and
     * isAdAvailable returns false.
     */
    public long loadTime = 0;
    public static boolean adShowing, fromSplash;

    public AppOpenManager(MyApplication application) {
        this.application = application;
        application.registerActivityLifecycleCallbacks(this);

        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    public void loadAd() {
        // Do not load ad if there is an unused ad.
        if (isAdAvailable()) {
            return;
        }
        // Replaced on every load; only the most recent callback object is kept in the field.
        loadCallback =
                new AppOpenAd.AppOpenAdLoadCallback() {

                    @Override
                    public void onAdLoaded(AppOpenAd ad) {
                        appOpenAd = ad;
                        // Milliseconds since the epoch, compared in wasLoadTimeLessThanNHoursAgo.
                        loadTime = (new Date()).getTime();
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                    }
                };
        pn requestBuilder = new pn();
        requestBuilder.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
        qn request = new qn(requestBuilder);
        MyApplication myApplication = application;
        String appOpenId = AdManager.appOpenUnitId;
        AppOpenAd.AppOpenAdLoadCallback callback = loadCallback;
        // Both checks throw before any loader is built if the context or the unit id is null.
        Preconditions.checkNotNull(myApplication, "Context cannot be null.");
        Preconditions.checkNotNull(appOpenId, "adUnitId cannot be null.");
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
            dm adLoader = (dm) new el(clientFactory, myApplication, adSizeParcel, appOpenId, adapterCreator, 1).d(myApplication, false);
            zk orientationParcel = new zk(1);
            // With a null loader no request is sent and the callback is never called, so appOpenAd
            // keeps its previous value.
            if (adLoader != null) {
                adLoader.m1(orientationParcel);
                adLoader.U2(new zf(callback, appOpenId));
                adLoader.V(requestParcelFactory.a(myApplication, request));
            }
        } catch (RemoteException e) {
            // The error is only logged; no callback runs, so nothing retries until the next
            // onStart.
            l_2.E("#007 Could not call remote method.", e);
        }

    }

    public boolean isAdAvailable() {
        return appOpenAd != null && wasLoadTimeLessThanNHoursAgo();
    }

    /**
     * The limit is 4 × 3,600,000 = 14,400,000 ms. An ad loaded 3 h 59 min ago passes; one loaded
     * exactly 4 h ago fails because the comparison is strict.
     */
    private boolean wasLoadTimeLessThanNHoursAgo() {
        long dateDifference = (new Date()).getTime() - this.loadTime;
        long numMilliSecondsPerHour = 3600000;
        return (dateDifference < numMilliSecondsPerHour * 4);
    }

    /**
     * LifecycleObserver method that shows the app open ad when the app moves to foreground.
     */

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {

        // adShowing is read here but never set in this class. The ad is shown on currentActivity,
        // which is null after any activity is destroyed until the next one starts or resumes.
        if (!adShowing && isAdAvailable()) {
            AppOpenManagerCallback appOpenAdCallback = new AppOpenManagerCallback(this);
            appOpenAd.show(currentActivity);
            appOpenAd.setFullScreenContentCallback(appOpenAdCallback);
        } else {
            // Also reached while an ad is marked as showing; loadAd then returns at once if a
            // fresh ad is already cached.
            loadAd();
        }

    }

    /**
     * ActivityLifecycleCallback methods.
     */
    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // Starting or resuming any activity makes it the target for the next show.
        currentActivity = activity;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Cleared when any activity is destroyed, even one that is not the current one.
        currentActivity = null;
    }
}
