/*
 * Submits a source, action and param triple through NetworkClient, with this object acting as the
 * response callback. It hands each response on to a DataCallback.
 */
package com.garrilix.blcd.viewmodel;

import com.garrilix.common.network.NetworkClient;

import unnamed.DataCallback;

public class GenericRequestModel implements NetworkClient.ResponseCallback<Object> {
    private DataCallback<Object> callback;
    private NetworkClient client;

    public GenericRequestModel(DataCallback<Object> callback) {
        this.callback = callback;
        this.client = new NetworkClient();
    }

    /**
     * The argument order flips here, because DataCallback takes the message first and then the
     * code. The serverError flag is dropped.
     */
    @Override
    public void onFailed(boolean serverError, int errCode, String errMsg) {
        if (callback != null) {
            callback.onFailed(errMsg, errCode);
        }
    }

    /**
     * The server message is dropped. Only the result and status are passed on.
     */
    @Override
    public void onSuccess(Object result, int status, String msg) {
        if (callback != null) {
            callback.onSuccess(result, status);
        }
    }

    public void submit(String source, String action, String param) {
        if (client != null) {
            client.submitAction(source, action, param, this);
        }
    }
}
