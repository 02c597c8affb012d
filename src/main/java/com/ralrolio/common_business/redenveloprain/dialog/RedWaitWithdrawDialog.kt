/*
 * Shows a centered popup telling the user how many coins they still lack, with fixed green styling
 * and a feed ad in its bottom container. onCreate dims the window, binds the view, fills in the
 * texts, loads the ad, wires the buttons and then may start a countdown. The close icon only
 * dismisses the popup. The confirm button and the countdown's end both dismiss it and run the
 * callback. onDismiss cancels the timer.
 */
package com.ralrolio.common_business.redenveloprain.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.os.CountDownTimer
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.ralrolio.common_business.R
import com.ralrolio.common_business.databinding.DialogRedWaitWithdrawBinding
import com.garrilix.ad.msdk.presenter.ExpressAdPresenter
import com.garrilix.common.app.AppConfig
import com.garrilix.common.bean.qcjb.BottomADParam
import com.lxj.xpopup.core.CenterPopupView
import me.hgj.jetpackmvvm.ext.view.gone
import unnamed.AppConfigLoader
import unnamed.MethodTag
import unnamed.MmkvStore
import unnamed.clickNoRepeat
import unnamed.ResourceUtils.getString

@SuppressLint("ViewConstructor")
class RedWaitWithdrawDialog(
    private val activity: Activity,
    private val diffAmount: Int,
    private val callback: () -> Unit,
) : CenterPopupView(activity) {

    /**
     * Set only when startCountDown runs; onDismiss cancels it.
     */
    var timer: CountDownTimer? = null
    var binding: DialogRedWaitWithdrawBinding? = null

    private fun startCountDown() {
        // Seconds are converted to milliseconds, e.g. 5 becomes 5000.
        val countTime =
            AppConfigLoader.appConfig.auto_jump_time * 1000L
        timer = object : CountDownTimer(countTime, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // The seconds are rounded up, so 1500 ms left shows 2s.
                binding?.ensureTv?.text = "确认(${millisUntilFinished / 1000 + 1}s)"
            }

            override fun onFinish() {
                dismiss()
                callback.invoke()
            }
        }.start()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_red_wait_withdraw
    }

    /**
     * When ads are disabled, the container is hidden. Otherwise the presenter for this activity is
     * given param's isDialog, module_type and did, and then fills the container.
     */
    fun loadAd(viewProgressDialog: FrameLayout?, param: BottomADParam) {
        if (AppConfig.isAdDisabled())
            viewProgressDialog?.gone()
        else {
            ExpressAdPresenter.get(activity).let {
                it.setFeedInfo(param.isDialog, param.module_type, param.did)
                it.showFeedAd(activity, viewProgressDialog)
            }
        }
    }

    override fun onDismiss() {
        super.onDismiss()
        timer?.cancel()
    }

    @SuppressLint("SetTextI18n")
    override fun onCreate() {
        super.onCreate()
        dialog?.let {
            val params = it.window?.attributes
            // The `!!` throws if the dialog has no window, so the dimming assumes a window exists.
            params!!.dimAmount = 0.7f
            dialog.window?.attributes = params
            dialog.window?.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        }
        val identity = MmkvStore.getInt(
            "red_sign_withdraw_type",
            2
        )

        binding = DataBindingUtil.bind(contentView)
        binding?.run {
            alipayTv.text = "100" + getString(R.string.yuan) + "即将" + getString(R.string.dakuan) + "到微信"
            // diffAmount is concatenated as is, so 7 produces "仅差7" followed by the coin and
            // withdraw strings.
            goldTipTv.text =
                "仅差" + diffAmount + "" + getString(R.string.jinbi) + getString(R.string.tixian) + "到微信"
            wechatTipTv.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.icon_wx, 0, 0, 0)
            waitAmountTv.text = "微信" + getString(R.string.dakuan) + "测试成功"

            greenView.shapeDrawableBuilder.setSolidColor(
                context.resources.getColor(R.color.color_38C622)
            ).intoBackground()

            waitAmountTv.setTextColor(context.resources.getColor(R.color.color_38C622))

            ensureTv.shapeDrawableBuilder
                .setSolidColor(context.resources.getColor(R.color.color_1CBB20))
                .intoBackground()

            // The BottomADParam is built from positional arguments: a true flag, a label made from
            // resource strings, and an empty string.
            loadAd(
                ttAdContainer,
                BottomADParam(
                    true, getString(R.string.jinbi)
                            + "相差100" + getString(R.string.yuan) + "" + "小于10"
                            + getString(R.string.jinbi) + "待" + getString(R.string.tixian) + "弹窗", ""
                )
            )

            // Unlike confirm, closing here does not invoke the callback.
            closeIv.setOnClickListener @MethodTag {
                dismiss()
            }
            // The 500 ms guard stops a double tap from running the callback twice.
            ensureTv.clickNoRepeat(500) {
                dismiss()
                callback.invoke()
            }
            // The countdown starts only when the configured seconds are positive; otherwise the
            // label stays static.
            if ((AppConfigLoader.appConfig?.auto_jump_time ?: 0) * 1000L > 0) {
                startCountDown()
            } else {
                ensureTv.text = "确认"
            }
        }
    }

}
