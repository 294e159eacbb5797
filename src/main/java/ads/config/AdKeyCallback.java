/*
 * Handles the reply to the ad-key request. On HTTP 200 it takes the "response" string from the
 * JSON body, decrypts it with Crypto.decrypt, and passes the plain text to AdConfig.parseAdConfig.
 * Any other status stops the timer and reports not-found events. Read, JSON and decryption errors
 * are routed to onFailure, which stops the timer, reports failure events with the elapsed seconds
 * and cancels the call.
 */
package ads.config;


import com.yandex.metrica.YandexMetrica;

import crypto.Crypto;

import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AdKeyCallback implements Callback<ResponseBody> {

    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        // Only exactly 200 counts as success; a 204 or any other status takes the not-found
        // branch.
        if (response.code() == 200) {
            YandexMetrica.reportEvent("GETADSKEY_LOADDATA_SUCESS");
            ResponseBody body = response.body();
            try {
                String s = body.string();
                // The outer body must be a JSON object whose "response" value is the ciphertext;
                // the decrypted text is the {"data":...} document that parseAdConfig expects.
                s = new JSONObject(s).getString("response");

                String paddingKey = "YOUR_DECRYPTION_KEY";
                s = Crypto.decrypt(s, paddingKey);

                // parseAdConfig stops the timer only after it has processed a "data" element. If
                // any step above throws, the reply is reported as a failure below.
                AdConfig.parseAdConfig(s);

            } catch (IOException e) {
                // An unreadable reply counts as a failure: the timer stops and the failure event is
                // reported, and the stored ids stay as they were.
                e.printStackTrace();
                onFailure(call, e);
            } catch (JSONException e) {
                e.printStackTrace();
                onFailure(call, e);
            } catch (InvalidKeySpecException e) {
                e.printStackTrace();
                onFailure(call, e);
            } catch (NoSuchAlgorithmException e) {
                e.printStackTrace();
                onFailure(call, e);
            } catch (BadPaddingException e) {
                e.printStackTrace();
                onFailure(call, e);
            } catch (InvalidKeyException e) {
                e.printStackTrace();
                onFailure(call, e);
            } catch (InvalidAlgorithmParameterException e) {
                e.printStackTrace();
                onFailure(call, e);
            } catch (NoSuchPaddingException e) {
                e.printStackTrace();
                onFailure(call, e);
            } catch (IllegalBlockSizeException e) {
                e.printStackTrace();
                onFailure(call, e);
            } catch (IllegalArgumentException e) {
                // A "response" that is not Base64 of at least one block
                e.printStackTrace();
                onFailure(call, e);
            }
        } else {
            // Unlike onFailure, this branch does not cancel the call. The seconds go into the
            // second event, for example GETADSKEY_DATA_NOTFOUND_TIME_12.
            AdConfig.stopTimer();
            YandexMetrica.reportEvent("GETADSKEY_LOADDATA_NOTFOUND");
            String prefix = "GETADSKEY_DATA_NOTFOUND_TIME_";
            StringBuilder sb = new StringBuilder();
            sb.append(prefix);
            int currentSeconds = AdConfig.elapsedSeconds;
            sb.append(currentSeconds);
            YandexMetrica.reportEvent(sb.toString());
        }
    }

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable th) {
        AdConfig.stopTimer();
        YandexMetrica.reportEvent("GETADSKEY_LOADDATA_ONFAIL");
        String s = "GETADSKEY_LOADDATA_FAIL_TIME_";
        StringBuilder sb = new StringBuilder();
        sb.append(s);
        int currentSeconds = AdConfig.elapsedSeconds;
        sb.append(currentSeconds);
        YandexMetrica.reportEvent(sb.toString());
        call.cancel();
    }
}
