package com.belrino.securelinevpn.vpnproxy.apicall;

import ia.o_2;
import z9.v_2;

// Builds the HTTP client for a base URL, as SplashActivity_sa does.
public class APIClient {
    public static o_2 getClient(String baseUrl) {
        o_2.b_2 retrofit = new o_2.b_2();
        retrofit.a(baseUrl);
        retrofit.d.add(new ja.a_2(new p7.d_2()));
        retrofit.b = new v_2(new v_2.b_2());
        return retrofit.b();
    }
}
