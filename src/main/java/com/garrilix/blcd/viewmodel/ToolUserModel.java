/*
 * Loads the tool-user result for the current user and reports it to a
 * NetworkClient.ResponseCallback. The first load builds a ToolUserResultModel. Its DataCallback
 * converts each response back into the ResponseCallback form. Later loads reuse that model and
 * issue a new fetch with the same user id.
 */
package com.garrilix.blcd.viewmodel;

import android.content.Context;

import com.garrilix.common.bean.ccy.ToolUserResultBean;
import com.garrilix.common.network.NetworkClient;

import unnamed.DataCallback;
import unnamed.UidManager;

public class ToolUserModel {
    /**
     * Read once from UidManager at construction. Every fetch made by this instance uses this
     * value.
     */
    private final String userId;
    private ToolUserResultModel resultModel;
    NetworkClient.ResponseCallback callback;
    public ToolUserModel(Context context, NetworkClient.ResponseCallback callback) {
        this.callback = callback;
        userId = UidManager.getInstance().getUid();
    }

    public void loadToolUser() {
        // Created only on the first load, so repeated calls share one model and one adapter
        // callback. That adapter reads the callback field when each response arrives.
        if(resultModel ==null){
            resultModel = new ToolUserResultModel(new DataCallback<ToolUserResultBean>() {
                @Override
                public void onFailed(String msg, int status) {
                    if(callback!=null) {
                        // Failures are always reported with networkError false, and the status is
                        // passed as the error code.
                        callback.onFailed(false, status, msg);
                    }
                }

                @Override
                public void onSuccess(ToolUserResultBean data, int status) {
                    if(callback!=null) {
                        // A successful response with null data is not passed on at all.
                        if (data != null) {
                            try {
                                // The msg argument carries the bean's class name, not a server
                                // message. Any exception thrown by the receiver is caught and its
                                // stack trace printed.
                                callback.onSuccess(data, status, ToolUserResultBean.class.getName());
                            }catch (Exception e){
                                e.printStackTrace();
                            }
                        }
                    }
                }
            });
        }

        resultModel.fetch(userId);
    }

}
