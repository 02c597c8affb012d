/*
 * Fetches a user's withdrawal records of a given type and hands the list inside the reply to a
 * DataCallback. onSuccess serializes the untyped reply again and parses it as a WithdrawBeanList.
 */
package com.garrilix.walk.home.model;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.garrilix.common.bean.walk.WithdrawBeanList;
import com.garrilix.common.network.NetworkClient;

import java.util.ArrayList;

import unnamed.DataCallback;
import unnamed.LogUtil;

public class WithdrawRecordModel implements NetworkClient.ResponseCallback {
    private NetworkClient network;
    private DataCallback callback;

    public WithdrawRecordModel(DataCallback callback) {
        this.callback = callback;
        network = new NetworkClient();
    }

    @Override
    public void onFailed(boolean isServerError, int errCode, String errMsg) {
        if (callback == null) return;
        // A failure passes the message and code, and it is dropped when callback is null.
        callback.onFailed(errMsg, errCode);
    }

    @Override
    public void onSuccess(Object object, int code, String msg) {
        // A null reply or empty JSON returns without any callback.
        if (object == null) return;
        Gson gson = new Gson();
        String json = gson.toJson(object);
        LogUtil.error("TiXianRecordModel", "json = " + json);
        if (TextUtils.isEmpty(json)) return;
        try {
            WithdrawBeanList withdrawList = gson.fromJson(json, WithdrawBeanList.class);
            if (callback == null) {
                return;
            }
            // A reply that parses to null gives the callback null, but a parse exception gives it
            // an empty list, so callers have to handle both cases.
            callback.onSuccess(withdrawList != null ? withdrawList.getList() : null, code);
        } catch (Exception e) {
            e.printStackTrace();
            if (callback != null) callback.onSuccess(new ArrayList<>(), code);
        }
    }

    public void requestWithdrawRecords(String uid, String type) {
        if (network != null) {
            network.requestWithdrawRecords(uid, type, this);
        }
    }
}
