/*
 * Submits a verification token with the current uid and a device id, or queries the verification
 * status for the current uid. The reply goes to whichever receiver the chosen constructor stored:
 * a WithdrawPresenter, a PresenterCallback or a DataCallback. Each constructor sets exactly one
 * receiver, so the other two stay null and are skipped. onSuccess chooses its handling by the
 * runtime class of the reply. A YiDunVerifyBean goes out tagged with verifyType, a
 * YiDunVerifyErrorBean with errorType, and any other object is ignored.
 */
package com.garrilix.walk.home.model;

import com.garrilix.common.bean.YiDunVerifyBean;
import com.garrilix.common.bean.YiDunVerifyErrorBean;
import com.garrilix.common.network.NetworkClient;
import com.garrilix.walk.consdef.ModelRequestType;
import com.garrilix.walk.home.presenter.WithdrawPresenter;

import unnamed.DataCallback;
import unnamed.UidManager;
import unnamed.LogUtil;
import unnamed.PresenterCallback;

public class YiDunVerifyModel implements NetworkClient.ResponseCallback {

    /**
     * These ordinals tag results for the two generic callbacks, so one receiver can tell the two
     * reply kinds apart.
     */
    public int verifyType = ModelRequestType.NEW_YI_DUN_VERIFY_MODEL.ordinal();
    public int errorType = ModelRequestType.NEW_YI_DUN_VERIFY_ERROR_MODEL.ordinal();

    private NetworkClient network;
    private WithdrawPresenter presenter;
    private PresenterCallback callback;
    private DataCallback listener;

    public YiDunVerifyModel(WithdrawPresenter presenter) {
        this.presenter = presenter;
        network = new NetworkClient();
    }

    public YiDunVerifyModel(PresenterCallback callback) {
        this.callback = callback;
        network = new NetworkClient();
    }

    public YiDunVerifyModel(DataCallback listener) {
        this.listener = listener;
        network = new NetworkClient();
    }

    @Override
    public void onFailed(boolean isServerError, int code, String msg) {
        LogUtil.error("YiDunVerifyModel", "onFailed serverError = " + isServerError + " errCode = " + code + " errMsg = " + msg);
        // Both generic callbacks receive failures tagged with verifyType whichever request failed,
        // while the presenter gets the raw code.
        if (presenter != null) {
            presenter.showVerifyError(msg, code);
        }
        if (callback != null) {
            callback.onFailed(msg, verifyType);
        }
        if (listener != null) {
            listener.onFailed(msg, verifyType);
        }
    }

    @Override
    public void onSuccess(Object object, int code, String msg) {
        LogUtil.error("YiDunVerify Model", " status = " + code);
        // A null reply is only logged and reaches no receiver.
        if (object == null) return;
        if (object instanceof YiDunVerifyBean) {
            LogUtil.error("YiDunVerify Model", " success ");
            if (presenter != null) {
                presenter.onVerifyResult((YiDunVerifyBean) object);
            }
            if (callback != null) {
                callback.onSuccess(object, verifyType);
            }
            if (listener != null) {
                listener.onSuccess(object, verifyType);
            }
        }

        if (object instanceof YiDunVerifyErrorBean) {
            LogUtil.error("YiDunVerify Model", "reportYiDunVerifyErrorSuccess ");
            if (presenter != null) {
                presenter.onVerifyError((YiDunVerifyErrorBean) object);
            }
            if (callback != null) {
                callback.onSuccess(object, errorType);
            }
            if (listener != null) {
                listener.onSuccess(object, errorType);
            }
        }
    }

    /**
     * 提交验证数据，附带当前用户 uid
     */
    public void submitVerify(String token, String did) {
        if (network != null) {
            // The uid is read from UidManager when the request is sent; the model does not store
            // it.
            network.submitVerify(UidManager.getInstance().getUid(), token, did, this);
        }
    }

    /**
     * 查询当前用户的验证状态
     */
    public void queryVerifyStatus() {
        if (network != null) {
            network.queryVerifyStatus(UidManager.getInstance().getUid(), this);
        }
    }
}
