/*
 * report forwards the uid, action and id to the network client with this model as the callback.
 * The answer goes to whichever listener is set when it arrives: onReward with the data and the
 * server's message, or onError with the message. With no listener set, both answers are dropped.
 */
package com.garrilix.walk.home.model;

import android.os.Bundle;

import com.garrilix.common.bean.walk.DpRewardData;
import com.garrilix.common.network.NetworkClient;

import unnamed.DpRewardCallback;

/**
 * Reports a user action of the gold-reward task; the listener receives the widget state the server
 * answers with, or the error.
 */
public class TaskActionModel implements NetworkClient.ResponseCallback<DpRewardData> {

    private NetworkClient network = new NetworkClient();
    private DpRewardCallback listener;

    /**
     * The listener can be set before or after report; setting it to null silences answers still in
     * flight.
     */
    public void setListener(DpRewardCallback listener) {
        this.listener = listener;
    }

    @Override
    public void onFailed(boolean isServerError, int errCode, String errMsg) {
        if (listener != null) {
            listener.onError(errMsg);
        }
    }

    @Override
    public void onSuccess(DpRewardData data, int code, String msg) {
        if (listener != null) {
            listener.onReward(data, msg);
        }
    }

    public void report(String uid, String action, String id) {
        if (network != null) {
            network.reportTaskAction(uid, action, id, this);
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
