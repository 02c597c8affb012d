/*
 * Declares the backend's Retrofit endpoints, each under the app/ path, and each replying with the
 * library's QdResponse wrapper. Most methods post a form: the headers array goes out as Qd-Flag
 * header values and the map as form fields. A second group sends one Qd-Params header string
 * instead, and one of them is a GET whose map becomes the query string. The generic call method
 * takes the endpoint name as a path segment. NetworkClient reaches any endpoint through that
 * method from an instance made by HttpManager.create, and converts the JsonElement result itself.
 */
package com.garrilix.common.network;

import com.google.gson.JsonElement;
import com.zzxy.httplibrary.QdResponse;
import com.zzxy.httplibrary.ResultType;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

/** The app's backend endpoints (paths under app/), one per ApiRequester method. */
public interface ApiService {

    @FormUrlEncoded
    @POST("app/postDefault")
    Call<QdResponse> postDefault(@Header("Qd-Flag") String[] headers, @FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("app/queryByCode")
    Call<QdResponse> queryByCode(@Header("Qd-Flag") String[] headers, @FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("app/postSession")
    Call<QdResponse> postSession(@Header("Qd-Flag") String[] headers, @FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("app/queryData")
    Call<QdResponse> queryData(@Header("Qd-Flag") String[] headers, @FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("app/submitFive")
    @ResultType(com.garrilix.common.bean.tx.UserWithdrawResultBean.class)
    Call<QdResponse> submitFive(@Header("Qd-Flag") String[] headers, @FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("app/queryFive")
    Call<QdResponse> queryFive(@Header("Qd-Flag") String[] headers, @FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("app/submitFour")
    @ResultType(com.garrilix.common.bean.walk.WithdrawResult.class)
    Call<QdResponse> submitFour(@Header("Qd-Flag") String[] headers, @FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("app/submitFiveTask")
    @ResultType(com.garrilix.common.bean.walk.WithdrawResult.class)
    Call<QdResponse> submitFiveTask(@Header("Qd-Flag") String[] headers, @FieldMap Map<String, String> params);

    /**
     * The annotation names a nested Result class of TakeLivesBean rather than the outer bean.
     */
    @FormUrlEncoded
    @POST("app/queryStatus")
    @ResultType(com.garrilix.common.bean.qcjb.TakeLivesBean.Result.class)
    Call<QdResponse> queryStatus(@Header("Qd-Flag") String[] headers, @FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("app/queryPair")
    Call<QdResponse> queryPair(@Header("Qd-Flag") String[] headers, @FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("app/queryUsers")
    Call<QdResponse> queryUsers(@Header("Qd-Flag") String[] headers, @FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("app/queryWallet")
    Call<QdResponse> queryWallet(@Header("Qd-Flag") String[] headers, @FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("app/postSettings")
    Call<QdResponse> postSettings(@Header("Qd-Flag") String[] headers, @FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("app/queryRecords")
    Call<QdResponse> queryRecords(@Header("Qd-Flag") String[] headers, @FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("app/submitFieldsAlt")
    Call<QdResponse> submitFieldsAlt(@Header("Qd-Flag") String[] headers, @FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("app/queryBanner")
    Call<QdResponse> queryBanner(@Header("Qd-Flag") String[] headers, @FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("app/queryByName")
    Call<QdResponse> queryByName(@Header("Qd-Flag") String[] headers, @FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("app/queryByToken")
    Call<QdResponse> queryByToken(@Header("Qd-Flag") String[] headers, @FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("app/queryRank")
    Call<QdResponse> queryRank(@Header("Qd-Flag") String[] headers, @FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("app/queryTasks")
    Call<QdResponse> queryTasks(@Header("Qd-Flag") String[] headers, @FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("app/queryNotice")
    Call<QdResponse> queryNotice(@Header("Qd-Flag") String[] headers, @FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("app/queryByPhone")
    Call<QdResponse> queryByPhone(@Header("Qd-Flag") String[] headers, @FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("app/submitThree")
    @ResultType(com.garrilix.common.bean.qcjb.YIDunAuthBean.Result.class)
    Call<QdResponse> submitThree(@Header("Qd-Flag") String[] headers, @FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("app/queryBySid")
    Call<QdResponse> queryBySid(@Header("Qd-Flag") String[] headers, @FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("app/queryMenu")
    Call<QdResponse> queryMenu(@Header("Qd-Flag") String[] headers, @FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("app/submitFiveOrdered")
    Call<QdResponse> submitFiveOrdered(@Header("Qd-Flag") String[] headers, @FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("app/postLogout")
    Call<QdResponse> postLogout(@Header("Qd-Flag") String[] headers, @FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("app/submitFiveReport")
    Call<QdResponse> submitFiveReport(@Header("Qd-Flag") String[] headers, @FieldMap Map<String, String> params);

    /**
     * The annotation on this refresh endpoint names RedRewardResultBean.
     */
    @FormUrlEncoded
    @POST("app/postRefresh")
    @ResultType(com.garrilix.common.bean.reward.RedRewardResultBean.class)
    Call<QdResponse> postRefresh(@Header("Qd-Flag") String[] headers, @FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("app/queryOrders")
    Call<QdResponse> queryOrders(@Header("Qd-Flag") String[] headers, @FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("app/submitOrder")
    Call<QdResponse> submitOrder(@Header("Qd-Flag") String[] headers, @FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("app/queryByCity")
    Call<QdResponse> queryByCity(@Header("Qd-Flag") String[] headers, @FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("app/queryPairFive")
    Call<QdResponse> queryPairFive(@Header("Qd-Flag") String[] headers, @FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("app/queryWithCount")
    Call<QdResponse> queryWithCount(@Header("Qd-Flag") String[] headers, @FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("app/queryVersion")
    Call<QdResponse> queryVersion(@Header("Qd-Flag") String[] headers, @FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("app/queryFavorites")
    Call<QdResponse> queryFavorites(@Header("Qd-Flag") String[] headers, @FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("app/postFeedback")
    Call<QdResponse> postFeedback(@Header("Qd-Flag") String[] headers, @FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("app/queryGoods")
    Call<QdResponse> queryGoods(@Header("Qd-Flag") String[] headers, @FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("app/queryCoupons")
    Call<QdResponse> queryCoupons(@Header("Qd-Flag") String[] headers, @FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("app/queryAddress")
    Call<QdResponse> queryAddress(@Header("Qd-Flag") String[] headers, @FieldMap Map<String, String> params);

    /**
     * This endpoint shares UserWithdrawResultBean with submitFive, so both are read into the same
     * bean.
     */
    @FormUrlEncoded
    @POST("app/submitFiveLast")
    @ResultType(com.garrilix.common.bean.tx.UserWithdrawResultBean.class)
    Call<QdResponse> submitFiveLast(@Header("Qd-Flag") String[] headers, @FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("app/submitPair")
    Call<QdResponse> submitPair(@Header("Qd-Flag") String[] headers, @FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("app/queryBalance")
    Call<QdResponse> queryBalance(@Header("Qd-Flag") String[] headers, @FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("app/submitPairReport")
    Call<QdResponse> submitPairReport(@Header("Qd-Flag") String[] headers, @FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("app/queryByRegion")
    Call<QdResponse> queryByRegion(@Header("Qd-Flag") String[] headers, @FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("app/queryInvites")
    Call<QdResponse> queryInvites(@Header("Qd-Flag") String[] headers, @FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("app/queryVip")
    Call<QdResponse> queryVip(@Header("Qd-Flag") String[] headers, @FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("app/queryHistoryList")
    Call<QdResponse> queryHistoryList(@Header("Qd-Flag") String[] headers, @FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("app/queryEvents")
    Call<QdResponse> queryEvents(@Header("Qd-Flag") String[] headers, @FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("app/queryRewards")
    Call<QdResponse> queryRewards(@Header("Qd-Flag") String[] headers, @FieldMap Map<String, String> params);

    /**
     * This is the last of the Qd-Flag form endpoints. Each one of them takes the same header array
     * and field map, so callers build their arguments the same way for all.
     */
    @FormUrlEncoded
    @POST("app/queryDetailAlt")
    Call<QdResponse> queryDetailAlt(@Header("Qd-Flag") String[] headers, @FieldMap Map<String, String> params);

    // ApiRequester2's forms: params is the flag string RequestParams.buildParams gives.

    @FormUrlEncoded
    @POST("app/about")
    @ResultType(unnamed.AboutResult.class)
    Call<QdResponse> postDefault(@Header("Qd-Params") String params, @FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("app/version")
    @ResultType(com.garrilix.common.bean.UpdateInfoBean.class)
    Call<QdResponse> postWithParams(@Header("Qd-Params") String params, @FieldMap Map<String, String> map);

    @GET("app/clearUser")
    Call<QdResponse> getParams(@Header("Qd-Params") String params, @QueryMap Map<String, String> map);

    /** Any endpoint by name (ApiClient, NetworkClient); the caller turns the JSON tree into its bean. */
    @FormUrlEncoded
    @POST("app/{name}")
    Call<QdResponse<JsonElement>> call(@Path("name") String name, @Header("Qd-Flag") String[] headers, @FieldMap Map<String, String> params);
}
