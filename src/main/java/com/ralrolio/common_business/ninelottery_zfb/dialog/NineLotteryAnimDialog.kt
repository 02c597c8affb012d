/*
 * A full-screen popup that plays a one-shot animation from its layout and, when the animation
 * ends, dismisses itself and opens ZfbNineLotteryFragment in a replace-fragment activity. onCreate
 * dims the window behind, records a flag in MmkvStore, binds the layout and starts the animation,
 * and onDismiss pauses it.
 */
package com.ralrolio.common_business.ninelottery_zfb.dialog

import android.animation.Animator
import android.annotation.SuppressLint
import android.app.Activity
import android.util.Log
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import com.ralrolio.common_business.R
import com.ralrolio.common_business.databinding.DialogNineLotteryAnimBinding
import com.ralrolio.common_business.ninelottery_zfb.ui.ZfbNineLotteryFragment
import com.garrilix.common.app.AppConfig
import com.garrilix.common.utils.ClickGuard
import com.garrilix.common.utils.DeviceUtil
import com.garrilix.mvvm.ui.BaseReplaceFragmentActivity
import com.lxj.xpopup.impl.FullScreenPopupView
import unnamed.MmkvStore

@SuppressLint("ViewConstructor")
class NineLotteryAnimDialog(private val activity: Activity) : FullScreenPopupView(activity) {

    /**
     * This stays null until onCreate binds it, so every access uses a safe call.
     */
    var binding: DialogNineLotteryAnimBinding? = null

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_nine_lottery_anim
    }

    override fun getMaxWidth(): Int {
        // The width is capped at the full screen width.
        return DeviceUtil.getScreenWidthPx(AppConfig.instance)
    }

    override fun onDismiss() {
        super.onDismiss()
        // 停止动画
        binding?.startAnim?.pauseAnimation()
    }

    @SuppressLint("SetTextI18n")
    override fun onCreate() {
        super.onCreate()

        // 设置背景变暗
        if (dialog != null) {
            // A dim amount of 0.7 takes effect together with FLAG_DIM_BEHIND, which is added after
            // the attributes are written back.
            val attributes = dialog?.window?.attributes
            attributes!!.dimAmount = 0.7f
            dialog?.window?.setAttributes(attributes)
            dialog?.window?.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        }

        // This flag is written every time onCreate runs, before the view is bound.
        MmkvStore.putBoolean("is_start_app_show_nine_lottery", true)

        // Binds the content view already inflated from getImplLayoutId rather than inflating it
        // again.
        binding = DataBindingUtil.bind(contentView)

        binding?.let {
            // loop(false) plays the animation once, so onAnimationEnd is reached once per
            // playAnimation.
            it.startAnim.loop(false)

            it.startAnim.addAnimatorListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {

                }

                override fun onAnimationEnd(animation: Animator) {
                    Log.e("acme", "动画结束")
                    dismiss()
                    // dismiss() has already run, so a refused click still gets dismiss() but opens no
                    // fragment.
                    if (!ClickGuard.allowClick()) {
                        return
                    }
                    // The Activity given to the constructor launches the fragment screen.
                    BaseReplaceFragmentActivity.start(ZfbNineLotteryFragment(), activity)
                }

                override fun onAnimationCancel(animation: Animator) {

                }

                override fun onAnimationRepeat(animation: Animator) {

                }
            })

            // The animation starts only when binding succeeded, and a null binding leaves the
            // popup with no animation and no automatic dismiss.
            it.startAnim.playAnimation()
        }

    }

}
