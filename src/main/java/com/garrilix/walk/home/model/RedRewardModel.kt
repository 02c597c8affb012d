package com.garrilix.walk.home.model

import com.garrilix.common.bean.reward.RedRewardResultBean
import com.garrilix.common.network.NetworkClient
import unnamed.DataCallback

/**
 * Claims the new-user red packet of the uid; the result (amount and who else shared it) goes to the listener.
 */
class RedRewardModel(private val listener: DataCallback<RedRewardResultBean>) : NetworkClient.ResponseCallback<RedRewardResultBean> {
    private val networkClient = NetworkClient()

    fun request(uid: String) {
        networkClient.takeNewUserRed(uid, this)
    }

    override fun onSuccess(data: RedRewardResultBean?, code: Int, msg: String?) {
        listener.onSuccess(data, code)
    }

    override fun onFailed(isServer: Boolean, code: Int, msg: String?) {
        listener.onFailed(msg ?: "", code)
    }
}
