/*
 * Shows a centered sign-in retention popup with a bottom ad and two buttons, reporting the choice
 * through a Boolean callback. show closes any popup of this type still showing, builds a
 * screen-sized popup and stores it in a companion reference shared by all activities. Detaching
 * clears that reference only while it still points to the detaching popup.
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
import com.garrilix.walk.databinding.DialogConfirmSignInBinding
import com.lxj.xpopup.core.BasePopupView

/**
 * 签到挽留弹窗
 */
@SuppressLint("ViewConstructor")
class ConfirmSignInDialog(
    activity: Activity,
    private val confirmListener: (Boolean) -> Unit
) : BaseCenterPopup(activity) {

    companion object {
        // 存储当前显示的弹窗，用于防止重复显示
        private var currentPopup: BasePopupView? = null

        /**
         * Every call creates a fresh dialog and dismisses an earlier one still showing, so the
         * shared reference always names the newest popup.
         */
        fun show(activity: Activity, confirmListener: (Boolean) -> Unit): BasePopupView {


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
            val popupView = ConfirmSignInDialog(activity) { confirmListener.invoke(it) }
            builder.asCustom(popupView)
            popupView.show()
            currentPopup = popupView

            return currentPopup!!
        }

    }

    private var binding: DialogConfirmSignInBinding? = null

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_confirm_sign_in
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        if (currentPopup === this) {
            currentPopup = null
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onCreate() {
        super.onCreate()
        DataBindingUtil.bind<DialogConfirmSignInBinding>(popupImplView)
        binding = DataBindingUtil.bind(popupImplView)
        // 初始化广告容器
        binding?.adContainer?.let { showBottomAd(it, BottomADParam(true, "签到挽留弹窗底部", "")) }
        binding?.apply {
            // The handler is passed to the binding's listener variable, through which the layout
            // reaches onConfirm and onCancel.
            setListener(ConfirmSignInClickHandler())
        }
    }

    /**
     * 点击事件处理类
     */
    inner class ConfirmSignInClickHandler {
        /**
         * 确认按钮点击处理
         */
        fun onConfirm() {
            // onConfirm reports false and onCancel reports true, the reverse of
            // BindPayTypeDialog's mapping, and the callback runs before dismiss while the popup is
            // still showing.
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
