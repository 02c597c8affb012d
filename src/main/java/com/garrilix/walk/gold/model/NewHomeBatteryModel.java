/*
 * Sends charge-status and charge-reward requests for the current uid and turns the server's reply
 * into listener callbacks. Both request methods call NetworkClient.changeStatus with this object
 * as the ResponseCallback, so each reply arrives in onSuccess or onFailed. onSuccess converts the
 * result to a ChargeRewardBean, publishes type 1 results to
 * NewHomeStepPresenter.chargeRewardLiveData and reports a GoldBean to the listener. Failures and
 * parse errors go to onError2, and onDestroy cancels the client's requests.
 */
package com.garrilix.walk.gold.model;

import android.os.Bundle;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.garrilix.common.bean.GoldBean;
import com.garrilix.common.network.NetworkClient;
import com.garrilix.walk.home.presenter.NewHomeStepPresenter;

import unnamed.GoldRewardCallback;
import unnamed.LogUtil;
import unnamed.UidManager;

public class NewHomeBatteryModel implements NetworkClient.ResponseCallback {
    /**
     * Passed along with every GoldBean handed to onGoldReward.
     */
    public static final String DID = "100893235";
    private NetworkClient mQdRequest = new NetworkClient();
    private GoldRewardCallback mListener;

    public NewHomeBatteryModel(GoldRewardCallback listener) {
        mListener = listener;

    }

    public void onCreate(Bundle bundle) {
    }

    public void onPause() {
    }

    public void onDestroy() {
        if (mQdRequest != null) {
            mQdRequest.cancel();
        }
    }

    @Override
    public void onFailed(boolean serverError, int errCode, String errMsg) {
        if (mListener != null) {
            mListener.onError2(errMsg);
        }
        LogUtil.error("HomeYunDongModel", "serverError = " + serverError + " errCode = " + errCode + " errMsg = " + errMsg);
    }

    @Override
    public void onSuccess(Object result, int code, String msg) {
        // A null result returns without any callback, so the listener hears of neither success nor
        // error.
        if (result == null) {
            return;
        }
        try {
            Gson gson = new Gson();
            // Serializing and parsing again turns whatever object the client produced into a
            // ChargeRewardBean; a parse failure lands in the catch block below and becomes an
            // onError2 call.
            String json = gson.toJson(result);
            LogUtil.error("NewHomeBatteryModel", "json = " + json);
            if (TextUtils.isEmpty(json)) {
                return;
            }
            ChargeRewardBean chargeRewardBean = gson.fromJson(json, ChargeRewardBean.class);
            int action_type = chargeRewardBean.getAction_type();
            int reward_gold = chargeRewardBean.getReward_gold();

            if (action_type == 1) {
                NewHomeStepPresenter.chargeRewardLiveData.postValue(chargeRewardBean);
            }

            if (mListener != null) {
                GoldBean goldBean = new GoldBean();
                // Only action type 2 counts as a reward: type 1 with reward_gold 30 yields a
                // GoldBean with reward false and gold 30, and leaves is_reward_all and
                // can_reward_gold unset.
                goldBean.setReward(action_type == 2);
                goldBean.setGold(reward_gold);
                if (action_type == 2) {
                    goldBean.setIs_reward_all(chargeRewardBean.is_reward_all());
                    goldBean.setCan_reward_gold(chargeRewardBean.getCan_reward_gold());
                }
                mListener.onGoldReward(goldBean, DID);
            }
        } catch (Exception e) {
            if (mListener != null) {
                mListener.onError2("出现错误，稍后重试");
            }
            e.printStackTrace();
        }
    }

    public void requestChangeStatus(String status) {
        if (mQdRequest != null) {
            String uid = UidManager.getInstance().getUid();
            // The third argument "1" with an empty time marks a plain status change; requestReward
            // sends "2" plus the given time instead.
            mQdRequest.changeStatus(uid, status, "1", "", NewHomeBatteryModel.this);
        }
    }

    public void requestReward(String status, String time) {
        if (mQdRequest != null) {
            String uid = UidManager.getInstance().getUid();
            mQdRequest.changeStatus(uid, status, "2", time, NewHomeBatteryModel.this);
        }
    }
}
