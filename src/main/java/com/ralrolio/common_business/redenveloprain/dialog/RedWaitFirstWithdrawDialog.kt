/*
 * Shows a centered popup whose colors, icon and payout labels depend on a stored withdraw type,
 * loads the bound avatar, and closes and runs the callback when the user confirms or a countdown
 * ends. onCreate first dims the window, then binds the content view into binding and styles every
 * view. The countdown starts only after binding is set, so each tick can rewrite the confirm
 * label. onDismiss cancels the timer so the countdown stops once the popup closes.
 */
package com.ralrolio.common_business.redenveloprain.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.os.CountDownTimer
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import com.ralrolio.common_business.R
import com.ralrolio.common_business.databinding.DialogRedWaitFirstWithdrawBinding
import com.lxj.xpopup.core.CenterPopupView
import unnamed.AppConfigLoader
import unnamed.ImageLoader
import unnamed.MethodTag
import unnamed.MmkvStore
import unnamed.clickNoRepeat
import unnamed.ResourceUtils.getString

@SuppressLint("ViewConstructor")
class RedWaitFirstWithdrawDialog(
    activity: Activity,
    private val callback: () -> Unit,
) : CenterPopupView(activity) {

    /**
     * Holds the running countdown so onDismiss can cancel it; stays null when auto_jump_time is
     * not positive.
     */
    var timer: CountDownTimer? = null
    var binding: DialogRedWaitFirstWithdrawBinding? = null

    private fun startCountDown() {
        // auto_jump_time is treated as seconds, e.g. 3 becomes a 3000 ms countdown ticking every
        // 1000 ms.
        val countTime = (AppConfigLoader.appConfig.auto_jump_time * 1000).toLong()
        timer = object : CountDownTimer(countTime, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Adding 1 rounds the seconds up: with 2400 ms left, 2400 / 1000 = 2, so the label
                // shows 3s.
                binding?.ensureTv?.text = "确认(${millisUntilFinished / 1000 + 1}s)"
            }

            // Running out of time acts like a confirm tap: the popup closes and the callback runs.
            override fun onFinish() {
                dismiss()
                callback.invoke()
            }
        }.start()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_red_wait_first_withdraw
    }

    override fun onDismiss() {
        super.onDismiss()
        timer?.cancel()
    }

    @SuppressLint("SetTextI18n")
    override fun onCreate() {
        super.onCreate()

        dialog?.let {
            // The 0.7 dim amount only darkens the background because FLAG_DIM_BEHIND is added
            // below.
            val params = it.window!!.attributes
            params.dimAmount = 0.7f
            this.dialog.window!!.attributes = params
            this.dialog.window!!.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        }
        // With nothing stored this yields 2, so the type-2 colors and label are the default; any
        // other stored value gets the green styling.
        val identity = MmkvStore.getInt("red_sign_withdraw_type", 2)
        // An empty default is passed straight to ImageLoader when no avatar has been saved.
        val avatar = MmkvStore.getString("bind_avatar", "")

        binding = DataBindingUtil.bind(contentView)
        binding?.run {

            ImageLoader.loadGrayPlaceholder(
                context,
                avatar,
                avatarIv
            )

            shapeBgView.shapeDrawableBuilder.setSolidColor(
                if (identity == 2)
                    context.resources.getColor(R.color.color_1576FB_alpha) else
                    context.resources.getColor(R.color.color_1CBA21_alpha)
            ).intoBackground()

            countdownTv.setCompoundDrawablesRelativeWithIntrinsicBounds(
                if (identity == 2) R.mipmap.red_zfb_small else R.mipmap.icon_wx,
                0,
                0,
                0
            )

            wxTv.setTextColor(
                if (identity == 2)
                    context.resources.getColor(R.color.color_1576FB) else
                    context.resources.getColor(R.color.color_38C622)
            )

            topBgView.shapeDrawableBuilder.setSolidColor(
                if (identity == 2)
                    context.resources.getColor(R.color.color_1576FB) else
                    context.resources.getColor(R.color.color_38C622)
            ).intoBackground()

            moneyTv.setTextColor(
                if (identity == 2)
                    context.resources.getColor(R.color.color_1576FB) else
                    context.resources.getColor(R.color.color_38C622)
            )

            ensureTv.shapeDrawableBuilder
                .setSolidColor(
                    if (identity == 2)
                        context.resources.getColor(R.color.color_1576FB) else
                        context.resources.getColor(R.color.color_1CBB20)
                ).intoBackground()

            // moneyTv and descTv share the same prefix; only the arrival-time wording differs
            // between them.
            moneyTv.text = (if (identity == 2) "支付宝" else "微信") +
                    getString(R.string.dakuan) + "" + "  实时" + getString(R.string.daozhang)

            descTv.text = (if (identity == 2) "支付宝" else "微信") +
                    getString(R.string.dakuan) + "" + "  24小时后" + getString(R.string.daozhang)

            // Tapping the backdrop counts as confirmation, so it dismisses and also invokes the
            // callback.
            viewBg.setOnClickListener @MethodTag {
                dismiss()
                callback.invoke()
            }
            // Repeat taps within 500 ms are ignored, so one press cannot invoke the callback
            // twice.
            ensureTv.clickNoRepeat(500) {
                dismiss()
                callback.invoke()
            }
            // A null config or a zero or negative auto_jump_time skips the timer and leaves a
            // static confirm label.
            if ((AppConfigLoader.appConfig?.auto_jump_time ?: 0) * 1000L > 0) {
                startCountDown()
            } else {
                ensureTv.text = "确认"
            }
        }

    }
}
