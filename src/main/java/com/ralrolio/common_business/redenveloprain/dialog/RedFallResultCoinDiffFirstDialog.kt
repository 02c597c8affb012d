/*
 * Shows a coin result popup whose wording depends on exchangeable. It fills the shared result
 * layout with the coin count, diffCoin, and either an exchange offer quoting money or a fixed
 * alternative message. onCreate dims and stretches the window, binds the views, sets the texts,
 * requests a feed ad, wires the confirm button, and starts the countdown only for a positive
 * auto_jump_time. The button and the end of the countdown both dismiss first and then run
 * callback. onDismiss and onDestroy cancel the timer.
 */
package com.ralrolio.common_business.redenveloprain.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.os.CountDownTimer
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.ralrolio.common_business.R
import com.ralrolio.common_business.databinding.DialogRedDiffCoinResultBinding
import com.garrilix.ad.msdk.presenter.ExpressAdPresenter
import com.garrilix.common.app.AppConfig
import com.garrilix.common.bean.qcjb.BottomADParam
import com.garrilix.common.utils.DeviceUtil
import com.lxj.xpopup.core.CenterPopupView
import me.hgj.jetpackmvvm.ext.view.gone
import unnamed.AppConfigLoader
import unnamed.clickNoRepeat
import unnamed.NoArgCallback
import unnamed.ResourceUtils

@SuppressLint("ViewConstructor")
class RedFallResultCoinDiffFirstDialog(
    private val activity: Activity,
    private val coinAmount: Int,
    private val diffCoin: String,
    private val money: String,
    private val exchangeable: Boolean,
    private val callback: NoArgCallback<Unit>
) : CenterPopupView(activity){
    var binding: DialogRedDiffCoinResultBinding? = null

    /**
     * Null until startAutoJumpTimer runs; cancelled in onDismiss and onDestroy so no tick or
     * callback fires after the popup closes.
     */
    var timer: CountDownTimer? = null
    private fun startAutoJumpTimer() {
        val millisInFuture = AppConfigLoader.appConfig.auto_jump_time * 1000L
        timer =
            object : CountDownTimer(millisInFuture, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    // Rounds the remaining time up (4999 ms shows 5s), and exchangeable picks
                    // which action word follows the number.
                    binding?.autoJumpTv?.text = "${millisUntilFinished / 1000 + 1}s自动${if(exchangeable) "兑换" else "跳转"}"
                }

                override fun onFinish() {
                    timer?.cancel()
                    dismiss()
                    callback()
                }
            }.start()
    }

    /**
     * Hides the container when ads are disabled; otherwise sets up the activity's presenter with
     * the slot info from params and renders the feed ad into container.
     */
    fun showAd(container: FrameLayout?, params: BottomADParam) {
        if (AppConfig.isAdDisabled()) {
            container?.gone()
            return
        }
        val expressAdPresenter = ExpressAdPresenter.get(activity)
        expressAdPresenter.setFeedInfo(
            params.isDialog,
            params.module_type,
            params.did
        )
        expressAdPresenter.showFeedAd(activity, container)
    }
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_red_diff_coin_result
    }

    override fun getMaxWidth(): Int {
        return DeviceUtil.getScreenWidthPx(AppConfig.instance) // 设置最大宽度
    }

    override fun onDestroy() {
        super.onDestroy()
        timer?.cancel()
    }

    override fun onDismiss() {
        super.onDismiss()
        timer?.cancel()
    }
    @SuppressLint("SetTextI18n")
    override fun onCreate() {
        super.onCreate()
        dialog?.let {
            val window = it.window
            // Assumes the dialog already has a window; the attributes are edited as a copy and
            // applied by the assignment below.
            val layoutParams = window!!.attributes
            layoutParams.dimAmount = 0.5f // 设置透明度，可根据需求调整
            layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT // 设置全屏
            window.attributes = layoutParams
            // Needed for the 0.5 dimAmount to darken what lies behind the popup.
            window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND) // 背景变暗
        }
        binding =
            DataBindingUtil.bind(contentView)
        binding?.apply {
            leftDescTv.text = coinAmount.toString()
            // exchangeable picks the prefix in front of diffCoin: the total wording when true, the
            // still-short wording when false.
            diffLeftTv.text = if(exchangeable) "共" else "还差"
            diffCoinTv.text = diffCoin
            // In the non-exchangeable case the text quotes a fixed 0.01 amount, not money.
            moneyTv.text = if(exchangeable) "${ResourceUtils.getString(R.string.jinbi)}可兑换" else "${ResourceUtils.getString(R.string.jinbi)} 可${ResourceUtils.getString(R.string.tixian)}0.01${ResourceUtils.getString(R.string.yuan)}"
            // money only appears on the button when exchangeable is true; otherwise the button
            // shows a plain accept text.
            moneyChangeTv.text = if(exchangeable) "可兑换${money}${ResourceUtils.getString(R.string.yuan)}" else "开心收下"
            // This ad slot label differs from the one in the other coin result dialog.
            showAd(binding!!.ttAdContainer, BottomADParam(true, "${ResourceUtils.getString(R.string.hongbao)}雨-金额<99.99结果弹窗",""))
            // The 500 ms debounce stops a double tap from running callback twice.
            moneyChangeTv.clickNoRepeat(500) {
                dismiss()
                callback()
            }
            val millisInFuture = (AppConfigLoader.appConfig?.auto_jump_time ?: 0)* 1000L
            // INVISIBLE keeps the label's space, so the layout stays fixed when auto_jump_time
            // gives zero or less.
            autoJumpTv.visibility = if (millisInFuture <=0) View.INVISIBLE else View.VISIBLE
            if(millisInFuture > 0)
                startAutoJumpTimer()

        }

    }

    override fun onShow() {
        super.onShow()
        // 在弹出时调整高度为屏幕高度
        val layoutParams = popupContentView.layoutParams
        // Screen height in pixels plus 100, e.g. 2340 gives 2440, applied each time the popup
        // shows.
        layoutParams.height = DeviceUtil.getScreenHeightPx(AppConfig.instance) + 100
        popupContentView.layoutParams = layoutParams
    }
}
