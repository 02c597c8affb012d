/*
 * Loads, shows and reports mediated reward video ads from the openadsdk library, and pays the
 * caller once a reward is confirmed. Construction starts a load at once. showRewardVideo either
 * grants the reward straight away when the app config says so, or calls showRewardAd; that shows a
 * cached ad, or shows a loading dialog, sets loadPending and loads so that onRewardVideoCached can
 * resume the show. CountDownTimers bound the waits: 20 seconds while loading, then after the show
 * call 30 seconds for "ks" ads or 20 seconds for others. The reward reaches the RewardCallback
 * through notifyRewardCallback, gated by isRewardVerify, which onRewardArrived sets; "ks" ads pay
 * on arrival, other networks when the ad closes.
 */
package com.garrilix.ad.msdk.presenter

import unnamed.UidManager
import android.app.Activity
import android.os.Bundle
import android.os.CountDownTimer
import android.util.Log

import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdLoadType
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTRewardVideoAd
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo
import com.garrilix.ad.msdk.R
import com.garrilix.common.app.AppConfig
import com.garrilix.common.dialog.LoadingDialog
import com.garrilix.common.event.AdPositionIds
import com.garrilix.common.music.SoundEffectPlayer
import com.garrilix.common.utils.ClickGuard
import com.garrilix.common.utils.ParamLazy
import com.garrilix.common.helper.ToastHelper

import unnamed.isActivityValid
import unnamed.AdIdUtils
import unnamed.AdManagerHolder
import unnamed.AppConfigLoader
import unnamed.EcpmReporter
import unnamed.LogUtil
import unnamed.ResourceUtils
import unnamed.UmengUtil

/**
 * 激励视频广告 封装类（单例 工厂模式）
 */
class RewardSingleNewPresenter private constructor(private var activity: Activity) {
    /**
     * Counts load requests made by retryLoad since the last success or give-up; onError stops
     * retrying once it exceeds 2.
     */
    private var loadAttempts = 0
    private var callBack: RewardCallback? = null
    private var loadingDialog: LoadingDialog? = null
    /**
     * True once an ad has loaded or cached and not yet been shown; onAdShow and the timeouts clear
     * it, so the next show loads again.
     */
    private var loadSuccess = false
    /**
     * Set by notifyRewardCallback; keeps onAdClose, onRewardArrived and the ks timeout from paying
     * twice for one showRewardVideo call.
     */
    private var rewardComplete = false
    /**
     * Rounds of load-and-wait for the current show request, checked against the limit in
     * showRewardAd.
     */
    private var retryCount = 0
    /**
     * When set, the loading timeout keeps loadPending, so a late cached ad still shows; it is
     * cleared after each show or loading timeout.
     */
    private var forceShow = false
    /**
     * Keeps the show report to once per showRewardVideo call.
     */
    private var showReported = false
    /**
     * Position id passed by the caller, mapped to moduleType by setModuleType.
     */
    private var callBackType = 0
    /**
     * The ad handed to the SDK for display, copied from loadedAd at show time; the report helpers
     * read it while loadedAd may be replaced by a newer load.
     */
    private var showingAd: TTRewardVideoAd? = null
    private var useOldVersion = false
    /**
     * Must be true for notifyRewardCallback to pay; set by onRewardArrived or by the direct-grant
     * path, and cleared on show and after paying.
     */
    private var isRewardVerify = false
    /**
     * Marks a show request waiting for a load; onRewardVideoCached consumes it to call
     * showRewardAd again.
     */
    private var loadPending = false
    /**
     * Started after a non-"ks" ad is shown; onAdShow cancels it.
     */
    private var showTimer: CountDownTimer? = null
    /**
     * The 30 second timer used after showing a "ks" ad.
     */
    private var startTimer: CountDownTimer? = null
    /**
     * The 20 second wait while the loading dialog is up; onRewardVideoCached cancels it.
     */
    private var loadingTimer: CountDownTimer? = null
    /**
     * Keeps the click report to once per show; reset in showRewardAd.
     */
    private var clickReported = false
    /**
     * Newest ad from onRewardVideoAdLoad, kept until the next load replaces it.
     */
    private var loadedAd: TTRewardVideoAd? = null
    private val tag = "RewardSingleNewPresenter"
    private var moduleType = ""
    private var requestId = ""
    /**
     * Created on the first load and then reused, bound to the activity current at that time.
     */
    private var adNative: TTAdNative? = null
    private var reporter: EcpmReporter? = null

    /**
     * The constructor is private, so instances come only from this companion, whose factory passes
     * the Activity to it.
     */
    companion object :
        ParamLazy<RewardSingleNewPresenter, Activity>({ RewardSingleNewPresenter(it) })

    /**
     * Receives one success call for each paid reward.
     */
    interface RewardCallback {
        fun success()
    }

    /**
     * Starts the first load at construction, so an ad may be ready before any show request.
     */
    init {
        retryLoad()
    }

    /**
     * Returns this so the call can be chained before showRewardVideo; the flag lasts until the
     * next show or loading timeout.
     */
    fun setForceShowFluent(force: Boolean): RewardSingleNewPresenter {
        forceShow = force
        return this
    }

    /**
     * Entry point for a reward request: resets per-request state, stores the activity and
     * listener, then pays directly or goes through an ad.
     */
    fun showRewardVideo(
        activity: Activity,
        type: Int,
        listener: RewardCallback,
    ) {
        LogUtil.error(tag, "showRewardVideo callBackType = $type")
        // Returns only when ClickGuard refuses and no reward is already ready; either condition
        // alone lets the call through.
        if (!ClickGuard.allowActivationRewardVideo() && !AppConfig.isRewardReady()) {
            LogUtil.error(tag, "2 点击太快 showType = ")
            return
        }
        isRewardVerify = false
        useOldVersion = AdIdUtils.isOldUser()
        // Replaced on each call so that dialogs and shows use the caller's current activity.
        this.activity = activity
        showReported = false
        retryCount = 0
        rewardComplete = false
        callBackType = type
        callBack = listener
        // No ad is shown in this case: isRewardVerify is set so notifyRewardCallback passes its
        // gate and calls the listener at once.
        if (AppConfig.isRewardReady() || AppConfigLoader.appConfig.rewardGoldAdSwitch == 1) {
            isRewardVerify = true
            notifyRewardCallback()
        } else {
            showRewardAd()
        }
    }

    /**
     * 加载激励视频广告，失败时有限次重试
     */
    private fun loadRewardAd() {
        // If creating the native loader throws, the load is dropped silently and loadAttempts
        // stays raised.
        if (adNative == null) {
            try {
                adNative = AdManagerHolder.getAdManager().createAdNative(activity)
            } catch (_: Exception) {
                return
            }
        }
        // The slot is rebuilt on every load, so the reward id and user id are read at request
        // time.
        val adSlot: AdSlot =
            AdSlot.Builder().setCodeId(AdIdUtils.getRewardId())
                .setAdLoadType(TTAdLoadType.LOAD)
                .setRewardName(ResourceUtils.getString(R.string.jinbi).toString())
                .setRewardAmount(3)
                .setUserID(UidManager.getInstance().getUid())
                .setOrientation(1)
                .setMediationAdSlot(
                    MediationAdSlot.Builder()
                        .setMuted(false)
                        .setVolume(0f)
                        .setBidNotify(true)
                        .setUseSurfaceView(false)
                        .setExtraObject("pangle",
                            "pangle media_extra")
                        .setExtraObject("gdt",
                            "gdt custom data")
                        .setExtraObject("ks",
                            "ks custom data")
                        .setExtraObject("gromoreExtra",
                            AdIdUtils.getRewardId())
                        .build()
                ).build()
        // useOldVersion is still false on the first load started from init, so that load is tagged
        // "new".
        UmengUtil.getInstance()
            .onEventWithType(AppConfig.instance, "count_reward_video_load",
                if (useOldVersion) "old" else "new")
        adNative?.loadRewardVideoAd(adSlot, object : TTAdNative.RewardVideoAdListener {
            override fun onError(code: Int, message: String) {
                loadSuccess = false
                // Traced from init: loadAttempts is 1; the first error retries to 2, the second to
                // 3; the third sees 3 > 2, resets to 0 and gives up, so one start makes three
                // requests.
                if (loadAttempts > 2) {
                    loadAttempts = 0
                    // A show request waiting on this load loses its dialog here, while loadPending
                    // itself stays set.
                    if (this@RewardSingleNewPresenter.loadPending) {
                        dismissLoadingDialog()
                    }
                    UmengUtil.getInstance()
                        .onEventWithType(AppConfig.instance, "count_reward_video_load_fail", "$code $message")
                } else {
                    retryLoad()
                }
                Log.e(tag,
                    "load RewardVideo ad error : $code, $message loadTryCount = $loadAttempts")
            }

            // Keeps the ad and logs per-network bidding details; a waiting show is resumed only
            // once onRewardVideoCached fires.
            override fun onRewardVideoAdLoad(ttRewardVideoAd: TTRewardVideoAd) {
                loadedAd = ttRewardVideoAd
                loadSuccess = true
                loadAttempts = 0
                Log.e(tag, "load RewardVideo ad success !")
                if (loadedAd != null) {
                    val manager = loadedAd!!.mediationManager
                    if (manager != null) {
                        if (!manager.multiBiddingEcpm.isNullOrEmpty()) {
                            for (info in manager.multiBiddingEcpm) {
                                if (info != null) {
                                    LogUtil.error(tag,
                                        "多阶+client相关信息 AdNetworkPlatformId${info.slotId}  ReqBiddingType:${info.reqBiddingType}  ecpm:${info.ecpm}  LevelTag:${info.levelTag}  ErrorMsg:${info.errorMsg}")
                                }
                            }
                        }
                        LogUtil.debug(tag, "reward ad loadinfos: " + manager.adLoadInfo)
                    }
                }
            }

            override fun onRewardVideoCached() {
                // Cancelling here stops the loading timeout from clearing loadPending after the ad
                // has already arrived.
                cancelLoadingTimer()
                loadAttempts = 0
                UmengUtil.getInstance()
                    .onEventWithType(AppConfig.instance, "count_reward_video_load_success",
                        if (useOldVersion) "old" else "new")
                Log.d(tag, "onRewardVideoCached....缓存成功")
                ClickGuard.isTtRewardVideoCacheValid()
                loadSuccess = true
                if (loadPending) {
                    // Cleared first, so a show that finds the ad ready leaves nothing pending; if
                    // it is still not ready, showRewardAd sets it again and starts another round.
                    loadPending = false
                    showRewardAd()
                }
            }

            override fun onRewardVideoCached(
                ttRewardVideoAd: TTRewardVideoAd,
            ) {
            }
        })
    }

    /**
     * 展示快手广告后的超时计时器
     */
    private fun startVideoTimeOut() {
        // Only one such timer runs at a time; a call while it is active is ignored.
        if (startTimer != null) {
            return
        }
        LogUtil.error(tag, "Video startTimeOut")
        startTimer = object : CountDownTimer(30000, 1000) {
            override fun onTick(l: Long) {}
            // After 30 seconds the shown ad counts as used and a new load starts; if nothing was
            // paid, the show is reported from loadedAd and payment is tried, which passes only if
            // onRewardArrived already set isRewardVerify.
            override fun onFinish() {
                loadSuccess = false
                loadPending = false
                retryLoad()
                if (!rewardComplete) {
                    reportTimeOutShow()
                    notifyRewardCallback()
                }
                dismissLoadingDialog()
                cancelStartTimer()
            }
        }.start()
    }

    private fun startLoadingTimeOut() {
        if (loadingTimer != null) {
            return
        }
        LogUtil.error(tag, "Video startLoadingTimeOut")
        loadingTimer = object : CountDownTimer(20000, 1000) {
            override fun onTick(l: Long) {}
            override fun onFinish() {
                // With forceShow the request stays pending, so a later onRewardVideoCached still
                // shows the ad; without it the request is dropped.
                if (forceShow) {
                    ToastHelper.showToast("正在加载视频，请稍等")
                } else {
                    loadPending = false
                }
                LogUtil.error(tag,
                    "Video startLoadingTimeOut onFinish forceShow = $forceShow")
                forceShow = false
                cancelLoadingTimer()
                dismissLoadingDialog()
            }
        }.start()
    }

    /**
     * Guards non-"ks" ads: if onAdShow does not arrive within 20 seconds, the ad is dropped and a
     * fresh load begins.
     */
    private fun startShowTimeOut() {
        if (showTimer != null) {
            return
        }
        LogUtil.error(tag, "Video startShowTimeOut")
        showTimer = object : CountDownTimer(20000, 1000) {
            override fun onTick(l: Long) {}
            override fun onFinish() {
                cancelShowTimer()
                UmengUtil.getInstance().onEventWithType(AppConfig.instance,
                    "count_reward_video_time_out", if (useOldVersion) "old" else "new")
                loadSuccess = false
                loadPending = false
                dismissLoadingDialog()
                retryLoad()
            }
        }.start()
    }

    /**
     * 展示激励视频，未就绪时先加载
     */
    private fun showRewardAd() {
        // With no valid activity the cached ad is marked unusable, so the next request reloads.
        if (!isActivityValid(this.activity)) {
            LogUtil.debug(tag, "showRewardAd 设置缓存失效 loadSuccess = false")
            loadSuccess = false
            return
        }
        SoundEffectPlayer.pauseBackgroundMusic()
        AppConfig.setRewardPlaying(true)
        AppConfig.setRewardShowing(true)
        useOldVersion = AdIdUtils.isOldUser()
        moduleType = ""
        AppConfig.setRewardAdState(0)
        clickReported = false
        // setModuleType reads callBackType stored by showRewardVideo, so the label matches the
        // current request.
        setModuleType()
        LogUtil.debug(tag, "showRewardAd loadSuccess = $loadSuccess")
        showingAd = loadedAd
        // The ad must be loaded, present and reported ready by its mediation manager; otherwise
        // the else branch loads first.
        if (loadSuccess && showingAd != null && showingAd!!.mediationManager != null && showingAd!!.mediationManager.isReady) {
            LogUtil.error(tag, "showRewardAd 展示")
            val ad = showingAd
            if (ad != null) {
                ad.setRewardAdInteractionListener(object :
                    TTRewardVideoAd.RewardAdInteractionListener {
                    override fun onAdShow() {
                        // Cleared on show so that only onRewardArrived for this show can enable
                        // payment.
                        this@RewardSingleNewPresenter.isRewardVerify = false
                        cancelShowTimer()
                        cancelStartTimer()
                        dismissLoadingDialog()
                        // Showing consumes the ad; unless the SDK cache option is on, the next ad
                        // is preloaded right away.
                        loadSuccess = false
                        reportAdShow(ad.mediationManager?.showEcpm)
                        loadPending = false
                        if (!AppConfigLoader.appConfig.isUseRewardSdkCache) {
                            retryLoad()
                        }
                    }

                    override fun onAdVideoBarClick() {
                        reportRewardClick(ad.mediationManager?.showEcpm)
                    }

                    // For networks other than "ks", payment happens on close, using the flag
                    // onRewardArrived set earlier; without showEcpm nothing is paid here.
                    override fun onAdClose() {
                        LogUtil.error(tag, "onRewardedAdClosed")
                        if (showingAd != null && showingAd!!.mediationManager != null && showingAd!!.mediationManager.showEcpm != null) {
                            if (showingAd!!.mediationManager.showEcpm.sdkName != "ks") {
                                if (!rewardComplete) {
                                    notifyRewardCallback()
                                    reportVideoWatchFinish()
                                }
                            }
                        }
                    }

                    override fun onVideoComplete() {}

                    override fun onVideoError() {
                        LogUtil.error(tag, "onVideoError")
                    }

                    override fun onRewardVerify(rewardVerify: Boolean, rewardAmount: Int, rewardName: String, errorCode: Int, errorMsg: String) {
                        TODO("Not yet implemented")
                    }

                    // This sets the reward flag from isRewardValid.
                    override fun onRewardArrived(isRewardValid: Boolean, rewardType: Int, extraInfo: Bundle?) {
                        isRewardVerify = isRewardValid
                        LogUtil.error(tag, "onRewardVerify")
                        if (showingAd != null && showingAd!!.mediationManager != null && showingAd!!.mediationManager.showEcpm != null) {
                            // "ks" ads pay on arrival, matching the skip in onAdClose, so each
                            // network pays through one of the two paths.
                            if (showingAd!!.mediationManager.showEcpm.sdkName == "ks") {
                                if (!rewardComplete) {
                                    notifyRewardCallback()
                                    reportVideoWatchFinish()
                                }
                            }
                        }
                    }

                    override fun onSkippedVideo() {}
                })
                ad.showRewardVideoAd(activity)
                // The timer depends on the serving network; without showEcpm no timeout starts and
                // forceShow stays set.
                if (ad.mediationManager != null && ad.mediationManager.showEcpm != null) {
                    if (ad.mediationManager.showEcpm.sdkName == "ks")
                        startVideoTimeOut()
                    else
                        startShowTimeOut()
                    forceShow = false
                    LogUtil.error(tag,
                        "showRewardAd adNetworkPlatformId: ${ad.mediationManager.showEcpm.sdkName}   adNetworkRitId：${ad.mediationManager.showEcpm.slotId}   ecpm: " + ad.mediationManager.showEcpm.ecpm)
                }
            }

        } else {
            // Not ready: the dialog covers the wait while an ad loads, limited by the round count
            // below.
            showLoadingDialog()
            LogUtil.error(tag, "showRewardAd Loading 加载并展示 forceShow = $forceShow")
            showingAd = null
            // retryCount is reset to 0 by showRewardVideo, so one call gets four load-and-wait
            // rounds (0 to 3). After that the dialog is closed and nothing is loaded.
            if (retryCount > 3) {
                LogUtil.debug(tag, "---广告加载失败重试次数大于3次---")
                dismissLoadingDialog()
            } else {
                retryCount++
                startLoadingTimeOut()
                // Set so that onRewardVideoCached calls showRewardAd again once the ad is cached.
                loadPending = true
                retryLoad()
            }
        }
    }

    /**
     * Reports with code "3", next to "1" for show and "2" for click. It reads showingAd, not
     * loadedAd.
     */
    private fun reportVideoWatchFinish() {
        if (showingAd != null && showingAd!!.mediationManager != null && showingAd!!.mediationManager.showEcpm != null) {
            LogUtil.debug(tag,
                "adReportVideoWatchFinish adReport click id = ${showingAd!!.mediationManager.showEcpm.slotId}")
            reportAdEvent(showingAd!!.mediationManager.showEcpm, "3")
        }
    }

    /**
     * Creates the reporter on first use; every report carries the reward video label and the
     * moduleType of the current show.
     */
    private fun reportAdEvent(info: MediationAdEcpmInfo, type: String) {
        if (reporter == null) {
            reporter = EcpmReporter()
        }
        reporter?.report(info, "激励视频", type, moduleType)
    }

    private fun reportAdShow(mediationAdEcpmInfoShow: MediationAdEcpmInfo?) {
        // showReported is reset only in showRewardVideo, so the "1" report from this path goes out
        // at most once per request.
        if (mediationAdEcpmInfoShow != null && !showReported) {
            showReported = true
            LogUtil.error(tag,
                "onRewardedAdShow ad RequestId = $requestId getReqBiddingType() = ${mediationAdEcpmInfoShow.reqBiddingType}")
            reportAdEvent(mediationAdEcpmInfoShow, "1")
            UmengUtil.getInstance().onEventWithType(
                AppConfig.instance,
                "count_reward_video_load_show",
                if (useOldVersion) "old" else "new",
            )
        }
    }

    private fun reportRewardClick(mediationAdEcpmInfoClick: MediationAdEcpmInfo?) {
        // clickReported is reset in showRewardAd, so repeated clicks during one show report "2"
        // once.
        if (mediationAdEcpmInfoClick != null && !clickReported) {
            clickReported = true
            LogUtil.error(tag, "onRewardedAdClick")
            reportAdEvent(mediationAdEcpmInfoClick, "2")
        }
    }

    /**
     * 进度loading dialog
     */
    private fun showLoadingDialog() {
        // Reuses one dialog per cycle; if it is already showing it is dismissed and shown again.
        LogUtil.error(tag, "initDialog show 0")
        if (!isActivityValid(activity)) return
        if (loadingDialog == null) {
            loadingDialog =
                LoadingDialog(activity, "加载中,请稍候...", false, true)
        }
        if (loadingDialog != null) {
            if (loadingDialog!!.isShowing) {
                loadingDialog!!.dismiss()
            }
            loadingDialog!!.show()
            LogUtil.error(tag, "initDialog show 1")
        }
    }

    private fun cancelStartTimer() {
        LogUtil.error(tag, "Video cancelTimerOut")
        startTimer?.cancel()
        startTimer = null
    }

    private fun cancelLoadingTimer() {
        LogUtil.error(tag, "Video cancelLoadingTimer")
        loadingTimer?.cancel()
        loadingTimer = null
    }

    private fun cancelShowTimer() {
        LogUtil.error(tag, "Video cancelShowTimer")
        showTimer?.cancel()
        showTimer = null
    }

    /**
     * 回调奖励发放
     */
    private fun notifyRewardCallback() {
        // Payment is one-shot: the flag is cleared, rewardComplete set and the listener dropped,
        // so a second call for the same request does nothing.
        if (!isRewardVerify) {
            LogUtil.debug(tag, "setCallback isRewardVerify = false")
            return
        }
        isRewardVerify = false
        AppConfig.setRewardPlaying(false)
        rewardComplete = true
        LogUtil.debug(tag, "setCallback moduleType = $moduleType")
        UmengUtil.getInstance().onEventWithType(AppConfig.instance, "count_reward_video_play_complete",
            if (useOldVersion) "old" else "new")
        LogUtil.debug(tag, "rewardVideoAd Callback")
        callBack?.success()
        callBack = null
    }

    /**
     * Nulling the field makes the next showLoadingDialog build a dialog for the activity current
     * then.
     */
    private fun dismissLoadingDialog() {
        if (loadingDialog != null) {
            loadingDialog!!.dismiss()
        }
        loadingDialog = null
        LogUtil.error(tag, "shutDialog onDismiss")
    }

    /**
     * Reads loadedAd rather than showingAd; if no show eCPM is available, nothing is reported.
     */
    private fun reportTimeOutShow() {
        val mediationAdEcpmInfoTime =
            if (loadedAd != null && loadedAd!!.mediationManager != null && loadedAd!!.mediationManager.showEcpm != null) loadedAd!!.mediationManager.showEcpm
            else null
        if (mediationAdEcpmInfoTime != null) {
            reportAdEvent(mediationAdEcpmInfoTime, "1")
        }
    }

    /**
     * Maps the caller's position id to a module label for reports; ids other than the three
     * checked here leave it empty.
     */
    private fun setModuleType() {
        moduleType = ""
        if (callBackType == AdPositionIds.SIGN_IN_DIALOG) {
            moduleType = "签到" + ResourceUtils.getString(R.string.tixian) + "弹窗"
        } else if (callBackType == AdPositionIds.NEW_USER_DIALOG) {
            moduleType = "新人好礼"
        } else if (callBackType == 1099) {
            moduleType =
                ResourceUtils.getString(R.string.tixian) + ResourceUtils.getString(R.string.hongbao)
        }
        Log.d(tag,
            "setModuleType  module_type = $moduleType callBackType = $callBackType")
    }

    /**
     * Every load goes through here, so loadAttempts counts each request that onError compares
     * against.
     */
    private fun retryLoad() {
        loadAttempts++
        loadRewardAd()
    }
}
