/*
 * Shows a centered popup saying a payout account is not bound, with a bottom ad and two buttons
 * whose choice is reported through a Boolean callback. Callers go through the companion's show,
 * which closes any popup of this type still showing, builds a screen-sized popup, and records the
 * new instance in the shared reference. On creation the popup binds its layout, loads the ad and
 * fills texts chosen by payType.
 */
package com.garrilix.cddn.ui.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.util.Log
import com.garrilix.answer.mvvm.ui.dialog.base.BaseCenterPopup
import com.garrilix.common.bean.qcjb.BottomADParam
import com.garrilix.common.utils.DeviceUtil
import com.garrilix.common.utils.createPopupBuilder
import com.garrilix.walk.R
import com.garrilix.walk.databinding.DialogBindPayTypeBinding
import com.lxj.xpopup.core.BasePopupView
import unnamed.ResourceUtils

/**
 * 未绑定支付方式提示弹窗
 */
@SuppressLint("ViewConstructor")
class BindPayTypeDialog(
    private val activity: Activity,
    private val payType: Int?,
    private val tipText: String?,
    private val bindListener: (Boolean) -> Unit
) : BaseCenterPopup(activity) {

    /**
     * One popup reference for this dialog type, shared across all activities. It keeps the last
     * shown popup until that popup is detached from its window.
     */
    companion object {
        // 存储当前显示的弹窗，用于防止重复显示
        private var currentPopup: BasePopupView? = null

        /**
         * Relies on show's defaults: payType 2, which updateTexts treats as "支付宝", and the no_bind
         * string for the button.
         */
        fun showWithDefaults(
            activity: Activity,
            bindListener: (Boolean) -> Unit
        ): BasePopupView {
            return show(activity, bindListener = bindListener)
        }

        @JvmStatic
        fun show(
            activity: Activity,
            payType: Int? = 2,
            tipText: String? = activity.getString(R.string.no_bind),
            bindListener: (Boolean) -> Unit
        ): BasePopupView {
            // 关闭已有的弹窗
            if (currentPopup?.isShow == true) {
                // A popup that is already closed is skipped here rather
                // than dismissed twice.
                currentPopup?.dismiss()
            }

            // 创建弹窗构建器，设置最大高度为屏幕高度，最大宽度为屏幕宽度
            val builder = createPopupBuilder(activity)
            // 设置最大高度为屏幕高度
            builder.maxHeight(DeviceUtil.getScreenHeightPx(activity))
            // 设置最大宽度为屏幕宽度
            builder.maxWidth(DeviceUtil.getScreenWidthPx(activity))

            // 创建并显示弹窗
            val popupView =
                BindPayTypeDialog(activity, payType, tipText) { bindListener.invoke(it) }
            // asCustom hands the builder's size limits to the view, so it must run before show().
            builder.asCustom(popupView)
            popupView.show()
            currentPopup = popupView

            // Cannot be null here, since the reference was assigned just above.
            return currentPopup!!
        }
    }

    private var binding: DialogBindPayTypeBinding? = null

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_bind_pay_type
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // The previous popup dismissed in show detaches only after its replacement is stored, so
        // clearing without this identity check would forget the newer popup.
        if (currentPopup === this) {
            currentPopup = null
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onCreate() {
        super.onCreate()
        binding = mDataBind as DialogBindPayTypeBinding
        // 初始化广告容器
        binding?.adContainer?.let { showBottomAd(it, BottomADParam(true, "未绑定支付宝提示弹窗底部", "")) }
        // updateTexts runs only after binding is assigned; before that, its binding?.apply block
        // would do nothing.
        binding?.apply {
            // 设置点击处理器
            setClickHandler(BindPayTypeClickHandler())
            // 更新文本
            updateTexts()
        }
    }

    /**
     * 更新弹窗文本内容
     */
    private fun updateTexts() {
        binding?.apply {
            setPayType(this@BindPayTypeDialog.payType)
            // The button shows tipText, so a null tipText leaves the button blank.
            this.secondPayBtn.text = tipText
            // Any payType other than 1, including null and the default 2, selects "支付宝"; with
            // payType 1, this label and both placeholders of bind_pay_type_tip become "微信".
            val string = activity.getString(R.string.pay_type_withdraw, if (payType == 1) "微信" else "支付宝")
            Log.e("testuser", "string:${string}")
            payTypeTv.text = ResourceUtils.toDisplayText(string)
            contentTv.text = ResourceUtils.toDisplayText(activity.getString(
                R.string.bind_pay_type_tip,
                if (payType == 1) "微信" else "支付宝",
                if (payType == 1) "微信" else "支付宝"
            ))
        }
    }

    /**
     * 点击事件处理类
     */
    inner class BindPayTypeClickHandler {
        /**
         * 确认按钮点击处理
         */
        fun onConfirm() {
            // Dismisses before calling back; confirm reports true and cancel reports false.
            dismiss()
            bindListener.invoke(true)
        }

        /**
         * 取消按钮点击处理
         */
        fun onCancel() {
            dismiss()
            bindListener.invoke(false)
        }
    }
}
