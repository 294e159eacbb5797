package com.belrino.securelinevpn.vpnproxy.Util;

import android.app.Application;

import com.onesignal.h1_2;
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
        // Assigned first because Start_act passes MyApplication.instance into new AppOpenManager.
        instance = this;
        // Creates the AdManager only once per process and keeps any existing instance.
        if (AdManager.instance == null) {
            AdManager.instance = new AdManager(this);
        }
        AdManager adManager = AdManager.instance;
        // OneSignal log levels, then initialization with the app id
        h1_2.g = 7;
        h1_2.f = 1;
        h1_2.z(this);
        h1_2.O("YOUR_ONESIGNAL_APP_ID");
        YandexMetricaConfig config = YandexMetricaConfig.newConfigBuilder(yandexApiKey).build();
        YandexMetrica.activate(getApplicationContext(), config);
        YandexMetrica.enableActivityAutoTracking(instance);
    }
}
