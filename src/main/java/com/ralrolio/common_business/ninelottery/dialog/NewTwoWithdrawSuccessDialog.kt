/*
 * Shows a centered popup confirming a withdrawal, with the amount, a payout label, an arrival
 * note, a confirm button and a bottom feed ad. The companion show builds and shows the popup, then
 * calls the onPopupCreated hook. onCreate binds the layout, normalizes the amount, requests the
 * ad, fills the texts from payType, count and status, and lastly formats the amount. Controller is
 * handed to the binding as its dialog listener. Its close and confirm both dismiss and report
 * through closeListener whether to go home. This popup reads the shared popupShowing flag but
 * never changes it.
 */
package com.ralrolio.common_business.ninelottery.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.ralrolio.common_business.R
import com.ralrolio.common_business.databinding.DialogNewTwoWithdrawSuccessCommonBinding
import com.garrilix.ad.msdk.presenter.ExpressAdPresenter
import com.garrilix.common.app.AppConfig
import com.garrilix.common.bean.qcjb.BottomADParam
import com.garrilix.common.utils.DeviceUtil
import com.garrilix.common.utils.createPopupBuilder
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.CenterPopupView
import me.hgj.jetpackmvvm.ext.view.gone
import me.hgj.jetpackmvvm.ext.view.visible
import unnamed.ActivityStateChecker
import unnamed.ResourceUtils
import unnamed.SingleClick

@SuppressLint("ViewConstructor")
class NewTwoWithdrawSuccessDialog(
    private val activity: Activity,
    private var amount: String?,
    private var payType: Int?,
    private val status : Int,
    private val count : Int,
    private val closeListener : (goHomeFlag : Boolean) -> Unit,
) : CenterPopupView(activity) {

    companion object {

        /**
         * This is an empty hook, called after show() on the new dialog.
         */
        fun onPopupCreated(baseView: BasePopupView) {
        }
        fun show(activity: Activity,
                 amount: String?,
                 payType: Int?,
                 status : Int,
                 count : Int,
                 closeListener : (goHomeFlag : Boolean) -> Unit) {
            val builder = createPopupBuilder(activity)
            builder.maxHeight(DeviceUtil.getScreenHeightPx(activity))
            builder.maxWidth(DeviceUtil.getScreenWidthPx(activity))
            val dialog = NewTwoWithdrawSuccessDialog(activity, amount, payType, status, count) {
                closeListener.invoke(it)
            }
            builder.asCustom(dialog)
            dialog.show()
            onPopupCreated(dialog)
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_new_two_withdraw_success_common
    }

    /**
     * Stays null until onCreate binds the layout, so bindAmount does nothing if called earlier.
     */
    private var binding : DialogNewTwoWithdrawSuccessCommonBinding? = null
    private fun bindAmount(){
        binding?.let {
            // A null payType takes this branch, like any value other than 1.
            if(payType == null || payType != 1){
                it.decorIcon.visible()
                val wattageString = amount + ResourceUtils.getString(R.string.yuan)
                val text = SpannableString(wattageString)
                // Both spans cover only the last character of the combined text. For example,
                // amount "12.50" plus a one-character yuan string gives length 6, so the spans
                // cover index 5 to 6, making that character 27dp and red.
                val textLength = text.length
                text.setSpan(AbsoluteSizeSpan(27, true), textLength - 1, textLength, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                text.setSpan(ForegroundColorSpan(activity.getColor(R.color.color_F73F33)),textLength - 1, textLength, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                it.titleText.text = text
            }else{
                it.decorIcon.gone()
                // For payType 1 the amount shows with a plus sign and no icon or styled suffix.
                it.titleText.text = "+$amount"
            }
        }

    }

    /**
     * When the shared flag is set, the container is hidden and no ad is requested. Otherwise the
     * presenter from ExpressAdPresenter.get is given the param's dialog flag, module type and did,
     * then shows a feed ad into the container.
     */
    fun loadAd(mFrameLayout: FrameLayout?,param: BottomADParam) {
        if (AppConfig.popupShowing) {
            mFrameLayout?.gone()
            return
        }
        val expressAdPresenter = ExpressAdPresenter.get(activity)
        //此处IS_DIALOG  true代表弹窗广告
        expressAdPresenter.setFeedInfo(param.isDialog, param.module_type, param.did)
        expressAdPresenter.showFeedAd(activity, mFrameLayout)
    }

    override fun onCreate() {
        super.onCreate()
        binding = DataBindingUtil.bind(popupImplView)
        // Only the exact string "0" is rewritten. Other zero forms such as "0.0" pass through
        // unchanged.
        if(TextUtils.equals(amount,"0")){
            amount = "0.00"
        }

        //广告
        loadAd(binding?.adContainer,BottomADParam(true,"${ResourceUtils.getString(R.string.tixian)}成功弹窗底部",""))
        binding?.let {
            it.setDialogListener(Controller())
            // count goes into the binding's amount variable, which the next line reads back: a
            // count of 1 picks the first payout label, and any other count picks the second.
            it.setAmount(count)
            it.detailText.text = "${if(it.amount == 1) "微信" else "支付宝"}${ResourceUtils.getString(R.string.tixian)}"
            // This uses payType != 1, so null falls into the first message, the same split
            // bindAmount makes.
            it.subtitleText.text =  if(payType != 1){
                "系统已" + ResourceUtils.getString(R.string.dakuan) + "，\n1小时内" + ResourceUtils.getString(R.string.daozhang) + "，请注意查收！"
            }else{
                "请注意支付宝" + ResourceUtils.getString(R.string.daozhang) + "信息，\n预计1小时内" + ResourceUtils.getString(R.string.daozhang) + "！"
            }

            // Only status 4 uses the continue_earn resource text. Every other status shows the
            // fixed reminder text.
            it.confirmButton.text = if (status == 4) {
                ResourceUtils.toDisplayText(activity.getString(R.string.continue_earn))
            } else {
                "提醒我明日继续领"
            }
        }
        // Runs last so it sees the normalized amount and a non-null binding.
        bindAmount()
    }

    inner class Controller {
        @SingleClick
        fun close() {
            // Dismisses before reporting, so the listener never sees this popup still on screen.
            dismiss()
            closeListener.invoke(false)
        }

        @SingleClick
        fun confirm(){
            dismiss()
            // true is passed only when status is 0 and ActivityStateChecker.check returns false
            // for the host activity. Every other case passes false, just as close does.
            if(status == 0 && !ActivityStateChecker.check(activity)){
                closeListener.invoke(true)
            }else{
                closeListener.invoke(false)
            }
        }
    }
}
