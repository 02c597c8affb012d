/*
 * Loads one rewarded video ad through the mediation SDK, shows it when asked, and turns a verified
 * reward into an EventBus event or a gold-doubling request chosen by callBackType and position.
 * Construction starts a preload through retryLoad and loadRewardAd. showRewardVideo resets the
 * per-show state and either dispatches setCallback at once or calls showRewardAd, which shows a
 * ready ad or opens a loading dialog and reloads. The loadingAd flag lets onRewardVideoCached
 * finish a pending show. Three CountDownTimers guard loading, showing and the "ks" network case,
 * and every SDK callback shares the flags loadSuccess, loadingAd, isRewardVerify and callbackSent.
 */
package com.garrilix.ad.msdk.presenter

import android.app.Activity
import android.os.Bundle
import android.os.CountDownTimer
import android.util.Log

import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdConstant
import com.bytedance.sdk.openadsdk.TTAdLoadType
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTRewardVideoAd
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo
import com.garrilix.ad.msdk.R
import com.garrilix.common.app.AppConfig
import com.garrilix.common.bean.GoldBean
import com.garrilix.common.bean.walk.HomeRewardVideoTaskEvent
import com.garrilix.common.bean.walk.RedPackRewardEvent
import com.garrilix.common.bean.walk.YunDongEvent
import com.garrilix.common.dialog.LoadingDialog
import com.garrilix.common.event.Animation2
import com.garrilix.common.event.AdPositionIds
import com.garrilix.common.event.ContinueEvent
import com.garrilix.common.event.ExitAppEvent
import com.garrilix.common.event.NewUserGiftEvent
import com.garrilix.common.event.PositionEvent
import com.garrilix.common.event.QuizFreeEnergyEvent
import com.garrilix.common.event.QuizSignInEvent
import com.garrilix.common.event.QuizWithdrawEvent
import com.garrilix.common.event.RewardPositionEvent
import com.garrilix.common.event.TaskRewardEvent
import com.garrilix.common.event.VideoDoubleEvent
import com.garrilix.common.event.WalletWithdrawEvent
import com.garrilix.common.music.SoundEffectPlayer
import com.garrilix.common.utils.ClickGuard
import com.garrilix.common.utils.ParamLazy
import com.garrilix.common.helper.ToastHelper

import org.greenrobot.eventbus.EventBus

import unnamed.AddGoldDoubleModel
import unnamed.AdIdUtils
import unnamed.AdManagerHolder
import unnamed.isActivityValid
import unnamed.AppConfigLoader
import unnamed.DataCallback
import unnamed.EcpmReporter
import unnamed.GoldRewardCallback
import unnamed.LogUtil
import unnamed.ResourceUtils
import unnamed.UidManager
import unnamed.UmengUtil

/**
 * 激励视频广告
 */
class RewardSinglePresenter private constructor(private var activity: Activity) {
    private val tag = "RewardSinglePresenter"
    /**
     * Counts fallback loads started by showRewardAd during one showRewardVideo call, which resets
     * it to 0. Values 0 to 3 each pass the check and increment, so four loads can start; on the
     * fifth try it is 4 and no new load starts.
     */
    private var retryCount = 0
    /**
     * Non-null while the 20 s loading guard runs; startLoadingTimeout returns early instead of
     * starting a second one.
     */
    private var loadingTimer: CountDownTimer? = null
    /**
     * Incremented by retryLoad before each load. From 0, three failed loads in a row raise it to
     * 1, 2 and 3, and the third failure (3 > 2) stops the chain and resets it to 0.
     */
    private var loadTryCount = 0
    /**
     * Guard started after showRewardVideoAd for networks other than "ks"; onAdShow cancels it.
     */
    private var showTimer: CountDownTimer? = null
    /**
     * Created lazily by the first loadRewardAd call and reused for every later load.
     */
    private var adNative: TTAdNative? = null
    /**
     * Report label rebuilt by setModuleType before each show and passed to every EcpmReporter
     * report.
     */
    private var moduleType = ""
    /**
     * Latest ad delivered by the SDK; showRewardAd sets it to null before a fallback reload.
     */
    private var rewardVideoAd: TTRewardVideoAd? = null
    /**
     * Receives only the results of requestDoubleGold; a null listener means those results are
     * dropped.
     */
    private var listener: GoldRewardCallback? = null


    /**
     * 是否已获得激励验证
     */
    private var isRewardVerify = false

    /**
     * true为成功加载到广告
     */
    private var loadSuccess: Boolean = false
    /**
     * 是否为老用户
     */
    private var isOldVersion = false
    /**
     * Set by setPosition and sent in the reward events and the doubling request; null input
     * becomes an empty string.
     */
    private var taskId = ""
    /**
     * Chooses the report label and goes into the dispatched events, together with callBackType.
     */
    private var position = 0
    /**
     * True while a show is waiting for an ad; onRewardVideoCached shows the ad only when this is
     * set.
     */
    private var loadingAd = false
    private var userId = ""
    /**
     * Limits click reporting to one per show; showRewardAd resets it.
     */
    private var adClicked = false
    /**
     * 30 s guard used only when the shown ad comes from the "ks" network.
     */
    private var timeOutTimer: CountDownTimer? = null
    private var loadingDialog: LoadingDialog? = null
    /**
     * Created on first report and reused after that.
     */
    private var reportHelper: EcpmReporter? = null
    /**
     * Reset by showRewardVideo so onRewardShow reports the first onAdShow of each request only
     * once.
     */
    private var showReported = false
    /**
     * Request type given to showRewardVideo; setModuleType and setCallback both branch on it.
     */
    private var callBackType = 0
    private var requestId = ""
    /**
     * Set only by a verified setCallback, so the close, reward and timeout paths do not dispatch a
     * second time for the same show.
     */
    private var callbackSent = false
    private var forceShow = false

    /**
     * Does nothing when the Activity is no longer valid; otherwise replaces any open dialog with a
     * new non-cancelable loading dialog.
     */
    private fun showLoadingDialog() {
        LogUtil.error(tag, "initDialog show 0")
        if (!isActivityValid(activity)) {
            return
        }
        // Dismisses the dialog already held, so repeated calls do not leave an earlier dialog open
        // without a reference.
        shutDialog()
        loadingDialog = LoadingDialog(activity, "加载中,请稍候...", false, true)
        if (loadingDialog != null) {
            loadingDialog?.show()
            LogUtil.error(tag, "initDialog show 1")
        }
    }

    /**
     * One-shot 20 s limit on waiting for a pending show; repeated calls while it runs do nothing.
     */
    private fun startLoadingTimeout() {
        if (loadingTimer != null) {
            return
        }
        LogUtil.error(tag, "Video startLoadingTimeOut")
        loadingTimer = object : CountDownTimer(20000, 1000) {
            override fun onTick(millisUntilFinished: Long) {}
            // When forceShow is false, clearing loadingAd means an ad cached after the limit is
            // only stored and not shown to a user who waited 20 s.
            override fun onFinish() {
                if (forceShow) {
                    ToastHelper.showToast("正在加载视频，请稍等")
                } else {
                    loadingAd = false
                }
                LogUtil.error(tag, "Video startLoadingTimeOut onFinish forceShow = $forceShow")
                forceShow = false
                // Setting the field to null is what lets a later startLoadingTimeout start a fresh
                // timer.
                cancelLoadingTimer()
                shutDialog()
            }
        }.start()
    }

    /**
     * Can be called when no timer runs; the field always ends up null.
     */
    private fun cancelLoadingTimer() {
        LogUtil.error(tag, "Video cancelLoadingTimer")
        if (loadingTimer != null) {
            loadingTimer?.cancel()
        }
        loadingTimer = null
    }

    /**
     * Runs only if onAdShow has not cancelled it within 30 s. On expiry it marks the ad spent,
     * starts a new load and, if nothing was dispatched yet, reports a show and runs setCallback.
     */
    private fun startTimeOutTimer() {
        if (timeOutTimer != null) {
            return
        }
        LogUtil.error(tag, "Video startTimeOut")
        timeOutTimer = object : CountDownTimer(30000, 1000) {
            override fun onTick(millisUntilFinished: Long) {}
            override fun onFinish() {
                loadSuccess = false
                loadingAd = false
                retryLoad()
                // setCallback here posts a PositionEvent unless a reward was already verified, so
                // the caller always gets some event after a stalled "ks" show.
                if (!callbackSent) {
                    reportShow()
                    setCallback()
                }
                shutDialog()
                // Clears the field so a later show can start this guard again.
                cancelTimeOutTimer()
            }
        }.start()
    }

    private fun cancelTimeOutTimer() {
        LogUtil.error(tag, "Video cancelTimerOut")
        if (timeOutTimer != null) {
            timeOutTimer?.cancel()
        }
        timeOutTimer = null
    }

    /**
     * Sends a type "3" report for the shown ad; without ecpm info from the mediation manager
     * nothing is sent.
     */
    private fun reportWatchFinish() {
        val showEcpm: MediationAdEcpmInfo? = rewardVideoAd?.mediationManager?.showEcpm
        if (showEcpm != null) {
            LogUtil.debug(tag, "adReportVideoWatchFinish adReport click id = ${showEcpm.slotId}")
            reportEcpmInfo(showEcpm, "3")
        }
    }

    /**
     * Builds the slot and requests an ad asynchronously; the results arrive only through the
     * listener below, which stores, retries or shows.
     */
    private fun loadRewardAd() {
        if (adNative == null) {
            // If the ad manager cannot create the native loader, a pending show is abandoned
            // (flag, timer and dialog cleared) and no retry is made.
            try {
                adNative = AdManagerHolder.getAdManager().createAdNative(activity)
            } catch (e: Exception) {
                Log.e(tag, "createAdNative error", e)
                if (loadingAd) {
                    loadingAd = false
                    cancelLoadingTimer()
                    shutDialog()
                }
                return
            }
        }

        // Vertical slot for the reward id, with reward name from resources, amount 3, the current
        // uid, unmuted mediation audio and bid notification enabled.
        val adSlot: AdSlot = AdSlot.Builder()
            .setCodeId(AdIdUtils.getRewardId())
            .setAdLoadType(TTAdLoadType.LOAD)
            .setRewardName(ResourceUtils.getString(R.string.jinbi).toString()) // 奖励的名称
            .setRewardAmount(3) // 奖励的数量
            .setUserID(UidManager.getInstance().getUid())//用户id
            .setOrientation(TTAdConstant.VERTICAL).setMediationAdSlot(
                MediationAdSlot.Builder().setMuted(false)
                    .setVolume(0f)
                    .setBidNotify(true).setUseSurfaceView(false)
                    .setExtraObject("pangle", "pangle media_extra")
                    .setExtraObject("gdt", "gdt custom data")
                    .setExtraObject("ks", "ks custom data")
                    .setExtraObject("gromoreExtra", AdIdUtils.getRewardId()).build()
            )
            .build()

        // The old/new tag is whatever isOldVersion held at the last show; before any show it is
        // false.
        UmengUtil.getInstance().onEventWithType(AppConfig.instance, "count_reward_video_load", if (isOldVersion) "old" else "new")
        //------------------------广告代码位加载激励视频------------------------
        adNative?.loadRewardVideoAd(adSlot, object : TTAdNative.RewardVideoAdListener {
            // Marks the ad unusable, then retries through retryLoad until loadTryCount passes 2;
            // after that it gives up, resets the count, closes the dialog if a show was pending,
            // and logs a failure event.
            override fun onError(code: Int, message: String?) {
                loadSuccess = false
                if (loadTryCount > 2) {
                    loadTryCount = 0
                    if (loadingAd) shutDialog()
                    UmengUtil.getInstance().onEventWithType(AppConfig.instance, "count_reward_video_load_fail", "$code $message")
                } else {
                    retryLoad()
                }
                Log.e(tag, "load RewardVideo ad error : $code, $message loadTryCount = $loadTryCount")
            }

            // Stores the ad and sets loadSuccess but does not show it; a pending show waits for
            // onRewardVideoCached.
            override fun onRewardVideoAdLoad(ad: TTRewardVideoAd?) {
                this@RewardSinglePresenter.rewardVideoAd = ad
                loadSuccess = true
                loadTryCount = 0
                Log.e(tag, "load RewardVideo ad success !")
                //获取素材的最终报价等信息
                ad?.let {
                    it.mediationManager?.let { mediationManager ->
                        //多阶广告的ecpm阶梯信息
                        val multiBiddingEcpmIsEmpty = mediationManager.multiBiddingEcpm.isNullOrEmpty()
                        if (!multiBiddingEcpmIsEmpty) {
                            for (info in mediationManager.multiBiddingEcpm!!) {
                                info?.let {
                                    val infoTag =
                                        "多阶+client相关信息 AdNetworkPlatformId" + it.slotId + "  ReqBiddingType:" + it.reqBiddingType + "  ecpm:" + it.ecpm + "  LevelTag:" + it.levelTag + "  ErrorMsg:" + it.errorMsg
                                    LogUtil.error(tag, infoTag)
                                }
                            }
                        }
                        LogUtil.debug(tag, "reward ad loadinfos: ${mediationManager.adLoadInfo}")
                    }
                }
            }

            // The ad is playable at this point, so the loading guard stops and the retry count
            // resets.
            override fun onRewardVideoCached() {
                cancelLoadingTimer()
                loadTryCount = 0
                UmengUtil.getInstance().onEventWithType(AppConfig.instance, "count_reward_video_load_success", if (isOldVersion) "old" else "new")
                Log.d(tag, "onRewardVideoCached....缓存成功")
                ClickGuard.isTtRewardVideoCacheValid()
                loadSuccess = true
                // loadingAd is cleared before showRewardAd, which sets it again only if it still
                // finds no ready ad and falls back to reloading.
                if (loadingAd) {
                    loadingAd = false
                    showRewardAd()
                }
            }


            // This overload is left empty; all cache handling runs in the no-argument one above.
            override fun onRewardVideoCached(ad: TTRewardVideoAd?) {

            }
        })
    }

    /**
     * Can be called when no dialog is open; the reference is always cleared.
     */
    private fun shutDialog() {
        if (loadingDialog != null) {
            loadingDialog?.dismiss()
        }
        loadingDialog = null
        LogUtil.error(tag, "shutDialog onDismiss")
    }

    /**
     * Started after showRewardVideoAd for networks other than "ks". If onAdShow has not arrived
     * within 20 s, it drops the ad, cancels any pending show, closes the dialog and loads again,
     * without dispatching a callback.
     */
    private fun startShowTimer() {
        if (showTimer != null) return
        LogUtil.error(tag, "Video startShowTimeOut")
        showTimer = object : CountDownTimer(20000, 1000) {
            override fun onTick(millisUntilFinished: Long) {}
            override fun onFinish() {
                cancelShowTimer()
                UmengUtil.getInstance().onEventWithType(AppConfig.instance, "count_reward_video_time_out", if (isOldVersion) "old" else "new")
                loadSuccess = false
                loadingAd = false
                shutDialog()
                retryLoad()
            }
        }.start()
    }

    private fun cancelShowTimer() {
        LogUtil.error(tag, "Video cancelShowTimer")
        if (showTimer == null) return
        showTimer!!.cancel()
        showTimer = null
    }

    private fun showRewardAd() {
        // With no valid Activity the show is abandoned and loadSuccess is cleared, so the next
        // request goes through the reload path.
        if (!isActivityValid(activity)) {
            LogUtil.debug(tag, "showRewardAd 设置缓存失效 loadSuccess = false")
            loadSuccess = false
            return
        }
        SoundEffectPlayer.pauseBackgroundMusic()
        AppConfig.setRewardShowing(true)
        AppConfig.setRewardAdLocked(true)
        // Refreshes the old/new tag used by the analytics events of this show.
        isOldVersion = AdIdUtils.isOldUser()
        moduleType = ""
        AppConfig.setAdRequestCount(0)
        adClicked = false
        // Rebuilds the report label from callBackType and position before any show, click or
        // finish report uses it.
        setModuleType()
        LogUtil.debug(tag, "showRewardAd loadSuccess = $loadSuccess")
        // Needs both the local loaded flag and the mediation manager's isReady; an ad that failed
        // the last show or expired takes the reload branch.
        if (loadSuccess && rewardVideoAd?.mediationManager?.isReady == true) {
            LogUtil.error(tag, "showRewardAd 展示")
            rewardVideoAd?.let { rewardAd ->
                rewardAd.setRewardAdInteractionListener(object : TTRewardVideoAd.RewardAdInteractionListener {
                    //激励视频广告与用户交互的各种状态回调
                    override fun onAdShow() {
                        // Clears verification at show start so only a reward arriving during this
                        // playback counts. Clearing loadSuccess keeps the same ad from being shown
                        // twice.
                        isRewardVerify = false
                        cancelShowTimer()
                        cancelTimeOutTimer()
                        shutDialog()
                        loadSuccess = false
                        onRewardShow(rewardAd.mediationManager?.showEcpm)
                        SoundEffectPlayer.pauseBackgroundMusic()
                        loadingAd = false
                    }

                    // Click reports go through onRewardClick, which sends at most one per show.
                    override fun onAdVideoBarClick() {
                        onRewardClick(rewardAd.mediationManager?.showEcpm)
                    }


                    // For networks other than "ks", the reward is dispatched on close. With no
                    // ecpm info nothing is dispatched here.
                    override fun onAdClose() {
                        LogUtil.error(tag, "onRewardedAdClosed")
                        val data = rewardAd.mediationManager?.showEcpm
                        // If the reward was not verified, setCallback posts a PositionEvent and
                        // leaves callbackSent false; the watch-finish report is still sent.
                        if (data != null && data.sdkName != "ks" && !callbackSent) {
                            setCallback()
                            reportWatchFinish()
                        }
                    }


                    override fun onSkippedVideo() {
                    }

                    override fun onVideoComplete() {
                    }


                    // Playback failed: it marks a show as pending, reloads and puts the loading
                    // dialog back, so the new ad starts automatically once cached.
                    override fun onVideoError() {
                        loadingAd = true
                        retryLoad()
                        shutDialog()
                        showLoadingDialog()
                        LogUtil.error(tag, "onRewardedAdShowFail message = ")
                    }

                    //奖励验证回调，rewardVerify：是否有效，rewardAmount：奖励数量
                    override fun onRewardArrived(rewardVerify: Boolean, rewardAmount: Int, rewardBundle: Bundle?) {
                        // Saves the verification flag for setCallback. For "ks" ads the reward is
                        // dispatched here right away instead of on close.
                        isRewardVerify = rewardVerify
                        LogUtil.error(tag, "onRewardVerify")
                        val data = rewardAd.mediationManager?.showEcpm
                        if (data?.sdkName == "ks" && !callbackSent) {
                            setCallback()
                            reportWatchFinish()
                        }

                    }

                    // Left empty; reward handling runs in onRewardArrived.
                    override fun onRewardVerify(
                        rewardVerify: Boolean,
                        rewardAmount: Int,
                        rewardName: String?,
                        errorCode: Int,
                        errorMsg: String?
                    ) {

                    }
                })
                rewardAd.showRewardVideoAd(activity)
                // After the show call, a "ks" ad gets the 30 s guard that can also dispatch a
                // callback; other networks get the 20 s guard that only reloads.
                rewardAd.mediationManager?.let {
                    val data = it.showEcpm
                    data?.let { ecpm ->
                        if (ecpm.sdkName == "ks") {
                            startTimeOutTimer()
                        } else {
                            startShowTimer()
                        }
                        forceShow = false
                        LogUtil.error(
                            tag, "showRewardAd adNetworkPlatformId: " +
                                    ecpm.sdkName + "   adNetworkRitId：" + ecpm.slotId + "   ecpm: " + ecpm.ecpm
                        )
                    }
                }
            }

        } else {
            // No usable ad: it shows the loading dialog, drops the stale ad and starts a load that
            // will show itself when cached.
            showLoadingDialog()
            LogUtil.error(tag, "showRewardAd Loading 加载并展示 forceShow = $forceShow")
            rewardVideoAd = null
            // The dialog opened above stays open when the limit is reached; the loading guard from
            // an earlier attempt is what closes it.
            if (retryCount > 3) {
                LogUtil.debug(tag, "---广告加载失败重试次数大于3次---")
                return
            }
            retryCount++
            startLoadingTimeout()
            // loadingAd is set before retryLoad so the synchronous createAdNative failure path
            // sees a pending show and closes the dialog.
            loadingAd = true
            retryLoad()
        }
    }

    /**
     * Sends a type "2" report only for the first click after showRewardAd resets adClicked.
     */
    private fun onRewardClick(rewardInfo: MediationAdEcpmInfo?) {
        if (rewardInfo == null) return
        if (!adClicked) {
            adClicked = true
            LogUtil.error(tag, "onRewardedAdClick")
            reportEcpmInfo(rewardInfo, "2")
        }
    }

    /**
     * Sends a type "1" report without the showReported check; only the 30 s "ks" timeout uses it.
     */
    private fun reportShow() {
        val showEcpm = rewardVideoAd?.mediationManager?.showEcpm
        if (showEcpm != null) {
            reportEcpmInfo(showEcpm, "1")
        }
    }

    /**
     * Sends the type "1" report and show analytics once per showRewardVideo request, gated by
     * showReported.
     */
    private fun onRewardShow(rewardInfo: MediationAdEcpmInfo?) {
        if (rewardInfo == null) return
        if (!showReported) {
            showReported = true
            LogUtil.error(
                tag,
                "onRewardedAdShow " + "ad RequestId = " + requestId + " getReqBiddingType() = " + rewardInfo.reqBiddingType
            )
            reportEcpmInfo(rewardInfo, "1")
            UmengUtil.getInstance().onEventWithType(
                AppConfig.instance,
                "count_reward_video_load_show",
                if (isOldVersion) "old" else "new"
            )
        }
    }

    /**
     * Each report carries the fixed kind label, the type code ("1" show, "2" click, "3" finish at
     * the call sites here) and the current moduleType.
     */
    private fun reportEcpmInfo(ecpmInfo: MediationAdEcpmInfo?, type: String) {
        if (reportHelper == null) {
            reportHelper = EcpmReporter()
        }
        reportHelper?.report(ecpmInfo, "激励视频", type, moduleType)
    }

    /**
     * Starts a preload when the instance is built, so an ad may already be cached before the first
     * showRewardVideo.
     */
    init {
        retryLoad()
    }

    /**
     * Every load goes through here, so loadTryCount also grows when the timers or onVideoError
     * reload; it resets only on load success, cache or give-up.
     */
    private fun retryLoad() {
        loadTryCount++
        loadRewardAd()
    }

    /**
     * Maps callBackType, and for some types position, to the report label; unmatched combinations
     * leave it empty. For example, 2000 with position 1081 gives the red-packet-rain doubling
     * label, and 5000 with ADVANCED_SIGN_IN gives "高级签到".
     */
    private fun setModuleType() {
        moduleType = ""
        when (callBackType) {
            1000 -> {
                // Type 1000 gets a label only for the flip-card position.
                if (position == AdPositionIds.FLIP_CARD) {
                    moduleType = "翻牌"
                }
            }
            1005 -> {
                moduleType = "答题首页签到"
            }
            1006 -> {
                moduleType = "答题首页免费能量"
            }
            1007 -> {
                moduleType = "答题申请${ResourceUtils.getString(R.string.tixian)}"
            }

            1014 -> {
                moduleType = "我的${ResourceUtils.getString(R.string.qianbao)}申请${ResourceUtils.getString(R.string.tixian)}"
            }

            1015 -> {
                moduleType = "每日${ResourceUtils.getString(R.string.tixian)}任务视频"
            }
            2000 -> {
                moduleType = "通用${ResourceUtils.getString(R.string.jinbi)}翻倍"
                // The general doubling label is set first and replaced for the listed positions.
                if (position == AdPositionIds.NEW_USER_GIFT) {
                    moduleType = "新人好礼翻倍"
                } else if (position == 1081) {
                    moduleType = "${ResourceUtils.getString(R.string.hongbao)}雨结果翻倍"
                } else if (position == AdPositionIds.DOUBLE_OFF_CLOSED) {
                    moduleType = "通用${ResourceUtils.getString(R.string.jinbi)}未翻倍关闭"
                }
            }
            4000 -> {
                moduleType = "猜成语"
            }
            5000 -> {
                // Positions not listed under 5000 leave the label empty.
                when (position) {
                    AdPositionIds.WITHDRAW_PAGE -> {
                        moduleType = "${ResourceUtils.getString(R.string.tixian)}界面"
                    }
                    AdPositionIds.WITHDRAW_PAGE_2 -> {
                        moduleType = "${ResourceUtils.getString(R.string.tixian)}界面"
                    }
                    AdPositionIds.CRAZY_QUIZ_KING -> {
                        moduleType = "疯狂答题王"
                    }
                    AdPositionIds.IDIOM_FAST_WITHDRAW -> {
                        moduleType = "猜成语${ResourceUtils.getString(R.string.tixian)}快"
                    }
                    AdPositionIds.ADVANCED_SIGN_IN -> {
                        moduleType = "高级签到"
                    }
                    AdPositionIds.HOME_FLOAT_RED_PACKET -> {
                        moduleType = "首页漂浮${ResourceUtils.getString(R.string.hongbao)}"
                    }
                    AdPositionIds.HUNDRED_CASH_DAILY -> {
                        moduleType = "百${ResourceUtils.getString(R.string.yuan)}${ResourceUtils.getString(R.string.xianjin)}天天领"
                    }
                    AdPositionIds.RANDOM_WITHDRAW_DIALOG -> {
                        moduleType = "随机${ResourceUtils.getString(R.string.tixian)}弹窗"
                    }
                    AdPositionIds.WITHDRAW_VIDEO_TASK_DIALOG -> {
                        moduleType = "${ResourceUtils.getString(R.string.tixian)}激励视频任务弹窗"
                    }
                    AdPositionIds.WITHDRAW_PAGE_RANDOM_BANNER -> {
                        moduleType = "${ResourceUtils.getString(R.string.tixian)}界面随机${ResourceUtils.getString(R.string.tixian)}banner"
                    }
                    AdPositionIds.WITHDRAW_PAGE_RANDOM_SIGN_IN -> {
                        moduleType = "${ResourceUtils.getString(R.string.tixian)}界面随机${ResourceUtils.getString(R.string.tixian)}签到"
                    }
                    AdPositionIds.THOUSAND_LEVEL_SKIP -> {
                        moduleType = "千${ResourceUtils.getString(R.string.yuan)}闯关看广告免3关"
                    }
                    AdPositionIds.ZERO_THRESHOLD_WITHDRAW_DOUBLE -> {
                        moduleType = "零门槛${ResourceUtils.getString(R.string.tixian)}翻倍"
                    }
                    AdPositionIds.PROP_DRAW_ENERGY_DOUBLE -> {
                        moduleType = "抽道具能量翻倍"
                    }
                    AdPositionIds.PROP_DRAW_BUTTON -> {
                        moduleType = "抽道具抽奖按钮"
                    }
                    AdPositionIds.THOUSAND_LEVEL_SIGN_IN -> {
                        moduleType = "千${ResourceUtils.getString(R.string.yuan)}闯关签到"
                    }
                    AdPositionIds.THOUSAND_LEVEL_PASS_RED_PACKET -> {
                        moduleType = "千${ResourceUtils.getString(R.string.yuan)}闯关答题过关${ResourceUtils.getString(R.string.hongbao)}"
                    }
                    AdPositionIds.CLASSIC_QUIZ_PASS_RED_PACKET -> {
                        moduleType = "经典答题过关${ResourceUtils.getString(R.string.hongbao)}"
                    }
                    1076 -> {
                        moduleType = "极速${ResourceUtils.getString(R.string.tixian)}弹窗"
                    }
                    AdPositionIds.RAIN_HOME_TASK -> {
                        moduleType = "${ResourceUtils.getString(R.string.hongbao)}雨首页任务"
                    }
                    AdPositionIds.HOME_CHARGE_INCOME -> {
                        moduleType = "首页充电" + ResourceUtils.getString(R.string.shouyi)
                    }
                }
            }
            7000 -> {
                moduleType = "流量兑换"
            }
            11000 -> {
                moduleType = "新人好礼"
            }
            14000 -> {
                moduleType = "${ResourceUtils.getString(R.string.hongbao)}雨界面"
            }
            15000, 19000 -> {
                moduleType = "随机${ResourceUtils.getString(R.string.hongbao)}任务"
            }
            16000 -> {
                moduleType = "刷视频翻倍${ResourceUtils.getString(R.string.lingqu)}"
            }
            17000 -> {
                moduleType = "退出App" + ResourceUtils.getString(R.string.hongbao)
            }
            20010 -> {
                moduleType = "7天签到${ResourceUtils.getString(R.string.tixian)}"
            }
            20080 -> {
                moduleType = "抽${ResourceUtils.getString(R.string.xianjin)}大奖幸运礼包"
            }

            20081 -> {
                moduleType = "抽${ResourceUtils.getString(R.string.xianjin)}大奖添加次数"
            }
            21000 -> {
                // Type 21000 labels only the three YunDongEvent positions.
                when (position) {
                    YunDongEvent.POSITION_RED -> {
                        moduleType = "手气${ResourceUtils.getString(R.string.hongbao)}"
                    }

                    YunDongEvent.POSITION_STEP -> {
                        moduleType = "步数兑换${ResourceUtils.getString(R.string.hongbao)}"
                    }

                    YunDongEvent.POSITION_MONEY_RED -> {
                        moduleType = "零门槛${ResourceUtils.getString(R.string.hongbao)}"
                    }

                }
            }
            22000 -> {
                moduleType = "${ResourceUtils.getString(R.string.hongbao)}群界面"
            }

            23000 -> {
                moduleType = "零门槛${ResourceUtils.getString(R.string.hongbao)}"
            }
            23001 -> {
                moduleType = "零门槛${ResourceUtils.getString(R.string.hongbao)}翻倍"
            }

        }
        Log.d(tag, "setModuleType  module_type = $moduleType callBackType = $callBackType")
    }


    /**
     * Without a verified reward it posts only PositionEvent(position) and leaves callbackSent
     * false, so a later verified call can still dispatch. Otherwise it consumes the verification,
     * marks the show dispatched and posts the event for callBackType.
     */
    private fun setCallback() {
        if (!isRewardVerify) {
            LogUtil.debug(tag, "setCallback isRewardVerify = false")
            val event = PositionEvent(position)
            EventBus.getDefault().post(event)
            return
        } else {
            // Consuming the flag keeps a second call for the same reward from taking this path
            // again.
            isRewardVerify = false
        }
        AppConfig.setRewardShowing(false)
        callbackSent = true
        LogUtil.debug(tag, "setCallback type = $callBackType mPosition = $position")
        when (callBackType) {
            1005 -> {
                EventBus.getDefault().post(QuizSignInEvent(taskId, position))
            }
            1006 -> {
                EventBus.getDefault().post(QuizFreeEnergyEvent(taskId, position))
            }
            1007 -> {
                EventBus.getDefault().post(QuizWithdrawEvent(taskId, position))
            }
            1014 -> {
                EventBus.getDefault().post(WalletWithdrawEvent(taskId, position))
            }
            1015 -> {
                EventBus.getDefault().post(ContinueEvent(1015, position))
            }
            // Type 2000 posts nothing; it asks the server to double gold, and the listener gets
            // the result.
            2000 -> requestDoubleGold() //通用广告双倍金币
            4000 -> EventBus.getDefault().post(ContinueEvent(ContinueEvent.TYPE_DEFAULT, position))//猜成语
            5000 -> EventBus.getDefault().post(ContinueEvent(5000, position))
            7000 -> EventBus.getDefault().post(ContinueEvent(7000, position))//流量兑换
            8000 -> EventBus.getDefault().post(RewardPositionEvent(position))
            9000 -> {
                EventBus.getDefault().post(AdPositionIds(true, "ad", AdPositionIds.AD_REWARD, ""))
            }
            11000 -> {
                EventBus.getDefault().post(NewUserGiftEvent(false))
            }
            11001 -> {
                EventBus.getDefault().post(NewUserGiftEvent(true))
            }
            // These four types share one TaskRewardEvent carrying taskId and position.
            12000, 13000, 14000, 18000 -> {
                EventBus.getDefault().post(TaskRewardEvent(taskId, position))
            }
            16000 -> {
                EventBus.getDefault().post(VideoDoubleEvent(position, 1, true))
            }
            17000 -> {
                // 退出按钮
                EventBus.getDefault().post(ExitAppEvent())
            }
            19000 -> {
                // 随机红包任务
                EventBus.getDefault().post(RedPackRewardEvent(position, "adReward"))
            }
            20000 -> {
                EventBus.getDefault().post(HomeRewardVideoTaskEvent(taskId, HomeRewardVideoTaskEvent.POSITION_FLOW_REWARD_TASK, 1))
            }
            20010 -> {
                EventBus.getDefault().post(Animation2(taskId, position))
            }
            20080 -> {
                EventBus.getDefault().post(ContinueEvent(20080, position))
            }
            20081 -> {
                EventBus.getDefault().post(ContinueEvent(20081, position))
            }
            // Passes the shown ad's ecpm, or "0" when there is none, as on the direct path from
            // showRewardVideo that shows no ad.
            21000, 23000 -> {
                EventBus.getDefault().post(YunDongEvent(taskId, true, position, rewardVideoAd?.mediationManager?.showEcpm?.ecpm
                    ?: "0"))
            }
            22000 -> {
                EventBus.getDefault().post(TaskRewardEvent(taskId, position))
                EventBus.getDefault().post(HomeRewardVideoTaskEvent(taskId, HomeRewardVideoTaskEvent.POSITION_FLOW_REWARD_TASK, 1))
            }
            23001 -> {
                // Type 23001 is the only one that attaches userId to the posted event.
                val event = AdPositionIds(false, "", AdPositionIds.ZERO_THRESHOLD_WITHDRAW_DOUBLE, "")
                event.userId = userId
                EventBus.getDefault().post(event)
            }
            else -> {

            }
        }
        // Logged for every verified dispatch, including types with no matching branch such as 1000
        // or 15000.
        UmengUtil.getInstance().onEventWithType(AppConfig.instance, "count_reward_video_play_complete", if (isOldVersion) "old" else "new")
        LogUtil.debug(tag, "rewardVideoAd Callback")
    }

    //激励视频加金币翻倍
    fun requestDoubleGold() {
        // Runs only with a valid Activity. Success and failure go only to listener, and a null
        // listener drops them.
        LogUtil.debug(tag, "----------666 did =$userId mTaskId = $taskId")
        LogUtil.debug(tag, "----------checkAlive =" + isActivityValid(activity))
        if (!isActivityValid(activity)) {
            return
        }
        val addGoldPicModel = AddGoldDoubleModel(object : DataCallback<GoldBean> {
            override fun onFailed(errMsg: String, code: Int) {
                if (listener != null) {
                    listener!!.onError2("网络错误、请稍后重试")
                }
            }

            // A null body is ignored. Code 200 passes the gold data on with the "double" tag, and
            // any other code shows the server message as a toast and reports it as an error.
            override fun onSuccess(data: GoldBean?, code: Int) {
                if (data != null) {
                    if (code == 200) {
                        if (listener != null) {
                            listener!!.onGoldReward(data, "double")
                        }
                    } else {
                        ToastHelper.showToast(data.msg)
                        if (listener != null) {
                            listener!!.onError2(data.msg)
                        }
                    }
                }
            }
        })
        // Sends the current uid, the userId and the taskId from setPosition.
        addGoldPicModel.requestAddGoldDouble(UidManager.getInstance().getUid(), userId, taskId)
    }


    /**
     * Holds a single listener; each call replaces the previous one.
     */
    fun setListener(listener: GoldRewardCallback?) {
        this.listener = listener
    }

    /**
     * 展示激励视频
     * @param type 回调类型
     */
    fun showRewardVideo(type: Int, activity: Activity) {
        // Entry point for each request; setPosition should come first, because the label and the
        // events read position, taskId and userId.
        LogUtil.error(tag, "showRewardVideo callBackType = $type")
        // Rejected only when ClickGuard refuses and no reward is marked ready.
        if (!ClickGuard.allowActivationRewardVideo() && !AppConfig.isRewardReady()) {
            LogUtil.error(tag, "2 点击太快 showType = ")
            return
        }
        isRewardVerify = false
        isOldVersion = AdIdUtils.isOldUser()
        // Later dialogs and the ad show use this Activity instead of the one given at
        // construction.
        this.activity = activity
        showReported = false
        retryCount = 0
        callBackType = type
        callbackSent = false
        // When a reward is already marked ready or the config switch equals 1, no ad plays; the
        // request counts as verified and is dispatched at once.
        if (AppConfig.isRewardReady() || AppConfigLoader.appConfig.rewardGoldAdSwitch == 1) {
            isRewardVerify = true
            setCallback()
        } else {
            showRewardAd()
        }
    }

    /**
     * Null taskId or userId become empty strings; the values stay until the next call.
     */
    fun setPosition(position: Int, taskId: String?, userId: String?) {
        this.position = position
        this.taskId = taskId ?: ""
        this.userId = userId ?: ""
        LogUtil.error(tag, "Position = ${this.position} taskId = ${this.taskId}")
    }

    /**
     * Instances are obtained through ParamLazy with the private constructor, which takes an
     * Activity.
     */
    companion object : ParamLazy<RewardSinglePresenter, Activity>(::RewardSinglePresenter)
}
