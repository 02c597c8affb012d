/*
 * Drives WeChat account binding as a chain of asynchronous steps. sendAuthRequest opens WeChat
 * authorization. fetchAccessToken exchanges the authorization code for an openid and access token,
 * then fetchWeixinUserInfo fetches the profile and bindThirdParty sends it to the app server.
 * OkHttp delivers its responses off the main thread, so results are posted through
 * MainThreadPoster before they reach the view. The view, the context and the lazily created WeChat
 * API handle are shared across all steps.
 */
package unnamed;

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

public class WxBindPresenter {
    /**
     * May be null; each use is guarded by a null check.
     */
    private WechatListener view;
    private String tag = "BindWxPresenter";
    /**
     * Created on the first sendAuthRequest and reused after that.
     */
    private IWXAPI wxApi;
    private Context context;
    /**
     * Public; within this class only sendAuthRequest writes it, always setting it to 0.
     */
    public int loginMode;

    public WxBindPresenter(Context Context, WechatListener view) {
        this.context = Context;
        this.view = view;
    }

    /**
     * Posts the profile to the server under the current uid. On code 200 it shows a toast if the
     * activity is alive, notifies the view on the main thread, and caches the avatar URL and
     * nickname in UidManager when they are non-empty. Any other code, or a transport failure,
     * reports the message to the view.
     */
    private void bindThirdParty(final WechatBean wechatBean) {
        WechatBindModel wechatBindModel = new WechatBindModel(new HttpCallback() {
            @Override
            public void onResult(int code, String message) {
                // Only 200 counts as success; a code such as 201 goes to the failure branch.
                if (code == 200) {
                    if (!isActivityGone()) {
                        ToastHelper.showToast("绑定成功！");
                    }
                    if (view != null) {
                        MainThreadPoster.post(new DismissTask() {
                            @Override
                            public void run() {
                                view.onWechatSuccess(wechatBean);
                            }
                        });
                    }
                    // This check guards only the caching; the view callback above receives the
                    // same reference whether or not it is null.
                    if (wechatBean != null) {
                        if (!TextUtils.isEmpty(wechatBean.getHeadimgurl())) {
                            UidManager.getInstance().setUserPic(wechatBean.getHeadimgurl());
                        }
                        if (!TextUtils.isEmpty(wechatBean.getNickname())) {
                            UidManager.getInstance().setUserName(wechatBean.getNickname());
                        }
                    }
                } else {
                    if (view != null) {
                        MainThreadPoster.post(new DismissTask() {
                            @Override
                            public void run() {
                                view.onWechatFailure(message);
                            }
                        });
                    }
                }
            }

            @Override
            public void onFail(int code, String message) {
                if (view != null) {
                    MainThreadPoster.post(new DismissTask() {
                        @Override
                        public void run() {
                            view.onWechatFailure(message);
                        }
                    });
                }
            }
        });
        wechatBindModel.bindWechat(UidManager.getInstance().getUid(), wechatBean);
    }

    /**
     * Each call builds a new client whose interceptor adds Content-Type, Connection and Accept
     * headers to every request; both fetch methods create their own client.
     */
    private OkHttpClient createHttpClient() {
        return new OkHttpClient.Builder()
                .addInterceptor(new Interceptor() {
                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        Request originRequest = chain.request();
                        Request.Builder builder = originRequest
                                .newBuilder()
                                .addHeader("Content-Type", "application/json;charset=UTF-8")
                                .addHeader("Connection", "keep-alive")
                                .addHeader("Accept", ":application/json");
                        return chain.proceed(builder.build());
                    }
                })
                .build();
    }

    /**
     * Creates the WeChat API handle and registers the app id with it; this must happen before
     * sendReq.
     */
    private void initWxApi() {
        wxApi = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID", false);
        wxApi.registerApp("YOUR_WECHAT_APP_ID");
    }

    /**
     * A null context counts as gone. A non-null context must be an Activity, since it is cast
     * without a check.
     */
    private boolean isActivityGone() {
        return context == null || ((Activity) context).isFinishing() || ((Activity) context).isDestroyed();
    }

    /**
     * Calls the userinfo endpoint with the token and openid appended to the query as given, and
     * lang fixed to zh_CN.
     */
    private void fetchWeixinUserInfo(String openid, String accessToken) {
        OkHttpClient okHttpClient = createHttpClient();
        StringBuilder param = new StringBuilder();
        param.append("?")
                .append("lang=" + "zh_CN")
                .append("&access_token=" + accessToken)
                .append("&openid=" + openid);
        String url = com.garrilix.common.CommonConfig.wechatApiHost + "/sns/userinfo" + param;
        final Request request = new Request.Builder().url(url).get().build();
        final Call call = okHttpClient.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                MainThreadPoster.post(new DismissTask() {
                    @Override
                    public void run() {

                        // When the activity is gone, the failure is dropped entirely, so the view
                        // is not told either.
                        if (isActivityGone()) return;
                        if (view != null) {
                            view.onWechatFailure("获取微信用户信息失败！");
                        }
                        ToastHelper.showToast("网络连接失败，请重试...");
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read here, on the OkHttp thread, because body().string() blocks and
                // can be consumed only once; the UTF-8 round trip leaves valid text unchanged.
                String responseStr = new String(response.body().string().getBytes("UTF-8"), "UTF-8");
                MainThreadPoster.post(new DismissTask() {
                    @Override
                    public void run() {
                        Log.d(tag, "responseStr getThirdPartBindInfo =" + responseStr);
                        Gson gson = new Gson();
                        WechatBean wechatBean = gson.fromJson(responseStr, WechatBean.class);
                        // Gson returns null for an empty body, and in that case the chain ends
                        // with no callback to the view.
                        if (wechatBean == null) return;
                        bindThirdParty(wechatBean);
                    }
                });
            }
        });
    }

    /**
     * Exchanges an authorization code for an openid and access token, with the app id, secret,
     * code and grant type in the query string, and then chains into fetchWeixinUserInfo.
     */
    public void fetchAccessToken(String code) {
        OkHttpClient okHttpClient = createHttpClient();
        StringBuilder param = new StringBuilder();
        param.append("?")
                .append("appid=" + "YOUR_WECHAT_APP_ID")
                .append("&secret=" + "YOUR_WECHAT_APP_SECRET")
                .append("&code=" + code)
                .append("&grant_type=authorization_code");
        String url = com.garrilix.common.CommonConfig.wechatApiHost + "/sns/oauth2/access_token" + param;
        final Request request = new Request.Builder().url(url).get().build();
        final Call call = okHttpClient.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Unlike the user-info step, this failure shows no toast and does not check
                // whether the activity is alive.
                Log.d(tag, "网络连接失败，请重试...");
                if (view != null) {
                    MainThreadPoster.post(new DismissTask() {
                        @Override
                        public void run() {
                            view.onWechatFailure("获取微信授权access_token失败！");
                        }
                    });
                }
            }

            @Override
            public void onResponse(Call call, final Response response) throws IOException {
                String responseStr = new String(response.body().string().getBytes("UTF-8"), "UTF-8");
                MainThreadPoster.post(new DismissTask() {
                    @Override
                    public void run() {
                        // The response carries the access token, so only its arrival is logged
                        Log.d(tag, "responseStr getWeiXinInfo received");
                        try {
                            // A response that lacks openid or access_token makes getString throw
                            // JSONException, which is reported as a token failure. Parsing runs on
                            // the main thread, and fetchWeixinUserInfo enqueues its own call from
                            // there.
                            JSONObject jsonObject = new JSONObject(responseStr);
                            String openId = jsonObject.getString("openid");
                            String accessToken = jsonObject.getString("access_token");
                            fetchWeixinUserInfo(openId, accessToken);
                        } catch (JSONException e) {
                            e.printStackTrace();
                            if (view != null) {
                                view.onWechatFailure("获取微信授权access_token失败！");
                            }
                        }
                    }
                });
            }
        });
    }


    /**
     * Starts WeChat authorization with the userinfo scope and carries the school name in state.
     * The API handle is set up only on first use, then the request is sent.
     */
    public void sendAuthRequest(String schoolName) {
        loginMode = 0;
        final SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "wechat_sdk_bind_" + schoolName;
        if (wxApi == null) {
            initWxApi();
        }
        wxApi.sendReq(req);
        // The binding flag is set right after sendReq, and the boolean that sendReq returns is not
        // checked.
        AppConfig.setWechatBinding(true);
    }
}
