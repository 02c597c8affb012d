/*
 * Shows a full-screen confirmation popup that asks the user to give up or continue, and reports
 * the choice through the callback. The layout is bound in onCreate, the window behind is dimmed,
 * and each of the two buttons dismisses the popup and then passes an index: 0 for give up, 1 for
 * continue. Closing the popup any other way calls no callback.
 */
package com.ralrolio.common_business.ninelottery_zfb.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import com.ralrolio.common_business.R
import com.ralrolio.common_business.databinding.DialogNineLotteryCloseBinding
import com.garrilix.common.app.AppConfig
import com.garrilix.common.utils.DeviceUtil
import com.lxj.xpopup.impl.FullScreenPopupView

@SuppressLint("ViewConstructor")
class NineLotteryCloseDialog(
    activity: Activity,
    private val callback: (clickIndex: Int) -> Unit
) : FullScreenPopupView(activity) {

    /**
     * Stays null until onCreate binds the content view.
     */
    var binding: DialogNineLotteryCloseBinding? = null

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_nine_lottery_close
    }

    /**
     * Uses the full screen width in pixels, so the popup is not narrowed by a smaller default
     * maximum.
     */
    override fun getMaxWidth(): Int {
        return DeviceUtil.getScreenWidthPx(AppConfig.instance)
    }

    override fun onDismiss() {
        super.onDismiss()
    }

    @SuppressLint("SetTextI18n")
    override fun onCreate() {
        super.onCreate()

        // Dims the area behind the popup to 70 percent opacity. The flag must be set, or dimAmount
        // has no effect.
        if (dialog != null) {
            val attributes = dialog?.window?.attributes
            attributes!!.dimAmount = 0.70f
            dialog?.window?.attributes = attributes
            dialog?.window?.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        }

        binding = DataBindingUtil.bind(contentView)

        binding?.apply {

            // Dismisses first, then reports the choice, so the caller acts once the popup is
            // already closing.
            giveUpText.setOnClickListener {
                dismiss()
                callback.invoke(0)
            }
            continueButton.setOnClickListener {
                dismiss()
                callback.invoke(1)
            }
        }
    }


}
