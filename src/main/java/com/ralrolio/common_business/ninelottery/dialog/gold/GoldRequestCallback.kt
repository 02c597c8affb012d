/*
 * Maps the double-gold request result onto a GoldRewardCallback. Code 200 reports the bean as a
 * "double" reward, any other code toasts and reports its msg, and a failure reports a fixed
 * network message.
 */
package com.ralrolio.common_business.ninelottery.dialog.gold

import com.garrilix.common.bean.GoldBean
import com.garrilix.common.helper.ToastHelper
import unnamed.DataCallback
import unnamed.GoldRewardCallback

/**
 * 金币请求回调
 */
class GoldRequestCallback(private val callback: GoldRewardCallback?) : DataCallback<GoldBean> {
    override fun onSuccess(data: GoldBean?, code: Int) {
        // A null body reports nothing to the callback.
        data ?: return
        if (code == 200) {
            // 成功获取双倍金币
            callback?.onGoldReward(data, "double")
        } else {
            ToastHelper.showToast(data.msg)
            callback?.onError2(data.msg)
        }
    }

    override fun onFailed(msg: String, errorCode: Int) {
        callback?.onError2("网络错误、请稍后重试")
    }
}
