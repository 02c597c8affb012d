/*
 * Sends one gold-reward task result through NetworkClient and takes the reply itself as the
 * response callback. reportResult keeps the type in a field before the request so that onSuccess
 * can hand it back beside the data. Failures pass only the message on and are logged.
 */
package com.garrilix.walk.home.model;

import android.os.Bundle;
import android.text.TextUtils;

import com.garrilix.common.bean.walk.DpRewardData;
import com.garrilix.common.network.NetworkClient;

import unnamed.LogUtil;
import unnamed.ResultCallback2;

/**
 * Reports the result of a gold-reward task; the answer (the widget's new state) goes to the callback
 * with the result type that was reported.
 */
public class TaskRewardModel implements NetworkClient.ResponseCallback<DpRewardData> {

    private NetworkClient network;
    private ResultCallback2<DpRewardData> callback;
    /**
     * Type of the latest report. A second report sent before the first reply overwrites it, and
     * both replies then carry the newer type.
     */
    private String type;

    public TaskRewardModel(ResultCallback2<DpRewardData> callback) {
        this.callback = callback;
        network = new NetworkClient();
    }

    @Override
    public void onFailed(boolean isServerError, int errCode, String errMsg) {
        if (callback != null) {
            callback.onFail(errMsg);
        }
        LogUtil.error("TaskRewardModel", "serverError = " + isServerError + " errCode = " + errCode + " errMsg = " + errMsg);
    }

    @Override
    public void onSuccess(DpRewardData data, int code, String msg) {
        if (callback != null) {
            callback.onSuccess(data, type);
        }
    }

    public void reportResult(String uid, String taskId, String type) {
        this.type = type;
        // An empty uid sends nothing, so the callback never hears of that call.
        if (network != null && !TextUtils.isEmpty(uid)) {
            network.reportDpReward(uid, taskId, type, this);
        }
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    public void cancel() {
        if (network != null) {
            network.cancel();
        }
    }
}
