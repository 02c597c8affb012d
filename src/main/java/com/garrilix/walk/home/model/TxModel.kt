package com.garrilix.walk.home.model

import com.garrilix.common.bean.walk.WithdrawResult
import com.garrilix.common.network.NetworkClient
import com.garrilix.walk.consdef.ModelRequestType
import unnamed.LogUtil
import unnamed.PresenterCallback

/**
 * Withdraws the home withdraw offer; the result (or failure) reaches the presenter tagged resultType.
 */
class TxModel(private val listener: PresenterCallback<Any>) : NetworkClient.ResponseCallback<WithdrawResult> {

    val resultType = ModelRequestType.NEW_TI_XIAN_MODEL.ordinal
    private val requestHelper = NetworkClient()

    fun requestWithdraw(uid: String, pay_type: String?, prepay: String?) {
        requestHelper.txWithdraw(uid, pay_type, prepay, this)
    }

    /** Withdraws an amount of the user's red-packet balance with the given pay type (1 WeChat, 2 Alipay). */
    fun withdraw(uid: String, money: String?, pay_type: String?) {
        requestHelper.withdrawMoney(uid, money, pay_type, this)
    }

    override fun onSuccess(data: WithdrawResult?, code: Int, msg: String?) {
        listener.onSuccess(data, resultType)
    }

    override fun onFailed(isServer: Boolean, code: Int, msg: String?) {
        LogUtil.error("TxModel", "serverError = $isServer errCode = $code errMsg = $msg")
        listener.onFailed(msg, resultType)
    }
}
