/*
 * Shows the coins earned and the cash they can be exchanged for, above a feed ad, in a dimmed
 * full-height popup. A single callback runs when the user taps moneyChangeTv or the countdown runs
 * out, and each path dismisses the dialog first. onCreate sets up the window, binds the layout,
 * fills in the texts, and then loads the ad. The countdown starts only when auto_jump_time is
 * positive.
 */
package com.ralrolio.common_business.redenveloprain.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.os.CountDownTimer
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.ralrolio.common_business.R
import com.ralrolio.common_business.databinding.DialogRedCoinResultBinding
import com.garrilix.ad.msdk.presenter.ExpressAdPresenter
import com.garrilix.common.app.AppConfig
import com.garrilix.common.bean.qcjb.BottomADParam
import com.garrilix.common.utils.DeviceUtil
import com.lxj.xpopup.core.CenterPopupView
import me.hgj.jetpackmvvm.ext.view.gone
import unnamed.AppConfigLoader
import unnamed.ResourceUtils
import unnamed.clickNoRepeat

@SuppressLint("ViewConstructor")
class RedFallResultCoinDialog(
    activity: Activity,
    coin: Int,
    money: String,
    callback: () -> Unit
) : CenterPopupView(activity) {
    /**
     * Kept for ExpressAdPresenter, which needs an Activity both to obtain the presenter and to
     * show the feed ad.
     */
    private val activity = activity
    private val callback: () -> Unit
    private val coin: Int
    private val money //可兑换金额
            : String
    var timer: CountDownTimer? = null
    var binding: DialogRedCoinResultBinding? = null
    private fun startTimer() {
        val time = AppConfigLoader.appConfig.auto_jump_time * 1000L
        timer = object : CountDownTimer(time, 1000) {
            override fun onTick(l: Long) {
                // Rounds remaining milliseconds up to whole seconds: l = 1500 shows "2s".
                binding?.countdownTv?.text = (l / 1000 + 1).toString() + "s自动兑换"
            }

            override fun onFinish() {
                timer?.cancel()
                dismiss()
                callback.invoke()
            }
        }.start()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_red_coin_result
    }

    override fun getMaxWidth(): Int {
        return DeviceUtil.getScreenWidthPx(AppConfig.instance)
    }

    /**
     * Stops the countdown so a destroyed dialog cannot dismiss itself or run the callback later.
     */
    override fun onDestroy() {
        super.onDestroy()
        timer?.cancel()
    }

    fun loadAd(layout: FrameLayout?, addParam: BottomADParam) {
        //广告是否关闭的界定
        if (AppConfig.isAdDisabled()) {
            layout?.gone()
            return
        }
        //加载并展示广告
        val expressAdPresenter = ExpressAdPresenter.get(activity)
        // The feed info is set before showFeedAd, so the request carries the dialog flag, module
        // type and id from addParam.
        expressAdPresenter.setFeedInfo(addParam.isDialog, addParam.module_type, addParam.did)
        expressAdPresenter.showFeedAd(activity, layout)
    }

    @SuppressLint("SetTextI18n")
    override fun onCreate() {
        super.onCreate()
        // Window dimming is applied only when the underlying dialog exists; lp.height MATCH_PARENT
        // makes the window fill the screen height.
        if (dialog != null) {
            val window = dialog!!.window
            val lp = window!!.attributes
            lp.dimAmount = 0.5f //黑暗度
            lp.height = ViewGroup.LayoutParams.MATCH_PARENT
            window.attributes = lp
            //设置背景变暗
            window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        }

        binding = DataBindingUtil.bind(contentView)
        // If binding fails, nothing is filled in, no timer starts and no ad loads.
        if (null == binding) {
            return
        }

        binding?.let {
            it.moneyTv.setText(coin.toString()) //设置金币
            it.moneyChangeTv.setText("可兑换" + money) //设置得到的现金


            //如果广告不设置定时关闭,关闭倒计时
            val time: Long = (AppConfigLoader.appConfig?.auto_jump_time ?: 0) * 1000L
            // INVISIBLE rather than GONE keeps the countdown's space, so the layout does not shift
            // when it is hidden.
            it.countdownTv.visibility = if (time > 0) View.VISIBLE else View.INVISIBLE
            if (time > 0) {
                startTimer()
            }
            //初始化广告
            loadAd(it.ttAdContainer, BottomADParam(true, ResourceUtils.getString(R.string.hongbao) + "雨结果弹窗", ""))

            it.moneyChangeTv.clickNoRepeat(500) {
                // Cancelling first means the timeout path cannot run the callback a second time
                // after this tap.
                timer?.cancel()
                dismiss()
                callback.invoke()
            }
        }
    }

    override fun onShow() {
        super.onShow()
        val layoutParams = popupContentView.layoutParams
        // Makes the content 100 px taller than the screen height.
        layoutParams.height = DeviceUtil.getScreenHeightPx(AppConfig.instance) + 100
        popupContentView.layoutParams = layoutParams
    }

    /**
     * Copies the constructor arguments into the private fields declared above; they are read later
     * in onCreate and the timer.
     */
    init {
        this.callback = callback
        this.coin = coin
        this.money = money
    }
}
