/*
 * Fetches a user's gold reward through a NetworkClient and turns the reply into a GoldBean for the
 * GoldRewardCallback. loadGold starts the request and passes this object as the response callback.
 * onSuccess re-serializes the reply, reads "gold" and "did", and hands both to the listener.
 * onFailed sends error text through onError2. cancel stops work on the same client.
 */
package com.garrilix.walk.home.model;

import android.os.Bundle;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.garrilix.common.bean.GoldBean;
import com.garrilix.common.network.NetworkClient;

import org.json.JSONObject;

import unnamed.NumberParser;
import unnamed.GoldRewardCallback;
import unnamed.LogUtil;

public class HomeRewardModel implements NetworkClient.ResponseCallback {

    private GoldRewardCallback listener;
    private NetworkClient network;

    public HomeRewardModel(GoldRewardCallback listener) {
        this.listener = listener;
        this.network = new NetworkClient();
    }

    public void onDestroy() {
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    @Override
    public void onFailed(boolean serverError, int errCode, String errMsg) {
        if (listener != null) {
            // For 302 and 301 a marker string ("done" or "close") is sent first; errMsg is still
            // sent afterwards, so for those codes onError2 fires twice.
            if (errCode == 302) {
                listener.onError2("done");
            }
            if (errCode == 301) {
                listener.onError2("close");
                LogUtil.error("HomeMainRewardModel", "限时任务时间没到" + "  errCode = " + errCode + " errMsg = " + errMsg);
            }
            listener.onError2(errMsg);
        }
        LogUtil.error("HomeMainRewardModel", "serverError = " + serverError + " errCode = " + errCode + " errMsg = " + errMsg);
    }


    @Override
    public void onSuccess(Object data, int code, String message) {
        if (null != data) {
            if (listener != null) {
                try {
                    // The reply arrives as a plain Object, so it is written back to JSON with Gson
                    // and parsed with org.json to read fields by name.
                    String json = new Gson().toJson(data);
                    LogUtil.error("HomeMainRewardModel", "json = " + json);
                    if (TextUtils.isEmpty(json)) {
                        return;
                    }
                    JSONObject jsonObject = new JSONObject(json);
                    String gold = "";
                    String did = "";
                    // Missing or JSON-null fields stay empty strings; for example {"gold":"50"}
                    // gives gold "50" and did "".
                    if (!jsonObject.isNull("gold")) {
                        gold = jsonObject.getString("gold");
                    }
                    if (!jsonObject.isNull("did")) {
                        did = jsonObject.getString("did");
                    }
                    LogUtil.error("HomeMainRewardModel", "gold = " + gold + " did = " + did);

                    if (listener != null) {
                        GoldBean goldBean = new GoldBean();
                        goldBean.setGold(NumberParser.parse(gold));
                        listener.onGoldReward(goldBean, did);
                    }
                } catch (Exception e) {
                    if (listener != null) {
                        listener.onError2("出现错误，稍后重试");
                    }
                    e.printStackTrace();
                }
            }
        }
    }

    public void cancel() {
        if (null != network) {
            network.cancel();
        }
    }

    public void loadGold(String userId, String type) {
        // A request with an empty user id or type is dropped silently, and no callback fires.
        if (null != network && !TextUtils.isEmpty(userId) && !TextUtils.isEmpty(type)) {
            network.requestGold(userId, type, this);
        }
    }

}
