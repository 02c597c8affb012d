/*
 * Asks the network client for gold under the current uid, with this model as the callback. A
 * non-null GoldBean goes to the listener's onGoldReward with the bean's own did as the second
 * argument, and a failure goes to onError2 with only the message.
 */
package com.garrilix.walk.home.model

import com.garrilix.common.bean.GoldBean
import com.garrilix.common.network.NetworkClient
import unnamed.GoldRewardCallback
import unnamed.UidManager

/**
 * Requests the daily gold (gold request of type 0) for the current uid.
 */
class DailyGoldModel(private val listener: GoldRewardCallback) : NetworkClient.ResponseCallback<GoldBean> {

    private val requestHelper = NetworkClient()

    fun load() {
        requestHelper.requestGold(UidManager.getInstance().uid, "0", this)
    }

    override fun onSuccess(data: GoldBean?, code: Int, msg: String?) {
        // A successful answer with no body is dropped, so the listener gets neither callback.
        if (data == null) return
        listener.onGoldReward(data, data.did)
    }

    override fun onFailed(isServer: Boolean, code: Int, msg: String?) {
        listener.onError2(msg)
    }
}
