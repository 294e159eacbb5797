// Stand-in for AppMetrica YandexMetricaConfig.
package com.yandex.metrica;

public class YandexMetricaConfig {
    public final String apiKey;

    YandexMetricaConfig(String apiKey) {
        this.apiKey = apiKey;
    }

    public static Builder newConfigBuilder(String apiKey) {
        return new Builder(apiKey);
    }

    public static class Builder {
        final String a;

        Builder(String a) {
            this.a = a;
        }

        public YandexMetricaConfig build() {
            return new YandexMetricaConfig(a);
        }
    }
}
