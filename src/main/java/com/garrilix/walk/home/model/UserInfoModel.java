/*
 * Asks NetworkClient for the user's info and acts as its response callback. On success it passes
 * the raw data and the status code to WithdrawPresenter; on failure it logs, then passes the
 * message and code to the presenter's error path.
 */
package com.garrilix.walk.home.model;

import com.garrilix.common.network.NetworkClient;
import com.garrilix.walk.home.presenter.WithdrawPresenter;

import unnamed.LogUtil;

/**
 * Loads the user's balance for the withdraw page; the answer goes to the presenter with the server's status.
 */
public class UserInfoModel implements NetworkClient.ResponseCallback<Object> {
    private final WithdrawPresenter presenter;
    private final NetworkClient network = new NetworkClient();

    public UserInfoModel(WithdrawPresenter presenter) {
        this.presenter = presenter;
    }

    public void loadUserInfo(String uid, String type) {
        network.loadUserInfo(uid, type, this);
    }

    @Override
    public void onSuccess(Object data, int code, String msg) {
        // The data goes on as a plain Object, unparsed here.
        presenter.onInfoLoaded(data, code);
    }

    @Override
    public void onFailed(boolean isServerError, int code, String msg) {
        LogUtil.error("UserInfoModel", "serverError = " + isServerError + " errCode = " + code + " errMsg = " + msg);
        presenter.showError(msg, code);
    }
}
