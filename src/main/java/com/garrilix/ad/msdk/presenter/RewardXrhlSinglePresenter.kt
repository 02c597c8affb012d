/*
 * Loads and shows one rewarded video ad through the TTAdNative mediation API, keeping the loaded
 * ad in rewardVideoAd and granting the reward through rewardCallback at most once per show.
 * Building an instance starts a load. showRewardAd then either shows a ready ad at once, or opens
 * a loading dialog, sets loadingVideo and reloads, so that onRewardVideoCached calls showRewardAd
 * again. Three CountDownTimers bound the flow: loadingTimer for the dialog wait, showTimer for
 * non-"ks" shows and timeOutTimer for "ks" shows. Each timer is set back to null when cancelled so
 * it can start again. Reports go through EcpmReporter with "1" for show, "2" for click and "3" for
 * watch finish.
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

//激励视频类
class RewardXrhlSinglePresenter private constructor(private var activity: Activity) {
    /**
     * Counts reload-and-show attempts made by showRewardAd; onAdShow sets it back to 0.
     */
    private var retryCount = 0
    private var rewardVerified = false //是否经过了rewardVerify校验
    /**
     * Read only by setModuleType, which compares it with AdPositionIds values to choose
     * moduleType.
     */
    private var callBackType = 0
    private var ecpmReporter: EcpmReporter? = null
    private var ttAdNative: TTAdNative? = null
    /**
     * While true, onRewardVideoCached shows the ad as soon as it is cached; the loading timeout
     * clears it unless forceShow is set.
     */
    private var loadingVideo = false //加载进度框
    private var showTimer: CountDownTimer? = null
    /**
     * Set true by the load and cache callbacks, and false on show, load error, show timeout or an
     * invalid activity. showRewardAd only shows directly when this is true and the mediation
     * manager also reports isReady.
     */
    private var loadSuccess = false
    /**
     * notifyRewardCallback calls it once and then nulls it, so the caller must set it again before
     * each show.
     */
    var rewardCallback: SuccessCallback? = null
    private var adClicked = false
    /**
     * Incremented by every requestLoad; onError retries while it is at most 2. Example: the load
     * runs with count 1, fails and retries at 2, fails and retries at 3, then 3 > 2 stops the
     * chain and resets it to 0, so three attempts in all.
     */
    private var loadTryCount = 0
    private var showReported = false
    private var oldUser = false
    private var loadingDialog: LoadingDialog? = null
    private var timeOutTimer: CountDownTimer? = null
    private var loadingTimer: CountDownTimer? = null
    private var forceShow = false //强制展示
    private var callbackDone = false //是否已经发放过奖励了
    private var rewardVideoAd: TTRewardVideoAd? = null
    /**
     * Holds the ad being shown, apart from rewardVideoAd, because onAdShow may start a new load
     * whose onRewardVideoAdLoad replaces rewardVideoAd during playback.
     */
    private var showingRewardAd: TTRewardVideoAd? = null
    private val tag = "RewardXrhlVideoSinglePresenter"
    private var moduleType = ""
    private var requestId = ""

    interface SuccessCallback {
        fun success()
    }
    init {
        requestLoad()
    }
    /**
     * Every load goes through here, so loadTryCount counts each attempt, retries included.
     */
    private fun requestLoad() {
        loadTryCount++
        loadRewardVideo()
    }
    /**
     * Resets the per-show flags (click, show report, reward done, module type) before choosing a
     * path. It is also re-entered from onRewardVideoCached with the stored activity once a waiting
     * load finishes.
     */
    fun showRewardAd(activity: Activity) {
        this.activity = activity
        if (!isActivityValid(activity)) {
            LogUtil.debug(tag, "showRewardAd 设置缓存失效 loadSuccess = false")
            // A cached ad is not reused with an activity that fails isActivityValid; the next show
            // reloads instead.
            loadSuccess = false
            return
        }
        SoundEffectPlayer.pauseBackgroundMusic()
        AppConfig.setRewardPlaying(true)
        AppConfig.setRewardShowing(true)
        oldUser = AdIdUtils.isOldUser()
        moduleType = ""
        AppConfig.setRewardAdState(0)
        adClicked = false
        showReported = false
        callbackDone = false
        setModuleType()
        LogUtil.debug(tag, "showRewardAd loadSuccess = $loadSuccess")
        // Both checks must pass. Otherwise the code below drops rewardVideoAd and reloads behind
        // the loading dialog.
        if (loadSuccess && rewardVideoAd?.mediationManager?.isReady == true) {
            LogUtil.error(tag, "showRewardAd 展示")
            rewardVideoAd?.let { ad ->
                ad.setRewardAdInteractionListener(object :
                    TTRewardVideoAd.RewardAdInteractionListener {
                    override fun onAdShow() {
                        // 广告展示回调
                        rewardVerified = false
                        cancelShowTimer()
                        cancelTimerOut()
                        dismissDialog()
                        // The shown ad is used up; the next showRewardAd reloads unless a newer
                        // load has set this again.
                        loadSuccess = false
                        onRewardedAdShow(ad.mediationManager?.showEcpm)
                        SoundEffectPlayer.pauseBackgroundMusic()
                        loadingVideo = false
                        retryCount = 0
                        // With the SDK cache setting off, the next ad is preloaded as soon as this
                        // one shows.
                        if (!AppConfigLoader.appConfig.isUseRewardSdkCache()) {
                            requestLoad()
                        }
                    }

                    override fun onAdVideoBarClick() {
                        // 广告视频区域点击回调
                        onRewardedAdClick(ad.mediationManager?.showEcpm)
                    }

                    override fun onAdClose() {
                        // 广告关闭回调
                        LogUtil.error(tag, "onRewardedAdClosed")
                        // Non-"ks" networks are granted here; notifyRewardCallback still returns
                        // early unless onRewardArrived set rewardVerified. If showEcpm is null,
                        // closing does nothing.
                        ad.mediationManager?.showEcpm?.let {
                            if (it.sdkName != "ks" && !callbackDone) {
                                notifyRewardCallback()
                                reportVideoWatchFinish()
                            }
                        }
                    }
                    override fun onVideoError() {
                        // 广告播放错误回调
                        LogUtil.error(tag, "onVideoError")
                    }

                    // Sets rewardVerified from isRewardValid. For the "ks" network the
                    // reward is granted here; every other network is granted from onAdClose
                    // instead, and callbackDone keeps the two paths from granting twice.
                    override fun onRewardArrived(isRewardValid: Boolean, rewardType: Int, extraInfo: Bundle?) {
                        // 奖励发放完成回调
                        rewardVerified = isRewardValid
                        LogUtil.error(tag, "onRewardVerify")
                        if (ad.mediationManager?.showEcpm?.sdkName == "ks" && !callbackDone) {
                            notifyRewardCallback()
                            reportVideoWatchFinish()
                        }
                    }

                    override fun onRewardVerify(p0: Boolean, p1: Int, p2: String?, p3: Int, p4: String?) {
                    }


                    override fun onSkippedVideo() {

                    }

                    override fun onVideoComplete() {

                    }
                })

                // Set before showing so reportVideoWatchFinish reads this ad even after
                // rewardVideoAd is replaced.
                showingRewardAd = ad
                ad.showRewardVideoAd(activity)
                // "ks" shows get the 30 s timeOutTimer, which may grant at expiry. Every other
                // network gets the 20 s showTimer, which reloads unless onAdShow cancels it first.
                ad.mediationManager?.showEcpm?.let {
                    if (it.sdkName == "ks") {
                        startTimeOut()
                    } else {
                        startShowTimeOut()
                    }
                    forceShow = false
                    LogUtil.error(tag, "showRewardAd adNetworkPlatformId: ${it.sdkName}   adNetworkRitId：${it.slotId}   ecpm: ${it.ecpm}")
                }
                return
            }
        }
        showLoadingDialog()
        LogUtil.error(tag, "showRewardAd Loading 加载并展示 forceShow = $forceShow")
        // Dropped so a loaded but not-ready ad is never shown; the reload below fills it again.
        rewardVideoAd = null
        // retryCount passes at 0, 1, 2 and 3, so at most four reload-and-show attempts until an ad
        // shows; after that the dialog is dismissed and a log line is written.
        if (retryCount <= 3) {
            retryCount++
            startLoadingTimeOut()
            loadingVideo = true
            requestLoad()
        } else {
            dismissDialog()
            LogUtil.debug(tag, "---广告加载失败重试次数大于3次---")
        }
    }

    /**
     * Leaves moduleType empty unless callBackType matches one of the two position ids. The value
     * is passed with every report made during this show.
     */
    private fun setModuleType() {
        moduleType = ""
        if (callBackType == AdPositionIds.SIGN_IN_WITHDRAW_DIALOG) {
            moduleType = "签到" + ResourceUtils.getString(R.string.tixian) + "弹窗"
        } else if (callBackType == AdPositionIds.NEW_USER_GIFT) {
            moduleType = "新人好礼"
        }
        Log.d(tag, "setModuleType  module_type = $moduleType callBackType = $callBackType")
    }

    // 广告点击
    private fun onRewardedAdClick(mAdEcpmInfo: MediationAdEcpmInfo?) {
        mAdEcpmInfo?.let {
            // Reports the click once per show; showRewardAd clears adClicked.
            if (!adClicked) {
                adClicked = true
                LogUtil.error(tag, "onRewardedAdClick")
                reportAdEvent(it, "2")
            }
        }
    }

    // 广告展示
    private fun onRewardedAdShow(mAdEcpmInfo: MediationAdEcpmInfo?) {
        mAdEcpmInfo?.let {
            LogUtil.error(tag,
                    "onRewardedAdShow ad RequestId = $requestId getReqBiddingType() = ${mAdEcpmInfo.reqBiddingType}")
            // showReported is cleared in showRewardAd, so each show reports "1" and the Umeng
            // event here once; reportAdShow in the "ks" timeout reports "1" again.
            if (!showReported) {
                showReported = true
                reportAdEvent(it, "1")
                UmengUtil.getInstance().onEventWithType(AppConfig.instance, "count_reward_video_load_show", if (oldUser) "old" else "new")
            }
        }
    }

    // 广告关闭，如果没有回调过激励，需要回调
    private fun notifyRewardCallback() {
        // Grants only after a valid reward arrived. It clears rewardVerified, sets callbackDone
        // and nulls rewardCallback, so a later close or timeout path cannot grant a second time.
        if (!rewardVerified){
            LogUtil.debug(tag, "setCallback isRewardVerify = false")
            return
        }
        rewardVerified=false
        AppConfig.setRewardPlaying(false)
        callbackDone = true
        LogUtil.debug(tag, "setCallback moduleType = $moduleType")
        UmengUtil.getInstance().onEventWithType(AppConfig.instance, "count_reward_video_play_complete", if (oldUser) "old" else "new")
        LogUtil.debug(tag, "rewardVideoAd Callback")
        rewardCallback?.success()
        rewardCallback = null
    }

    private fun reportAdEvent(info: MediationAdEcpmInfo, event: String) {
        //上报adid 信息
        if (ecpmReporter == null) {
            ecpmReporter = EcpmReporter()
        }
        ecpmReporter?.report(info, "激励视频", event, moduleType)
    }

    // 视频观看完成，上报一次
    private fun reportVideoWatchFinish() {
        // Reports nothing if no ad has been shown yet or the ad has no showEcpm.
        showingRewardAd?.let { ad ->
            ad.mediationManager?.showEcpm?.let {
                LogUtil.debug(tag, "adReportVideoWatchFinish adReport click id = ${it.slotId}")
                reportAdEvent(it, "3")
            }
        }
    }

    // 开启加载信息的超时定时器
    private fun startLoadingTimeOut() {
        if (loadingTimer != null) {
            return
        }
        LogUtil.error(tag, "Video startLoadingTimeOut")
        // 20 s with one-second ticks, though onTick does nothing; only onFinish matters.
        loadingTimer = object : CountDownTimer(20000, 1000) {
            override fun onTick(ms: Long) {

            }
            override fun onFinish() {
                // With forceShow set, loadingVideo stays true, so a cache arriving after the
                // timeout still shows the ad. Otherwise the dialog closes and a late cache only
                // stores the ad.
                if (forceShow) {
                    ToastHelper.showToast("正在加载视频，请稍等")
                } else {
                    loadingVideo = false
                }
                LogUtil.error(tag, "Video startLoadingTimeOut onFinish forceShow = $forceShow")
                forceShow = false
                cancelLoadingTimer()
                dismissDialog()
            }
        }.start()
    }


    /**
     * Creates TTAdNative once, from the activity current at that time. If creation throws, it
     * returns without loading, and loadTryCount stays incremented.
     */
    private fun loadRewardVideo() {
        if (ttAdNative == null) {
            try {
                ttAdNative = AdManagerHolder.getAdManager().createAdNative(activity)
            } catch (e: Exception) {
                return
            }
        }
        val adSlot = AdSlot.Builder()
                .setCodeId(AdIdUtils.getXrhlRewardId())
                .setAdLoadType(TTAdLoadType.LOAD)
                .setRewardName(ResourceUtils.getString(R.string.jinbi).toString()) // 奖励的名称
                .setRewardAmount(3)
                .setUserID(UidManager.getInstance().getUid()) // 用户id
                .setOrientation(1) // 期望视频的播放方向
                .setMediationAdSlot(MediationAdSlot.Builder()
                        .setMuted(false) // true为静音,false响音
                        .setVolume(0.0f) // 设置激励视频预加载资源时的音量，范围0.0-1.0
                        .setBidNotify(true)
                        .setUseSurfaceView(false) // 使用TextureView渲染视频
                        .setExtraObject("pangle", "pangle media_extra")
                        .setExtraObject("gdt", "gdt custom data")
                        .setExtraObject("ks", "ks custom data")
                        .setExtraObject("gromoreExtra", AdIdUtils.getRewardId())
                        .build())
                .build()
        // Logged before each load request, retries included.
        UmengUtil.getInstance().onEventWithType(AppConfig.instance, "count_reward_video_load", if (oldUser) "old" else "new")
        ttAdNative?.loadRewardVideoAd(adSlot, object : TTAdNative.RewardVideoAdListener {
            // Retries through requestLoad until loadTryCount passes 2. The dialog is only
            // dismissed when a show is waiting on the load.
            override fun onError(errorCode: Int, errorMsg: String?) {
                loadSuccess = false
                if (loadTryCount > 2) {
                    loadTryCount = 0
                    if (loadingVideo) {
                        dismissDialog()
                    }
                    UmengUtil.getInstance().onEventWithType(AppConfig.instance, "count_reward_video_load_fail", "$errorCode $errorMsg")
                } else {
                    requestLoad()
                }
                Log.e(tag, "load RewardVideo ad error : $errorCode, $errorMsg loadTryCount = $loadTryCount")
            }

            // Stores the ad but does not show it; a waiting show is resumed only from
            // onRewardVideoCached. The bidding entries are only logged.
            override fun onRewardVideoAdLoad(ad: TTRewardVideoAd) {
                rewardVideoAd = ad
                loadSuccess = true
                loadTryCount = 0
                Log.e(tag, "load RewardVideo ad success !")

                rewardVideoAd?.mediationManager?.let {
                    if (it.multiBiddingEcpm != null && !it.multiBiddingEcpm.isEmpty()) {
                        for (info in it.multiBiddingEcpm) {
                            if (info != null) {
                                LogUtil.error(tag,
                                        "多阶+client相关信息 AdNetworkPlatformId" + info.slotId + "  ReqBiddingType:" + info.reqBiddingType + "  ecpm:" + info.ecpm + "  LevelTag:" + info.levelTag + "  ErrorMsg:" + info.errorMsg)
                            }
                        }

                    }
                    LogUtil.debug(tag, "reward ad loadinfos: ${it.adLoadInfo}")
                }
            }

            override fun onRewardVideoCached() {
                // Stops the dialog timeout because the wait is over; a pending show is then
                // resumed below.
                cancelLoadingTimer()
                loadTryCount = 0
                UmengUtil.getInstance().onEventWithType(AppConfig.instance, "count_reward_video_load_success", if (oldUser) "old" else "new")
                Log.d(tag, "onRewardVideoCached....缓存成功")
                ClickGuard.isTtRewardVideoCacheValid()
                loadSuccess = true
                if (loadingVideo) {
                    loadingVideo = false
                    // Re-enters showRewardAd, which now passes its ready check if the mediation
                    // manager reports isReady.
                    showRewardAd(activity)
                }
            }

            override fun onRewardVideoCached(ad: TTRewardVideoAd?) {
            }
        })

    }

    /**
     * Covers non-"ks" shows: if onAdShow has not cancelled it within 20 s, the show counts as
     * failed, the dialog closes and a fresh load starts.
     */
    private fun startShowTimeOut() {
        if (showTimer != null) {
            return
        }
        LogUtil.error(tag, "Video startShowTimeOut")
        showTimer = object : CountDownTimer(20000, 1000) {
            override fun onTick(ms: Long) {}
            override fun onFinish() {
                cancelShowTimer()
                UmengUtil.getInstance().onEventWithType(AppConfig.instance, "count_reward_video_time_out", if (oldUser) "old" else "new")
                loadSuccess = false
                loadingVideo = false
                dismissDialog()
                requestLoad()
            }
        }.start()
    }

    // 关闭加载信息的超时定时器
    private fun cancelLoadingTimer() {
        LogUtil.error(tag, "Video cancelLoadingTimer")
        loadingTimer?.cancel()
        loadingTimer = null
    }

    // 广告展示超时，开始加载下一条广告
    private fun startTimeOut() {
        if (timeOutTimer != null) {
            return
        }
        LogUtil.error(tag, "Video startTimeOut")
        timeOutTimer = object : CountDownTimer(30000, 1000) {
            override fun onTick(ms: Long) {}
            override fun onFinish() {
                loadSuccess = false
                loadingVideo = false
                requestLoad()
                if (!callbackDone) {
                    reportAdShow()
                    notifyRewardCallback()
                }
                dismissDialog()
                cancelTimerOut()
            }
        }.start()
    }

    private fun reportAdShow() {
        // Reads rewardVideoAd, not showingRewardAd, and reports nothing if it is null or has no
        // showEcpm.
        rewardVideoAd?.mediationManager?.showEcpm?.let {
            reportAdEvent(it, "1")
        }
    }
        // 关闭展示超时定时器
        private fun cancelTimerOut() {
            LogUtil.error(tag, "Video cancelTimerOut")
            timeOutTimer?.cancel()
            timeOutTimer = null
        }

        /**
         * Skipped for an invalid activity. The dialog is created once and tied to the activity
         * current at that time; an already showing dialog is dismissed and shown again.
         */
        private fun showLoadingDialog() {
            LogUtil.error(tag, "initDialog show 0")
            if (!isActivityValid(activity)) {
                return
            }
            if (loadingDialog == null) {
                loadingDialog = LoadingDialog(activity, "加载中,请稍候...", false, true)
            }
            if (loadingDialog != null) {
                if (loadingDialog!!.isShowing) {
                    loadingDialog!!.dismiss()
                }
                loadingDialog!!.show()
                LogUtil.error(tag, "initDialog show 1")
            }
        }

        private fun dismissDialog() {
            // Nulled so the next showLoadingDialog builds a new dialog on the activity current
            // then.
            loadingDialog?.dismiss()
            loadingDialog = null
            LogUtil.error(tag, "shutDialog onDismiss")
        }

        // 关闭超时定时器
        private fun cancelShowTimer() {
            LogUtil.error(tag, "Video cancelShowTimer")
            // Nulling lets startShowTimeOut start a new timer on the next show.
            showTimer?.cancel()
            showTimer = null
        }
    /**
     * Instances come from ParamLazy with an Activity; the private constructor starts the first ad
     * load at once. showRewardAd later swaps in the caller's Activity.
     */
    companion object : ParamLazy<RewardXrhlSinglePresenter, Activity>(::RewardXrhlSinglePresenter)
}
