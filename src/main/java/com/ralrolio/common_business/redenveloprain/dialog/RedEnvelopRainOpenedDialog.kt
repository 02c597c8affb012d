package com.ralrolio.common_business.redenveloprain.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.view.View
import com.lxj.xpopup.core.CenterPopupView
import com.ralrolio.common_business.R

/** The first visit: choose where the rain's money goes (1 WeChat, 2 Alipay) or 0 to close and do tasks first. */
@SuppressLint("ViewConstructor")
class RedEnvelopRainOpenedDialog(activity: Activity, private val callback: (type: Int) -> Unit) : CenterPopupView(activity) {

    override fun getImplLayoutId() = R.layout.dialog_red_envelop_rain_opened

    override fun onCreate() {
        super.onCreate()
        findViewById<View>(R.id.close_iv).setOnClickListener { callback(0); dismiss() }
        findViewById<View>(R.id.wx_tv).setOnClickListener { callback(1); dismiss() }
        findViewById<View>(R.id.zfb_tv).setOnClickListener { callback(2); dismiss() }
    }
}
