package com.garrilix.walk.home.model;

import com.garrilix.common.bean.walk.SignRewardBean;
import com.garrilix.common.helper.ToastHelper;
import com.garrilix.common.network.NetworkClient;
import com.garrilix.walk.home.presenter.HomePresenter;

import unnamed.NumberParser;

/**
 * Signs the user in for today; the sign reward goes to the presenter, a refusal (e.g. already signed)
 * is shown as the server's message.
 */
public class SignModel implements NetworkClient.ResponseCallback<SignRewardBean> {

    private final NetworkClient network = new NetworkClient();
    private final HomePresenter presenter;

    public SignModel(HomePresenter presenter) {
        this.presenter = presenter;
    }

    public void submit(String uid, String type) {
        network.postSign(uid, NumberParser.parse(type), this);
    }

    @Override
    public void onSuccess(SignRewardBean data, int code, String msg) {
        if (presenter != null && data != null) {
            presenter.showSignReward(data);
        }
    }

    @Override
    public void onFailed(boolean isServer, int code, String msg) {
        ToastHelper.showToast(msg);
    }
}
