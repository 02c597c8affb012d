/*
 * Puts a withdraw request, an auth request and an event reporter behind one object. Each of the
 * three is built with this helper passed in, and onSuccess and onFailed simply forward to the
 * listener given at construction. The uid is read once in the constructor and sent as the token
 * with every withdraw and auth request.
 */
package com.ralrolio.common_business.redenveloprain.auth;

import android.app.Activity;

import unnamed.EventReporter;
import unnamed.NewUserAuthModel;
import unnamed.ResultCallback;
import unnamed.UidManager;
import unnamed.WithdrawModel;

public class RedPacketLoginHelper implements ResultCallback<Object> {
    private final WithdrawModel requestHelper;
    private final String token;
    private EventReporter reporter;
    private NewUserAuthModel verifyHelper;
    private ResultCallback listener;

    public RedPacketLoginHelper(Activity activity, final ResultCallback listener) {
        this.listener = listener;
        requestHelper = new WithdrawModel(this);
        verifyHelper = new NewUserAuthModel(this);
        reporter = new EventReporter(this);
        // Captured once and kept in a final field, so later requests keep using the uid that was
        // current when the helper was built.
        token = UidManager.getInstance().getUid();
    }

    /**
     * Passes the caller's code, mobile number and marks straight through, with the stored uid as
     * the first argument.
     */
    public void requestLogin(String code, String mobile, String newUserForeverToken, String qdmark, String ctlmark) {
        if (requestHelper != null)
            requestHelper.withdraw(token, code, mobile, newUserForeverToken, qdmark, ctlmark);
    }


    public void verify(String s, String lastPageID) {
        if (verifyHelper != null)
            verifyHelper.requestAuth(token, s,lastPageID);
    }

    @Override
    public void onSuccess(Object result, int targetAmount) {
        // With no listener the result is dropped silently; the targetAmount value is passed along
        // unchanged.
        if (listener != null) {
            listener.onSuccess(result, targetAmount);
        }
    }

    @Override
    public void onFailed(String msg, int code) {
        if (listener != null) {
            listener.onFailed(msg, code);
        }
    }

    public void reportEvent(String eventName, String currentPageId) {
        if (reporter != null)
            reporter.report(eventName, currentPageId);
    }

    public void stopReporting() {
        if (reporter != null)
            reporter.stop();
    }
}
