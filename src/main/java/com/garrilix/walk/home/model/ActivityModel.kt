/*
 * Fetches activity data for a user and relays the outcome to a PresenterCallback. Each success or
 * failure carries the BAI_YUAN_HUO_DONG_MODEL ordinal, so a presenter that shares one callback
 * across several models can tell the responses apart. requestActivity starts the call and passes
 * this model as the response callback.
 */
package com.garrilix.walk.home.model

import com.garrilix.common.network.NetworkClient
import com.garrilix.walk.consdef.ModelRequestType

import unnamed.LogUtil
import unnamed.PresenterCallback

class ActivityModel(private val listener: PresenterCallback<Any>):NetworkClient.ResponseCallback<Any> {
    private val logTag = ActivityModel::class.java.simpleName
    /**
     * Set once in init and sent with every callback. getActivityType exposes it so callers can
     * match incoming types.
     */
    private val activityType: Int
    private val networkClient: NetworkClient
    override fun onFailed(serverError: Boolean, errCode: Int, errMsg: String) {
        listener.onFailed(errMsg, activityType)
        LogUtil.error(logTag,
            "serverError = $serverError errCode = $errCode errMsg = $errMsg")
    }

    override fun onSuccess(data: Any, status: Int, msg: String) {
        LogUtil.error(logTag, "status = $status msg = $msg")
        listener.onSuccess(data, activityType)
    }

    fun getActivityType(): Int {
        return activityType
    }

    fun requestActivity(uid: String) {
        networkClient.requestActivityData(uid, this)
    }

    init {
        activityType = ModelRequestType.BAI_YUAN_HUO_DONG_MODEL.ordinal
        networkClient = NetworkClient()
    }
}
