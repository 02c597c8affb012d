/*
 * Runs a WeChat account bind in three asynchronous steps. sendAuthRequest opens WeChat
 * authorization with a state tagged by the bind source and sets a global binding flag.
 * requestAccessToken exchanges the returned authorization code for an openid and access token,
 * then fetchUserInfo loads the profile. bindWechat then sends that profile with the current uid to
 * the backend. Each HTTP step runs on OkHttp's background thread and posts back through
 * MainThreadPoster before it touches the listener, toasts or stored values. The WechatListener
 * receives either success with the profile or failure with a message.
 */
package com.garrilix.walk.home.presenter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.garrilix.common.app.AppConfig;
import com.garrilix.common.bean.tx.WechatBean;
import com.garrilix.common.helper.ToastHelper;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.DismissTask;
import unnamed.HttpCallback;
import unnamed.MainThreadPoster;
import unnamed.MmkvStore;
import unnamed.UidManager;
import unnamed.WechatBindModel;
import unnamed.WechatListener;

/**
 * 微信绑定
 */
public class WechatBindPresenter {
    private String TAG = "BindWxPresenter";
    private Context context;
    private WechatListener listener;
    /**
     * Created lazily on the first sendAuthRequest and reused for later requests.
     */
    private IWXAPI wxApi;

    public WechatBindPresenter(Context context, WechatListener listener) {
        this.context = context;
        this.listener = listener;
    }

    private OkHttpClient createHttpClient() {
        // Every call builds a new client. Its interceptor adds JSON and keep-alive headers to each
        // request it sends.
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new Interceptor() {
                    @Override
                    public okhttp3.Response intercept(Chain chain) throws IOException {
                        Request request = chain.request()
                                .newBuilder()
                                .addHeader("Content-Type", "application/json;charset=UTF-8")
                                .addHeader("Connection", "keep-alive")
                                .addHeader("Accept", ":application/json")
                                .build();
                        return chain.proceed(request);
                    }
                })
                .build();
        return client;
    }

    /**
     * 初始化微信api
     */
    private void initWxApi() {
        // The false argument turns off the SDK's signature check. Registration has to happen
        // before sendReq can open WeChat.
        wxApi = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID", false);
        wxApi.registerApp("YOUR_WECHAT_APP_ID");
    }

    /**
     * 注意上下文是否为空
     *
     * @return
     */
    private boolean isContextGone() {
        // The context is cast to Activity, so a non-Activity context throws ClassCastException
        // here. A null context counts as gone.
        return context == null
                || ((Activity) context).isFinishing()
                || ((Activity) context).isDestroyed();
    }

    private void fetchUserInfo(String openId, String accessToken) {
        //获取用户信息方式
        OkHttpClient okHttpClient = createHttpClient();
        String reqUrl;
        // The token and openid are appended to wechatApiHost plus /sns/userinfo exactly as given,
        // and lang=zh_CN asks for profile text in that language.
        reqUrl = "?lang=zh_CN&access_token=" + accessToken + "&openid=" + openId;
        okhttp3.Call thirdSessionCall = okHttpClient.newCall(
                new Request.Builder()
                        .url(com.garrilix.common.CommonConfig.wechatApiHost + "/sns/userinfo" + reqUrl)
                        .get()
                        .build()
        );
        // Both callbacks run on an OkHttp thread, so each one posts its work to the main thread
        // before touching the listener or UI.
        thirdSessionCall.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                MainThreadPoster.post(new DismissTask() {
                    @Override
                    public void run() {
                        if (listener != null) {
                            listener.onWechatFailure("网络连接失败，请重试...");
                        }
                        // The listener is notified even after the activity is gone; only the toast
                        // is skipped.
                        if (isContextGone()) return;
                        ToastHelper.showToast("网络连接失败，请重试...");
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body can be read only once, so it is read here on the background thread and
                // the resulting string is captured by the posted task. The UTF-8 round trip leaves
                // the text unchanged.
                String responseStr = new String(response.body().string().getBytes("UTF-8"), "UTF-8");
                MainThreadPoster.post(new DismissTask() {
                    @Override
                    public void run() {
                        Log.d(TAG, "responseStr getThirdPartBindInfo =" + responseStr);
                        // An empty body makes Gson return null, and the flow then stops without
                        // notifying the listener. Malformed JSON makes Gson throw
                        // JsonSyntaxException, which nothing here catches.
                        WechatBean modelBean = new Gson().fromJson(responseStr, WechatBean.class);
                        if (modelBean == null) {
                            return;
                        }
                        bindWechat(modelBean);
                    }
                });
            }
        });
    }

    /**
     * 微信绑定第一步 根据code获取access_token
     *
     * @param code
     */
    public void requestAccessToken(String code) {
        //获取openID
        OkHttpClient okHttpClient = createHttpClient();
        String reqUrl;
        // The authorization_code grant exchanges the one-time code from the authorization step for
        // an openid and access token.
        reqUrl = "?appid=" + "YOUR_WECHAT_APP_ID"
                + "&secret=" + "YOUR_WECHAT_APP_SECRET"
                + "&code=" + code + "&grant_type=authorization_code";

        okhttp3.Call thirdSessionCall = okHttpClient.newCall(
                new Request.Builder()
                        .url(com.garrilix.common.CommonConfig.wechatApiHost + "/sns/oauth2/access_token" + reqUrl)
                        .get()
                        .build()
        );
        thirdSessionCall.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.d("TAG", "网络连接失败，请重试...");
                MainThreadPoster.post(new DismissTask() {
                    @Override
                    public void run() {
                        if (listener != null) {
                            listener.onWechatFailure("网络连接失败，请重试...");
                        }
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String responseStr = new String(response.body().string().getBytes("UTF-8"), "UTF-8");
                MainThreadPoster.post(new DismissTask() {
                    @Override
                    public void run() {
                        Log.d(TAG, "responseStr getWeiXinInfo =" + responseStr);
                        try {
                            // An error reply that lacks openid or access_token makes getString
                            // throw JSONException, which is reported to the listener as a bind
                            // failure.
                            JSONObject strO = new JSONObject(responseStr);
                            String openId = strO.getString("openid");
                            String accessToken = strO.getString("access_token");
                            // The profile request is started before the openid is stored. An empty
                            // openid still triggers the fetch but is not saved.
                            fetchUserInfo(openId, accessToken);
                            if (!TextUtils.isEmpty(openId)) {
                                MmkvStore.putString("KEY_WX_OPEN_ID", openId);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            if (listener != null) {
                                listener.onWechatFailure("绑定失败，请稍后再试！");
                            }
                        }
                    }
                });
            }
        });
    }

    /**
     * 跳转微信登录
     */
    public void sendAuthRequest(String bindSource) {
        SendAuth.Req req = new SendAuth.Req();
        // The snsapi_userinfo scope is what allows the later /sns/userinfo call to return the
        // profile.
        req.scope = "snsapi_userinfo";// 获取用户信息
        // The SDK returns the state with its response. For example, bindSource "mine" gives
        // "wechat_sdk_bind_mine", which tells the receiver that this is a bind and where it
        // started.
        req.state = "wechat_sdk_bind_" + bindSource;
        if (wxApi == null) {
            initWxApi();
        }
        wxApi.sendReq(req);
        // The flag is set right after sendReq, and the boolean that sendReq returns is not
        // checked.
        AppConfig.setWechatBinding(true);
    }

    /**
     * 绑定微信
     */
    private void bindWechat(WechatBean modelBean) {
        WechatBindModel userMainPic = new WechatBindModel(new HttpCallback() {
            @Override
            public void onFail(int code, String msg) {
                if (listener != null) {
                    listener.onWechatFailure("绑定失败，请稍后再试！");
                }
            }

            @Override
            public void onResult(int code, String content) {
                // Only code 200 counts as bound; any other code, like onFail, reaches the listener
                // as a failure.
                if (code == 200) {
                    // If the activity is gone, only the toast is skipped; the listener and the
                    // stored avatar and nickname are still updated.
                    if (!isContextGone()) {
                        ToastHelper.showToast("绑定成功！");
                    }
                    if (listener != null) {
                        listener.onWechatSuccess(modelBean);
                    }
                    if (modelBean != null) {
                        // Empty avatar or nickname fields leave the values already held by
                        // UidManager unchanged.
                        if (!TextUtils.isEmpty(modelBean.getHeadimgurl())) {
                            UidManager.getInstance().setUserPic(modelBean.getHeadimgurl());
                        }
                        if (!TextUtils.isEmpty(modelBean.getNickname())) {
                            UidManager.getInstance().setUserName(modelBean.getNickname());
                        }
                    }
                } else {
                    if (listener != null) {
                        listener.onWechatFailure("绑定失败，请稍后再试！");
                    }
                }
            }
        });

        // The bind uses whatever uid UidManager holds when the profile arrives.
        userMainPic.bindWechat(UidManager.getInstance().getUid(), modelBean);
    }
}
