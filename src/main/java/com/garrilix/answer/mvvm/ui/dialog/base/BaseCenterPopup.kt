package com.garrilix.answer.mvvm.ui.dialog.base

import android.app.Activity
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.garrilix.ad.msdk.presenter.AdPresenter
import com.garrilix.common.bean.qcjb.BottomADParam

/**
 * Centre popup whose layout may be a data-binding layout (bound as [mDataBind] on first use) and
 * that can show a feed ad at its bottom.
 */
abstract class BaseCenterPopup(private val activity: Activity) : BaseCenterPopupView(activity) {
    val mDataBind: ViewDataBinding? by lazy { DataBindingUtil.bind<ViewDataBinding>(popupImplView) }

    /** Loads a feed ad of the param's module into [container]. */
    fun showBottomAd(container: ViewGroup, param: BottomADParam) {
        AdPresenter(activity).apply {
            setAdType(1, param.module_type)
            showAd(container, activity)
        }
    }
}
