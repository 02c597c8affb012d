/*
 * Retrofit interface for the idiom-answer backend. Every method form-posts a field map to a path
 * under qa/, which is resolved against the Retrofit base URL, and sends each element of the
 * headers array as a separate Qd-Flag header. Each method returns an unstarted Call<QdResponse>.
 * Nothing is sent until the caller runs execute() or enqueue().
 */
package unnamed;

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

/** The idiom-answer backend endpoints (paths under qa/), one per ApiRequester method. */
public interface SecondApiService {

    @FormUrlEncoded
    @POST("qa/queryThree")
    Call<QdResponse> queryThree(@Header("Qd-Flag") String[] headers, @FieldMap Map<String, String> params);

    /**
     * Some endpoints carry a ResultType annotation from the http library that names a nested
     * Result class. The others, like queryThree above, carry none and leave QdResponse as it is.
     */
    @FormUrlEncoded
    @POST("qa/queryDefault")
    @ResultType(com.garrilix.common.bean.qcjb.AnswerQYResultBean.Result.class)
    Call<QdResponse> queryDefault(@Header("Qd-Flag") String[] headers, @FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("qa/queryUserAlt")
    Call<QdResponse> queryUserAlt(@Header("Qd-Flag") String[] headers, @FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("qa/queryConfig")
    Call<QdResponse> queryConfig(@Header("Qd-Flag") String[] headers, @FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("qa/submitSeven")
    Call<QdResponse> submitSeven(@Header("Qd-Flag") String[] headers, @FieldMap Map<String, String> params);

    /**
     * Unlike the others, this ResultType names BaseRequestModel itself rather than a nested Result
     * class.
     */
    @FormUrlEncoded
    @POST("qa/queryThreeAlt")
    @ResultType(com.garrilix.common.bean.BaseRequestModel.class)
    Call<QdResponse> queryThreeAlt(@Header("Qd-Flag") String[] headers, @FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("qa/submitTriple")
    @ResultType(com.garrilix.common.bean.qcjb.YiDunVerifyBean.Result.class)
    Call<QdResponse> submitTriple(@Header("Qd-Flag") String[] headers, @FieldMap Map<String, String> params);

    /**
     * MessageAuthModel.sendCode calls ApiRequester.queryDetail with the phone; that method shares
     * this endpoint's name.
     */
    @FormUrlEncoded
    @POST("qa/queryDetail")
    @ResultType(com.garrilix.common.bean.qcjb.SendCodeBean.Result.class)
    Call<QdResponse> queryDetail(@Header("Qd-Flag") String[] headers, @FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("qa/queryAccount")
    Call<QdResponse> queryAccount(@Header("Qd-Flag") String[] headers, @FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("qa/queryPairTwo")
    Call<QdResponse> queryPairTwo(@Header("Qd-Flag") String[] headers, @FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("qa/queryProfile")
    @ResultType(com.garrilix.common.bean.qcjb.AnswerSignInBean.Result.class)
    Call<QdResponse> queryProfile(@Header("Qd-Flag") String[] headers, @FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("qa/queryCategory")
    Call<QdResponse> queryCategory(@Header("Qd-Flag") String[] headers, @FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("qa/queryPairThree")
    @ResultType(com.garrilix.common.bean.qcjb.SignInResultBean.Result.class)
    Call<QdResponse> queryPairThree(@Header("Qd-Flag") String[] headers, @FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("qa/queryRecommend")
    Call<QdResponse> queryRecommend(@Header("Qd-Flag") String[] headers, @FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("qa/queryPairFour")
    Call<QdResponse> queryPairFour(@Header("Qd-Flag") String[] headers, @FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("qa/queryStats")
    @ResultType(com.garrilix.common.bean.qcjb.AnswerRollingBean.Result.class)
    Call<QdResponse> queryStats(@Header("Qd-Flag") String[] headers, @FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("qa/queryPromo")
    Call<QdResponse> queryPromo(@Header("Qd-Flag") String[] headers, @FieldMap Map<String, String> params);

    /**
     * The same signature holds here as everywhere: a null headers array adds no Qd-Flag header,
     * and an empty one adds none either.
     */
    @FormUrlEncoded
    @POST("qa/queryByKey")
    Call<QdResponse> queryByKey(@Header("Qd-Flag") String[] headers, @FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("qa/queryLevel")
    Call<QdResponse> queryLevel(@Header("Qd-Flag") String[] headers, @FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("qa/queryPairSix")
    Call<QdResponse> queryPairSix(@Header("Qd-Flag") String[] headers, @FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("qa/queryAds")
    Call<QdResponse> queryAds(@Header("Qd-Flag") String[] headers, @FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("qa/queryByTag")
    @ResultType(com.garrilix.common.bean.qcjb.RankBean.Result.class)
    Call<QdResponse> queryByTag(@Header("Qd-Flag") String[] headers, @FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("qa/queryPairSeven")
    Call<QdResponse> queryPairSeven(@Header("Qd-Flag") String[] headers, @FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("qa/queryHome")
    @ResultType(com.garrilix.common.bean.qcjb.SignupActivityBean.Result.class)
    Call<QdResponse> queryHome(@Header("Qd-Flag") String[] headers, @FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("qa/queryAnnounce")
    @ResultType(com.garrilix.common.bean.qcjb.TakeLivesBean.Result.class)
    Call<QdResponse> queryAnnounce(@Header("Qd-Flag") String[] headers, @FieldMap Map<String, String> params);

    /**
     * All result types named in this interface come from the common bean packages. To change which
     * class an endpoint names, edit only its annotation; the path and parameters stay as they are.
     */
    @FormUrlEncoded
    @POST("qa/queryByUid")
    @ResultType(com.garrilix.common.bean.qcjb.GameTaskResultBean.Result.class)
    Call<QdResponse> queryByUid(@Header("Qd-Flag") String[] headers, @FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("qa/queryByDate")
    @ResultType(com.garrilix.common.bean.qcjb.GameTaskBean.Result.class)
    Call<QdResponse> queryByDate(@Header("Qd-Flag") String[] headers, @FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("qa/queryMessages")
    @ResultType(com.garrilix.common.bean.qcjb.YiDunVerifyErrorBean.Result.class)
    Call<QdResponse> queryMessages(@Header("Qd-Flag") String[] headers, @FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("qa/queryPairEight")
    Call<QdResponse> queryPairEight(@Header("Qd-Flag") String[] headers, @FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("qa/queryAllInfo")
    Call<QdResponse> queryAllInfo(@Header("Qd-Flag") String[] headers, @FieldMap Map<String, String> params);
}
