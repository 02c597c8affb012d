/*
 * Shows a full-width popup announcing a completed payout, filled from properties the caller sets
 * before it is shown. amount, taskText, payType, description and callback are read only in
 * onCreate, so changes made after it runs do not show. onCreate dims the screen behind to 0.7,
 * writes the amount, picks the note icon from payType and builds an HTML title from taskText. It
 * then wires two buttons that dismiss the popup and report 0 or 1. initPopupContent makes the
 * content taller than the screen.
 */
package com.common.withdraw.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.text.Html
import android.text.Spanned
import android.util.Log
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import com.common.withdraw.R
import com.common.withdraw.databinding.DialogWithdrawSuccessNewBinding
import com.garrilix.common.app.AppConfig
import com.garrilix.common.utils.DeviceUtil
import com.lxj.xpopup.core.CenterPopupView
import unnamed.ResourceUtils

@SuppressLint("ViewConstructor")
class WithdrawSuccessNewDialog(context: Context) :
    CenterPopupView(context) {

    var amount: Float = 0f
    var taskText: String? = null
    var payType: Int = 0
    /**
     * Both listeners check isInitialized, so if no callback was set, tapping simply dismisses
     * without reporting.
     */
    lateinit var callback: (type:  Int) -> Unit
    var description: String? = null


    override fun getImplLayoutId(): Int {
        return R.layout.dialog_withdraw_success_new
    }

    override fun getMaxWidth(): Int {
        return DeviceUtil.getScreenWidthPx(AppConfig.instance)
    }

    @SuppressLint("SetTextI18n")
    override fun onCreate() {
        super.onCreate()
        dialog?.let {
            // The !! makes this throw if the dialog has no window.
            val params = it.window!!.attributes
            params.dimAmount = 0.7f
            it.window?.attributes = params
            it.window?.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        }
        val dialogBinding: DialogWithdrawSuccessNewBinding? = DataBindingUtil.bind(contentView)
        dialogBinding?.let {
            Log.e("liming", "moneyTv:" + dialogBinding.hintTv)
            // The Float is printed after "+", so 0.3f shows "+0.3" and 5f shows "+5.0".
            dialogBinding.hintTv.text = "+" + amount

            it.noteTv.setCompoundDrawablesRelativeWithIntrinsicBounds(
                if (payType == 2) {
                    R.mipmap.icon_success_zfb
                } else {
                    R.mipmap.icon_success_wx
                },
                0, 0, 0
            )
            // taskText is parsed as HTML after a line break. A null taskText is concatenated as
            // the text "null".
            val htmlText: Spanned = Html.fromHtml("收到一个新的${ResourceUtils.getString(R.string.tixian)}任务<br>" + taskText)
            dialogBinding.titleTv.text = htmlText
            dialogBinding.subtitleTv.text = description

            // The top icon reports 0 and the confirm button reports 1, each after dismissing.
            dialogBinding.topIconIv.setOnClickListener {
                dismiss()
                if (::callback.isInitialized) callback.invoke(0)
            }
            dialogBinding.confirmBtn.setOnClickListener {
                dismiss()
                if (::callback.isInitialized) callback.invoke(1)
            }
        }
    }

    override fun initPopupContent() {
        super.initPopupContent()

        val layoutParams = popupContentView.layoutParams
        // Height is the screen height plus 100 px, so a 2340 px screen gives 2440 px.
        layoutParams.height = DeviceUtil.getScreenHeightPx(AppConfig.instance) + 100
        popupContentView.layoutParams = layoutParams

    }
}
