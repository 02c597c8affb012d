/*
 * Shows a full-screen red envelope rain result with an image and two Lottie views, and reports how
 * it closed through resultCallback(type, outcome). The auto-claim countdown starts only after
 * lottieAnimOne finishes playing, and only when auto_jump_time is positive. When it runs out, the
 * dialog dismisses itself and reports a timeout. Each tap handler cancels the timer before
 * reporting, so the timeout cannot fire after a tap. onDismiss and onDestroy both stop the timer
 * and animations.
 */
package com.ralrolio.common_business.redenveloprain.dialog

import android.animation.Animator
import android.annotation.SuppressLint
import android.app.Activity
import android.os.CountDownTimer
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.databinding.DataBindingUtil
import com.ralrolio.common_business.R
import com.ralrolio.common_business.databinding.DialogRedAdWithdrawResultBinding
import com.garrilix.common.app.AppConfig
import com.garrilix.common.utils.DeviceUtil
import com.lxj.xpopup.core.CenterPopupView
import unnamed.AppConfigLoader
import unnamed.clickNoRepeat

@SuppressLint("ViewConstructor")
class RedFallResultAdWithdrawDialog(activity: Activity) : CenterPopupView(activity) {
    /**
     * Setting this is optional: every invoke checks isInitialized first, so an unset callback
     * means the dialog closes silently.
     */
    lateinit var resultCallback: (Int, Int) -> Unit
    var timer: CountDownTimer? = null
    /**
     * Passed back unchanged as the callback's first argument, so the caller can tell its own
     * dialog variants apart.
     */
    var type = 0
    var scaleAnimation: Animation? = null
    var binding: DialogRedAdWithdrawResultBinding? = null

    private fun startTimer() {
        // With auto_jump_time 3, the countdown lasts 3000 ms and ticks every 1000 ms.
        val time = AppConfigLoader.appConfig.auto_jump_time * 1000L
        timer = object : CountDownTimer(time, 1000) {
            override fun onTick(l: Long) {
                // Adding 1 rounds partial seconds up: l = 2400 gives 2 + 1, shown as "3s".
                binding?.textTv?.text = (l / 1000 + 1).toString() + "s自动领取"
            }

            override fun onFinish() {
                timer?.cancel()
                dismiss()
                // The second argument tells the caller how the dialog ended: -1 means the
                // countdown ran out, 0 imageIv, 1 lottieAnimOne and 2 lottieAnimTwo were tapped.
                if (::resultCallback.isInitialized) resultCallback.invoke(type, -1)
            }
        }.start()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_red_ad_withdraw_result
    }

    override fun getMaxWidth(): Int {
        return DeviceUtil.getScreenWidthPx(AppConfig.instance)
    }

    /**
     * Same cleanup as onDismiss. Here `animation` is the View's own animation property, not
     * scaleAnimation.
     */
    override fun onDestroy() {
        super.onDestroy()
        timer?.cancel()
        if (animation != null) {
            animation!!.cancel()
        }
        if (scaleAnimation != null) {
            scaleAnimation!!.cancel()
        }
    }

    override fun onDismiss() {
        super.onDismiss()
        timer?.cancel()
        if (animation != null) {
            animation!!.cancel()
        }
        if (scaleAnimation != null) {
            scaleAnimation!!.cancel()
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onCreate() {
        super.onCreate()
        setBackgroundColor(context.resources.getColor(R.color.color2190A0))

        binding = DataBindingUtil.bind(contentView)
        // The non-null local is captured by the listeners below. If binding fails, no listeners
        // are attached and the dialog stays inert.
        val binding = this.binding ?: return
        binding.lottieAnimOne.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}
            override fun onAnimationEnd(animation: Animator) {
                //动画完成后才显示倒计时
                binding.textTv.visibility = View.VISIBLE
                // A null config or a zero time hides textTv and starts no timer, so the dialog
                // waits for a tap.
                val time = (AppConfigLoader.appConfig?.auto_jump_time ?: 0) * 1000L
                binding.textTv.visibility = if (time > 0) View.VISIBLE else View.GONE
                if (time > 0) {
                    startTimer()
                }
            }

            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })

        scaleAnimation = AnimationUtils.loadAnimation(context, R.anim.btn_scale_anim)

        binding.imageIv.setOnClickListener {
            // Cancelling first keeps onFinish from also reporting -1 after this tap has been
            // reported.
            timer?.cancel()
            if (::resultCallback.isInitialized) resultCallback.invoke(type, 0)
            dismiss()
        }

        binding.lottieAnimOne.clickNoRepeat(500) {
            timer?.cancel()
            if (::resultCallback.isInitialized) resultCallback.invoke(type, 1)
            dismiss()
        }

        binding.lottieAnimTwo.setOnClickListener {
            timer?.cancel()
            if (::resultCallback.isInitialized) resultCallback.invoke(type, 2)
            dismiss()
        }
    }

    override fun onShow() {
        super.onShow()
        val layoutParams = getPopupContentView().layoutParams
        // The content is made 100 px taller than the screen, for example 2340 becomes 2440.
        layoutParams.height = DeviceUtil.getScreenHeightPx(AppConfig.instance) + 100
        getPopupContentView().layoutParams = layoutParams
    }

}
