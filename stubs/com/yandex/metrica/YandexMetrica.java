// Stand-in for AppMetrica YandexMetrica: records the events it is given.
package com.yandex.metrica;

import android.app.Application;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class YandexMetrica {
    public static final List<String> events = new ArrayList<>();
    public static YandexMetricaConfig config;

    public static void activate(Context context, YandexMetricaConfig c) {
        config = c;
    }

    public static void enableActivityAutoTracking(Application application) {
    }

    /**
     * Events stay in this list only; nothing is sent to AppMetrica.
     */
    public static void reportEvent(String event) {
        events.add(event);
    }
}
