/*
 * Rewrites a JSON response body in an OkHttp interceptor after the call proceeds. When the body's
 * result field holds JSON with data, server_token and a selector, the selector picks one of three
 * keys. The data then goes through SignUtils.encryptData with the token and key, and the output,
 * parsed as JSON, replaces result. The rewritten body is passed to ConsoleUtil and logged, then
 * returned in a copy of the response.
 */
package unnamed;

import android.text.TextUtils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONObject;

public class ResponseDecryptInterceptor implements Interceptor {

    private SignParams[] cryptoKeys;

    public ResponseDecryptInterceptor(SignParams[] cryptoKeys) {
        this.cryptoKeys = cryptoKeys;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Response response = chain.proceed(chain.request());
        if (com.zzxy.httplibrary.HttpResponseUtils.hasBody(response) && response.body() != null) {
            String strBody = null;
            try {
                // Reading consumes the body, so from here on the response must be rebuilt with a
                // new body rather than returned as it is.
                strBody = response.body().string();
                JSONObject json = new JSONObject(strBody);
                // If result is already a JSON object, optString returns its text, which is then
                // parsed again.
                String response_result = json.optString("result", "");
                if (!TextUtils.isEmpty(response_result)) {
                    JSONObject result_json = new JSONObject(response_result);
                    String server_token = result_json.optString("server_token", "");
                    String data = result_json.optString("data", "");
                    String poiuhjkl = result_json.optString("poiuhjkl", "");
                    SignParams cryptoKey = null;
                    // Selectors 1, 2 and 3 pick cryptoKeys index 0, 1 and 2, so the array needs
                    // three entries for them. Any other selector leaves result as it was.
                    if ("1".equals(poiuhjkl)) {
                        cryptoKey = cryptoKeys[0];
                    } else if ("2".equals(poiuhjkl)) {
                        cryptoKey = cryptoKeys[1];
                    } else if ("3".equals(poiuhjkl)) {
                        cryptoKey = cryptoKeys[2];
                    }
                    if (cryptoKey != null && !TextUtils.isEmpty(data) && !TextUtils.isEmpty(server_token)) {
                        String decryptResult = SignUtils.encryptData(data, server_token, cryptoKey.getKey());
                        // An empty output leaves the original result value in place.
                        if (!TextUtils.isEmpty(decryptResult))
                            json.put("result", new JSONObject(decryptResult));
                    }
                }
                String strBody2 = json.toString();
                // The URL comes from the network response when one exists. A response served from
                // cache has none, so only the body is passed.
                if (null != response && null != response.networkResponse() && null != response.networkResponse().request() && null != response.networkResponse().request().url()) {
                    ConsoleUtil.launch(response.networkResponse().request().url().toString(), strBody2);
                } else {
                    ConsoleUtil.launch(strBody2);
                }
                ResponseBody newResponseBody = ResponseBody.create(response.body().contentType(), strBody2);
                LogUtil.error("RetrofitApiManager", "QdApiServer strBody" + strBody2);
                Response newResponse = response.newBuilder().body(newResponseBody).build();
                return newResponse;
            } catch (Exception e) {
                // On a parse or decrypt error, the response that was received is returned with its
                // original body text.
                e.printStackTrace();
                LogUtil.error("RetrofitApiManager", "phase raw data: failed =" + e.getMessage());
                // strBody is null only if reading the body failed; in that case the response is
                // returned as received below.
                if (strBody != null) {
                    return response.newBuilder().body(ResponseBody.create(response.body().contentType(), strBody)).build();
                }
            }
        }
        return response;
    }
}
