/*
 * Requests a reward for a uid and forwards the typed DpRewardGoldData reply to a ResultCallback2.
 * NetworkClient delivers the typed reply directly to onSuccess. cancel stops the pending request
 * through the same client.
 */
package com.garrilix.walk.home.model;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.garrilix.common.bean.walk.DpRewardGoldData;
import com.garrilix.common.network.NetworkClient;

import unnamed.ResultCallback2;
import unnamed.LogUtil;

public class DpRewardModel implements NetworkClient.ResponseCallback<DpRewardGoldData> {

    private NetworkClient network;

    private ResultCallback2<DpRewardGoldData> callback;

    public DpRewardModel(ResultCallback2<DpRewardGoldData> callback) {
        this.callback = callback;
        network = new NetworkClient();
    }

    @Override
    public void onFailed(boolean isServerError, int errCode, String errMsg) {
        // Only code 304 reaches the callback, as "done". Every other failure is only logged, so
        // the caller gets no notice of it.
        if (callback != null && errCode == 304) {
            callback.onFail("done");
        }
        LogUtil.error("DpRewardModel", "serverError = " + isServerError + " errCode = " + errCode + " errMsg = " + errMsg);
    }

    @Override
    public void onSuccess(DpRewardGoldData reward, int code, String msg) {
        if (callback != null) {
            callback.onSuccess(reward, msg);
        }
    }

    public void requestDpReward(String uid) {
        Log.e("DpRewardModel", "uid = " + uid);
        // A null or empty uid sends nothing and triggers no callback.
        if (network != null && !TextUtils.isEmpty(uid)) {
            network.requestDpReward(uid, this);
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
