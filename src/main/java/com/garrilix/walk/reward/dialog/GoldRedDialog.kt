/*
 * Shows a full-screen center popup for a gold red envelope with a native feed ad and a button to
 * watch a reward video. After the popup shows, it reports to the view model and may start a
 * countdown that opens the video on its own. When the video callback reports type 1099, the shared
 * view model requests the result. The observed result goes to takeSuccessListener and the popup
 * closes. The companion tracks one current popup and holds one view model for every instance,
 * which is why results are reset to null once they are consumed.
 */
package com.garrilix.walk.reward.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.view.animation.AnimationUtils
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.garrilix.ad.msdk.helper.ADHelper
import com.garrilix.common.bean.reward.RedRewardResultBean
import com.garrilix.common.utils.ClickGuard
import com.garrilix.common.utils.DeviceUtil
import com.garrilix.common.utils.createPopupBuilder
import com.garrilix.walk.R
import com.garrilix.walk.databinding.DialogGoldRedBinding
import com.garrilix.walk.reward.viewmodel.GoldRedViewModel
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.CenterPopupView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import me.hgj.jetpackmvvm.ext.view.gone
import me.hgj.jetpackmvvm.ext.view.visible
import unnamed.AppConfigLoader
import unnamed.NativeFeedBean
import unnamed.ResourceUtils

@SuppressLint("ViewConstructor")
class GoldRedDialog private constructor(
    private val activity: Activity,
    private val closeListener: () -> Unit,
    private val takeSuccessListener: (RedRewardResultBean) -> Unit,
) : CenterPopupView(activity) {

    /**
     * Read on a Dispatchers.Default coroutine and written on the main thread, hence volatile. True
     * means no countdown should act, and any tap sets it.
     */
    @Volatile
    private var countdownFinished = true
    private var binding: DialogGoldRedBinding? = null

    companion object {
        /**
         * The last popup shown. show dismisses it if it is still visible, and onDetachedFromWindow
         * clears it.
         */
        private var currentPopup: BasePopupView? = null

        /**
         * A single instance that outlives each dialog, so redResult can still hold a value from an
         * earlier popup.
         */
        private val vm: GoldRedViewModel by lazy {
            GoldRedViewModel()
        }

        fun show(
            activity: Activity,
            closeListener: () -> Unit,
            takeSuccessListener: (RedRewardResultBean) -> Unit,
        ) {
            if (currentPopup?.isShow() == true) {
                currentPopup?.dismiss()
            }
            val builder = createPopupBuilder(activity)
            // Allows the popup to span the whole screen, matching the height returned by
            // getPopupHeight.
            builder.maxWidth(DeviceUtil.getScreenWidthPx(activity))
            builder.maxHeight(DeviceUtil.getScreenHeightPx(activity))
            val popupView = GoldRedDialog(activity, { closeListener() }, { takeSuccessListener(it) })
            builder.asCustom(popupView)
            popupView.show()
            currentPopup = popupView
        }

        private fun getViewModel(): GoldRedViewModel {
            return vm
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_gold_red
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // The identity check stops an older popup that detaches late from clearing the reference
        // to a newer one.
        if (currentPopup === this) {
            currentPopup = null
        }
    }

    override fun getPopupHeight(): Int {
        return DeviceUtil.getScreenHeightPx(activity)
    }

    override fun onCreate() {
        super.onCreate()
        // The binding must exist before the ad container and click handler use it. Later access is
        // null-safe in case binding fails.
        binding = DataBindingUtil.bind(popupImplView)
        //展示原生信息流广告
        ADHelper.showNativeFeedAd(
            activity,
            binding?.adContainer,
            NativeFeedBean(true, "${ResourceUtils.getString(R.string.jinbi)}${ResourceUtils.getString(R.string.hongbao)}弹窗", "")
        )
        binding?.apply {
            setDialog(ClickHandler())

            val animation = AnimationUtils.loadAnimation(activity, R.anim.btn_scale_anim)
            confirmIv.animation = animation

        }

        observeRewardResult()
    }

    /**
     * 观察红包结果
     * */
    private fun observeRewardResult() {
        // The popup is the lifecycle owner, so observation ends when the popup is destroyed.
        getViewModel().redResult.observe(this) { result ->
            onRewardResult(result)
        }
    }

    private fun onRewardResult(result: RedRewardResultBean?) {
        // With the activity gone, the result is consumed without calling the listener, so it is
        // not replayed to the next popup.
        if (activity.isDestroyed) {
            if (result != null) {
                getViewModel().redResult.value = null
            }
            return
        }
        if (result != null) {
            takeSuccessListener.invoke(result)
            // LiveData replays its last value to new observers, so clearing it stops the same
            // result firing again in a later popup.
            getViewModel().redResult.value = null
            dismiss()
        }
    }

    inner class ClickHandler {

        /**
         * Stops the countdown, calls closeListener and dismisses, without requesting any result.
         */
        fun onTakeReward() {
            setCountdownFinished()
            closeListener()
            dismiss()
        }

        /**
         * 点击领取
         * */
        fun onWatchVideo() {
            // ClickGuard drops rapid repeat taps so only one video is started.
            if (!ClickGuard.allowClick()) return
            // Stops the countdown so it cannot open a second video automatically.
            setCountdownFinished()
            binding?.adTipTv?.gone()
            seeRewardVideo()
        }

    }

    @SuppressLint("SetTextI18n")
    private fun setCountdownFinished() {
        countdownFinished = true
    }

    @SuppressLint("SetTextI18n")
    private fun startCountDown() {
        val config = AppConfigLoader.appConfig
        // A missing config or a value of 0 or less means no countdown, and the tip keeps the text
        // set in doAfterShow.
        var time = config?.userData?.nuser_red_time ?: 0

        if (time <= 0) return
        countdownFinished = false

        binding?.apply {
            adTipTv.apply {
                text = "观看视频广告${ResourceUtils.getString(R.string.lingqu)}(${time}S后自动打开)"
                visible()
            }

            // Waiting happens off the main thread, while text changes and ad calls switch to Main.
            // The popup's lifecycleScope cancels the loop when the popup is destroyed.
            lifecycleScope.launch(Dispatchers.Default) {
                if (countdownFinished) return@launch
                delay(1000)
                // Trace for time = 2: the tip shows 1, then 0, and at 0 the video opens. One
                // second later time becomes -1, the else branch marks the countdown finished and
                // hides the tip, and the check after it ends the loop.
                while (time-- >= 0) {
                    withContext(Dispatchers.Main) {
                        if (time >= 0) {
                            adTipTv.run {
                                text = "观看视频广告${ResourceUtils.getString(R.string.lingqu)}(${time}S后自动打开)"
                                visible()
                            }
                            if (time == 0) {
                                // If the user has already tapped, the countdown does not open a
                                // second video.
                                if (countdownFinished) {
                                    return@withContext
                                }
                                seeRewardVideo()
                            }
                        } else {
                            setCountdownFinished()
                            adTipTv.gone()
                        }
                    }

                    if (countdownFinished) return@launch
                    delay(1000)
                }

            }
        }
    }


    /**
     * 展示视频看广告领取
     */
    private fun seeRewardVideo() {
        // 1099 is passed as the ad identifier, and only a callback reporting that same type
        // requests the result.
        ADHelper.showRewardSingleAd(activity, 1099) { type ->
            if (type == 1099) {
                getViewModel().requestGoldRedResult()
            }
        }
    }


    override fun doAfterShow() {
        super.doAfterShow()
        // Reports on every show, before the countdown begins.
        getViewModel().reportSignReward()
        binding?.apply {
            adTipTv?.run {
                // Plain tip text with no timer. startCountDown replaces it when a countdown time
                // is configured.
                text = "观看视频广告${ResourceUtils.getString(R.string.lingqu)}"
                visible()
            }
        }
        startCountDown()
    }

}
