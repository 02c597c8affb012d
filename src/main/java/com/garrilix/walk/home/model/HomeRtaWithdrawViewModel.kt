/*
 * Fetches targetWithdrawResult from the server and exposes it through targetWithdrawResult for
 * observers.
 */
package com.garrilix.walk.home.model

import androidx.lifecycle.MutableLiveData
import com.garrilix.common.bean.TargetWithdrawResultBean
import com.garrilix.common.network.ApiClient
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import unnamed.RequestCallback

class HomeRtaWithdrawViewModel : BaseViewModel() {

    val targetWithdrawResult = MutableLiveData<TargetWithdrawResultBean>()

    fun requestTargetWithdrawResult() {
        ApiClient.create(this).targetWithdrawResult(RequestCallback(
            { result ->
                targetWithdrawResult.value = result
            },
            {
                // Null marks a failed request, so observers must handle it.
                targetWithdrawResult.value = null
            }
        ))
    }
}
