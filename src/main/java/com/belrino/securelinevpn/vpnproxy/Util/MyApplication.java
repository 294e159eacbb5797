/*
 * Sets the application up at startup. It stores itself in the static instance and creates the
 * shared AdManager once. It then sets up OneSignal with its log levels and app id, and activates
 * AppMetrica with activity auto-tracking.
 */
package com.belrino.securelinevpn.vpnproxy.Util;

import android.app.Application;

import com.onesignal.OneSignal;
import com.yandex.metrica.YandexMetrica;
import com.yandex.metrica.YandexMetricaConfig;

import app.ads.AdManager;

public class MyApplication extends Application {
    public static MyApplication instance;
    public String yandexApiKey = "YOUR_APPMETRICA_API_KEY";
    public static boolean initialized;
    public static boolean isAdShowing;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // Guarded so that only one AdManager is created, even if onCreate runs again in the same
        // process.
        if (AdManager.instance == null) {
            AdManager.instance = new AdManager(this);
        }
        // OneSignal log levels, then initialization with the app id
        OneSignal.logCatLevel = 7;
        OneSignal.visualLogLevel = 1;
        // The SDK is initialized with a context before the app id is set.
        OneSignal.initWithContext(this);
        OneSignal.setAppId("YOUR_ONESIGNAL_APP_ID");
        YandexMetricaConfig config = YandexMetricaConfig.newConfigBuilder(yandexApiKey).build();
        YandexMetrica.activate(getApplicationContext(), config);
        // Auto-tracking takes the Application itself, so the static instance set above is passed
        // in.
        YandexMetrica.enableActivityAutoTracking(instance);
    }
}
