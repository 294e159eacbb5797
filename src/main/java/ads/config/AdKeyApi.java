/*
 * Declares the Retrofit POST to get.php, which returns the raw ResponseBody unparsed to the
 * caller.
 */
package ads.config;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface AdKeyApi {

    @POST("get.php")
    Call<ResponseBody> fetchAdKey(@Body RequestBody adKeyRequest);
}
