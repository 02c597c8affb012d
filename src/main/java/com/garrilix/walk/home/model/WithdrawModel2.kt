/*
 * Submits a withdrawal through NetworkClient and reports the outcome to a WithdrawCallback.
 * requestWithdraw passes its four string arguments through in order without checks, and this model
 * serves as the response callback.
 */
package com.garrilix.walk.home.model

import com.garrilix.common.bean.walk.WithdrawResult
import com.garrilix.common.network.NetworkClient

import unnamed.LogUtil
import unnamed.WithdrawCallback

class WithdrawModel2(private var listener: WithdrawCallback) : NetworkClient.ResponseCallback
    <WithdrawResult> {
    private val logTag = WithdrawModel2::class.java.simpleName
    private var networkClient =
        NetworkClient()

    override fun onFailed(serverError: Boolean, errCode: Int, errMsg: String) {
        // Only the message reaches the listener. The server flag and the error code are only
        // logged.
        listener.onFail(errMsg)
        LogUtil.error(logTag, "serverError = $serverError errCode = $errCode errMsg = $errMsg")
    }

    override fun onSuccess(
        result: WithdrawResult?,
        status: Int,
        msg: String?
    ) {
        LogUtil.error(logTag, "status = $status msg = $msg")
        // The result may be null and is forwarded as is, while status and msg are only logged.
        listener.onSuccess(result)
    }

    fun requestWithdraw(
        pay_type: String,
        prepay: String,
        rule_id: String,
        money: String
    ) {
        networkClient.requestWithdraw(pay_type,
            prepay, rule_id, money, this)
    }
}
