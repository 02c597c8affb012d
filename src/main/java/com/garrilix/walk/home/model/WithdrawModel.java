/*
 * Submits a withdrawal with the user's uid, amount, Alipay name and account, phone number and
 * device id. It passes the typed WithdrawResult, or the failure, to a DataCallback. The
 * constructor stores the callback and creates the client. requestWithdraw registers this object as
 * the handler, so results come back later in onSuccess or onFailed, and both of these also log.
 */
package com.garrilix.walk.home.model;

import com.garrilix.common.bean.walk.WithdrawResult;
import com.garrilix.common.network.NetworkClient;
import com.garrilix.walk.consdef.ModelRequestType;

import unnamed.DataCallback;
import unnamed.LogUtil;
import unnamed.PresenterCallback;

/**
 * 提现请求数据model
 */
public class WithdrawModel implements NetworkClient.ResponseCallback<WithdrawResult> {

    public int requestType = ModelRequestType.NEW_TI_XIAN_MODEL.ordinal();
    private NetworkClient network;
    private PresenterCallback<WithdrawResult> legacyCallback;
    private DataCallback<WithdrawResult> callback;

    public WithdrawModel(DataCallback<WithdrawResult> callback) {
        this.callback = callback;
        network = new NetworkClient();
    }

    @Override
    public void onFailed(boolean isServerError, int errCode, String errMsg) {
        if (callback != null) {
            // A failure passes its server message and code; isServerError is only logged.
            callback.onFailed(errMsg, errCode);
        }
        if (legacyCallback != null) {
            legacyCallback.onFailed(errMsg, requestType);
        }
        LogUtil.error("TiXianModel", "serverError = " + isServerError + " errCode = " + errCode + " errMsg = " + errMsg);
    }

    @Override
    public void onSuccess(WithdrawResult object, int code, String msg) {
        LogUtil.error("TiXianModel", "status = " + code + " msg = " + msg);
        if (callback != null) {
            // The status code goes to the DataCallback, and msg is only logged.
            callback.onSuccess(object, code);
        }
        if (legacyCallback != null) {
            legacyCallback.onSuccess(object, requestType);
        }
    }

    public void requestWithdraw(String uid, String money, String alipayName, String alipayAccount, String iphoneNo, String deviceId) {
        if (network != null) {
            network.withdraw(uid, money, alipayName, alipayAccount, iphoneNo, deviceId, this);
        }
    }
}
