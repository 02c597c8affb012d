/*
 * Shows a coin result popup with the earned coin count and a diffCoin figure, a feed ad, and an
 * optional countdown that closes it on its own. onCreate dims and stretches the window, binds the
 * layout, fills the texts, requests the ad, wires the confirm button, and starts the timer only
 * when auto_jump_time is positive. onShow then enlarges the content. The button and the finished
 * countdown leave the same way: dismiss first, then run callback. onDismiss and onDestroy cancel
 * the timer so it stops when the popup closes.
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
class RedFallResultCoinDiffDialog(
    private val activity: Activity,
    private val coinAmount: Int,
    private val diffCoin: String,
    private val callback:NoArgCallback<Unit>
) : CenterPopupView(activity){
    /**
     * Kept so the lifecycle callbacks can cancel the countdown; stays null when auto_jump_time is
     * zero or less, because the timer is then never started.
     */
    var timer: CountDownTimer? = null
    var binding: DialogRedDiffCoinResultBinding? = null

    private fun startAutoJumpTimer() {
        // auto_jump_time is in seconds, so 3 gives 3000 ms, ticking once per second.
        val millisInFuture = AppConfigLoader.appConfig.auto_jump_time * 1000L
        timer =
            object : CountDownTimer(millisInFuture, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    // Integer division plus one rounds the remaining time up, so 2999 ms shows 3s
                    // and 1999 ms shows 2s.
                    binding?.autoJumpTv?.text = "${millisUntilFinished / 1000 + 1}s自动兑换"
                }

                override fun onFinish() {
                    timer?.cancel()
                    dismiss()
                    callback()
                }
            }.start()
    }

    /**
     * When ads are disabled the container is hidden and nothing loads; otherwise the presenter for
     * this activity gets the slot info from params before it renders into container.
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
            // Assumes the dialog already has a window; the edited attributes only take effect once
            // they are written back below.
            val layoutParams = window!!.attributes
            layoutParams.dimAmount = 0.5f // 设置透明度，可根据需求调整
            layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT // 设置全屏
            window.attributes = layoutParams
            // The dimAmount set above only darkens the background while this flag is set.
            window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)// 背景变暗
        }
        binding =
            DataBindingUtil.bind(contentView)
        binding?.apply {
            leftDescTv.text = coinAmount.toString()
            diffCoinTv.text = diffCoin
            // The module_type label marks this popup's ad slot and differs from the label used by
            // the first-result dialog.
            showAd(binding!!.ttAdContainer, BottomADParam(true, "${ResourceUtils.getString(R.string.hongbao)}雨-金额>=99.99结果弹窗",""))
            val millisInFuture = (AppConfigLoader.appConfig?.auto_jump_time ?: 0) * 1000L
            // INVISIBLE rather than GONE keeps the label's space, so the layout does not shift
            // when no countdown runs.
            autoJumpTv.visibility = if (millisInFuture <=0) View.INVISIBLE else View.VISIBLE
            if(millisInFuture > 0)
                startAutoJumpTimer()
            // Debounced to 500 ms so a double tap cannot run callback twice; onDismiss also
            // cancels the running countdown.
            moneyChangeTv.clickNoRepeat(500) {
                dismiss()
                callback()
            }

        }

    }

    override fun onShow() {
        super.onShow()
        // 在弹出时调整高度为屏幕高度
        val layoutParams = popupContentView.layoutParams
        // Screen height in pixels plus 100, e.g. 2340 becomes 2440, so the content is taller than
        // the screen.
        layoutParams.height = DeviceUtil.getScreenHeightPx(AppConfig.instance) +100
        popupContentView.layoutParams = layoutParams
    }
}
