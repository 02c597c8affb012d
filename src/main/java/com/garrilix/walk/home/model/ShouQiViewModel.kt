/*
 * Requests a GoldBean through ApiClient and publishes it on goldLiveData, stamped with the
 * caller's qpgg. A failure publishes null, so observers must treat null as the failure case. A
 * null success result skips the stamp and also publishes null.
 */
package com.garrilix.walk.home.model

import androidx.lifecycle.MutableLiveData
import com.garrilix.common.bean.GoldBean
import com.garrilix.common.network.ApiClient
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import unnamed.RequestCallback

class ShouQiViewModel: BaseViewModel() {
    val goldLiveData = MutableLiveData<GoldBean>()

    fun requestShouQiResult(qpgg: String) {
        // 请求数据
        ApiClient.create(this)
            .subscribe(RequestCallback<GoldBean>(
                onSuccessCallback = {
                    it?.qpgg = qpgg
                    goldLiveData.value = it
                },
                onFailedCallback = {
                    goldLiveData.value = null
                }
            ))
    }


}
