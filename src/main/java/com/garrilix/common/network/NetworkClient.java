/*
 * Sends backend jobs through the single generic ApiService.call endpoint, so each public method
 * only supplies a job name, an optional bean type and alternating key/value fields. send builds
 * the request, records it in the shared calls list and enqueues it. When the answer comes, it
 * unwraps QdResponse and converts the payload to the type typeOf picks: the bean a method passes,
 * else the type argument the callback's class declares for ResponseCallback, else the raw JSON
 * tree. A request is delivered only if it can still be removed from calls, which is how cancel and
 * the reply handlers keep each callback to one run. One client can hold many requests at once, and
 * cancel ends them together.
 */
package com.garrilix.common.network;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.garrilix.common.bean.YiDunVerifyBean;
import com.garrilix.common.bean.YiDunVerifyErrorBean;
import com.garrilix.common.bean.walk.LuckyFlopData;
import com.garrilix.common.bean.walk.LuckyFlopInfoData;
import com.garrilix.common.bean.walk.LuckyRedGoBean;
import com.garrilix.common.bean.walk.LuckyRedPageBean;
import com.garrilix.common.bean.walk.SignRewardBean;
import com.garrilix.common.bean.walk.ZfbAuthBean;
import com.zzxy.httplibrary.HttpManager;
import com.zzxy.httplibrary.QdResponse;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Request client of the models and presenters: one method per backend job, each posting to api/&lt;job&gt; with the
 * common parameters and its own. The reply's result (or data when result is null) is read as the callback's type
 * argument, or as the bean a method names; untyped callbacks (Object) get the JSON tree. Answers arrive on the main
 * thread; cancel() drops every request still in flight, and their callbacks are not called.
 */
public class NetworkClient {

    /** The outcome of one request; only one of the two is called, at most once. */
    public interface ResponseCallback<T> {
        /**
         * data is null for a bean type when the payload is absent or JSON null. When the target
         * type is JsonElement or Object, data is JsonNull.INSTANCE rather than null. code is the
         * body's status, and msg is the body's message, which may be null.
         */
        void onSuccess(T data, int code, String msg);

        /** isServer: the server answered with success false (code and msg are its own). */
        void onFailed(boolean isServer, int code, String msg);
    }

    /**
     * One Gson serves every request of every client; Gson instances can be shared across threads.
     */
    private static final Gson GSON = new Gson();
    /**
     * Holds the requests sent but not yet answered or cancelled, guarded by synchronizing on the
     * list itself. Whether a call is still in this list is what decides if its callback runs.
     */
    private final List<Call<?>> calls = new ArrayList<>();

    /** Drops every request of this client that has not answered yet. */
    public void cancel() {
        // Holding the lock keeps a reply handler from removing the same call while the loop runs.
        // After this block, take() returns false for every call that was in the list.
        synchronized (calls) {
            for (Call<?> call : calls) {
                // A cancelled Retrofit call still reports to onFailure. Because the call is
                // already gone from calls by then, take() refuses it and the caller hears nothing.
                call.cancel();
            }
            calls.clear();
        }
    }

    /**
     * Picks the Gson target type. A bean given by the method always wins over the callback's own
     * type argument.
     */
    private static Type typeOf(Type bean, Object callback) {
        if (bean != null) {
            return bean;
        }
        // The walk goes up the callback's class chain and stops at Object. A null callback skips
        // the loop and falls through to JsonElement. Only interfaces declared directly on each
        // class are checked, so a lambda or a raw implementation carries no type argument and also
        // ends at JsonElement.
        for (Class<?> c = callback == null ? null : callback.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            for (Type t : c.getGenericInterfaces()) {
                if (t instanceof ParameterizedType && ((ParameterizedType) t).getRawType() == ResponseCallback.class) {
                    Type arg = ((ParameterizedType) t).getActualTypeArguments()[0];
                    // A class argument such as LuckyFlopData, or a parameterized one such as
                    // List<UserInfo>, is used as it stands. A type variable, wildcard or generic
                    // array cannot be resolved here, so it becomes JsonElement. An explicit Object
                    // argument is a Class and is returned as is; onResponse then treats it like
                    // JsonElement.
                    return arg instanceof Class || arg instanceof ParameterizedType ? arg : JsonElement.class;
                }
            }
        }
        // This is the fallback when no ResponseCallback with a usable type argument was found, so
        // the callback gets the JSON tree.
        return JsonElement.class;
    }

    /**
     * The callback is raw because its type argument is only known at run time, and data is handed
     * over as Object. If a method passes a bean, the callback's type argument must accept that
     * bean, or the call into onSuccess fails with a ClassCastException.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    private void send(String name, Type bean, ResponseCallback callback, String... keyValues) {
        // The type is worked out once, before sending, so the reply handler only reads it.
        final Type type = typeOf(bean, callback);
        // keyValues alternate key and value, as every caller passes them. For example,
        // getHomeData's {"uid", uid} becomes the single form field uid. name becomes the last path
        // segment under app/.
        Call<QdResponse<JsonElement>> call = HttpManager.getInstance().create(ApiService.class)
                .call(name, RequestParams.buildHeaders(false, false), RequestParams.buildPairs(keyValues));
        // The call is registered before enqueue so that a reply arriving quickly on another thread
        // finds it in calls. If it were added after enqueue, take() could miss it and drop the
        // answer.
        synchronized (calls) {
            calls.add(call);
        }
        call.enqueue(new Callback<QdResponse<JsonElement>>() {
            // Removes the call and reports whether its callback should run. This is false when
            // cancel or an earlier answer already removed it, and false when the callback is null,
            // in which case the request is still sent but its answer is discarded.
            private boolean take(Call<?> c) {
                synchronized (calls) {
                    return calls.remove(c) && callback != null;
                }
            }

            @Override
            public void onResponse(Call<QdResponse<JsonElement>> c, Response<QdResponse<JsonElement>> response) {
                if (!take(c)) {
                    return;
                }
                QdResponse<JsonElement> body = response.body();
                // Covers an HTTP error, for example status 500, or an empty body. Both go to
                // onFailed with isServer false and the HTTP code and message.
                if (!response.isSuccessful() || body == null) {
                    callback.onFailed(false, response.code(), response.message());
                    return;
                }
                // result is preferred and data is the fallback. If both are null, value is null.
                JsonElement value = body.getResult() == null ? body.getData() : body.getResult();
                if (!body.isSuccess()) {
                    // The server's own failure: isServer is true and the code is the body's
                    // status. With no message, the payload's text is sent instead, so a missing
                    // payload turns into the string "null".
                    callback.onFailed(true, body.getStatus(), body.getMsg() != null && !body.getMsg().isEmpty() ? body.getMsg() : String.valueOf(value));
                    return;
                }
                Object data;
                try {
                    // Untyped callbacks get the tree itself, and a missing payload becomes
                    // JsonNull.INSTANCE, so data is never null on this path.
                    if (type == JsonElement.class || type == Object.class) {
                        data = value == null ? JsonNull.INSTANCE : value;
                    } else {
                        // A bean type gets null for a missing or JSON-null payload; anything else
                        // goes through Gson.
                        data = value == null || value.isJsonNull() ? null : GSON.fromJson(value, type);
                    }
                } catch (RuntimeException e) {
                    // Gson signals a payload that does not fit the type with a RuntimeException,
                    // for example a plain string where an object was expected. That is reported as
                    // a non-server failure with code -1.
                    callback.onFailed(false, -1, String.valueOf(e.getMessage()));
                    return;
                }
                callback.onSuccess(data, body.getStatus(), body.getMsg());
            }

            @Override
            public void onFailure(Call<QdResponse<JsonElement>> c, Throwable t) {
                // Network errors and cancellations both arrive here. Only a call still registered
                // reaches the callback.
                if (take(c)) {
                    // Code -1 marks a failure with no HTTP answer. A throwable without a message
                    // gives the text "null".
                    callback.onFailed(false, -1, String.valueOf(t.getMessage()));
                }
            }
        });
    }

    /**
     * The methods without a bean send a null type, so the callback's declared type argument, or
     * else JsonElement, decides what it receives. This one sends no fields of its own.
     */
    public void getAppConfig(ResponseCallback<?> callback) {
        send("getAppConfig", null, callback);
    }

    public void getAdIdConfig(ResponseCallback<?> callback) {
        send("getAdIdConfig", null, callback);
    }

    /**
     * Like most methods here, the field names are the exact strings sent, and the values are
     * passed unchanged.
     */
    public void getHomeData(String uid, ResponseCallback<?> callback) {
        send("getHomeData", null, callback, "uid", uid);
    }

    public void reportAction(String uid, String code, ResponseCallback<?> callback) {
        send("reportAction", null, callback, "uid", uid, "code", code);
    }

    public void addGoldDouble(String uid, String did, String taskId, ResponseCallback<?> callback) {
        send("addGoldDouble", null, callback, "uid", uid, "did", did, "taskId", taskId);
    }

    public void fetchIdiomPage(String type, ResponseCallback<?> callback) {
        send("fetchIdiomPage", null, callback, "type", type);
    }

    public void fetchAnswerKingRed(String params, ResponseCallback<?> callback) {
        send("fetchAnswerKingRed", null, callback, "params", params);
    }

    public void submitIdiomAnswer(String uid, String id, String answer, ResponseCallback<?> callback) {
        send("submitIdiomAnswer", null, callback, "uid", uid, "id", id, "answer", answer);
    }

    public void fetchKingRedTrue(String uid, ResponseCallback<?> callback) {
        send("fetchKingRedTrue", null, callback, "uid", uid);
    }

    public void fetchKingRedFalse(String uid, ResponseCallback<?> callback) {
        send("fetchKingRedFalse", null, callback, "uid", uid);
    }

    public void fetchAnswerKingPage(String uid, ResponseCallback<?> callback) {
        send("fetchAnswerKingPage", null, callback, "uid", uid);
    }

    public void fetchAnswerKingDoubleRed(String uid, ResponseCallback<?> callback) {
        send("fetchAnswerKingDoubleRed", null, callback, "uid", uid);
    }

    public void submitAnswerKing(String uid, String id, String answer, ResponseCallback<?> callback) {
        send("submitAnswerKing", null, callback, "uid", uid, "id", id, "answer", answer);
    }

    public void execute(String token, ResponseCallback<?> callback) {
        send("execute", null, callback, "token", token);
    }

    /**
     * LuckyRedPageBean overrides the callback's type argument, so the callback must accept that
     * bean or Object.
     */
    public void getData(String token, ResponseCallback<?> callback) {
        send("getData", LuckyRedPageBean.class, callback, "token", token);
    }

    /**
     * postData is overloaded. This two-argument form posts to postData with a LuckyRedGoBean
     * result, while the four-argument form below posts to postPayAccount with an untyped result.
     */
    public void postData(String token, ResponseCallback<?> callback) {
        send("postData", LuckyRedGoBean.class, callback, "token", token);
    }

    public void requestLuckyFlop(String token, ResponseCallback<?> callback) {
        send("requestLuckyFlop", LuckyFlopData.class, callback, "token", token);
    }

    public void requestLuckyFlopShare(String token, ResponseCallback<?> callback) {
        send("requestLuckyFlopShare", LuckyFlopInfoData.class, callback, "token", token);
    }

    /**
     * The job name differs from the method name; this sends to postPayAccount.
     */
    public void postData(String uid, String payAccount, String payAccountName, ResponseCallback<?> callback) {
        send("postPayAccount", null, callback, "uid", uid, "payAccount", payAccount, "payAccountName", payAccountName);
    }

    public void query(String uid, ResponseCallback<?> callback) {
        send("query", com.garrilix.common.bean.walk.GIPageBean.class, callback, "uid", uid);
    }

    public void submit(String uid, String sessionId, String answer, ResponseCallback<?> callback) {
        send("submit", com.garrilix.common.bean.walk.GIAnswerBean.class, callback, "uid", uid, "sessionId", sessionId, "answer", answer);
    }

    /**
     * The job name is remove, with a GIQuestionBean result; it sends productId as its only field.
     */
    public void remove(String productId, ResponseCallback<?> callback) {
        send("remove", com.garrilix.common.bean.walk.GIQuestionBean.class, callback, "productId", productId);
    }

    /**
     * This sends no fields besides the common ones, and the reply is read as ZfbAuthBean.
     */
    public void request(ResponseCallback<?> callback) {
        send("request", ZfbAuthBean.class, callback);
    }

    public void sendAuth(String authCode, String beforeHandle, String afterHandle, ResponseCallback<?> callback) {
        send("sendAuth", null, callback, "authCode", authCode, "beforeHandle", beforeHandle, "afterHandle", afterHandle);
    }

    public void fetchCashRedPage(String params, ResponseCallback<?> callback) {
        send("fetchCashRedPage", null, callback, "params", params);
    }

    public void fetchRedPackage(String source, String body, ResponseCallback<?> callback) {
        send("fetchRedPackage", null, callback, "source", source, "body", body);
    }

    public void post(String uid, String token, ResponseCallback<?> callback) {
        send("post", null, callback, "uid", uid, "token", token);
    }

    public void sendRequest(String params, ResponseCallback<?> callback) {
        send("sendRequest", null, callback, "params", params);
    }

    public void getCircleLottery(String uid, ResponseCallback<?> callback) {
        send("getCircleLottery", null, callback, "uid", uid);
    }

    public void getLive(String rid, ResponseCallback<?> callback) {
        send("getLive", null, callback, "rid", rid);
    }

    public void requestGlob(String uid, ResponseCallback<?> callback) {
        send("requestGlob", null, callback, "uid", uid);
    }

    /**
     * The int is sent as its decimal text, so a type of 2 goes out as the field value "2".
     */
    public void postSign(String uid, int type, ResponseCallback<?> callback) {
        send("postSign", null, callback, "uid", uid, "type", String.valueOf(type));
    }

    public void getWithdrawInfo(String hongbao_id, ResponseCallback<?> callback) {
        send("getWithdrawInfo", null, callback, "hongbao_id", hongbao_id);
    }

    /**
     * Five fields go in the order given; the order matters only to how buildPairs pairs keys with
     * values.
     */
    public void submitWithdraw(String money, String type, String withdraw_id, String prepay, String pay_type, ResponseCallback<?> callback) {
        send("submitWithdraw", null, callback, "money", money, "type", type, "withdraw_id", withdraw_id, "prepay", prepay, "pay_type", pay_type);
    }

    public void authNewUser(String adid, String fromVideo, String video, ResponseCallback<?> callback) {
        send("authNewUser", null, callback, "adid", adid, "fromVideo", fromVideo, "video", video);
    }

    /**
     * Eight fields follow the token, all passed unchanged, so a null one is handed to buildPairs
     * as null.
     */
    public void bindWechat(String token, String unionid, String openid, String nickname, String headimgurl, String sex, String province, String city, ResponseCallback<?> callback) {
        send("bindWechat", null, callback, "token", token, "unionid", unionid, "openid", openid, "nickname", nickname, "headimgurl", headimgurl, "sex", sex, "province", province, "city", city);
    }

    /**
     * The reply is read as WithdrawResult regardless of the callback's type argument.
     */
    public void postWithdraw(String orderId, String usid, String rpt, String sign, String ts, String userId, ResponseCallback<?> callback) {
        send("postWithdraw", com.garrilix.common.bean.walk.WithdrawResult.class, callback, "orderId", orderId, "usid", usid, "rpt", rpt, "sign", sign, "ts", ts, "userId", userId);
    }

    public void requestUserWallet(ResponseCallback<?> callback) {
        send("requestUserWallet", null, callback);
    }

    /**
     * The reply is read as UserWithdrawResultBean.
     */
    public void requestWithdrawResult(String uid, String withdraw_id, String validate, String pay_type, ResponseCallback<?> callback) {
        send("requestWithdrawResult", com.garrilix.common.bean.tx.UserWithdrawResultBean.class, callback, "uid", uid, "withdraw_id", withdraw_id, "validate", validate, "pay_type", pay_type);
    }

    /**
     * sendVerify and queryVerifyStatus read the reply as YiDunVerifyErrorBean, while
     * sendVerifyWithParams and submitVerify use YiDunVerifyBean.
     */
    public void sendVerify(String uid, ResponseCallback<?> callback) {
        send("sendVerify", YiDunVerifyErrorBean.class, callback, "uid", uid);
    }

    public void sendVerifyWithParams(String uid, String version, String user_id, ResponseCallback<?> callback) {
        send("sendVerifyWithParams", YiDunVerifyBean.class, callback, "uid", uid, "version", version, "user_id", user_id);
    }

    public void verify(String uid, ResponseCallback<?> callback) {
        send("verify", null, callback, "uid", uid);
    }

    public void submitCaptcha(String uid, String check, String validate, ResponseCallback<?> callback) {
        send("submitCaptcha", null, callback, "uid", uid, "check", check, "validate", validate);
    }

    public void submitVerify(String uid, String token, String did, ResponseCallback<?> callback) {
        send("submitVerify", YiDunVerifyBean.class, callback, "uid", uid, "token", token, "did", did);
    }

    public void queryVerifyStatus(String uid, ResponseCallback<?> callback) {
        send("queryVerifyStatus", YiDunVerifyErrorBean.class, callback, "uid", uid);
    }

    public void unlock(String productId, String adId, ResponseCallback<?> callback) {
        send("unlock", null, callback, "productId", productId, "adId", adId);
    }

    public void changeStatus(String uid, String status, String type, String time, ResponseCallback<?> callback) {
        send("changeStatus", null, callback, "uid", uid, "status", status, "type", type, "time", time);
    }

    public void requestActivityData(String uid, ResponseCallback<?> callback) {
        send("requestActivityData", null, callback, "uid", uid);
    }

    public void requestAddGold(String uid, String taskId, ResponseCallback<?> callback) {
        send("requestAddGold", null, callback, "uid", uid, "taskId", taskId);
    }

    public void requestBaseModel(String type, ResponseCallback<?> callback) {
        send("requestBaseModel", null, callback, "type", type);
    }

    public void requestDestroyAccount(String uid, ResponseCallback<?> callback) {
        send("requestDestroyAccount", null, callback, "uid", uid);
    }

    public void destroyAccount(String openId, ResponseCallback<?> callback) {
        send("destroyAccount", null, callback, "openId", openId);
    }

    public void requestDpReward(String uid, ResponseCallback<?> callback) {
        send("requestDpReward", null, callback, "uid", uid);
    }

    public void reportDpReward(String uid, String taskId, String type, ResponseCallback<?> callback) {
        send("reportDpReward", null, callback, "uid", uid, "taskId", taskId, "type", type);
    }

    public void reportTaskAction(String uid, String action, String id, ResponseCallback<?> callback) {
        send("reportTaskAction", null, callback, "uid", uid, "action", action, "id", id);
    }

    public void getProfitList(String uid, ResponseCallback<?> callback) {
        send("getProfitList", null, callback, "uid", uid);
    }

    public void loadPageData(String userId, String page, ResponseCallback<?> callback) {
        send("loadPageData", null, callback, "userId", userId, "page", page);
    }

    public void requestSignRemindSubsidy(String uid, ResponseCallback<?> callback) {
        send("requestSignRemindSubsidy", null, callback, "uid", uid);
    }

    public void getGold(String uid, String did, ResponseCallback<?> callback) {
        send("getGold", null, callback, "uid", uid, "did", did);
    }

    /**
     * The reply is read as SignRewardBean; wrapperName is sent before uid.
     */
    public void requestFlowSign(String wrapperName, String uid, ResponseCallback<?> callback) {
        send("requestFlowSign", SignRewardBean.class, callback, "wrapperName", wrapperName, "uid", uid);
    }

    public void requestGold(String userId, String type, ResponseCallback<?> callback) {
        send("requestGold", null, callback, "userId", userId, "type", type);
    }

    public void postTask(String rule_id, ResponseCallback<?> callback) {
        send("postTask", null, callback, "rule_id", rule_id);
    }

    public void fetchTasks(String uid, ResponseCallback<?> callback) {
        send("fetchTasks", null, callback, "uid", uid);
    }

    public void requestHeaderTaskList(String uid, ResponseCallback<?> callback) {
        send("requestHeaderTaskList", null, callback, "uid", uid);
    }

    public void getRoomData(String uid, ResponseCallback<?> callback) {
        send("getRoomData", null, callback, "uid", uid);
    }

    public void getRandomTx(ResponseCallback<?> callback) {
        send("getRandomTx", null, callback);
    }

    public void requestSignupActivity(ResponseCallback<?> callback) {
        send("requestSignupActivity", null, callback);
    }

    public void withdraw(String uid, String money, String alipayName, String alipayAccount, String iphoneNo, String deviceId, ResponseCallback<?> callback) {
        send("withdraw", null, callback, "uid", uid, "money", money, "alipayName", alipayName, "alipayAccount", alipayAccount, "iphoneNo", iphoneNo, "deviceId", deviceId);
    }

    /**
     * This sends no fields of its own, and the reply is read as HomeWithdrawMoneyInfo.
     */
    public void getWithdraw(ResponseCallback<?> callback) {
        send("getWithdraw", com.garrilix.common.bean.walk.HomeWithdrawMoneyInfo.class, callback);
    }

    public void withdrawMoney(String uid, String money, String pay_type, ResponseCallback<?> callback) {
        send("withdrawMoney", null, callback, "uid", uid, "money", money, "pay_type", pay_type);
    }

    /**
     * The reply is read as UserInfo.
     */
    public void loadUserInfo(String uid, String type, ResponseCallback<?> callback) {
        send("loadUserInfo", com.garrilix.common.bean.walk.UserInfo.class, callback, "uid", uid, "type", type);
    }

    public void verifyAccount(String uid, String phone, String code, ResponseCallback<?> callback) {
        send("verifyAccount", null, callback, "uid", uid, "phone", phone, "code", code);
    }

    public void requestWithdrawRecords(String uid, String type, ResponseCallback<?> callback) {
        send("requestWithdrawRecords", null, callback, "uid", uid, "type", type);
    }

    public void fetch(String userId, ResponseCallback<?> callback) {
        send("fetch", null, callback, "userId", userId);
    }

    public void submitAction(String uid, String atlasId, String type, ResponseCallback<?> callback) {
        send("submitAction", null, callback, "uid", uid, "atlasId", atlasId, "type", type);
    }

    public void getChargingVideoList(String uid, ResponseCallback<?> callback) {
        send("getChargingVideoList", null, callback, "uid", uid);
    }

    public void getChargingVoiceList(String uid, ResponseCallback<?> callback) {
        send("getChargingVoiceList", null, callback, "uid", uid);
    }

    public void getFavoriteVideoList(String uid, ResponseCallback<?> callback) {
        send("getFavoriteVideoList", null, callback, "uid", uid);
    }

    public void requestWithdraw(String pay_type, String prepay, String rule_id, String money, ResponseCallback<?> callback) {
        send("requestWithdraw", null, callback, "pay_type", pay_type, "prepay", prepay, "rule_id", rule_id, "money", money);
    }

    public void requestFinishDailyTask(ResponseCallback<?> callback) {
        send("requestFinishDailyTask", null, callback);
    }

    public void requestEnvelopeAward(ResponseCallback<?> callback) {
        send("requestEnvelopeAward", null, callback);
    }

    public void txWithdraw(String uid, String pay_type, String prepay, ResponseCallback<?> callback) {
        send("txWithdraw", null, callback, "uid", uid, "pay_type", pay_type, "prepay", prepay);
    }

    public void takeNewUserRed(String uid, ResponseCallback<?> callback) {
        send("takeNewUserRed", null, callback, "uid", uid);
    }

    public void requestQuickLogin(String uid, String page_from, String action, ResponseCallback<?> callback) {
        send("requestQuickLogin", null, callback, "uid", uid, "page_from", page_from, "action", action);
    }

    public void isRtaTarget(String uid, ResponseCallback<?> callback) {
        send("isRtaTarget", null, callback, "uid", uid);
    }

    /**
     * Like the other field-less methods, this sends only what buildHeaders and buildPairs add for
     * an empty key list.
     */
    public void requestNewUserRed(ResponseCallback<?> callback) {
        send("requestNewUserRed", null, callback);
    }
}
