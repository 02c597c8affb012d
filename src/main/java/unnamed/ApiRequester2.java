/*
 * Builds three requests against ApiService through the shared HttpClient and hands each Call to
 * the inherited enqueue with the caller's callback. Each uses a signed, non-decrypted parameter
 * string from RequestParams plus a map: common parameters for the default and GET requests, and a
 * two-value map for requestWithParams.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.garrilix.common.network.ApiService;
import com.garrilix.common.network.RequestParams;
import com.zzxy.httplibrary.HttpClient;

import java.util.Map;

import retrofit2.Call;

public class ApiRequester2 extends ApiRequester {

    public void requestDefault( @NonNull final ResultCallback<? super AboutResult> callback) {
        // Named flags for the same true, false pair the other two methods pass inline.
        boolean needSign = true;
        boolean needDecrypt = false;
        Map<String, String> map = RequestParams.commonParams();
        String params = RequestParams.buildParams(needSign, needDecrypt);

        Call call = HttpClient.getInstance().create(ApiService.class).postDefault(params, map);
        enqueue(call, callback);
    }

    public void requestWithParams(String param1, String param2, @NonNull  final ResultCallback<? super com.garrilix.common.bean.UpdateInfoBean> callback) {

        Map<String, String> map = RequestParams.pairParams(param1,param2);
        String params = RequestParams.buildParams( true,false);

        Call call = HttpClient.getInstance().create(ApiService.class).postWithParams(params, map);
        enqueue(call, callback);
    }

    public void requestGet(@NonNull  final ResultCallback callback) {
        Map<String, String> map = RequestParams.commonParams();
        String params = RequestParams.buildParams( true,false);

        Call call = HttpClient.getInstance().create(ApiService.class).getParams(params,map);
        enqueue(call, callback);
    }
}
