/*
 * Calls getRandomTx with itself as the callback and forwards the outcome to a PresenterCallback.
 * requestType goes with each result, so a presenter serving several models can tell them apart.
 */
package com.garrilix.walk.home.model

import com.garrilix.common.network.NetworkClient
import com.garrilix.common.network.NetworkClient.ResponseCallback
import com.garrilix.walk.consdef.ModelRequestType
import unnamed.LogUtil
import unnamed.PresenterCallback

class RandomTxModel(private val listener: PresenterCallback<Any>) : ResponseCallback<Any> {

    /**
     * This is the ordinal of NEW_RANDOM_TX_MODEL, so reordering ModelRequestType changes the value
     * presenters compare against.
     */
    val requestType = ModelRequestType.NEW_RANDOM_TX_MODEL.ordinal
    private val requestHelper: NetworkClient = NetworkClient()

    fun request(){
        requestHelper.getRandomTx(this)
    }

    override fun onFailed(isServerError: Boolean, errCode: Int, errMsg: String) {
        listener.onFailed(errMsg,requestType)
        LogUtil.error("TiXianModel", "serverError = " + isServerError + " errCode = " + errCode + " errMsg = " + errMsg)
    }

    override fun onSuccess(data: Any?, code: Int, msg: String) {
        LogUtil.error("TiXianModel", "status = " + code + " msg = " + msg)
        // data is forwarded unchanged, including null.
        listener.onSuccess(data,requestType)
    }
}
