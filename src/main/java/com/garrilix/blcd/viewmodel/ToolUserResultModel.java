/*
 * Fetches the ToolUserResultBean for a user id through NetworkClient, with this object as the
 * response callback. It converts the client's ResponseCallback calls into DataCallback calls.
 */
package com.garrilix.blcd.viewmodel;

import com.garrilix.common.bean.ccy.ToolUserResultBean;
import com.garrilix.common.network.NetworkClient;

import unnamed.DataCallback;

public class ToolUserResultModel implements NetworkClient.ResponseCallback<ToolUserResultBean> {
    private DataCallback<ToolUserResultBean> callback;
    private NetworkClient client;

    public ToolUserResultModel(DataCallback<ToolUserResultBean> callback) {
        this.client = new NetworkClient();
        this.callback = callback;
    }

    /**
     * The networkError flag is dropped. Message and code are passed in DataCallback's order,
     * message first.
     */
    @Override
    public void onFailed(boolean networkError, int errCode, String errMsg) {

        if (callback != null) {
            callback.onFailed(errMsg, errCode);
        }
    }

    /**
     * The msg argument is not forwarded.
     */
    @Override
    public void onSuccess(ToolUserResultBean result, int status, String msg) {
        if (callback != null) {
            callback.onSuccess(result, status);
        }
    }


    /**
     * The result arrives later through onSuccess or onFailed on this object, which then calls the
     * DataCallback.
     */
    public void fetch(String userId) {
        if (client != null) {
            client.fetch(userId, this);
        }
    }
}
