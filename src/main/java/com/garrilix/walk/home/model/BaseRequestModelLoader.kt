/*
 * Requests a BaseRequestModel by a type string and forwards the result unchanged to a
 * DataCallback. requestData passes this loader as the response callback.
 */
package com.garrilix.walk.home.model

import com.garrilix.common.bean.BaseRequestModel
import com.garrilix.common.network.NetworkClient

import unnamed.DataCallback

/**
 * 获取BaseRequestModel类的model
 */
class BaseRequestModelLoader(private val listener: DataCallback<BaseRequestModel>) : NetworkClient.ResponseCallback<BaseRequestModel> {
    private val networkClient: NetworkClient
    /**
     * The second argument here is the error code, not a request type, and serverError is dropped.
     */
    override fun onFailed(serverError: Boolean, errCode: Int, msg: String?) {
        listener.onFailed(msg, errCode)
    }

    override fun onSuccess(t: BaseRequestModel?, status: Int, msg: String?) {
        listener.onSuccess(t, status)
    }

    fun requestData(type: String) {
        networkClient.requestBaseModel(type, this)
    }

    init {
        networkClient = NetworkClient()
    }
}
