package com.belrino.securelinevpn.vpnproxy.apicall;

import com.google.gson.Gson;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

// Builds the HTTP client for a base URL, as SplashActivity_sa does.
public class APIClient {
    public static Retrofit getClient(String baseUrl) {
        Retrofit.Builder retrofit = new Retrofit.Builder();
        // Retrofit requires the base URL to end in a slash; servers.php is resolved against it.
        retrofit.baseUrl(baseUrl);
        retrofit.addConverterFactory(GsonConverterFactory.create(new Gson()));
        retrofit.client(new OkHttpClient());
        return retrofit.build();
    }
}
