/*
 * Calls getWithdraw with itself as the callback and relays the outcome to a PresenterCallback
 * under requestType. Success data passes through unchanged, while a failure passes only the
 * message. The server flag and code are only logged.
 */
package com.garrilix.walk.home.model

import com.garrilix.common.network.NetworkClient
import com.garrilix.common.network.NetworkClient.ResponseCallback
import com.garrilix.walk.consdef.ModelRequestType
import unnamed.LogUtil
import unnamed.PresenterCallback

class WithdrawMoneyModel(private val listener: PresenterCallback<Any>) : ResponseCallback<Any> {

    private val tag = WithdrawMoneyModel::class.java.simpleName

    /**
     * This is the ordinal of NEW_WITHDRAW_MONEY_MODEL; presenters match on this integer.
     */
    val requestType = ModelRequestType.NEW_WITHDRAW_MONEY_MODEL.ordinal
    private val requestHelper: NetworkClient = NetworkClient()

    fun request(){
        requestHelper.getWithdraw(this)
    }

    override fun onFailed(isServerError: Boolean, errCode: Int, errMsg: String) {
        listener.onFailed(errMsg,requestType)
        LogUtil.error(tag,  "serverError = " + isServerError + " errCode = " + errCode + " errMsg = " + errMsg)
    }

    /**
     * Unlike the other models here, this override declares data as non-null.
     */
    override fun onSuccess(data: Any, code: Int, msg: String) {
        LogUtil.error(tag, "status = " + code + " msg = " + msg)
        listener.onSuccess(data,requestType)
    }
}
