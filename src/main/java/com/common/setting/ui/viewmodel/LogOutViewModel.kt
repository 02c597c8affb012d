/*
 * Holds logout-screen state as LiveData. requestClearUser sends a GET through ApiRequester2 and
 * sets clearUserResult to whatever the callback delivers.
 */
package com.common.setting.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import unnamed.ApiRequester2
import unnamed.CallbackObserver

class LogOutViewModel : BaseViewModel() {
    val logOutSuccess = MutableLiveData<Boolean>()
    val loading = MutableLiveData<Boolean>()

    var clearUserResult: MutableLiveData<Any> = MutableLiveData<Any>()

    fun requestClearUser() {
        ApiRequester2()
            .requestGet(CallbackObserver<Any> {
                clearUserResult.value = it
            })
    }
}
