/*
 * Requests a gold reward for a user and task, and turns the server reply into a GoldBean for a
 * GoldRewardCallback. requestAddGold registers this object with NetworkClient as the response
 * handler, so the result arrives later in onSuccess or onFailed. onSuccess serializes the reply
 * back to JSON and reads six fields. Each field falls back to zero or an empty string when it is
 * null, and any parse failure becomes an error message on the callback.
 */
package com.garrilix.walk.home.model;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.garrilix.common.bean.GoldBean;
import com.garrilix.common.network.NetworkClient;

import org.json.JSONObject;

import unnamed.GoldRewardCallback;
import unnamed.LogUtil;

public class AddGoldModel implements NetworkClient.ResponseCallback {
    private NetworkClient network;
    private GoldRewardCallback callback;

    public AddGoldModel(GoldRewardCallback callback) {
        network = new NetworkClient();
        this.callback = callback;
    }

    @Override
    public void onFailed(boolean isServerError, int errCode, String errMsg) {
        if (callback != null) {
            // Codes 302 and 301 first send an extra status word, and errMsg is still sent after
            // it. For these codes the callback therefore gets two onError2 calls, for example
            // "done" and then errMsg.
            if (errCode == 302) {
                callback.onError2("done");
            }

            if (errCode == 301) {
                callback.onError2("close");
                LogUtil.error("AddGoldModel", "限时任务时间没到  errCode = " + errCode + " errMsg = " + errMsg);
            }
            callback.onError2(errMsg);
        }
        LogUtil.error("AddGoldModel", "serverError = " + isServerError + " errCode = " + errCode + " errMsg = " + errMsg);
    }

    @Override
    public void onSuccess(Object object, int code, String msg) {
        if (object == null) return;
        try {
            Gson gson = new Gson();
            // The reply arrives as an untyped object, so it is turned back into JSON to let
            // org.json read fields by name.
            String json = gson.toJson(object);
            LogUtil.error("AddGoldModel", "json = " + json);
            if (TextUtils.isEmpty(json)) return;
            GoldBean bean = new GoldBean();
            JSONObject jsonObject = new JSONObject(json);
            int gold = 0;
            // isNull is true both for a missing key and for a JSON null, so either gives 0. A
            // present value that is not numeric makes getInt throw, and the catch handles it.
            if (jsonObject.isNull("gold")) {
                gold = 0;
            } else {
                gold = jsonObject.getInt("gold");
            }

            String did = "";
            if (jsonObject.isNull("did")) {
                did = "";
            } else {
                did = jsonObject.getString("did");
            }

            int hongbaos = 0;
            if (jsonObject.isNull("hongbao")) {
                hongbaos = 0;
            } else {
                hongbaos = jsonObject.getInt("hongbao");
            }

            double money = 0.0;
            if (jsonObject.isNull("money")) {
                money = 0.0;
            } else {
                money = jsonObject.getDouble("money");
            }

            int user_hongbao = 0;
            if (jsonObject.isNull("user_hongbao")) {
                user_hongbao = 0;
            } else {
                user_hongbao = jsonObject.getInt("user_hongbao");
            }

            double user_money = 0.0;
            if (jsonObject.isNull("user_money")) {
                user_money = 0.0;
            } else {
                user_money = jsonObject.getDouble("user_money");
            }

            LogUtil.error("AddGoldModel", "money = " + money + " did = " + did);
            if (callback != null) {
                bean.setHongbao(hongbaos);
                bean.setGold(gold);
                bean.setDid(did);
                bean.setMoney(money);
                bean.setUser_hongbao(user_hongbao);
                bean.setUser_money(user_money);
                // did is passed twice: once inside the bean and once as its own argument.
                callback.onGoldReward(bean, did);
            }
        } catch (Exception e) {
            if (callback != null) {
                callback.onError2("出现错误，稍后重试");
            }
            e.printStackTrace();
        }
    }

    public void requestAddGold(String uid, String taskId) {
        if (network != null) {
            network.requestAddGold(uid, taskId, this);
        }
    }
}
