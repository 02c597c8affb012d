/*
 * Drives the account binding page. The constructor builds the view and a YiDun verifier, both
 * reporting back to this object, and the public methods start requests whose results are routed to
 * the view. Payout account binding goes through bindAccount, and a success code of 211 makes the
 * view show verification. WeChat binding runs startWechatAuth, then fetchWechatInfo with a code;
 * that fetches the user info and hands it to bindWechat. The request models for binding, wallet
 * and withdrawal are created on first use and reused afterwards.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.garrilix.answer.view.AccountBindView;
import com.garrilix.common.app.AppConfig;
import com.garrilix.common.bean.YiDunVerifyBean;
import com.garrilix.common.bean.YiDunVerifyErrorBean;
import com.garrilix.common.bean.tx.UserWalletBean;
import com.garrilix.common.bean.tx.UserWithdrawResultBean;
import com.garrilix.common.bean.tx.WechatBean;
import com.garrilix.common.event.AdPositionIds;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 账号绑定页面Presenter层，通过实现DataCallback接口处理各种回调
 */
public class AccountBindPresenter implements DataCallback<Object> {
    private final Activity activity;
    private final AccountBindView view;
    /**
     * Read once at construction, so this presenter never sees a later uid change.
     */
    private final String uid;
    /**
     * Created lazily by startWechatAuth.
     */
    private IWXAPI wxApi;
    private YiDunVerifier yiDunHelper;
    private UserWalletListener walletModel;
    private WithdrawModel withdrawModel;
    private ObjectRequestCallback objectRequest;

    public AccountBindPresenter(Activity activity, RuleCallback ruleCallback) {
        this.activity = activity;
        this.uid = UidManager.getInstance().getUid();

        // 创建视图
        view = new AccountBindView(activity, this, ruleCallback);

        // 初始化易盾验证器
        yiDunHelper = new YiDunVerifier(this);
    }

    private void initWxApi() {
        // 初始化微信 SDK
        wxApi = WXAPIFactory.createWXAPI(activity, "YOUR_WECHAT_APP_ID", false);
        wxApi.registerApp("YOUR_WECHAT_APP_ID");
    }

    /**
     * A result code of 200 counts as bound; any other code, like onFail, shows the bind failure.
     */
    private void bindWechat(final WechatBean bean) {
        new WechatBindModel(new HttpCallback() {
            @Override
            public void onResult(int code, String info) {
                if (code == 200) {
                    if (view != null) {
                        view.showWechatBound(bean);
                    }
                } else {
                    if (view != null) {
                        view.showBindFailed();
                    }
                }
            }

            @Override
            public void onFail(int code, String info) {
                if (view != null) {
                    view.showBindFailed();
                }
            }
        }).bindWechat(uid, bean);
    }

    @Override
    public void onSuccess(Object data, int code) {
        if (data instanceof YiDunVerifyBean) {
            LogUtil.error("YiDunVerify Model", " success ");
            YiDunVerifyBean bean = (YiDunVerifyBean) data;
            if (view != null && bean.isResult()) {
                view.onVerifySuccess();
            } else {
                if (view != null) {
                    view.showError(101, "验证失败，请重新验证!");
                }
            }
        }
        if (data instanceof YiDunVerifyErrorBean) {
            LogUtil.error("YiDunVerify Model", "reportYiDunVerifyErrorSuccess ");
            if (view != null) {
                view.onVerifyError((YiDunVerifyErrorBean) data);
            }
        }

    }

    /**
     * Only the code matters here: data is ignored, and every code other than 211 leaves the view
     * unchanged.
     */
    public void onVerifyRequired(Object data, int code) {
        // 返回码为211时通知视图进行验证
        if (code == 211 && view != null) {
            view.showVerify();
        }
    }

    public void restoreState(Bundle bundle) {
        if (view != null) {
            view.restoreState(bundle);
        }
    }

    @Override
    public void onFailed(String error, int code) {
        if (view != null) {
            view.showError(code, error);
        }
    }

    /**
     * 账号绑定请求
     */
    public void bindAccount(String payAccount, String payAccountName) {
        if (objectRequest == null) {
            // This is a raw DataCallback. The bind response body is not read; only its code is
            // passed on to onVerifyRequired.
            objectRequest = new ObjectRequestCallback(new DataCallback() {
                @Override
                public void onSuccess(Object data, int code) {
                    onVerifyRequired(null, code);
                }

                @Override
                public void onFailed(String error, int code) {
                    if (view != null) {
                        view.showBindError(error, code);
                    }
                }
            });

        }
        objectRequest.requestData(uid, payAccount, payAccountName);
    }

    public void startWechatAuth() {
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        // WeChat echoes the state value back with the authorization response, so the response can
        // be recognized as a binding request.
        req.state = "wechat_sdk_bind_" + AdPositionIds.WECHAT_BIND_STATE;
        if (wxApi == null) {
            initWxApi();
        }
        wxApi.sendReq(req);
        // The binding flag is set right after sending, whatever sendReq returned.
        AppConfig.setWechatBinding(true);
    }

    /**
     * Each call runs the same model again; results go to showWallet or showError.
     */
    public void loadWallet() {
        if (walletModel == null) {
            walletModel = new UserWalletListener(new DataCallback<UserWalletBean>() {
                @Override
                public void onSuccess(UserWalletBean data, int code) {
                    if (view != null) {
                        view.showWallet(data);
                    }
                }

                @Override
                public void onFailed(String error, int code) {
                    if (view != null) {
                        view.showError(code, error);
                    }
                }
            });
        }
        walletModel.execute();
    }

    public void cancelVerify() {
        if (yiDunHelper != null) {
            yiDunHelper.verify();
        }
    }

    public void dismissDialog() {
        if (view != null) {
            view.dismissDialog();
        }
    }

    /**
     * The model is reused, so its callback always writes to this presenter's view.
     */
    public void withdraw(String odd, String captcha) {
        if (withdrawModel == null) {
            withdrawModel = new WithdrawModel(new DataCallback<UserWithdrawResultBean>() {
                @Override
                public void onSuccess(UserWithdrawResultBean data, int code) {
                    if (view != null) {
                        view.showWithdrawResult(data);
                    }
                }

                @Override
                public void onFailed(String error, int code) {
                    if (view != null) {
                        view.showError(code, error);
                    }
                }
            });
        }
        withdrawModel.requestWithdraw(uid, odd, captcha, "1");
    }

    public void onBindSuccess() {
        if (view != null) {
            view.onBindSuccess();
        }
    }

    public void onBindError() {
        if (view != null) {
            view.onBindError();
        }
    }

    /**
     * 创建内容视图
     */
    public View createContentView() {
        return view != null ? view.createContentView() : null;
    }

    public void startYiDunVerify(String payAccount, String payAccountName) {
        if (yiDunHelper != null) {
            yiDunHelper.verifyWithParams(payAccount, payAccountName);
        }
    }

    /**
     * The code is handed to WechatInfoRequest. A successful lookup passes its bean straight to
     * bindWechat, while a failure changes nothing on screen.
     */
    public void fetchWechatInfo(String code) {
        new WechatInfoRequest(new WechatListener() {
            @Override
            public void onWechatSuccess(WechatBean bean) {
                bindWechat(bean);
            }

            @Override
            public void onWechatFailure(String error) {
            }
        }).request(code);
    }
}
