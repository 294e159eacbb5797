package com.belrino.securelinevpn.vpnproxy.apicall;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;

// The encrypted server list endpoint.
public interface APIInterface {
    /**
     * A relative path, resolved under the last directory of the base URL.
     */
    @GET("servers.php")
    Call<ResponseBody> getEncryptData();
}
