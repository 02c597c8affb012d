package com.garrilix.walk.home.model

import com.garrilix.common.bean.GoldBean
import com.garrilix.common.network.NetworkClient
import unnamed.GoldRewardCallback
import unnamed.UidManager

/**
 * Claims the gold of a home task for the current uid.
 */
class RewardModel(private val listener: GoldRewardCallback) : NetworkClient.ResponseCallback<GoldBean> {

    private val requestHelper = NetworkClient()

    private var lastTaskId: String? = null

    fun requestTask(taskId: String) {
        lastTaskId = taskId
        requestHelper.requestAddGold(UidManager.getInstance().uid, taskId, this)
    }

    /** Sends the last claim again (the old home page's refresh). */
    fun refresh() {
        lastTaskId?.let { requestTask(it) }
    }

    override fun onSuccess(data: GoldBean?, code: Int, msg: String?) {
        if (data == null) return
        listener.onGoldReward(data, data.did)
    }

    override fun onFailed(isServer: Boolean, code: Int, msg: String?) {
        listener.onError2(msg)
    }
}
