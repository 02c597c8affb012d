/*
 * Requests the flow sign data for a user and hands a typed bean back to a PresenterCallback.
 * currentType records which request is outstanding. requestFlow sets it to the sign type before
 * calling the network. onSuccess then accepts only the bean class that matches currentType, so
 * each reply is read against the most recent request.
 */
package com.garrilix.walk.home.model

import com.garrilix.common.bean.walk.FlowRewardBean
import com.garrilix.common.bean.walk.SignRewardBean
import com.garrilix.common.network.NetworkClient
import com.garrilix.walk.consdef.ModelRequestType

import unnamed.LogUtil
import unnamed.PresenterCallback

class HomeNetFlowModel(private val mHomeStepPresenter: PresenterCallback<Any>) : NetworkClient.ResponseCallback<Any> {
    private val signType: Int
    private val flowRewardType: Int
    /**
     * Starts at 0, and this value is also the type reported by onFailed.
     */
    private var currentType: Int = 0
    private val networkClient: NetworkClient

    init {
        ModelRequestType.NEW_NET_FLOW_MODEL_CAN_EXCHANGE_FLOW.ordinal
        ModelRequestType.NEW_NET_FLOW_MODEL_EXCHANGE_GOLD.ordinal
        signType = ModelRequestType.NEW_NET_FLOW_MODEL_SIGN.ordinal
        flowRewardType = ModelRequestType.NEW_NET_FLOW_MODEL_FLOW_REWARD.ordinal
        networkClient = NetworkClient()
    }

    override fun onFailed(serverError: Boolean, errCode: Int, errMsg: String) {
        LogUtil.error("HomeNetFlowModel", "serverError = $serverError errCode = $errCode errMsg = $errMsg")
        mHomeStepPresenter.onFailed(errMsg, currentType)
    }

    /**
     * A null result is not forwarded. Neither is a result whose class does not match currentType,
     * such as a FlowRewardBean while currentType is the sign type.
     */
    override fun onSuccess(result: Any?, status: Int, msg: String) {
        if (result == null) {
            return
        }
        if (currentType == signType) {
            if (result is SignRewardBean) {
                mHomeStepPresenter.onSuccess(result, signType)
            }
        } else if (currentType == flowRewardType) {
            if (result is FlowRewardBean) {
                mHomeStepPresenter.onSuccess(result, flowRewardType)
            }
        }
    }

    fun requestFlow(wrapperName: String?, uid: String?) {
        if (networkClient != null) {
            currentType = signType
            networkClient.requestFlowSign(wrapperName, uid, this)
        }
    }

    fun getFlowRewardType(): Int {
        return flowRewardType
    }

    fun getSignType(): Int {
        return signType
    }
}
