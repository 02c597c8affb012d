/*
 * Shows a centered popup explaining why a payout cannot go ahead, with text chosen by tipType. A
 * tipType of 0 means the balance is too low; any other value means no attempts are left. onCreate
 * dims the screen behind to 0.7, binds the layout, sets both text lines and wires the close and
 * confirm buttons. Both buttons dismiss the popup and report 0. initPopupContent sets the content
 * height past the screen height.
 */
package com.common.withdraw.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import com.common.withdraw.R
import com.common.withdraw.databinding.DialogWithdrawTipBinding
import com.garrilix.common.app.AppConfig
import com.garrilix.common.utils.DeviceUtil
import com.lxj.xpopup.core.CenterPopupView
import unnamed.ResourceUtils

@SuppressLint("ViewConstructor")
class WithdrawTipDialog(activity: Activity, private val tipType: Int, private val callback: (type: Int) -> Unit) :
    CenterPopupView(activity) {

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_withdraw_tip
    }

    /**
     * Sets the popup's maximum width to the full screen width in pixels.
     */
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
        val dialogBinding: DialogWithdrawTipBinding? = DataBindingUtil.bind(contentView)
        dialogBinding?.let {
            // Only tipType 0 gives the balance text; 1, 2 or -1 all give the attempt-count text.
            // hintTv below follows the same split.
            it.messageTv.text = if (tipType == 0) {
                "账户${ResourceUtils.getString(R.string.hongbao)}${ResourceUtils.getString(R.string.yue)}不足"
            } else {
                "可${ResourceUtils.getString(R.string.tixian)}次数不足"
            }
            it.hintTv.text = if (tipType == 0) {
                "赚更多${ResourceUtils.getString(R.string.hongbao)}再来${ResourceUtils.getString(R.string.tixian)}吧~"
            } else {
                "今日“极速${ResourceUtils.getString(R.string.tixian)}”次数已\n用完，明日再来${ResourceUtils.getString(R.string.tixian)}吧~"
            }

            // Both buttons pass 0, so the callback cannot tell which one was tapped.
            dialogBinding.closeIv.setOnClickListener {
                dismiss()
                callback.invoke(0)
            }
            dialogBinding.confirmBtn.setOnClickListener {
                dismiss()
                callback.invoke(0)
            }
        }
    }

    override fun initPopupContent() {
        super.initPopupContent()

        val layoutParams = popupContentView.layoutParams
        // Height is the screen height plus 100 px, the same sizing as the success popup.
        layoutParams.height = DeviceUtil.getScreenHeightPx(AppConfig.instance) + 100
        popupContentView.layoutParams = layoutParams
    }
}
