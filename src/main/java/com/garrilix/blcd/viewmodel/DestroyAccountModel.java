/*
 * Sends an account-destroy request for an open id and passes the outcome to an HttpCallback. The
 * model gives itself to NetworkClient as the response callback. The client's onFailed or onSuccess
 * is then logged and turned into the caller's onFail or onResult.
 */
package com.garrilix.blcd.viewmodel;

import com.garrilix.common.network.NetworkClient;

import unnamed.LogUtil;
import unnamed.HttpCallback;

public class DestroyAccountModel implements NetworkClient.ResponseCallback {

    private NetworkClient client;
    private HttpCallback callback;

    public DestroyAccountModel(HttpCallback callback) {
        this.client = new NetworkClient();
        this.callback = callback;
    }

    /**
     * The networkError flag only appears in the log. The callback receives just the error code and
     * message.
     */
    @Override
    public void onFailed(boolean networkError, int errCode, String errMsg) {
        if (callback != null) {
            callback.onFail(errCode, errMsg);
        }

        LogUtil.error("DestroyAccountModel", "serverError = " + networkError
                + " errCode = " + errCode + " errMsg = " + errMsg);
    }

    /**
     * The result object is not forwarded. Only status and msg reach the callback.
     */
    @Override
    public void onSuccess(Object result, int status, String msg) {
        LogUtil.error("DestroyAccountModel", "status = " + status + " msg = " + msg);
        if (callback != null) {
            callback.onResult(status, msg);
        }
    }

    /**
     * The outcome arrives later through onFailed or onSuccess on this object.
     */
    public void destroyAccount(String openId) {
        if (client != null) {
            client.destroyAccount(openId, this);
        }
    }
}
