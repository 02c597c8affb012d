/*
 * Wraps each remote request in a method of its own. Each method builds a parameter map and a
 * header array through RequestParams, gets a Retrofit call from HttpManager for either ApiService
 * or SecondApiService, and hands the call to enqueue. enqueue records the caller's ResultCallback
 * in a shared map keyed by that call and starts the asynchronous request. When the request
 * completes, enqueue removes the callback and translates the outcome. Transport errors, HTTP
 * errors and failures reported by the server all reach onFailed, told apart by the isServer flag
 * and the status; only a body whose isSuccess holds reaches onSuccess.
 */
package unnamed;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.garrilix.common.R;
import com.garrilix.common.app.AppConfig;
import com.garrilix.common.network.ApiService;
import com.garrilix.common.network.RequestParams;
import com.zzxy.httplibrary.HttpManager;
import com.zzxy.httplibrary.QdResponse;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The only state kept between calls is the pending-callback map, so one instance can serve many
 * requests at once; a result is matched to its own call object, not to the order in which requests
 * were made.
 */
public class ApiRequester {

    /**
     * Receives the outcome of one request. At most one of the two methods runs per request,
     * because enqueue removes the callback from the map before invoking it.
     */
    public interface ResultCallback<T> {
        /**
         * data is result.getResult() when that is non-null, otherwise result.getData(). It is
         * passed unchecked, so T is only what the caller declared, and a type mismatch shows up as
         * a ClassCastException where the caller uses the value.
         */
        void onSuccess(T data, int status, String msg);

        /**
         * isServer is false for transport failures (status -1) and for non-2xx or bodiless HTTP
         * replies (the HTTP status). It is true when the server answered but its body reports
         * failure, in which case status is the body's own value.
         */
        void onFailed(boolean isServer, int status, String msg);
    }

    /**
     * Maps each in-flight call to the callback that should get its result. Every access locks the
     * map itself, because HashMap is not thread-safe and completions may arrive on another thread.
     * An entry also keeps its callback reachable until the call finishes.
     */
    private Map<Call<QdResponse>, ResultCallback> pendingCallbacks = new HashMap<>();

    /**
     * Removing rather than reading means a second lookup for the same call returns null, so a
     * callback is delivered at most once per call.
     */
    private ResultCallback takeCallback(Call<QdResponse> call) {
        synchronized (pendingCallbacks) {
            return pendingCallbacks.remove(call);
        }
    }

    /**
     * Sends empty parameters with both header flags false to ApiService.postDefault. The call is
     * raw-typed, so enqueue accepts it through an unchecked conversion.
     */
    public void postDefaultData(@NonNull ResultCallback callback) {
        Map<String, String> params = RequestParams.buildEmptyParams();
        String[] headers = RequestParams.buildHeaders(false,false);
        Call call = HttpManager.getInstance().create(ApiService.class).postDefault(headers,params);
        // Logs the parameter map under the BBZRequest tag before sending; only some methods log,
        // so these lines do not trace every request.
        LogUtil.debug("BBZRequest","postData:"+params.toString());
        enqueue(call, callback);

    }

    /**
     * Combines the code string, the position and the uid read from UidManager at the moment of the
     * call.
     */
    public void queryByCode(String s, int position, @NonNull ResultCallback ac) {
        Map<String, String> params = RequestParams.buildCodeParams(s,position,UidManager.getInstance().getUid());
        String[] headers = RequestParams.buildHeaders(false,false);
        Call<QdResponse> call = HttpManager.getInstance().create(ApiService.class).queryByCode(headers,params);
        enqueue(call, ac);

    }

    /**
     * Same shape as postDefaultData but targets ApiService.postSession, with the same raw call and
     * logging.
     */
    public void postSessionData(@NonNull ResultCallback callback) {
        Map<String, String> params = RequestParams.buildEmptyParams();
        String[] headers = RequestParams.buildHeaders(false,false);
        Call call = HttpManager.getInstance().create(ApiService.class).postSession(headers,params);
        LogUtil.debug("BBZRequest","postData:"+params.toString());
        enqueue(call, callback);

    }

    /**
     * Empty parameters and both header flags false, sent to ApiService.queryData without logging.
     */
    public void queryData(@NonNull ResultCallback callback) {
        Map<String, String> params = RequestParams.buildEmptyParams();
        String[] headers = RequestParams.buildHeaders(false,false);
        Call<QdResponse> call = HttpManager.getInstance().create(ApiService.class).queryData(headers,params);
        enqueue(call, callback);
    }

    /**
     * The bound ? super UserWithdrawResultBean only constrains the caller; enqueue still delivers
     * whatever object the body holds. buildFiveParams is shared with submitFiveFieldsAlt and
     * submitFiveLast, which differ only in endpoint and declared result.
     */
    public void submitFiveFields(String extra, String p2, String p3, String p4, String p5, @NonNull ResultCallback<? super com.garrilix.common.bean.tx.UserWithdrawResultBean> ac) {
        Map<String, String> params = RequestParams.buildFiveParams(extra,p2,p3,p4,p5);
        String[] headers = RequestParams.buildHeaders(false,false);
        Call call = HttpManager.getInstance().create(ApiService.class).submitFive(headers,params);
        LogUtil.debug("BBZRequest","postData:"+params.toString());
        enqueue(call, ac);
    }

    /**
     * Uses buildFiveFields, a different builder from buildFiveParams, and passes true as the first
     * header flag, unlike the five-field submit methods.
     */
    public void queryFiveFields(String title, String p1, String p2, String p3, String p4, @NonNull ResultCallback ac) {
        Map<String, String> params = RequestParams.buildFiveFields(title,p1,p2,p3,p4);
        String[] headers = RequestParams.buildHeaders(true,false);
        Call<QdResponse> call = HttpManager.getInstance().create(ApiService.class).queryFive(headers,params);
        enqueue(call, ac);
    }

    /**
     * Sent through SecondApiService. Here the uid comes from the argument, not from UidManager.
     */
    public void queryThreeFields(String code, String type, String uid, @NonNull ResultCallback ac) {
        Map<String, String> params = RequestParams.buildThreeParams(code,type,uid);
        String[] headers = RequestParams.buildHeaders(true,false);
        Call<QdResponse> call = HttpManager.getInstance().create(SecondApiService.class).queryThree(headers,params);
        enqueue(call, ac);
    }

    /**
     * Empty parameters to SecondApiService.queryDefault with the first header flag true; the
     * AnswerQYResultBean.Result type is only what the caller expects.
     */
    public void queryDefault( @NonNull ResultCallback<? super com.garrilix.common.bean.qcjb.AnswerQYResultBean.Result> ac) {
        Map<String, String> params = RequestParams.buildEmptyParams();
        String[] headers = RequestParams.buildHeaders(true,false);
        Call<QdResponse> call = HttpManager.getInstance().create(SecondApiService.class).queryDefault(headers,params);
        enqueue(call, ac);
    }

    /**
     * buildFourParams receives token, code, provider and timestamp in that order. Concatenating
     * the map calls its toString, as the other log lines do.
     */
    public void submitFourFields(String token, String code, String provider, String timestamp, @NonNull ResultCallback ac) {
        Map<String, String> params = RequestParams.buildFourParams(token,code,provider,timestamp);
        String[] headers = RequestParams.buildHeaders(false,false);
        Call call = HttpManager.getInstance().create(ApiService.class).submitFour(headers,params);
        LogUtil.debug("BBZRequest","postData:"+params);
        enqueue(call, ac);
    }

    /**
     * Declares the same result type as queryAnnounce but uses ApiService and both header flags
     * false.
     */
    public void queryStatus(@NonNull ResultCallback<? super com.garrilix.common.bean.qcjb.TakeLivesBean.Result> ac) {
        Map<String, String> params = RequestParams.buildEmptyParams();
        String[] headers = RequestParams.buildHeaders(false,false);
        Call<QdResponse> call = HttpManager.getInstance().create(ApiService.class).queryStatus(headers,params);
        enqueue(call, ac);
    }

    /**
     * buildPairParams gets token then timestamp here, while submitPair feeds it uid then token, so
     * each caller's argument order decides which value fills which slot.
     */
    public void queryPair(String token, String timestamp, @NonNull ResultCallback ac) {
        Map<String, String> params = RequestParams.buildPairParams(token,timestamp);
        String[] headers = RequestParams.buildHeaders(false,false);
        Call<QdResponse> call = HttpManager.getInstance().create(ApiService.class).queryPair(headers,params);
        enqueue(call, ac);
    }

    /**
     * Empty parameters with the first header flag true, sent to ApiService.queryUsers.
     */
    public void queryUserList( @NonNull ResultCallback ac) {
        Map<String, String> params = RequestParams.buildEmptyParams();
        String[] headers = RequestParams.buildHeaders(true,false);
        Call<QdResponse> call = HttpManager.getInstance().create(ApiService.class).queryUsers(headers,params);
        enqueue(call, ac);
    }

    /**
     * Same parameters and headers as queryUserList, but routed through SecondApiService.
     */
    public void queryUserAlt( @NonNull ResultCallback ac) {
        Map<String, String> params = RequestParams.buildEmptyParams();
        String[] headers = RequestParams.buildHeaders(true,false);
        Call<QdResponse> call = HttpManager.getInstance().create(SecondApiService.class).queryUserAlt(headers,params);
        enqueue(call, ac);
    }

    /**
     * The parameters carry only the current uid from UidManager; queryHistoryList, queryEvents and
     * queryRewards build the same map for other endpoints.
     */
    public void queryWalletInfo(@NonNull ResultCallback ac) {
        Map<String, String> params = RequestParams.buildUidParams(UidManager.getInstance().getUid());
        String[] headers = RequestParams.buildHeaders(false,false);
        Call<QdResponse> call = HttpManager.getInstance().create(ApiService.class).queryWallet(headers,params);
        enqueue(call, ac);
    }

    /**
     * Empty parameters with the first header flag true, sent through SecondApiService.
     */
    public void queryConfig( @NonNull ResultCallback obj) {
        Map<String, String> params = RequestParams.buildEmptyParams();
        String[] headers = RequestParams.buildHeaders(true,false);
        Call<QdResponse> call = HttpManager.getInstance().create(SecondApiService.class).queryConfig(headers,params);
        enqueue(call, obj);
    }

    /**
     * Declared as ResultCallback<? super Object>, so the caller must accept any object the body
     * yields. The empty parameters are logged first.
     */
    public void postSettings(@NonNull ResultCallback<? super Object> callback) {
        Map<String, String> params = RequestParams.buildEmptyParams();
        String[] headers = RequestParams.buildHeaders(false,false);
        Call call = HttpManager.getInstance().create(ApiService.class).postSettings(headers,params);
        LogUtil.debug("BBZRequest","postData:"+params.toString());
        enqueue(call, callback);
    }

    /**
     * The seven values reach buildSevenParams in the given order; the request goes through
     * SecondApiService with the first header flag true.
     */
    public void submitSevenFields(String type, String token, String c, String p, String a, String k, String w, @NonNull ResultCallback<? super Object> ac) {
        Map<String, String> params = RequestParams.buildSevenParams(type,token,c,p,a,k,w);
        String[] headers = RequestParams.buildHeaders(true,false);
        Call<QdResponse> call = HttpManager.getInstance().create(SecondApiService.class).submitSeven(headers,params);
        enqueue(call, ac);
    }

    /**
     * Empty parameters with both header flags false, sent to ApiService.queryRecords.
     */
    public void queryRecords(@NonNull ResultCallback callback) {
        Map<String, String> params = RequestParams.buildEmptyParams();
        String[] headers = RequestParams.buildHeaders(false,false);
        Call<QdResponse> call = HttpManager.getInstance().create(ApiService.class).queryRecords(headers,params);
        enqueue(call, callback);
    }

    /**
     * buildFourParamsAlt takes the timestamp first, unlike buildFourParams in submitFourFields, so
     * callers must follow each method's own order.
     */
    public void submitFieldsAlt(String timestamp, String token, String cipher, String kind, @NonNull ResultCallback obj) {
        Map<String, String> params = RequestParams.buildFourParamsAlt(timestamp,token,cipher,kind);
        String[] headers = RequestParams.buildHeaders(false,false);
        Call call = HttpManager.getInstance().create(ApiService.class).submitFieldsAlt(headers,params);
        LogUtil.debug("BBZRequest","postData:"+params.toString());
        enqueue(call, obj);
    }

    /**
     * Empty parameters with the first header flag true, sent to ApiService.queryBanner.
     */
    public void queryBanner(@NonNull ResultCallback cb) {
        Map<String, String> params = RequestParams.buildEmptyParams();
        String[] headers = RequestParams.buildHeaders(true,false);
        Call<QdResponse> call = HttpManager.getInstance().create(ApiService.class).queryBanner(headers,params);
        enqueue(call, cb);
    }

    /**
     * The single account value is turned into parameters by buildNameParams; both header flags are
     * false.
     */
    public void queryByName(String account, @NonNull ResultCallback cb) {
        Map<String, String> params = RequestParams.buildNameParams(account);
        String[] headers = RequestParams.buildHeaders(false,false);
        Call<QdResponse> call = HttpManager.getInstance().create(ApiService.class).queryByName(headers,params);
        enqueue(call, cb);
    }

    /**
     * Same builder and logging as submitFiveFields, but posts to submitFiveTask and declares a
     * WithdrawResult callback.
     */
    public void submitFiveFieldsAlt(String extra, String p2, String p3, String p4, String p5, @NonNull ResultCallback<? super com.garrilix.common.bean.walk.WithdrawResult> cb) {
        Map<String, String> params = RequestParams.buildFiveParams(extra,p2,p3,p4,p5);
        String[] headers = RequestParams.buildHeaders(false,false);
        Call call = HttpManager.getInstance().create(ApiService.class).submitFiveTask(headers,params);
        LogUtil.debug("BBZRequest","postData:" + params);
        enqueue(call, cb);
    }

    /**
     * The token is passed to buildPhoneParams, and the first header flag is true.
     */
    public void queryByToken(String token, @NonNull ResultCallback cb) {
        Map<String, String> params = RequestParams.buildPhoneParams(token);
        String[] headers = RequestParams.buildHeaders(true,false);
        Call<QdResponse> call = HttpManager.getInstance().create(ApiService.class).queryByToken(headers,params);
        enqueue(call, cb);
    }

    /**
     * Three values through buildThreeAltParams, not buildThreeParams, and sent via
     * SecondApiService.
     */
    public void queryThreeAlt(String p0, String p1, String p2, @NonNull ResultCallback<? super com.garrilix.common.bean.BaseRequestModel> cb) {
        Map<String, String> params = RequestParams.buildThreeAltParams(p0,p1,p2);
        String[] headers = RequestParams.buildHeaders(true,false);
        Call<QdResponse> call = HttpManager.getInstance().create(SecondApiService.class).queryThreeAlt(headers,params);
        enqueue(call, cb);
    }

    /**
     * Empty parameters with both header flags false, sent to ApiService.queryRank.
     */
    public void queryRank(@NonNull ResultCallback cb) {
        Map<String, String> params = RequestParams.buildEmptyParams();
        String[] headers = RequestParams.buildHeaders(false,false);
        Call<QdResponse> call = HttpManager.getInstance().create(ApiService.class).queryRank(headers,params);
        enqueue(call, cb);
    }

    /**
     * Same as queryRank except for the endpoint, queryTasks.
     */
    public void queryTasks(@NonNull ResultCallback cb) {
        Map<String, String> params = RequestParams.buildEmptyParams();
        String[] headers = RequestParams.buildHeaders(false,false);
        Call<QdResponse> call = HttpManager.getInstance().create(ApiService.class).queryTasks(headers,params);
        enqueue(call, cb);
    }

    /**
     * Empty parameters with the first header flag true, sent to ApiService.queryNotice.
     */
    public void queryNotice(@NonNull ResultCallback cb) {
        Map<String, String> params = RequestParams.buildEmptyParams();
        String[] headers = RequestParams.buildHeaders(true,false);
        Call<QdResponse> call = HttpManager.getInstance().create(ApiService.class).queryNotice(headers,params);
        enqueue(call, cb);
    }

    /**
     * buildTripleParams receives the three values positionally; the request goes through
     * SecondApiService.
     */
    public void submitTriple(String p0, String p1, String p2, @NonNull ResultCallback<? super com.garrilix.common.bean.qcjb.YiDunVerifyBean.Result> cb) {
        Map<String, String> params = RequestParams.buildTripleParams(p0,p1,p2);
        String[] headers = RequestParams.buildHeaders(true,false);
        Call<QdResponse> call = HttpManager.getInstance().create(SecondApiService.class).submitTriple(headers,params);
        enqueue(call, cb);
    }

    /**
     * The order value alone forms the parameters via buildDetailParams.
     */
    public void queryDetail(String order, @NonNull ResultCallback<? super com.garrilix.common.bean.qcjb.SendCodeBean.Result> cb) {
        Map<String, String> params = RequestParams.buildDetailParams(order);
        String[] headers = RequestParams.buildHeaders(true, false);
        Call<QdResponse> call = HttpManager.getInstance().create(SecondApiService.class).queryDetail(headers, params);
        enqueue(call, cb);
    }
    
    /**
     * Empty parameters with the first header flag true, sent to SecondApiService.queryAccount.
     */
    public void queryAccount(@NonNull ResultCallback cb) {
        Map<String, String> params = RequestParams.buildEmptyParams();
        String[] headers = RequestParams.buildHeaders(true,false);
        Call<QdResponse> call = HttpManager.getInstance().create(SecondApiService.class).queryAccount(headers,params);
        enqueue(call, cb);
    }

    /**
     * buildParamsWithUid pairs the argument with the current uid; submitOrder and queryByRegion
     * use the same builder for other endpoints.
     */
    public void queryByPhone(String t, @NonNull ResultCallback id) {
        Map<String, String> params = RequestParams.buildParamsWithUid(t,UidManager.getInstance().getUid());
        String[] headers = RequestParams.buildHeaders(false,false);
        Call<QdResponse> call = HttpManager.getInstance().create(ApiService.class).queryByPhone(headers,params);
        enqueue(call, id);
    }
    
    /**
     * Routed through ApiService, not SecondApiService, with the first header flag true.
     */
    public void submitThree(String cv, String entry, String payload, @NonNull ResultCallback<? super com.garrilix.common.bean.qcjb.YIDunAuthBean.Result> cb) {
        Map<String, String> params = RequestParams.buildSubmitThreeParams(cv,entry,payload);
        String[] headers = RequestParams.buildHeaders(true,false);
        Call<QdResponse> call = HttpManager.getInstance().create(ApiService.class).submitThree(headers,params);
        enqueue(call, cb);
    }

    /**
     * Uses buildPairAltParams, the same builder as queryPairThree, but a different
     * SecondApiService endpoint.
     */
    public void queryPairTwo(String p0, String p1, @NonNull ResultCallback cb) {
        Map<String, String> params = RequestParams.buildPairAltParams(p0,p1);
        String[] headers = RequestParams.buildHeaders(true,false);
        Call<QdResponse> call = HttpManager.getInstance().create(SecondApiService.class).queryPairTwo(headers,params);
        enqueue(call, cb);
    }
    
    /**
     * Empty parameters to SecondApiService.queryProfile; the AnswerSignInBean.Result type is not
     * checked.
     */
    public void queryProfile(@NonNull ResultCallback<? super com.garrilix.common.bean.qcjb.AnswerSignInBean.Result> obj) {
        Map<String, String> params = RequestParams.buildEmptyParams();
        String[] headers = RequestParams.buildHeaders(true,false);
        Call<QdResponse> call = HttpManager.getInstance().create(SecondApiService.class).queryProfile(headers,params);
        enqueue(call, obj);
    }

    /**
     * The id argument is passed to buildSidParams; the first header flag is true.
     */
    public void queryBySid(String id, @NonNull ResultCallback cb) {
        Map<String, String> params = RequestParams.buildSidParams(id);
        String[] headers = RequestParams.buildHeaders(true,false);
        Call<QdResponse> call = HttpManager.getInstance().create(ApiService.class).queryBySid(headers,params);
        enqueue(call, cb);
    }

    /**
     * Uses buildNoArgParams instead of buildEmptyParams, unlike the other argument-free queries.
     */
    public void queryMenu(@NonNull ResultCallback obj) {
        Map<String, String> params = RequestParams.buildNoArgParams();
        String[] headers = RequestParams.buildHeaders(true,false);
        Call<QdResponse> call = HttpManager.getInstance().create(ApiService.class).queryMenu(headers,params);
        enqueue(call, obj);
    }

    /**
     * Five values go to buildFiveOrderedParams in the order start, kind, code, key, sign.
     */
    public void submitFiveOrdered(String start, String kind, String code, String key, String sign, @NonNull ResultCallback obj) {
        Map<String, String> params = RequestParams.buildFiveOrderedParams(start,kind,code,key,sign);
        String[] headers = RequestParams.buildHeaders(true,false);
        Call<QdResponse> call = HttpManager.getInstance().create(ApiService.class).submitFiveOrdered(headers,params);
        enqueue(call, obj);
    }

    /**
     * Empty parameters with the first header flag true, sent to SecondApiService.queryCategory.
     */
    public void queryCategory(@NonNull ResultCallback cb) {
        Map<String, String> params = RequestParams.buildEmptyParams();
        String[] headers = RequestParams.buildHeaders(true,false);
        Call<QdResponse> call = HttpManager.getInstance().create(SecondApiService.class).queryCategory(headers,params);
        enqueue(call, cb);
    }

    /**
     * Same builder and service as queryPairTwo, but targets queryPairThree and declares a
     * SignInResultBean.Result.
     */
    public void queryPairThree(String p0, String p1, @NonNull ResultCallback<? super com.garrilix.common.bean.qcjb.SignInResultBean.Result> cb) {
        Map<String, String> params = RequestParams.buildPairAltParams(p0,p1);
        String[] headers = RequestParams.buildHeaders(true,false);
        Call<QdResponse> call = HttpManager.getInstance().create(SecondApiService.class).queryPairThree(headers,params);
        enqueue(call, cb);
    }

    /**
     * Empty parameters with the first header flag true, sent to SecondApiService.queryRecommend.
     */
    public void queryRecommend(@NonNull ResultCallback cb) {
        Map<String, String> params = RequestParams.buildEmptyParams();
        String[] headers = RequestParams.buildHeaders(true,false);
        Call<QdResponse> call = HttpManager.getInstance().create(SecondApiService.class).queryRecommend(headers,params);
        enqueue(call, cb);
    }

    /**
     * Empty parameters with both header flags false, sent to ApiService.postLogout; the outcome
     * still arrives through enqueue.
     */
    public void postLogout(@NonNull ResultCallback cb) {
        Map<String, String> params = RequestParams.buildEmptyParams();
        String[] headers = RequestParams.buildHeaders(false,false);
        Call<QdResponse> call = HttpManager.getInstance().create(ApiService.class).postLogout(headers,params);
        enqueue(call, cb);
    }

    /**
     * Here the uid comes from the argument, not from UidManager, along with four more values, and
     * the first header flag is true.
     */
    public void submitFiveReport(String uid, String token, String timestamp, String total, String w, @NonNull ResultCallback cb) {
        Map<String, String> params = RequestParams.buildFiveReportParams(uid,token,timestamp,total,w);
        String[] headers = RequestParams.buildHeaders(true,false);
        Call<QdResponse> call = HttpManager.getInstance().create(ApiService.class).submitFiveReport(headers,params);
        enqueue(call, cb);
    }

    /**
     * A raw call with logged empty parameters; the RedRewardResultBean bound is not checked
     * against the body.
     */
    public void postRefresh(@NonNull ResultCallback<? super com.garrilix.common.bean.reward.RedRewardResultBean> callback) {
        Map<String, String> params = RequestParams.buildEmptyParams();
        String[] headers = RequestParams.buildHeaders(false, false);
        Call call = HttpManager.getInstance().create(ApiService.class).postRefresh(headers, params);
        LogUtil.debug("BBZRequest", "postData:" + params.toString());
        enqueue(call, callback);
    }
    
    /**
     * Empty parameters with the first header flag true, sent to ApiService.queryOrders.
     */
    public void queryOrders(@NonNull ResultCallback cb) {
        Map<String, String> params = RequestParams.buildEmptyParams();
        String[] headers = RequestParams.buildHeaders(true,false);
        Call<QdResponse> call = HttpManager.getInstance().create(ApiService.class).queryOrders(headers,params);
        enqueue(call, cb);
    }

    /**
     * Sends both the uid argument and the uid from UidManager, in that order, to
     * buildParamsWithUid.
     */
    public void submitOrder(String uid, @NonNull ResultCallback cb) {
        Map<String, String> params = RequestParams.buildParamsWithUid(uid,UidManager.getInstance().getUid());
        String[] headers = RequestParams.buildHeaders(false, false);
        Call<QdResponse> call = HttpManager.getInstance().create(ApiService.class).submitOrder(headers,params);
        enqueue(call, cb);
    }

    /**
     * Two values through buildPairFourParams, routed via SecondApiService.
     */
    public void queryPairFour(String p0, String p1 ,@NonNull ResultCallback cb) {
        Map<String, String> params = RequestParams.buildPairFourParams(p0,p1);
        String[] headers = RequestParams.buildHeaders(true,false);
        Call<QdResponse> call = HttpManager.getInstance().create(SecondApiService.class).queryPairFour(headers,params);
        enqueue(call, cb);
    }

    /**
     * Empty parameters to SecondApiService.queryStats; the AnswerRollingBean.Result type is only
     * declared.
     */
    public void queryStats(@NonNull ResultCallback<? super com.garrilix.common.bean.qcjb.AnswerRollingBean.Result> cb) {
        Map<String, String> params = RequestParams.buildEmptyParams();
        String[] headers = RequestParams.buildHeaders(true,false);
        Call<QdResponse> call = HttpManager.getInstance().create(SecondApiService.class).queryStats(headers,params);
        enqueue(call, cb);
    }

    /**
     * buildCityParams takes the uid first and the city second, the reverse of the
     * argument-then-uid order in buildParamsWithUid.
     */
    public void queryByCity(String city, @NonNull ResultCallback cb) {
        Map<String, String> params = RequestParams.buildCityParams(UidManager.getInstance().getUid(), city);
        String[] headers = RequestParams.buildHeaders(false,false);
        Call<QdResponse> call = HttpManager.getInstance().create(ApiService.class).queryByCity(headers,params);
        enqueue(call, cb);
    }

    /**
     * Two values through buildPairFiveParams, sent to ApiService with the first header flag true.
     */
    public void queryPairFive(String p0, String p1, @NonNull ResultCallback cb) {
        Map<String, String> params = RequestParams.buildPairFiveParams(p0,p1);
        String[] headers = RequestParams.buildHeaders(true, false);
        Call<QdResponse> call = HttpManager.getInstance().create(ApiService.class).queryPairFive(headers,params);
        enqueue(call, cb);
    }

    /**
     * The int count is handed to buildCountParams together with the start string.
     */
    public void queryWithCount(String start, int count, @NonNull ResultCallback cb) {
        Map<String, String> params = RequestParams.buildCountParams(start,count);
        String[] headers = RequestParams.buildHeaders(true,false);
        Call<QdResponse> call = HttpManager.getInstance().create(ApiService.class).queryWithCount(headers,params);
        enqueue(call, cb);
    }

    /**
     * Empty parameters with the first header flag true, sent to SecondApiService.queryPromo.
     */
    public void queryPromo(@NonNull ResultCallback callback) {
        Map<String, String> params = RequestParams.buildEmptyParams();
        String[] headers = RequestParams.buildHeaders(true, false);
        Call<QdResponse> call = HttpManager.getInstance().create(SecondApiService.class).queryPromo(headers, params);
        enqueue(call, callback);
    }

    /**
     * Empty parameters with the first header flag true, sent to ApiService.queryVersion.
     */
    public void queryVersion(@NonNull ResultCallback cb) {
        Map<String, String> params = RequestParams.buildEmptyParams();
        String[] headers = RequestParams.buildHeaders(true,false);
        Call<QdResponse> call = HttpManager.getInstance().create(ApiService.class).queryVersion(headers,params);
        enqueue(call, cb);
    }

    /**
     * The key alone forms the parameters; the request goes through SecondApiService.
     */
    public void queryByKey(String key, @NonNull ResultCallback cb) {
        Map<String, String> params = RequestParams.buildKeyParams(key);
        String[] headers = RequestParams.buildHeaders(true,false);
        Call<QdResponse> call = HttpManager.getInstance().create(SecondApiService.class).queryByKey(headers,params);
        enqueue(call, cb);
    }

    /**
     * Empty parameters with the first header flag true, sent to ApiService.queryFavorites.
     */
    public void queryFavorites(@NonNull ResultCallback obj) {
        Map<String, String> params = RequestParams.buildEmptyParams();
        String[] headers = RequestParams.buildHeaders(true,false);
        Call<QdResponse> call = HttpManager.getInstance().create(ApiService.class).queryFavorites(headers,params);
        enqueue(call, obj);
    }

    /**
     * Empty parameters with both header flags false, sent to ApiService.postFeedback.
     */
    public void postFeedback(@NonNull ResultCallback cb) {
        Map<String, String> params = RequestParams.buildEmptyParams();
        String[] headers = RequestParams.buildHeaders(false,false);
        Call<QdResponse> call = HttpManager.getInstance().create(ApiService.class).postFeedback(headers,params);
        enqueue(call, cb);
    }

    /**
     * Empty parameters with the first header flag true, sent to SecondApiService.queryLevel.
     */
    public void queryLevel(@NonNull ResultCallback obj) {
        Map<String, String> params = RequestParams.buildEmptyParams();
        String[] headers = RequestParams.buildHeaders(true,false);
        Call<QdResponse> call = HttpManager.getInstance().create(SecondApiService.class).queryLevel(headers,params);
        enqueue(call, obj);
    }

    /**
     * Two values through buildPairSixParams; the callback accepts any object.
     */
    public void queryPairSix(String p0, String p1, @NonNull ResultCallback<? super Object> cb) {
        Map<String, String> params = RequestParams.buildPairSixParams(p0,p1);
        String[] headers = RequestParams.buildHeaders(true,false);
        Call<QdResponse> call = HttpManager.getInstance().create(SecondApiService.class).queryPairSix(headers,params);
        enqueue(call, cb);
    }

    /**
     * Empty parameters with the first header flag true, sent to SecondApiService.queryAds.
     */
    public void queryAds(@NonNull ResultCallback callback) {
        Map<String, String> params = RequestParams.buildEmptyParams();
        String[] headers = RequestParams.buildHeaders(true, false);
        Call<QdResponse> call = HttpManager.getInstance().create(SecondApiService.class).queryAds(headers, params);
        enqueue(call, callback);
    }

    /**
     * Empty parameters with both header flags false, sent to ApiService.queryGoods.
     */
    public void queryGoods(@NonNull ResultCallback callback) {
        Map<String, String> params = RequestParams.buildEmptyParams();
        String[] headers = RequestParams.buildHeaders(false, false);
        Call<QdResponse> call = HttpManager.getInstance().create(ApiService.class).queryGoods(headers, params);
        enqueue(call, callback);
    }

    /**
     * The single value goes to buildTagParams; the RankBean.Result type is only declared.
     */
    public void queryByTag(String s, @NonNull ResultCallback<? super com.garrilix.common.bean.qcjb.RankBean.Result> cb) {
        Map<String, String> params = RequestParams.buildTagParams(s);
        String[] headers = RequestParams.buildHeaders(true,false);
        Call<QdResponse> call = HttpManager.getInstance().create(SecondApiService.class).queryByTag(headers,params);
        enqueue(call, cb);
    }

    /**
     * Empty parameters with the first header flag true, sent to ApiService.queryCoupons.
     */
    public void queryCoupons(@NonNull ResultCallback id) {
        Map<String, String> params = RequestParams.buildEmptyParams();
        String[] headers = RequestParams.buildHeaders(true,false);
        Call<QdResponse> call = HttpManager.getInstance().create(ApiService.class).queryCoupons(headers,params);
        enqueue(call, id);
    }

    /**
     * Only the current uid as parameters, like queryWalletInfo, but for the queryAddress endpoint.
     */
    public void queryAddress(@NonNull ResultCallback cb) {
        Map<String, String> params = RequestParams.buildUidParams(UidManager.getInstance().getUid());
        String[] headers = RequestParams.buildHeaders(false,false);
        Call<QdResponse> call = HttpManager.getInstance().create(ApiService.class).queryAddress(headers,params);
        enqueue(call, cb);
    }

    /**
     * Builds its parameters with buildPairThreeParams and sends them to
     * SecondApiService.queryPairSeven.
     */
    public void queryPairSeven(String p0, String p1, @NonNull ResultCallback<? super Object> cb) {
        Map<String, String> params = RequestParams.buildPairThreeParams(p0,p1);
        String[] headers = RequestParams.buildHeaders(true,false);
        Call<QdResponse> call = HttpManager.getInstance().create(SecondApiService.class).queryPairSeven(headers,params);
        enqueue(call, cb);
    }

    /**
     * The third member of the buildFiveParams family, posting to submitFiveLast with the same
     * logging.
     */
    public void submitFiveLast(String alias, String p2, String p3, String p4, String p5,  @NonNull ResultCallback<? super com.garrilix.common.bean.tx.UserWithdrawResultBean> ac) {
        Map<String, String> params = RequestParams.buildFiveParams(alias, p2, p3, p4, p5);
        String[] headers = RequestParams.buildHeaders(false,false);
        Call call = HttpManager.getInstance().create(ApiService.class).submitFiveLast(headers,params);
        LogUtil.debug("BBZRequest","postData:"+params.toString());
        enqueue(call, ac);
    }

    /**
     * Empty parameters to SecondApiService.queryHome; the SignupActivityBean.Result type is not
     * checked.
     */
    public void queryHome(@NonNull ResultCallback<? super com.garrilix.common.bean.qcjb.SignupActivityBean.Result> cb) {
        Map<String, String> params = RequestParams.buildEmptyParams();
        String[] headers = RequestParams.buildHeaders(true,false);
        Call<QdResponse> call = HttpManager.getInstance().create(SecondApiService.class).queryHome(headers,params);
        enqueue(call, cb);
    }

    /**
     * buildPairParams receives uid then token here; compare queryPair's token then timestamp.
     */
    public void submitPair(String uid, String token,@NonNull ResultCallback obj) {
        Map<String, String> params = RequestParams.buildPairParams(uid,token);
        String[] headers = RequestParams.buildHeaders(false, false);
        Call<QdResponse> call = HttpManager.getInstance().create(ApiService.class).submitPair(headers,params);
        enqueue(call, obj);
    }

    /**
     * Same declared result as queryStatus, but routed through SecondApiService with the first
     * header flag true.
     */
    public void queryAnnounce( @NonNull ResultCallback<? super com.garrilix.common.bean.qcjb.TakeLivesBean.Result> obj) {
        Map<String, String> params = RequestParams.buildEmptyParams();
        String[] headers = RequestParams.buildHeaders(true,false);
        Call<QdResponse> call = HttpManager.getInstance().create(SecondApiService.class).queryAnnounce(headers,params);
        enqueue(call, obj);
    }

    /**
     * The uid argument alone forms the parameters via buildSingleParams.
     */
    public void queryByUid(String uid, @NonNull ResultCallback<? super com.garrilix.common.bean.qcjb.GameTaskResultBean.Result> obj) {
        Map<String, String> params = RequestParams.buildSingleParams(uid);
        String[] headers = RequestParams.buildHeaders(true,false);
        Call<QdResponse> call = HttpManager.getInstance().create(SecondApiService.class).queryByUid(headers,params);
        enqueue(call, obj);
    }

    /**
     * Empty parameters with the first header flag true, sent to ApiService.queryBalance.
     */
    public void queryBalance(@NonNull ResultCallback cb) {
        Map<String, String> params = RequestParams.buildEmptyParams();
        String[] headers = RequestParams.buildHeaders(true,false);
        Call<QdResponse> call = HttpManager.getInstance().create(ApiService.class).queryBalance(headers,params);
        enqueue(call, cb);
    }

    /**
     * The string argument is passed to buildPromoParams, and the request goes through
     * SecondApiService.
     */
    public void queryByDate(String s, @NonNull ResultCallback<? super com.garrilix.common.bean.qcjb.GameTaskBean.Result> cb) {
        Map<String, String> params = RequestParams.buildPromoParams(s);
        String[] headers = RequestParams.buildHeaders(true, false);
        Call<QdResponse> call = HttpManager.getInstance().create(SecondApiService.class).queryByDate(headers,params);
        enqueue(call, cb);
    }

    /**
     * A raw call whose timestamp and total parameters are logged before sending.
     */
    public void submitPairReport(String timestamp, String total, @NonNull ResultCallback obj) {
        Map<String, String> params = RequestParams.buildPairReportParams(timestamp,total);
        String[] headers = RequestParams.buildHeaders(false,false);
        Call call = HttpManager.getInstance().create(ApiService.class).submitPairReport(headers,params);
        LogUtil.debug("BBZRequest","postData:"+params.toString());
        enqueue(call, obj);
    }

    /**
     * Empty parameters to SecondApiService.queryMessages; the declared YiDunVerifyErrorBean.Result
     * is not checked.
     */
    public void queryMessages(@NonNull ResultCallback<? super com.garrilix.common.bean.qcjb.YiDunVerifyErrorBean.Result> cb) {
        Map<String, String> params = RequestParams.buildEmptyParams();
        String[] headers = RequestParams.buildHeaders(true,false);
        Call<QdResponse> call = HttpManager.getInstance().create(SecondApiService.class).queryMessages(headers,params);
        enqueue(call, cb);
    }

    /**
     * The country argument is paired with the current uid by buildParamsWithUid.
     */
    public void queryByRegion(String country,  @NonNull ResultCallback id) {
        Map<String, String> params = RequestParams.buildParamsWithUid(country, UidManager.getInstance().getUid());
        String[] headers = RequestParams.buildHeaders(false,false);
        Call<QdResponse> call = HttpManager.getInstance().create(ApiService.class).queryByRegion(headers,params);
        enqueue(call, id);
    }

    /**
     * A raw call with logged empty parameters, sent to ApiService.queryInvites.
     */
    public void queryInvites(@NonNull ResultCallback callback) {
        Map<String, String> params = RequestParams.buildEmptyParams();
        String[] headers = RequestParams.buildHeaders(false,false);
        Call call = HttpManager.getInstance().create(ApiService.class).queryInvites(headers,params);
        LogUtil.debug("BBZRequest","postData:"+params.toString());
        enqueue(call, callback);
    }

    /**
     * Protected, so a subclass can route its own calls through the same translation. The anonymous
     * Retrofit callback does not use the callback parameter directly; it always looks the
     * ResultCallback up in the map, so the map entry is the only route to the caller.
     */
    protected void enqueue(Call<QdResponse> call, final ResultCallback callback) {
        // The entry must exist before call.enqueue. If the request finished before the put,
        // takeCallback would find nothing and the result would be dropped silently.
        synchronized (pendingCallbacks) {
            pendingCallbacks.put(call, callback);
        }
        call.enqueue(new Callback<QdResponse>() {
            @Override
            public void onFailure(Call<QdResponse> call, Throwable t) {
                // Taking the entry first clears the map even when only a warning is logged.
                ResultCallback cb = takeCallback(call);
                LogUtil.warn("QdRequest", "onFailure: " + t.getLocalizedMessage());
                // A null entry means this call's callback was already taken, so nothing is
                // reported twice.
                if(cb == null)
                    return;
                // Status -1 and a localized string resource stand in, since a transport failure
                // has no HTTP code; the Throwable's message goes only to the warning log.
                cb.onFailed(false, -1, AppConfig.instance.getString(R.string.network_error));
            }

            @Override
            public void onResponse(Call<QdResponse> call, Response<QdResponse> response) {
                ResultCallback cb = takeCallback(call);
                if(cb == null)
                    return;
                // Retrofit's isSuccessful holds only for HTTP codes 200 to 299, and a 204 or 205
                // reply has a null body. For example, a 500 reply gives onFailed(false, 500, the
                // HTTP reason phrase).
                if (!response.isSuccessful() || response.body() == null) {
                    cb.onFailed(false, response.code(), response.message());
                    return;
                }
                QdResponse result = response.body();
                // QdResponse decides success from the body's own fields, so an HTTP 200 can still
                // end in onFailed.
                if (result.isSuccess()) {
                    // Example: with result null and data holding a list, that list is delivered;
                    // if both are set, result wins and data is ignored.
                    cb.onSuccess(result.getResult() == null ? result.getData() : result.getResult(), result.getStatus(), result.getMsg());
                } else {
                    // Example: a body with status 1001, an empty msg and result "limit" gives
                    // onFailed(true, 1001, "limit"); a non-empty msg always takes precedence.
                    cb.onFailed(true, result.getStatus(), !TextUtils.isEmpty(result.getMsg()) ? result.getMsg() : String.valueOf(result.getResult()));
                }
            }
        });
    }

    /**
     * Empty parameters with the first header flag true, sent to ApiService.queryVip.
     */
    public void queryVip(@NonNull ResultCallback obj) {
        Map<String, String> params = RequestParams.buildEmptyParams();
        String[] headers = RequestParams.buildHeaders(true,false);
        Call<QdResponse> call = HttpManager.getInstance().create(ApiService.class).queryVip(headers,params);
        enqueue(call, obj);
    }

    /**
     * Two values through buildPairEightParams, routed via SecondApiService.
     */
    public void queryPairEight(String p0, String p1, @NonNull ResultCallback cb) {
        Map<String, String> params = RequestParams.buildPairEightParams(p0,p1);
        String[] headers = RequestParams.buildHeaders(true,false);
        Call<QdResponse> call = HttpManager.getInstance().create(SecondApiService.class).queryPairEight(headers,params);
        enqueue(call, cb);
    }

    /**
     * Only the current uid as parameters, with both header flags false.
     */
    public void queryHistoryList(@NonNull ResultCallback cb) {
        Map<String, String> params = RequestParams.buildUidParams(UidManager.getInstance().getUid());
        String[] headers = RequestParams.buildHeaders(false,false);
        Call<QdResponse> call = HttpManager.getInstance().create(ApiService.class).queryHistoryList(headers,params);
        enqueue(call, cb);
    }

    /**
     * Same uid-only parameters as queryHistoryList, sent to queryEvents.
     */
    public void queryEvents(@NonNull ResultCallback cb) {
        Map<String, String> params = RequestParams.buildUidParams(UidManager.getInstance().getUid());
        String[] headers = RequestParams.buildHeaders(false,false);
        Call<QdResponse> call = HttpManager.getInstance().create(ApiService.class).queryEvents(headers,params);
        enqueue(call, cb);
    }

    /**
     * Same uid-only parameters again, sent to queryRewards.
     */
    public void queryRewards(@NonNull ResultCallback cb) {
        Map<String, String> params = RequestParams.buildUidParams(UidManager.getInstance().getUid());
        String[] headers = RequestParams.buildHeaders(false,false);
        Call<QdResponse> call = HttpManager.getInstance().create(ApiService.class).queryRewards(headers,params);
        enqueue(call, cb);
    }

    /**
     * Empty parameters with the first header flag true, sent to SecondApiService.queryAllInfo.
     */
    public void queryAllInfo(@NonNull ResultCallback obj) {
        Map<String, String> params = RequestParams.buildEmptyParams();
        String[] headers = RequestParams.buildHeaders(true,false);
        Call<QdResponse> call = HttpManager.getInstance().create(SecondApiService.class).queryAllInfo(headers,params);
        enqueue(call, obj);
    }

    /**
     * Uses buildBaseParams instead of buildEmptyParams and sends a raw call without logging.
     */
    public void queryDetailAlt( @NonNull ResultCallback callback) {
        Map<String, String> params = RequestParams.buildBaseParams();
        String[] headers = RequestParams.buildHeaders(false,false);
        Call call = HttpManager.getInstance().create(ApiService.class).queryDetailAlt(headers,params);
        enqueue(call, callback);
    }
}
