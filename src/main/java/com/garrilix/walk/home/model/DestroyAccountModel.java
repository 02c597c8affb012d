/*
 * Sends an account destruction request for a uid and passes the outcome to an HttpCallback. A
 * failure passes its code and message through, a success passes the response code and message, and
 * both outcomes are logged.
 */
package com.garrilix.walk.home.model;

import com.garrilix.common.network.NetworkClient;

import unnamed.LogUtil;
import unnamed.HttpCallback;

public class DestroyAccountModel implements NetworkClient.ResponseCallback {

    private NetworkClient network;
    private HttpCallback callback;

    public DestroyAccountModel(HttpCallback callback) {
        this.callback = callback;
        network = new NetworkClient();
    }

    @Override
    public void onFailed(boolean isServerError, int errCode, String errMsg) {
        if (callback != null) {
            callback.onFail(errCode, errMsg);
        }
        LogUtil.error("DestroyAccountModel", "serverError = " + isServerError + " errCode = " + errCode + " errMsg = " + errMsg);
    }

    @Override
    public void onSuccess(Object object, int code, String msg) {
        LogUtil.error("DestroyAccountModel", "status = " + code + " msg = " + msg);
        if (callback != null) {
            // The response body is ignored; only the code and message reach the caller.
            callback.onResult(code, msg);
        }
    }

    public void requestDestroyAccount(String uid) {
        // Nothing is sent when network is null.
        if (network != null) {
            network.requestDestroyAccount(uid, this);
        }
    }
}
