/*
 * Fetches a daily-word result through ApiClient into result. The word, pronunciation, translation,
 * example and tip fields are never set in this class, so they stay empty unless they are filled
 * elsewhere.
 */
package com.garrilix.blcd.viewmodel

import androidx.lifecycle.MutableLiveData
import com.garrilix.common.model.walk.ToolDayWordModel
import com.garrilix.common.network.ApiClient
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import unnamed.CallbackObserver

class ToolDayWordViewModel : BaseViewModel(){
    var result: MutableLiveData<ToolDayWordModel.Result> = MutableLiveData()
        private set
    val word = MutableLiveData<String>()
    val pronunciation = MutableLiveData<String>()
    val translation = MutableLiveData<String>()
    val example = MutableLiveData<String>()
    val tip = MutableLiveData<String>()

    fun requestToolDayWord(){
        ApiClient.create(this).toolDayWord(CallbackObserver<ToolDayWordModel.Result> { value ->
            value?.let {
                result.value = it
            }
        })
    }
}
