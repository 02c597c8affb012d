/*
 * Drives the answer-game home screen. It requests home data through the view model, and
 * createObserver stores each result in homeResult and hands it to renderHomeData, which switches
 * the layout on bmCgStatus values 1 to 4. Three CountDownTimers track the next life, the
 * challenge's remaining time and the video window, and the life and challenge timers call
 * reloadData when they expire so the screen re-reads server state. Dialog callbacks send view
 * model requests, and the LiveData results of those requests open further dialogs or reload data.
 * First display is handled in onResume and later tab switches in setUserVisibleHint; firstVisible,
 * dataRequested and refreshPending keep loading, music and refresh-on-return in order, while
 * MmkvStore holds the music switch, the task guide flag and the status-3 result flag across
 * launches.
 */
package com.garrilix.answer.mvvm.ui.fragment

import android.animation.Animator
import android.animation.AnimatorInflater
import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Html
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf

import com.gyf.immersionbar.ImmersionBar
import com.garrilix.answer.R
import com.garrilix.answer.anim.AnimManager
import com.garrilix.answer.databinding.FramentAnswerHomeBinding
import com.garrilix.answer.databinding.ItemRollingInfoBinding
import com.garrilix.answer.fragment.AnswerIdiomNewFragment
import com.garrilix.answer.mvvm.ui.activity.AnswerQYActivity
import com.garrilix.answer.mvvm.ui.activity.WebActivity
import com.garrilix.answer.mvvm.ui.dialog.AnswerHomeSignInDialog
import com.garrilix.answer.mvvm.ui.dialog.AnswerResultDialog
import com.garrilix.answer.mvvm.ui.dialog.EnergyOverDialog
import com.garrilix.answer.mvvm.ui.dialog.GameTaskDialog
import com.garrilix.answer.mvvm.ui.dialog.LimitedActivityDialog
import com.garrilix.answer.mvvm.ui.dialog.RankDialog
import com.garrilix.answer.mvvm.ui.dialog.SecurityVerificationDialog
import com.garrilix.answer.mvvm.ui.dialog.SelectWithdrawWayDialog
import com.garrilix.answer.mvvm.viewmodel.AnswerHomeViewModel
import com.garrilix.common.app.AppConfig
import com.garrilix.common.app.appViewModel
import com.garrilix.common.bean.qcjb.AnswerHomeBean
import com.garrilix.common.bean.qcjb.AnswerRollingBean
import com.garrilix.common.bean.qcjb.AnswerSignInBean
import com.garrilix.common.helper.ToastHelper
import com.garrilix.common.music.SoundEffectPlayer
import com.garrilix.common.network.PageStatus
import com.garrilix.common.network.GameTaskViewModel
import com.garrilix.common.network.Status
import com.garrilix.common.utils.ClickGuard
import com.garrilix.common.utils.DeviceUtil
import com.garrilix.common.utils.ali.AliAuthHelper
import com.garrilix.common.utils.TimeUtils.formatDuration
import com.garrilix.common.utils.TimeUtils.formatMinuteSecond
import com.garrilix.mvvm.base.BaseVmDbFragment
import com.garrilix.mvvm.ui.BaseReplaceFragmentActivity
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.enums.PopupAnimation

import me.hgj.jetpackmvvm.ext.view.gone
import me.hgj.jetpackmvvm.ext.view.visible

import unnamed.ImmersiveHelper
import unnamed.MmkvStore
import unnamed.UmengUtil
import unnamed.ActivityDecor
import unnamed.MainThreadPoster
import unnamed.DimenUtils
import unnamed.ResourceUtils
import unnamed.clickNoRepeat

class AnswerHomeFragment : BaseVmDbFragment<AnswerHomeViewModel, FramentAnswerHomeBinding>(), PageStatus {

    /**
     * Counts down to the next life. liveRemainingMillis mirrors its latest tick even while the
     * view is invalid.
     */
    private var liveTimer: CountDownTimer? = null
    private var videoTimer: CountDownTimer? = null
    /**
     * Counts down the challenge's remaining time shown in the bottom progress panel.
     */
    private var cgTimer: CountDownTimer? = null
    /**
     * Each animation manager is built on first use, reused afterwards, and released through
     * releaseAnimations.
     */
    private var startAnimManager: AnimManager? = null
    private var taskAnimManager: AnimManager? = null
    private var takeLivesAnimManager: AnimManager? = null
    private var liveRemainingMillis = 0L
    /**
     * The rank, withdraw-way, security, game-task and sign-in dialogs are built once and reused.
     * The energy-over, limited-activity and result dialogs are rebuilt on each call; their
     * references are kept so observers can dismiss them later.
     */
    private var signInDialog: BasePopupView? = null
    private var gameTaskDialog: BasePopupView? = null
    private var rankDialog: BasePopupView? = null
    private var limitedDialog: BasePopupView? = null
    private var withdrawWayDialog: BasePopupView? = null
    private var securityDialog: BasePopupView? = null
    private var energyOverDialog: BasePopupView? = null
    private var qyResultDialog: BasePopupView? = null
    /**
     * Set when the challenge timer runs out, so the next successful home render shows the
     * challenge result.
     */
    private var cgPending = false
    /**
     * True when the first render took the result path instead of requesting the sign-in list. The
     * close callbacks of the limited-activity and result dialogs then request the sign-in list
     * once and clear the flag.
     */
    private var challengeFlag = false
    /**
     * Makes onHomeShown request data only once per created view; onCreateView resets it.
     */
    private var dataRequested = false
    /**
     * Makes the first successful render choose between the result flow and the sign-in list. This
     * class sets it once and never clears it.
     */
    private var resultHandled = false
    /**
     * Starts background music on the first render after a view is created; onCreateView sets it
     * again.
     */
    private var musicPending = true
    /**
     * Set before navigating to another screen, so the next onResume reloads home data and clears
     * it.
     */
    private var refreshPending = false
    /**
     * Remaining count for the acceleration indicator. Each live-timer tick lowers it by one, and
     * at zero the indicator is hidden.
     */
    private var sjjsbTime = 0
    /**
     * Latest home payload, null until the first observed result. onHomeShown, onPause, onResume
     * and renderHomeData do nothing with it while it is null.
     */
    private var homeResult: AnswerHomeBean.Result? = null
    private var thousandsAnimator: Animator? = null
    /**
     * True until the first onResume finishes; it separates first display from later returns.
     */
    private var firstVisible = true



    /**
     * Attaches the click listeners on the top bar, banner, pull-to-refresh and lottie buttons.
     * Most of them go through clickNoRepeat or ClickGuard to drop rapid repeat taps.
     */
    private fun initEvent() {
        mDatabind.homeTopBar.switchBgIcon.clickNoRepeat {
            // Flips the stored music switch, which defaults to on, and applies the new state right
            // away.
            val isOn = !MmkvStore.getBoolean("KEY_OPEN_ANSWER_MUSIC", true)
            MmkvStore.putBoolean("KEY_OPEN_ANSWER_MUSIC", isOn)
            setMusicState(isOn)
        }

        mDatabind.homeTopBar.ruleText.clickNoRepeat {
            // Opens the rules page only when the payload has a link; otherwise it shows a toast.
            val link = homeResult?.ctivity_rules_link
            if (!TextUtils.isEmpty(link)) {
                val intent = Intent(context, WebActivity::class.java)
                intent.putExtras(bundleOf(
                        "web_url" to link,
                        "web_titlebar_bg_is_alpha" to true
                ))
                startActivity(intent)
            } else {
                ToastHelper.showToast("暂无链接")
            }
        }

        mDatabind.ivBannerLeft.setOnClickListener {
            if (!ClickGuard.allowClick()) return@setOnClickListener
            // Setting the status-3 flag first makes showCgResultIfNeeded skip its status-3 branch,
            // so this tap goes to the status-1 handling or to the task animation.
            MmkvStore.putBoolean("KEY_IS_SHOW_THIRD_ANSWER_RESULT_DIALOG", true)
            UmengUtil.getInstance().onEventWithOldNew(AppConfig.instance, "46_cdyb_mdsj")
            onTaskEntry()
        }

        mDatabind.pullRefreshLayout.setOnRefreshListener {
            // Clears the spinner after 4000 ms even if no result comes back; the home observer
            // also clears it when data arrives.
            mDatabind.root.postDelayed({
                if (!isFragmentInvalid()) mDatabind.pullRefreshLayout.isRefreshing = false
            }, 4000)
            reloadData()
        }

        mDatabind.homeTopBar.toTxIcon.clickNoRepeat {
            // Marks a reload for when the user comes back from the wallet screen.
            refreshPending = true
            UmengUtil.getInstance().onEventWithOldNew(AppConfig.instance, "43_cdyb_mdsj")
            BaseReplaceFragmentActivity.start(UserWalletFragment(), activity)
        }



        mDatabind.lottieTreasure.clickNoRepeat {
            UmengUtil.getInstance().onEventWithOldNew(AppConfig.instance, "qytxpopup_show")
            showQyResultDialog(0)
        }

        mDatabind.lottieCoinOne.clickNoRepeat {
            // The first tap records that the task guide was seen and hides the guide coin for
            // good; updateTaskButtons reads the same key.
            if (!MmkvStore.getBoolean("KEY_ANSWER_TASK_GUIDE", false)) {
                MmkvStore.putBoolean("KEY_ANSWER_TASK_GUIDE", true)
                mDatabind.lottieCoinTwo.gone()
            }
            UmengUtil.getInstance().onEventWithOldNew(AppConfig.instance, "44_cdyb_mdsj")
            showGameTaskDialog()
        }
    }

    /**
     * With hasTopBar true, pads flContainer by the status bar height. Only initView passes true;
     * later visibility changes only restyle the bars through ImmersionBar.
     */
    private fun setupStatusBar(hasTopBar: Boolean) {
        if (hasTopBar) {
            ImmersiveHelper.setTopPadding(mDatabind.flContainer, ActivityDecor.getStatusBarHeight(activity))
        }
        ImmersionBar.with(this).apply {
            reset()
            statusBarDarkFont(true)
            navigationBarDarkIcon(true)
            fitsSystemWindows(true)
            statusBarColor("#ffffff")
            navigationBarColor("#ffffff")
            init()
        }
    }

    /**
     * Runs each time the home page becomes visible. It sends page analytics, triggers the one-time
     * load, and when data already exists it restarts the flipper, checks for a pending challenge
     * result and resumes music.
     */
    private fun onHomeShown() {

        UmengUtil.getInstance().onPageResume(null, "cghomepage_view")
        UmengUtil.getInstance().onEventWithOldNew(AppConfig.instance, "cgpg_ready")

        if (!dataRequested) {
            reloadData()
            dataRequested = true
        }

        // On the first show the data has not arrived yet, so renderHomeData handles the result
        // check instead.
        if (homeResult == null) return

        if (!mDatabind.viewFlipper.isFlipping) {
            mDatabind.viewFlipper.startFlipping()
        }

        showCgResultIfNeeded()

        SoundEffectPlayer.playBackgroundMusic()
    }

    private fun reloadData() {
        mViewModel.requestAnswerHome()
    }

    /**
     * Returns true when it has started a result flow, so callers skip their default action. Status
     * 1 with bm_count above zero requests the result; status 1 with bm_count of zero shows the
     * limited-activity dialog. Status 3 requests the result only while the stored flag is false.
     * Example: with status 3 and the flag false it requests, sets the flag and returns true; the
     * next call returns false until renderHomeData clears the flag on a status other than 3.
     */
    private fun showCgResultIfNeeded(): Boolean {
        val cgStatus = homeResult?.bmCgStatus ?: 0
        if (homeResult != null && cgStatus == 1) {
            val bmCount = homeResult?.bm_count ?: 0
            if (bmCount > 0) {
                mViewModel.requestAnswerResult()
            } else {
                UmengUtil.getInstance().onEventWithOldNew(AppConfig.instance, "cgpg_qycgpopup_show")
                showLimitedActivityDialog()
            }
            return true
        }
        if (cgStatus == 3 && !MmkvStore.getBoolean("KEY_IS_SHOW_THIRD_ANSWER_RESULT_DIALOG", false)) {
            mViewModel.requestAnswerResult()
            MmkvStore.putBoolean("KEY_IS_SHOW_THIRD_ANSWER_RESULT_DIALOG", true)
            return true
        }
        return false
    }

    /**
     * Applies the music state both to the player and to the speaker icon.
     */
    private fun setMusicState(isOn: Boolean) {
        if (isOn) {
            SoundEffectPlayer.playBackgroundMusic()
            mDatabind.homeTopBar.switchSoundIcon.setImageResource(R.mipmap.icon_open_vioce)
        } else {
            SoundEffectPlayer.pauseBackgroundMusic()
            mDatabind.homeTopBar.switchSoundIcon.setImageResource(R.mipmap.icon_close_vioce)
        }
    }

    /**
     * Loads the infinite Y-axis rotation for the tvCount tip. It only starts when
     * setThousandsTipVisible shows the tip.
     */
    private fun initRotateAnimator() {
        thousandsAnimator = AnimatorInflater.loadAnimator(context, R.animator.repeat_infinite_rotate_y_10_dp).apply {
            setTarget(mDatabind.tvCount)
        }
    }

    /**
     * On show, a paused animator resumes where it stopped and an idle one starts from the
     * beginning. On hide, only a running animator is paused, so a later show resumes it.
     */
    private fun setThousandsTipVisible(visible: Boolean) {
        if (visible) {
            mDatabind.tvCount.visible()
            thousandsAnimator?.let { if (it.isPaused) it.resume() else if (!it.isRunning) it.start() }
        } else {
            mDatabind.tvCount.gone()
            thousandsAnimator?.takeIf { it.isRunning }?.pause()
        }
    }

    /**
     * Plays the small reward animation from animTarget into the lives icon. The manager keeps the
     * target it was built with, so later calls replay that first target. After the first start,
     * four more starts are posted at 100, 200, 300 and 400 ms, each skipped if the fragment is
     * invalid by then.
     */
    @SuppressLint("UseRequireInsteadOfGet")
    private fun showStartAnim(animTarget: View?) {
        if (isFragmentInvalid() || animTarget == null) return
        val activity = activity ?: return
        if (startAnimManager == null) {
            val builder = AnimManager.Builder().apply {
                setActivity(activity)
                setModule(AnimManager.AnimModule.SMALL)
                setTarget(animTarget)
                setContainer(mDatabind.homeTopBar.lifeAddIcon)
                setListener(object : AnimManager.Listener {
                    override fun onAnimStart(manager: AnimManager?) {}

                    // Releases all three managers 2000 ms after this animation ends, not only this
                    // one.
                    override fun onAnimEnd(manager: AnimManager?) {
                        MainThreadPoster.postDelayed({ releaseAnimations() }, 2000)
                    }
                })
                setTag("red")
                setDuration(1000)
            }
            startAnimManager = builder.build()
        }
        stopStartAnim()
        scheduleStopStartAnim(100)
        scheduleStopStartAnim(200)
        scheduleStopStartAnim(300)
        scheduleStopStartAnim(400)
    }

    private fun scheduleStopStartAnim(delayMills: Long) {
        MainThreadPoster.postDelayed({ stopStartAnim() }, delayMills)
    }

    /**
     * Despite its name, it starts the animation, and only while the fragment is still valid.
     */
    private fun stopStartAnim() {
        if (!isFragmentInvalid()) {
            startAnimManager?.start()
        }
    }

    private fun releaseAnimations() {
        startAnimManager?.release()
        taskAnimManager?.release()
        takeLivesAnimManager?.release()
    }



    /**
     * Shows the video group for videoAdVal milliseconds and hides it when the timer finishes. For
     * example, cgadopt 30 gives a 30000 ms window. Any earlier timer is cancelled first, so only
     * one window runs.
     */
    private fun startVideoTimer(videoAdVal: Long) {
        cancelVideoTimer()
        videoTimer = object : CountDownTimer(videoAdVal, 1000L) {
            override fun onTick(millisUntilFinished: Long) {}

            override fun onFinish() {
                cancelVideoTimer()
                if (!isFragmentInvalid()) {
                    mDatabind.groupContent.gone()
                }
            }
        }.also { it.start() }
    }

    private fun cancelVideoTimer() {
        videoTimer?.cancel()
    }

    private fun startCgTimer(remainingMillis: Long) {
        cancelCgTimer()
        // Ticks every 1000 ms and shows the remaining whole seconds formatted by formatDuration;
        // for example, 125500 ms left shows 125 seconds.
        cgTimer = object : CountDownTimer(remainingMillis, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                if (isFragmentInvalid()) return
                mDatabind.layoutBottomProgress.rentTimeText.text =
                        Html.fromHtml("剩余时间:<font color='#F0393A'>${formatDuration(millisUntilFinished / 1000)}</font>", 0)
            }

            override fun onFinish() {
                cancelCgTimer()
                // the next home data load shows the challenge result
                cgPending = true
                reloadData()
            }
        }.also { it.start() }
    }

    private fun cancelCgTimer() {
        cgTimer?.cancel()
    }

    /**
     * Counts down to the next life and updates the top-bar text each second. When it finishes, it
     * reloads data to get the new life count and next_live_time. sjjsbActive is fixed when the
     * timer starts, so the acceleration countdown only runs if sjjsb_time was positive in that
     * payload.
     */
    private fun startLiveTimer(remainingMillis: Long, sjjsbActive: Boolean) {
        cancelLiveTimer()
        liveRemainingMillis = remainingMillis
        liveTimer = object : CountDownTimer(remainingMillis, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                // Recorded before the validity check, so the remaining time stays current while
                // the view is gone.
                liveRemainingMillis = millisUntilFinished
                if (isFragmentInvalid()) return
                mDatabind.homeTopBar.lifeTimeText.text = formatMinuteSecond(millisUntilFinished / 1000)
                // Example: sjjsbTime 3 hides the acceleration animation on the third tick.
                if (sjjsbActive && sjjsbTime > 0) {
                    sjjsbTime--
                    if (sjjsbTime <= 0) {
                        mDatabind.homeTopBar.lavTimeAcceleration.gone()
                    }
                }
            }

            override fun onFinish() {
                cancelLiveTimer()
                reloadData()
            }
        }.also { it.start() }
    }

    private fun cancelLiveTimer() {
        liveTimer?.cancel()
    }



    /**
     * Renders the payload already stored in homeResult; result is only used for its status.
     * Nothing is drawn unless the status is SUCCESS, and homeResult must be set before this is
     * called, as the home observer does.
     */
    @SuppressLint("SetTextI18n")
    private fun renderHomeData(result: GameTaskViewModel<AnswerHomeBean.Result>?) {
        if (isFragmentInvalid() || homeResult == null) return

        if (musicPending) {
            SoundEffectPlayer.playBackgroundMusic()
            musicPending = false
        }

        if (result?.status == Status.SUCCESS) {
            val cgStatus = homeResult?.bmCgStatus ?: 0
            // Clearing the status-3 flag whenever status is not 3 lets the result dialog show
            // again the next time status becomes 3.
            if (cgStatus != 3) {
                MmkvStore.putBoolean("KEY_IS_SHOW_THIRD_ANSWER_RESULT_DIALOG", false)
            }

            // Only the first successful render decides: either a challenge result flow starts,
            // with challengeFlag set so the sign-in list is requested when that dialog closes, or
            // the sign-in list is requested now.
            if (!resultHandled) {
                if (!showCgResultIfNeeded()) {
                    mViewModel.requestAnswerSignInList()
                } else {
                    challengeFlag = true
                }
                resultHandled = true
            }

            updateTaskButtons()

            val flipper = mDatabind.viewFlipper
            when {
                // Statuses 3 and 4 hide the broadcast flipper. Any other status requests new
                // rolling messages, which renderRolling then draws.
                homeResult?.bmCgStatus == 3 -> flipper.gone()
                homeResult?.bmCgStatus == 4 -> flipper.gone()
                else -> {
                    mViewModel.requestAnswerRollingList()
                    flipper.visible()
                }
            }

            val cgInfo = homeResult?.cgingInfo
            val remainingTime = cgInfo?.remainingTime ?: 0
            // Acts only after the challenge timer has set cgPending and the server reports no time
            // left. Status 3 always requests the result and sets the stored flag; other statuses
            // go through the normal check.
            if (remainingTime <= 0 && cgPending) {
                cgPending = false
                if ((homeResult?.bmCgStatus ?: 0) == 3) {
                    MmkvStore.putBoolean("KEY_IS_SHOW_THIRD_ANSWER_RESULT_DIALOG", true)
                    mViewModel.requestAnswerResult()
                } else {
                    showCgResultIfNeeded()
                }
            }

            val live = homeResult?.live
            val liveNum = live?.lives
            val nextLiveTime = live?.next_live_time
            val sjjsbTimeV = cgInfo?.sjjsb_time

            mDatabind.homeTopBar.apply {
                lifeSumText.text = "$liveNum"
                txMoneyText.text = "¥${homeResult?.withdrawalLimit}"
                // A next_live_time of -1 shows the full-lives text instead of a countdown.
                lifeTimeText.text = if (nextLiveTime == -1) "已满" else formatMinuteSecond(nextLiveTime?.toLong())

                if (homeResult?.bmCgStatus == 2) {
                    // Only status 2 refreshes the acceleration indicator and the sjjsbTime
                    // counter; other statuses leave the previous values.
                    lavTimeAcceleration.visibility = if ((sjjsbTimeV ?: 0) > 0) View.VISIBLE else View.GONE
                    sjjsbTime = sjjsbTimeV ?: 0
                }
            }

            // next_live_time is in seconds. For example, 90 starts a 90000 ms timer; zero or null
            // cancels any running timer.
            if ((nextLiveTime ?: 0) > 0) {
                startLiveTimer((nextLiveTime ?: 0) * 1000L, (sjjsbTimeV ?: 0) > 0)
            } else {
                cancelLiveTimer()
            }

            val videoAdVal = homeResult?.cgadopt ?: 0
            mDatabind.groupContent.visibility = if (videoAdVal > 0) View.VISIBLE else View.GONE
            if (videoAdVal > 0) {
                startVideoTimer(videoAdVal * 1000L)
            }

            when (homeResult?.bmCgStatus) {
                // Statuses 1, 3 and 4 share one layout: the start button moved down 36 dp, the
                // start banner image, no progress panel and a visible subtitle. Status 2 sets its
                // own layout below.
                3, 4, 1 -> {
                    val params = requireView().findViewById<AppCompatImageView>(R.id.iv_start_up).layoutParams as ConstraintLayout.LayoutParams
                    params.topMargin = DimenUtils.dp2px(36)
                    requireView().findViewById<AppCompatImageView>(R.id.iv_start_up).layoutParams = params

                    mDatabind.ivBannerLeft.setImageResource(R.mipmap.btn_start_up)
                    mDatabind.layoutBottomProgress.root.gone()
                    mDatabind.tvSubtitle.visible()
                }
            }

            when (homeResult?.bmCgStatus) {
                1 -> {
                    setThousandsTipVisible(true)
                    mDatabind.tvSubtitle.text = Html.fromHtml("报名闯关，最高可得<font color='#F0393A'>1000${ResourceUtils.getString(R.string.yuan)}</font>", 0)
                }
                2 -> {
                    val params = requireView().findViewById<AppCompatImageView>(R.id.iv_start_up).layoutParams as ConstraintLayout.LayoutParams
                    params.bottomMargin = DimenUtils.dp2px(25)
                    requireView().findViewById<AppCompatImageView>(R.id.iv_start_up).layoutParams = params

                    setThousandsTipVisible(true)
                    mDatabind.ivBannerLeft.setImageResource(R.mipmap.btn_continue_pass)

                    mDatabind.layoutBottomProgress.root.visible()
                    mDatabind.tvSubtitle.gone()

                    val cgInfoV = cgInfo
                    mDatabind.layoutBottomProgress.apply {
                        // The bar shows cgNum directly, and the text shows it out of 1000; for
                        // example, cgNum 250 shows 250/1000.
                        progressBar.progress = cgInfoV?.cgNum ?: 0
                        rentTimeText.text = Html.fromHtml("剩余时间:<font color='#F0393A'>${formatDuration(cgInfoV?.remainingTime?.toLong())}</font>", 0)
                        progressValueText.text = "${cgInfoV?.cgNum}/1000"

                        // The challenge timer starts only when remaining time is positive;
                        // remainingTime is in seconds.
                        if ((cgInfoV?.remainingTime ?: 0) > 0) {
                            startCgTimer((cgInfoV?.remainingTime ?: 0) * 1000L)
                        }

                        passNumText.text = Html.fromHtml("已闯:<font color='#F0393A'>${cgInfoV?.cgNum}关</font>", 0)
                    }
                }
                3 -> {
                    setThousandsTipVisible(false)
                    val drawRule = homeResult?.drawRule
                    // drawRule.money is read as a float, and a null value counts as "0". A
                    // positive amount shows the levels still needed and the money; otherwise the
                    // routine_money text is shown.
                    mDatabind.tvSubtitle.text = if ((drawRule?.money ?: "0").toFloat() > 0f) {
                        Html.fromHtml("再闯<font color='#F0393A'>${drawRule?.num}关，</font>即可${ResourceUtils.getString(R.string.tixian)}<font color='#F0393A'>${drawRule?.money}${ResourceUtils.getString(R.string.yuan)}</font>", 0)
                    } else {
                        Html.fromHtml("再赚<font color='#F0393A'>${drawRule?.routine_money}</font>${ResourceUtils.getString(R.string.yuan)}，即可${ResourceUtils.getString(R.string.tixian)}", 0)
                    }
                }
                4 -> {
                    setThousandsTipVisible(false)
                    val drawRule = homeResult?.drawRule
                    mDatabind.tvSubtitle.text = Html.fromHtml("再赚<font color='#F0393A'>${drawRule?.routine_money}</font>${ResourceUtils.getString(R.string.yuan)}，即可${ResourceUtils.getString(R.string.tixian)}", 0)
                }
            }
        }
    }

    /**
     * The guide coin shows until the task guide has been seen. When is_task_tip is true, the gift
     * animation takes its place.
     */
    private fun updateTaskButtons() {
        if (isFragmentInvalid()) return
        if (!MmkvStore.getBoolean("KEY_ANSWER_TASK_GUIDE", false)) {
            mDatabind.lottieCoinTwo.visible()
        }
        if (homeResult?.is_task_tip == true) {
            mDatabind.lottieGift.visible()
            mDatabind.lottieCoinTwo.gone()
        } else {
            mDatabind.lottieGift.gone()
        }
    }

    /**
     * Rebuilds the flipper pages from the broadcast list, two messages per page. The flipper is
     * stopped first, and an empty list leaves it cleared and stopped. A null list gives zero
     * pages, but flipping still starts.
     */
    private fun renderRolling(result: AnswerRollingBean.Result) {
        mDatabind.viewFlipper.removeAllViews()
        if (mDatabind.viewFlipper.isFlipping) {
            mDatabind.viewFlipper.stopFlipping()
        }

        if (result.broadcastList?.isEmpty() == true) return

        val messageCount = result.broadcastList?.size ?: 0
        // two messages per flipper page
        val viewCount = if (messageCount % 2 == 1) messageCount / 2 + 1 else messageCount / 2

        // Example: 5 messages give 3 pages, holding indices 0 and 1, 2 and 3, and 4 alone.
        for (i in 0 until viewCount) {
            val container = LinearLayout(context).apply {
                orientation = LinearLayout.VERTICAL
            }
            val params = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                topMargin = DimenUtils.dp2px(8)
            }

            val firstIndex = i * 2
            if (firstIndex < messageCount) {
                val binding = ItemRollingInfoBinding.inflate(layoutInflater).apply {
                    broadcastList = result.broadcastList?.get(firstIndex)
                }
                container.addView(binding.root, params)
            }

            val secondIndex = firstIndex + 1
            if (secondIndex < messageCount) {
                val binding = ItemRollingInfoBinding.inflate(layoutInflater).apply {
                    broadcastList = result.broadcastList?.get(secondIndex)
                }
                container.addView(binding.root, params)
            }

            mDatabind.viewFlipper.addView(container)
        }
        mDatabind.viewFlipper.startFlipping()
    }

    /**
     * Replaces any open energy-over dialog with a new one. The dialog's action requests free
     * lives, and takeLivesResult dismisses the dialog when they arrive.
     */
    @SuppressLint("UseRequireInsteadOfGet")
    private fun showEnergyOverDialog() {

        val activity = activity ?: return
        if (energyOverDialog?.isShow() == true) {
            energyOverDialog?.dismiss()
        }
        val live = homeResult?.live
        // No ad is needed only when free_power_num is positive and free_power_num_admin equals
        // "1". A missing live block counts as needing an ad.
        val needAd = live?.let {
            !((it.free_power_num ?: 0) > 0 && TextUtils.equals(it.free_power_num_admin, "1"))
        } ?: true
        val builder = popupBuilder()
        builder.maxWidth(DeviceUtil.getScreenWidthPx(context) - DimenUtils.dp2px(40))
        val dialog = EnergyOverDialog(activity, needAd, live?.video_num) {
            mViewModel.requestTakeLives()
        }
        builder.asCustom(dialog)
        energyOverDialog = dialog
        dialog.show()
    }

    /**
     * Built once with the shared view model and reused on later taps.
     */
    @SuppressLint("UseRequireInsteadOfGet")
    private fun showRankDialog() {
        val activity = activity ?: return
        if (rankDialog == null) {
            val builder = popupBuilder()
            builder.maxWidth(DeviceUtil.getScreenWidthPx(context) - DimenUtils.dp2px(40))
            val dialog = RankDialog(activity, mViewModel)
            builder.asCustom(dialog)
            rankDialog = dialog
        }
        rankDialog?.show()
    }

    @SuppressLint("UseRequireInsteadOfGet")
    private fun showSelectWithdrawWayDialog() {
        val activity = activity ?: return
        if (withdrawWayDialog == null) {
            val builder = popupBuilder()
            builder.maxWidth(DeviceUtil.getScreenWidthPx(context) - DimenUtils.dp2px(40))
            val dialog = SelectWithdrawWayDialog(activity, mViewModel)
            builder.asCustom(dialog)
            withdrawWayDialog = dialog
        }
        withdrawWayDialog?.show()
    }

    /**
     * Opens with the soft keyboard shown and moves up above it. It is reused once built.
     */
    @SuppressLint("UseRequireInsteadOfGet")
    private fun showSecurityDialog() {
        val activity = activity ?: return
        if (securityDialog == null) {
            val builder = popupBuilder()
            builder.autoOpenSoftInput(true)
            builder.moveUpToKeyboard(true)
            val dialog = SecurityVerificationDialog(activity, mViewModel)
            builder.asCustom(dialog)
            securityDialog = dialog
        }
        securityDialog?.show()
    }

    /**
     * Slides in from the bottom, ignores back presses, and is not destroyed on dismiss, so the
     * cached instance can be shown again.
     */
    @SuppressLint("UseRequireInsteadOfGet")
    private fun showGameTaskDialog() {
        val activity = activity ?: return
        if (gameTaskDialog == null) {
            val builder = XPopup.Builder(context)
            builder.popupAnimation(PopupAnimation.TranslateFromBottom)
            builder.dismissOnBackPressed(false)
            builder.isDestroyOnDismiss(false)
            builder.maxWidth(DeviceUtil.getScreenWidthPx(context))
            val dialog = GameTaskDialog(
                activity,
                mViewModel,
                {
                    // The challenge callback marks the status-3 result as seen before onTaskEntry,
                    // the same way the banner tap does.
                    UmengUtil.getInstance().onEventWithOldNew(AppConfig.instance, "cgtasklist_cgbutton_click")
                    MmkvStore.putBoolean("KEY_IS_SHOW_THIRD_ANSWER_RESULT_DIALOG", true)
                    onTaskEntry()
                },
                {
                    refreshPending = true
                    BaseReplaceFragmentActivity.start(UserWalletFragment(), this@AnswerHomeFragment.activity)
                },
                {
                    // After a reward, data is reloaded, and the reward animation plays when the
                    // callback passes true.
                    reloadData()
                    if (it) {
                        showStartAnim(mDatabind.ivRedPacket)
                    }
                },
                {
                    mViewModel.requestAnswerSignInList()
                }
            )
            builder.asCustom(dialog)
            gameTaskDialog = dialog
        }
        gameTaskDialog?.show()
    }

    /**
     * Logs the sign-in popup event on every call. The dialog is built only on the first call, so
     * only the first dailyGold list reaches it.
     */
    @SuppressLint("UseRequireInsteadOfGet")
    private fun showSignInDialog(dailyGold: List<AnswerSignInBean.Result.Daily_gold>?) {
        val activity = activity ?: return
        UmengUtil.getInstance().onEventWithOldNew(AppConfig.instance, "cgpg_signmoneypopup_show")
        if (signInDialog == null) {
            val builder = popupBuilder()
            builder.maxWidth(DeviceUtil.getScreenWidthPx(context) - DimenUtils.dp2px(40))
            val dialog = AnswerHomeSignInDialog(activity, mViewModel, dailyGold)
            builder.asCustom(dialog)
            signInDialog = dialog
        }
        signInDialog?.show()
    }

    /**
     * Built fresh on each call and stored so that a successful signup or a hidden page can dismiss
     * it.
     */
    @SuppressLint("UseRequireInsteadOfGet")
    private fun showLimitedActivityDialog() {
        val activity = activity ?: return
        val builder = popupBuilder()
        builder.maxWidth(DeviceUtil.getScreenWidthPx(context))
        val dialog = LimitedActivityDialog(activity, object : LimitedActivityDialog.DialogListener {
            override fun onHelp() {
                val link = homeResult?.ctivity_rules_link
                if (!TextUtils.isEmpty(link)) {
                    val intent = Intent(this@AnswerHomeFragment.context, WebActivity::class.java)
                    intent.putExtras(bundleOf(
                            "web_url" to link,
                            "web_titlebar_bg_is_alpha" to true
                    ))
                    this@AnswerHomeFragment.activity?.startActivity(intent)
                } else {
                    ToastHelper.showToast("暂无链接")
                }
            }

            override fun onClose() {
                if (challengeFlag) {
                    mViewModel.requestAnswerSignInList()
                    challengeFlag = false
                }
            }

            // Requests signup; the signupStatus observer closes this dialog when the status is
            // "1".
            override fun onAction() {
                UmengUtil.getInstance().onEventWithOldNew(AppConfig.instance, "cgpg_qycgpopup_click")
                mViewModel.requestSignupActivity()
            }
        })
        builder.asCustom(dialog)
        limitedDialog = dialog
        limitedDialog?.show()
    }

    /**
     * Replaces any open result dialog with a new one built from the current qyResult value. status
     * 0 or 1 comes from the qyResult observer or the treasure tap.
     */
    @SuppressLint("UseRequireInsteadOfGet")
    private fun showQyResultDialog(status: Int) {
        val activity = activity ?: return
        if (qyResultDialog?.isShow() == true) {
            qyResultDialog?.dismiss()
        }
        val builder = popupBuilder()
        val dialog = AnswerResultDialog(activity, status, mViewModel.qyResult.value,
                { type ->
                    when (type) {
                        0 -> mViewModel.requestSignupActivity()
                        1 -> {
                            UmengUtil.getInstance().onEventWithOldNew(AppConfig.instance, "qytxpopup_click")
                            // Only an explicit false sends the user to phone verification first; a
                            // null bind_phone goes straight to choosing a withdraw way.
                            if (homeResult?.bind_phone == false) {
                                showSecurityDialog()
                            } else {
                                showSelectWithdrawWayDialog()
                            }
                        }
                    }
                },
                {
                    if (challengeFlag) {
                        mViewModel.requestAnswerSignInList()
                        challengeFlag = false
                    }
                }
        )
        builder.asCustom(dialog)
        qyResultDialog = dialog
        dialog.show()
    }

    /**
     * Plays the task animation into the top-left icon when ClickGuard.allowTx passes, then routes
     * the user. The end handler reads homeResult at that moment, so a status changed by the signup
     * observer is taken into account.
     */
    @SuppressLint("UseRequireInsteadOfGet")
    private fun showTaskAnim(animTarget: View?) {
        if (ClickGuard.allowTx() && animTarget != null) {
            val activity = activity ?: return
            if (taskAnimManager == null) {
                val builder = AnimManager.Builder().apply {
                    setActivity(activity)
                    setDuration(600)
                    setModule(AnimManager.AnimModule.SMALL)
                    setTarget(animTarget)
                    setContainer(mDatabind.ivTopLeft)
                    setListener(object : AnimManager.Listener {
                        override fun onAnimStart(manager: AnimManager?) {}

                        override fun onAnimEnd(manager: AnimManager?) {
                            taskAnimManager?.release()

                            // Outside a running challenge (status not 2) with no lives left, the
                            // user gets a toast if no daily videos remain, or the energy-over
                            // dialog if some do. The user is not routed in either case.
                            if (homeResult?.bmCgStatus != 2 && (homeResult?.live?.lives ?: 0) <= 0) {
                                if ((homeResult?.live?.video_day_num ?: 0) <= 0) {
                                    ToastHelper.showToast("可${ResourceUtils.getString(R.string.lingqu)}的体力值已${ResourceUtils.getString(R.string.lingqu)}完毕！")
                                    return
                                }
                                showEnergyOverDialog()
                                return
                            }
                            refreshPending = true
                            if (homeResult?.bmCgStatus == 2) {
                                UmengUtil.getInstance().onEventWithOldNew(AppConfig.instance, "cgpg_qycganswer_ready")
                            }
                            // Status 2 opens AnswerQYActivity. Any other status opens
                            // AnswerIdiomNewFragment; in both cases refreshPending reloads data on
                            // return.
                            if (homeResult?.bmCgStatus != 2) {
                                BaseReplaceFragmentActivity.start(AnswerIdiomNewFragment(), this@AnswerHomeFragment.activity)
                            } else {
                                startActivity(Intent(this@AnswerHomeFragment.activity, AnswerQYActivity::class.java))
                            }
                        }
                    })
                    setTag("animImgUrl")
                }
                taskAnimManager = builder.build()
            }
            taskAnimManager?.start()
        }
    }

    /**
     * Plays the same animation pattern as showStartAnim, but into the energy icon, after free
     * lives are granted.
     */
    @SuppressLint("UseRequireInsteadOfGet")
    private fun showTakeLivesAnim(animTarget: View?) {
        if (isFragmentInvalid() || animTarget == null) return
        val activity = activity ?: return

        if (takeLivesAnimManager == null) {
            val builder = AnimManager.Builder().apply {
                setActivity(activity)
                setModule(AnimManager.AnimModule.SMALL)
                setTarget(animTarget)
                setContainer(mDatabind.homeTopBar.energyIcon)
                setListener(object : AnimManager.Listener {
                    override fun onAnimStart(manager: AnimManager?) {}

                    override fun onAnimEnd(manager: AnimManager?) {
                        MainThreadPoster.postDelayed({ releaseAnimations() }, 2000)
                    }
                })
                setTag("")
                setDuration(1000)
            }
            takeLivesAnimManager = builder.build()
        }

        stopTakeLivesAnim()
        scheduleStopAnim(100)
        scheduleStopAnim(200)
        scheduleStopAnim(300)
        scheduleStopAnim(400)
    }

    private fun scheduleStopAnim(delayMills: Long) {
        MainThreadPoster.postDelayed({ stopTakeLivesAnim() }, delayMills)
    }

    /**
     * Despite its name, it starts the take-lives animation while the fragment is valid.
     */
    private fun stopTakeLivesAnim() {
        if (!isFragmentInvalid()) {
            takeLivesAnimManager?.start()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.layoutDefaultPage.root.setBackgroundColor(Color.WHITE)
        setupStatusBar(true)
        // The icon matches the stored music switch, which defaults to on.
        mDatabind.homeTopBar.switchSoundIcon.setImageResource(
            if (MmkvStore.getBoolean("KEY_OPEN_ANSWER_MUSIC", true)) R.mipmap.icon_open_vioce else R.mipmap.icon_close_vioce
        )
        initEvent()
        initRotateAnimator()
    }

    override fun initData() {
        // Binds ClickHandler as the layout's click proxy, and this fragment as the binding's
        // lifecycle owner.
        mDatabind.setClickProxy(ClickHandler())
        mDatabind.setLifecycleOwner(this)
    }

    override fun layoutId(): Int = R.layout.frament_answer_home

    /**
     * Resets the per-view flags so a recreated view loads data and starts music again. homeResult
     * and resultHandled carry over.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        dataRequested = false
        firstVisible = true
        musicPending = true
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    /**
     * Cancels the three timers and the rotation before the view is torn down, so they stop
     * reloading and updating.
     */
    override fun onDestroyView() {
        cancelCgTimer()
        cancelLiveTimer()
        cancelVideoTimer()
        thousandsAnimator?.cancel()
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        // Pause tracking and music only apply once data has loaded.
        if (homeResult != null) {
            UmengUtil.getInstance().onPausePage(null, "cghomepage_view")
            SoundEffectPlayer.pauseBackgroundMusic()
        }
    }

    override fun onResume() {
        super.onResume()
        // Later resumes with the page visible and data loaded restart music and the flipper; the
        // first resume goes through onHomeShown instead.
        if (!firstVisible && userVisibleHint && homeResult != null) {
            SoundEffectPlayer.playBackgroundMusic()
            if (!mDatabind.viewFlipper.isFlipping) {
                mDatabind.viewFlipper.startFlipping()
            }
        }
        if (userVisibleHint && firstVisible) {
            onHomeShown()
        }
        if (firstVisible) firstVisible = false
        // A reload marked before navigating away runs here, on the first resume after returning.
        if (refreshPending) {
            reloadData()
            refreshPending = false
        }
    }

    /**
     * Becoming visible after the first resume restyles the bars, reapplies the music switch if
     * data exists and runs onHomeShown. Every other call, including any while firstVisible is
     * still true, pauses music, dismisses the limited and sign-in dialogs and pauses page
     * tracking.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (!firstVisible && isVisibleToUser) {
            setupStatusBar(false)
            if (homeResult != null) {
                setMusicState(MmkvStore.getBoolean("KEY_OPEN_ANSWER_MUSIC", true))
            }
            onHomeShown()
        } else {
            SoundEffectPlayer.pauseBackgroundMusic()
            limitedDialog?.dismiss()
            signInDialog?.dismiss()
            UmengUtil.getInstance().onPausePage(null, "cghomepage_view")
        }
    }

    /**
     * A pending challenge result takes priority; otherwise the task animation plays and routes the
     * user when it ends.
     */
    fun onTaskEntry() {
        if (!showCgResultIfNeeded()) {
            showTaskAnim(mDatabind.homeTopBar.energyIcon)
        }
    }

    override fun createObserver() {
        // Stores the payload before rendering, because renderHomeData reads homeResult rather than
        // its argument.
        mViewModel.answerHomeState.observe(this) { result ->
            mDatabind.pullRefreshLayout.isRefreshing = false
            mDatabind.setWalletViewModel(result)
            homeResult = result?.data
            renderHomeData(result)
        }

        // A status of "1" sets the local status to 2 at once, so the task animation started here
        // routes to AnswerQYActivity before the reload returns.
        mViewModel.signupStatus.observe(this) { status ->
            if (!isFragmentInvalid() && TextUtils.equals(status, "1")) {
                limitedDialog?.dismiss()
                homeResult?.bmCgStatus = 2
                reloadData()
                showTaskAnim(mDatabind.homeTopBar.energyIcon)
            }
        }

        mViewModel.answerSignInState.observe(this) { result ->
            if (isFragmentInvalid() || result == null) return@observe
            // No dialog once signing is finished, or when the first entry marked is_today is
            // already signed. Otherwise the dialog gets the full daily list.
            if (result.signed_finish == true) {
                return@observe
            }
            val filteredList = result.daily_gold?.let { goldList ->
                ArrayList<AnswerSignInBean.Result.Daily_gold>().apply {
                    goldList.forEach { item -> if (item.is_today == true) add(item) }
                }
            }
            if (!filteredList.isNullOrEmpty() && filteredList[0].is_signed == 1) {
                return@observe
            }
            showSignInDialog(result.daily_gold)
        }

        // A non-null result closes the sign-in dialog, reloads data, scrolls to the top and plays
        // the reward animation. A null result, or any result after the view is invalid, shows the
        // failure toast.
        mViewModel.signInResult.observe(this) { result ->
            if (!isFragmentInvalid() && result != null) {
                signInDialog?.dismiss()
                reloadData()
                mDatabind.nsvContent.smoothScrollTo(0, 0)
                showStartAnim(mDatabind.ivRedPacket)
            } else {
                ToastHelper.showToast("签到失败！")
            }
        }

        mViewModel.rollingMessage.observe(this) { result ->
            if (!isFragmentInvalid() && result != null) {
                renderRolling(result)
            }
        }

        // bm_cg_status 2 opens the result dialog in mode 0, and 5 opens it in mode 1; other values
        // show nothing.
        mViewModel.qyResult.observe(this) { result ->
            if (!isFragmentInvalid() && result != null) {
                val numCheck = result.bm_cg_status
                if (numCheck != null && numCheck == 2) {
                    showQyResultDialog(0)
                } else if (numCheck == 5) {
                    showQyResultDialog(1)
                }
            }
        }

        // Passes auth_str, or "" when it is null, to AliAuthHelper. A returned auth code goes to
        // bindAlipay with two empty strings, and a non-empty error message is shown as a toast.
        mViewModel.alipayAuth.observe(this) { authInfo ->
            if (!isFragmentInvalid() && authInfo != null && activity != null) {
                val activity = activity ?: return@observe
                AliAuthHelper.authorize(activity,
                    authInfo.auth_str ?: "",
                    { authCode ->
                        mViewModel.bindAlipay("", "", authCode)
                    },
                    { errorMsg ->
                        if (!TextUtils.isEmpty(errorMsg)) {
                            ToastHelper.showToast(errorMsg)
                        }
                    }
                )
            }
        }

        // The energy dialog closes even when the result is null. On success the new life count
        // shows at once, before the reload finishes.
        mViewModel.takeLivesResult.observe(this) { result ->
            energyOverDialog?.dismiss()
            result?.let {
                mDatabind.homeTopBar.lifeSumText.text = "${it.lives}"
                reloadData()
                showTakeLivesAnim(mDatabind.ivRedPacket)
                ToastHelper.showToast("免费领能量成功")
            }
        }

        mViewModel.withdrawResult.observe(this) { success ->
            if (isFragmentInvalid()) return@observe
            withdrawWayDialog?.dismiss()
            if (success) {
                ToastHelper.showToast(ResourceUtils.toDisplayText(getString(R.string.apply_withdraw_success)))
                mDatabind.groupContent.gone()
            }
        }

        // Marks the phone as bound locally, so the next withdraw tap skips verification, then
        // continues to choosing a withdraw way.
        mViewModel.bindMobileResult.observe(this) { success ->
            if (success) {
                homeResult?.bind_phone = true
                securityDialog?.dismiss()
                showSelectWithdrawWayDialog()
            }
        }

        // After each login, both the challenge result and the home data are requested again.
        appViewModel.loginState.observeInFragment(this) { loggedIn ->
            if (loggedIn == true) {
                mViewModel.requestAnswerResult()
                reloadData()
            }
        }
    }

    /**
     * Reloads after a failed page load, limited by ClickGuard.allowDobberClick5 against rapid
     * repeats.
     */
    override fun onRetry() {
        if (!ClickGuard.allowDobberClick5()) return
        reloadData()
    }

    /**
     * Click target bound through setClickProxy; the layout calls onRankClick.
     */
    inner class ClickHandler {
        fun onRankClick() {
            if (!ClickGuard.allowDobberClick5()) return
            UmengUtil.getInstance().onEventWithOldNew(AppConfig.instance, "45_cdyb_mdsj")
            showRankDialog()
        }
    }
}
