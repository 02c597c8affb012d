/*
 * Requests a red-reward result through ApiClient and publishes it on redResult. The second
 * callback lambda sets the value to null, so observers of redResult must handle a null bean as
 * well as a loaded one.
 */
package com.garrilix.walk.reward.viewmodel

import androidx.lifecycle.MutableLiveData
import com.garrilix.common.bean.reward.RedRewardResultBean
import com.garrilix.common.network.ApiClient
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import unnamed.ApiRequester
import unnamed.CallbackObserver
import unnamed.RequestCallback

class GoldRedViewModel : BaseViewModel() {
    val redResult = MutableLiveData<RedRewardResultBean>()


    fun requestGoldRedResult() {
        ApiClient.create(this).postRefresh(RequestCallback<RedRewardResultBean>({ redResult.value = it }, {
            redResult.value = null
        }))
    }

    fun reportSignReward() {
        ApiRequester().postSettings(CallbackObserver {

        })
    }
}
