/*
 * Shows a centered withdraw retention popup with a bottom ad and two buttons, reporting the choice
 * through a Boolean callback. showDialog closes any popup of this type still showing, builds a
 * screen-sized popup and records it in a companion reference shared across activities. When the
 * popup detaches, that reference is cleared only if it still points to this instance.
 */
package com.garrilix.cddn.ui.dialog

import android.annotation.SuppressLint
import android.app.Activity
import androidx.databinding.DataBindingUtil
import com.garrilix.answer.mvvm.ui.dialog.base.BaseCenterPopup
import com.garrilix.common.bean.qcjb.BottomADParam
import com.garrilix.common.utils.DeviceUtil
import com.garrilix.common.utils.createPopupBuilder
import com.garrilix.walk.R
import com.garrilix.walk.databinding.DialogConfirmWithdrawBinding
import com.lxj.xpopup.core.BasePopupView
import unnamed.ResourceUtils

/**
 * 提现挽留弹窗
 */
@SuppressLint("ViewConstructor")
class ConfirmWithdrawDialog(
    activity: Activity,
    private val confirmListener: (Boolean) -> Unit
) : BaseCenterPopup(activity) {

    companion object {
        // 存储当前显示的弹窗，用于防止重复显示
        private var currentPopup: BasePopupView? = null

        @JvmStatic
        fun showDialog(activity: Activity, confirmListener: (Boolean) -> Unit): BasePopupView {


            // 关闭已有的弹窗
            if (currentPopup?.isShow == true) {
                currentPopup?.dismiss()
            }

            // 创建弹窗构建器，设置最大高度为屏幕高度，最大宽度为屏幕宽度
            val builder = createPopupBuilder(activity)
            // 设置最大高度为屏幕高度
            builder.maxHeight(DeviceUtil.getScreenHeightPx(activity))
            // 设置最大宽度为屏幕宽度
            builder.maxWidth(DeviceUtil.getScreenWidthPx(activity))

            // 创建并显示弹窗
            val popupView = ConfirmWithdrawDialog(activity) { confirmListener.invoke(it) }
            builder.asCustom(popupView)
            popupView.show()
            currentPopup = popupView

            return currentPopup!!
        }

    }

    private var binding: DialogConfirmWithdrawBinding? = null

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_confirm_withdraw
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // An older popup dismissed by showDialog detaches after its replacement is stored, and
        // this check keeps that older popup from clearing the newer reference.
        if (currentPopup === this) {
            currentPopup = null
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onCreate() {
        super.onCreate()
        binding = DataBindingUtil.bind(popupImplView)
        // 初始化广告容器
        binding?.adContainer?.let { showBottomAd(it, BottomADParam(true, ResourceUtils.getString(R.string.tixian)+"挽留弹窗底部", "")) }
        binding?.apply {
            setListener(ConfirmWithdrawClickHandler())
        }
    }

    /**
     * 点击事件处理类
     */
    inner class ConfirmWithdrawClickHandler {
        /**
         * 确认按钮点击处理
         */
        fun onConfirm() {
            // Confirm reports false and cancel reports true, and the callback fires before dismiss
            // starts closing the popup.
            confirmListener.invoke(false)
            dismiss()

        }

        /**
         * 取消按钮点击处理
         */
        fun onCancel() {
            confirmListener.invoke(true)
            dismiss()
        }
    }
}
