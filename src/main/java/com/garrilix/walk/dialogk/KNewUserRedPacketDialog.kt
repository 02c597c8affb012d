/*
 * Shows a new-user red packet popup that reports the user's choice through the callback: 0 when
 * the close button is tapped, 1 when the watch button is tapped or the auto-claim countdown
 * reaches zero. onCreate copies the user config into the flags and the seconds counter, looks up
 * the views, loads a native feed ad and wires the click handlers. onShow reveals the close button
 * and may start the countdown, and onDismiss tears the timer down. onShow reads what onCreate
 * fills in, so with those fields unset it starts no countdown and reveals nothing.
 */
package com.garrilix.walk.dialogk

import android.annotation.SuppressLint
import android.app.Activity
import android.os.CountDownTimer
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.view.Gravity
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.garrilix.ad.msdk.helper.ADHelper
import com.garrilix.ad.msdk.presenter.RewardXrhlSinglePresenter
import com.garrilix.answer.mvvm.ui.dialog.base.BaseCenterPopupView
import com.garrilix.common.app.AppConfig
import com.garrilix.common.bean.AppConfigBean
import com.garrilix.walk.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import me.hgj.jetpackmvvm.ext.view.visible
import unnamed.ActivityFactory
import unnamed.isActivityValid
import unnamed.AdIdUtils
import unnamed.MmkvStore
import unnamed.NativeFeedBean
import unnamed.ResourceUtils
import unnamed.UmengUtil

@SuppressLint("ViewConstructor")
class KNewUserRedPacketDialog(
    private val activity: Activity,
    private val userDataBean: AppConfigBean.UserDataBean,
    private val callback: ActivityFactory<in Int, Unit>
) : BaseCenterPopupView(activity) {

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_new_user_k
    }

    private var adEnabled = false
    private var autoClaimEnabled = false
    /**
     * Seconds left before auto-claim. Each timer tick takes one off, so a starting value of 3
     * triggers the claim on the third tick.
     */
    private var countdownSeconds = 0
    private var countDownTimer: CountDownTimer? = null
    private var closeView: ImageView? = null
    private var countDownText: TextView? = null

    override fun onShow() {
        super.onShow()
        if (AppConfig.isRedPacketDelayEnabled()) {
            // The close button only appears after a short delay
            GlobalScope.launch {
                delay(3000)
                withContext(Dispatchers.Main) {
                    // After the 3-second wait the activity may be gone, so the button is only
                    // revealed while it is still valid.
                    if (isActivityValid(activity)) {
                        closeView?.visible()
                    }
                }
            }
        } else {
            closeView?.visible()
        }
        if (autoClaimEnabled) {
            startCountDown()
        }
    }

    override fun onDismiss() {
        super.onDismiss()
        // Cancelling stops further ticks from calling callback(1) after the popup has closed.
        // Nulling the field lets startCountDown build a new timer on a later show.
        countDownTimer?.cancel()
        countDownTimer = null
    }

    @SuppressLint("SetTextI18n")
    override fun onCreate() {
        super.onCreate()
        DataBindingUtil.bind<ViewDataBinding>(getPopupImplView())
        adEnabled = userDataBean.nuser_ad_switch
        countdownSeconds = userDataBean.nuser_red_time
        // Only a value of exactly 1 turns auto-claim on.
        autoClaimEnabled = userDataBean.nuserRedSwitch == 1
        closeView = findViewById(R.id.closeIv)
        val watchVideo = findViewById<TextView>(R.id.watch_video)
        val tvCoin: TextView = findViewById(R.id.coin_tv)
        countDownText = findViewById(R.id.countDownTv)
        ADHelper.showNativeFeedAd(activity, findViewById<FrameLayout>(R.id.flAd), NativeFeedBean(false,"新人"+ ResourceUtils.getString(R.string.hongbao)+"弹窗"))
        closeView?.setOnClickListener {
            UmengUtil.getInstance().onEventWithOldNew(AppConfig.instance, "15_cdyb_mdsj")
            callback(0)
            dismiss()
        }
        watchVideo.setOnClickListener {
            UmengUtil.getInstance().onEventWithOldNew(AppConfig.instance, "14_cdyb_mdsj")
            // Cancelling keeps the countdown from sending a second callback(1) after the manual
            // one. The field is not nulled, so startCountDown will not restart the timer until
            // onDismiss clears it.
            countDownTimer?.cancel()
            // The text is built from the same flags as refreshButtonText but drops the seconds.
            // For example, with ads on and auto-claim off only the watch-and-claim part appears.
            countDownText?.text =
                (if (adEnabled) "观看视频广告" + ResourceUtils.getString(R.string.lingqu)+ResourceUtils.getString(R.string.jiangli) else "") +
                        (if (autoClaimEnabled) "(自动" + ResourceUtils.getString(R.string.lingqu) + "中...)" else "")
            callback(1)
        }
        // With an empty amount the coin text from the layout is left as it is. Otherwise the
        // amount is followed by the unit string at 27dp.
        if (userDataBean.nuser_red_money.isNotEmpty()) {
            val builder = SpannableStringBuilder()
            val spannableStringBuilder = SpannableString(ResourceUtils.getString(R.string.yuan))
            spannableStringBuilder.setSpan(
                AbsoluteSizeSpan(27, true),
                0, spannableStringBuilder.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            builder.append(userDataBean.nuser_red_money)
            builder.append(spannableStringBuilder)
            tvCoin.text = builder
        }
        watchVideo.animation = AnimationUtils.loadAnimation(
            activity, R.anim.dialog_double_btn_anim
        )
        MmkvStore.putBoolean("KEY_SHOW_GUIDE", false)
        // The reward presenter is only requested when a reward ad id is present.
        if (!AdIdUtils.isRewardIdMissing()) {
            RewardXrhlSinglePresenter.get(activity)
        }
        UmengUtil.getInstance().onEventWithOldNew(AppConfig.instance, "13_cdyb_mdsj")
        // setCompoundDrawablesRelative does not size the drawable itself, so its bounds are set to
        // its intrinsic size first. With the icon shown, the text is centered vertically only,
        // leaving room for the icon.
        val watchVideoDrawable = if (adEnabled) {
            AppCompatResources.getDrawable(activity, R.drawable.newer_red_ic_ad)?.apply {
                setBounds(0, 0, intrinsicWidth, intrinsicHeight)
            }
        } else null
        watchVideo.setCompoundDrawablesRelative(watchVideoDrawable, null, null, null)
        watchVideo.gravity = if (adEnabled) Gravity.CENTER_VERTICAL else Gravity.CENTER
        refreshButtonText()
    }

    @SuppressLint("SetTextI18n")
    private fun startCountDown() {
        if (!isActivityValid(activity)) {
            return
        }
        // This guard stops repeated onShow calls from stacking a second timer that would claim
        // twice.
        if (countDownTimer != null) {
            return
        }
        countDownText?.visible()
        // Ticks every second until cancelled; claims automatically when the countdown reaches zero
        countDownTimer = object : CountDownTimer(Long.MAX_VALUE, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                countdownSeconds--
                countDownText?.visible()
                when {
                    countdownSeconds == 0 -> {
                        countDownText?.text = "观看视频广告" + ResourceUtils.getString(R.string.lingqu)+"(自动" + ResourceUtils.getString(R.string.lingqu) + "中...)"
                        callback(1)
                        cancel()
                    }
                    // If the counter started at 0 or below, the first decrement skips past 0. The
                    // timer then keeps ticking without claiming or updating the text.
                    countdownSeconds < 0 -> {
                        return
                    }
                    else -> countDownText?.text = (if (adEnabled) "观看视频广告" + ResourceUtils.getString(R.string.lingqu) else "") +
                            "(${countdownSeconds}秒后自动" + ResourceUtils.getString(R.string.lingqu) + ")"
                }
            }

            override fun onFinish() {

            }
        }
        countDownTimer?.start()
    }

    /**
     * Builds the initial label. For example, with ads off, auto-claim on and 5 seconds it shows
     * only the "5 seconds then auto-claim" part. With both flags off the text is empty and the
     * view is hidden.
     */
    private fun refreshButtonText() {
        var text = ""
        if (adEnabled) {
            text = "${text}观看视频广告"
            text += ResourceUtils.getString(R.string.lingqu)

        }
        if (autoClaimEnabled) {
            if (countdownSeconds > 0) {
                text += "($countdownSeconds" +"秒"+ "后自动" + ResourceUtils.getString(R.string.lingqu) + ")"
            }
        }
        countDownText?.visibility = if (text.isEmpty()) View.GONE else View.VISIBLE
        countDownText?.text = text
    }

}
