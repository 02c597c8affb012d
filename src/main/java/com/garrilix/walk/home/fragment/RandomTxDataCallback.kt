package com.garrilix.walk.home.fragment

import com.garrilix.common.bean.BaseRequestModel
import unnamed.DataCallback

/** Callback of the random withdrawal request; both outcomes notify the fragment with `true`. */
class RandomTxDataCallback(
    private val fragment: NewHomeStepFragment
) : DataCallback<BaseRequestModel> {
    /**
     * Failure takes the same path as success, so withdrawal always starts with true.
     */
    override fun onFailed(errMsg: String, code: Int) {
        fragment.startAtmWithdraw(true)
    }
    override fun onSuccess(t: BaseRequestModel, code: Int) {
        fragment.startAtmWithdraw(true)
    }
}
