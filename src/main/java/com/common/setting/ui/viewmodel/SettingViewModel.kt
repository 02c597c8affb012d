/*
 * Wraps two ApiRequester2 calls and forwards each result unchanged to the caller's callback.
 * requestMine uses requestDefault, while requestNewVersion uses requestWithParams with the app's
 * version code as a string.
 */
package com.common.setting.ui.viewmodel

import com.garrilix.common.bean.UpdateInfoBean
import com.garrilix.common.utils.AppUtils
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import unnamed.AboutResult
import unnamed.ApiRequester2
import unnamed.CallbackObserver

class SettingViewModel : BaseViewModel() {
    fun requestMine(callback: (AboutResult?) -> Unit) {
        ApiRequester2().requestDefault(CallbackObserver {
            callback.invoke(it)
        })

    }
    
    fun requestNewVersion(callback: (UpdateInfoBean) -> Unit) {
        ApiRequester2().requestWithParams(AppUtils.versionCode().toString(),"3", CallbackObserver {
            callback.invoke(it)
        })
    }

}
