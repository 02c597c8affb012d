/*
 * loadTasks remembers the uid and requests the header task list only when that uid is non-empty. A
 * successful answer with a non-null list goes to presenter.showTasks together with the remembered
 * uid, and a failure is only logged with its code and message. onDestroy cancels the network
 * client; onCreate and onPause do nothing.
 */
package com.garrilix.walk.home.model;

import android.os.Bundle;
import android.text.TextUtils;

import com.garrilix.common.bean.walk.MainBatteryHeaderTaskBeanList;
import com.garrilix.common.network.NetworkClient;
import com.garrilix.walk.home.presenter.HomePresenter;

import unnamed.LogUtil;

/**
 * Loads the header tasks of the old home page and hands them to the presenter with the uid they were
 * loaded for.
 */
public class HomeTaskModel implements NetworkClient.ResponseCallback<MainBatteryHeaderTaskBeanList> {

    private final NetworkClient network = new NetworkClient();
    private final HomePresenter presenter;
    private String uid;

    public HomeTaskModel(HomePresenter presenter) {
        this.presenter = presenter;
    }

    public void loadTasks(String uid) {
        // The uid is stored even when it is empty, so an answer is reported with the uid of the
        // latest call rather than the one that fetched it.
        this.uid = uid;
        if (!TextUtils.isEmpty(uid)) {
            network.requestHeaderTaskList(uid, this);
        }
    }

    @Override
    public void onSuccess(MainBatteryHeaderTaskBeanList data, int code, String msg) {
        if (presenter != null && data != null && data.getList() != null) {
            presenter.showTasks(data.getList(), uid);
        }
    }

    @Override
    public void onFailed(boolean isServer, int code, String msg) {
        LogUtil.error("HomeTaskModel", "errCode = " + code + " errMsg = " + msg);
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    public void onPause() {
    }

    public void onDestroy() {
        network.cancel();
    }
}
