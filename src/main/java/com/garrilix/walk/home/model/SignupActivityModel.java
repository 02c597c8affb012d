/*
 * Fetches the signup activity data and forwards either the typed result or the failure message and
 * code to a DataCallback. The client passes the typed result directly to onSuccess.
 */
package com.garrilix.walk.home.model;

import com.garrilix.common.bean.qcjb.SignupActivityBean;
import com.garrilix.common.network.NetworkClient;

import unnamed.DataCallback;

public class SignupActivityModel implements NetworkClient.ResponseCallback<SignupActivityBean.Result> {
    private NetworkClient network;

    private DataCallback<SignupActivityBean.Result> callback;

    public SignupActivityModel(DataCallback<SignupActivityBean.Result> callback) {
        this.callback = callback;
        network = new NetworkClient();
    }

    @Override
    public void onFailed(boolean isServerError, int errCode, String errMsg) {
        if (callback != null) {
            callback.onFailed(errMsg, errCode);
        }
    }

    @Override
    public void onSuccess(SignupActivityBean.Result result, int code, String msg) {
        if (callback != null) {
            // The response message is dropped; only the result and status code are passed on, and
            // nothing is passed when callback is null.
            callback.onSuccess(result, code);
        }
    }

    public void requestSignupActivity() {
        if (network != null) {
            network.requestSignupActivity(this);
        }
    }
}
