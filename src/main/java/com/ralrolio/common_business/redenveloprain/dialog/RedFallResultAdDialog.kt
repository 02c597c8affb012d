/*
 * Shows a full-width reward result popup whose images depend on type, with a pulsing watch-video
 * button, close and give-up actions, and an optional auto-claim countdown. Each way out reports
 * through resultCallback as (type, code): 0 for close, 1 for watch video, 2 for give up and -1
 * when the countdown ends. type must be set before the popup is created, because onCreate reads it
 * only once to choose the images; an unset callback is simply skipped. The countdown and the
 * button animation are stopped on both dismiss and destroy.
 */
package com.ralrolio.common_business.redenveloprain.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.os.CountDownTimer
import android.util.Log
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.databinding.DataBindingUtil
import com.ralrolio.common_business.R
import com.ralrolio.common_business.databinding.DialogRedAdResultBinding
import com.garrilix.common.app.AppConfig
import com.garrilix.common.utils.DeviceUtil
import com.lxj.xpopup.core.CenterPopupView
import unnamed.AppConfigLoader
import unnamed.BiFunction
import unnamed.clickNoRepeat

@SuppressLint("ViewConstructor")
class RedFallResultAdDialog(activity: Activity) : CenterPopupView(activity) {

    var binding: DialogRedAdResultBinding? = null
    lateinit var resultCallback: BiFunction<Int, Int, Unit>
    /**
     * 0 selects the coin images; any other value selects the withdraw images.
     */
    var type: Int = 0

    var timer: CountDownTimer? = null

    var scaleAnimation: Animation? = null
    override fun getImplLayoutId() = R.layout.dialog_red_ad_result

    override fun getMaxWidth(): Int = DeviceUtil.getScreenWidthPx(AppConfig.instance)

    /**
     * Called only when auto_jump_time is positive, which also means appConfig is non-null for the
     * !! here.
     */
    private fun startCountDown() {
        val autoJumpTime: Long =
            AppConfigLoader.appConfig!!.auto_jump_time * 1000L//多少秒后自动跳转
        timer = object : CountDownTimer(autoJumpTime, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // The seconds shown are rounded up: with 4999 ms left, 4999 / 1000 = 4, plus 1
                // gives "5s".
                binding?.autoClaimTv?.text =
                    "${(millisUntilFinished / 1000) + 1}s" + "自动领取"
            }

            override fun onFinish() {
                timer?.cancel()
                dismiss()
                if (::resultCallback.isInitialized) resultCallback.invoke(type, -1)
            }
        }
        timer?.start()
    }

    override fun onDestroy() {
        super.onDestroy()
        Log.e("ralrolio", "onDestroy--执行")
        timer?.cancel()
        scaleAnimation?.cancel()
        binding?.watchVideoTv?.clearAnimation()
    }

    override fun onDismiss() {
        super.onDismiss()
        Log.e("ralrolio", "onDismiss--执行---")
        timer?.cancel()
        scaleAnimation?.cancel()
        binding?.watchVideoTv?.clearAnimation()
    }

    override fun initPopupContent() {
        super.initPopupContent()
        val layoutParams = popupContentView.layoutParams
        // The content is made 100 px taller than the screen height.
        layoutParams.height = DeviceUtil.getScreenHeightPx(AppConfig.instance) + 100
        popupContentView.layoutParams = layoutParams
    }

    @SuppressLint("SetTextI18n")
    override fun onCreate() {
        super.onCreate()
        setBackgroundColor(context.resources.getColor(R.color.color2190A0))
        binding = DataBindingUtil.bind<DialogRedAdResultBinding>(contentView)
        binding?.run {
            //添加缩放动画
            scaleAnimation =
                AnimationUtils.loadAnimation(context, R.anim.btn_scale_anim)
            watchVideoTv.startAnimation(scaleAnimation)
            closeIv.setOnClickListener {
                timer?.cancel()
                // Close and give-up report before dismissing, while watch-video and the timeout
                // dismiss first.
                if (::resultCallback.isInitialized) resultCallback.invoke(type, 0)
                dismiss()
            }
            bottomIv.setImageResource(if (type == 0) R.mipmap.red_ad_coin_center else R.mipmap.red_ad_withdraw_center)
            topIv.setImageResource(if (type == 0) R.mipmap.red_ad_coin_top else R.mipmap.red_ad_withdraw_top)
            watchVideoTv.clickNoRepeat(500L) {
                timer?.cancel()
                dismiss()
                if (::resultCallback.isInitialized) resultCallback.invoke(type, 1)
            }
            giveUpTv.setOnClickListener {
                timer?.cancel()
                if (::resultCallback.isInitialized) resultCallback.invoke(type, 2)
                dismiss()
            }
            // A missing config, or a value of 0 or less, hides the auto-claim label and starts no
            // timer.
            val autoJumpTime: Long =
                (AppConfigLoader.appConfig?.auto_jump_time ?: 0) * 1000L//多少秒后自动跳转
            //自动领取按钮显示
            binding?.autoClaimTv?.visibility = if (autoJumpTime <= 0) GONE else VISIBLE
            if (autoJumpTime > 0) {
                startCountDown()
            }
        }
    }
}
