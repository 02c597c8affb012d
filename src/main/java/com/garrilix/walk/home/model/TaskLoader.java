/*
 * load requests the task list for the uid UidManager holds at the moment of the call. Both answers
 * reach the callback unchanged, except that the server-error flag is dropped on failure.
 */
package com.garrilix.walk.home.model;

import com.garrilix.common.network.NetworkClient;

import unnamed.DataCallback;
import unnamed.UidManager;

/**
 * Loads the user's task list; the answer goes to the callback with the server's status.
 */
public class TaskLoader implements NetworkClient.ResponseCallback<Object> {
    private final DataCallback<Object> callback;
    private final NetworkClient network = new NetworkClient();

    public TaskLoader(DataCallback<Object> callback) {
        this.callback = callback;
    }

    public void load() {
        network.fetchTasks(UidManager.getInstance().getUid(), this);
    }

    @Override
    public void onSuccess(Object data, int code, String msg) {
        // The data is passed on as a plain Object, untyped and possibly null, so the callback has
        // to check and cast it itself.
        callback.onSuccess(data, code);
    }

    @Override
    public void onFailed(boolean isServerError, int code, String msg) {
        callback.onFailed(msg, code);
    }
}
