/*
 * Requests the main music data through ApiClient and publishes each non-null response to result.
 * Observers can read result but cannot replace it.
 */
package com.garrilix.blcd.viewmodel

import androidx.lifecycle.MutableLiveData
import com.garrilix.common.model.walk.ToolMainMusicModel
import com.garrilix.common.network.ApiClient
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import unnamed.CallbackObserver

class ToolMainMusicViewModel : BaseViewModel(){
    var result: MutableLiveData<ToolMainMusicModel.Result> = MutableLiveData()
        private set

    fun requestMainMusic(){
        ApiClient.create(this).mainMusic(CallbackObserver<ToolMainMusicModel.Result> { value ->
            value?.let {
                result.value = it
            }
        })
    }
}
