/*
 * Loads and shows an app-internal splash ad through the CSJ (Pangle) mediation SDK, putting a
 * ready ad into an inflated layout on the current activity's content view. Construction starts a
 * background load at once. showRewardVideo is the public entry: a ready ad is shown at once;
 * otherwise a loading dialog appears, the loading flag is set, and onSplashRenderSuccess shows the
 * ad when it arrives. Every show starts preloading the next ad, and closing, failing or filtering
 * an ad goes through destroyAd, which calls the SplashListener. All callbacks and two
 * CountDownTimers (20 s loading, 30 s show timeout) share the same flags, so the order in which
 * fields are set and cleared matters.
 */
package com.garrilix.ad.msdk.presenter

import android.app.Activity
import android.os.CountDownTimer
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.iterator
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.CSJAdError
import com.bytedance.sdk.openadsdk.CSJSplashAd
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot
import com.bytedance.sdk.openadsdk.mediation.ad.MediationSplashRequestInfo
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo
import com.garrilix.ad.msdk.AdSettings
import com.garrilix.ad.msdk.R
import com.garrilix.common.app.AppConfig
import com.garrilix.common.app.AppContext
import com.garrilix.common.dialog.LoadingDialog
import com.garrilix.common.music.SoundEffectPlayer
import com.garrilix.common.utils.DeviceUtil
import com.garrilix.common.utils.ParamLazy
import unnamed.AdIdUtils
import unnamed.isActivityValid
import unnamed.AdManagerHolder
import unnamed.AppConfigLoader
import unnamed.EcpmReporter
import unnamed.LogUtil
import unnamed.MmkvStore
import unnamed.UmengUtil

class InnerSplashPresenter private constructor(activity: Activity) {
    // APP开屏广告
    private var timeOutTimer: CountDownTimer? = null  // 超时销毁Timer
    private var adTypeName: String = "内部开屏" // 默认解锁广告类型
    private var adClicked = false // 点击记录
    private var pendingMode = 0
    private var reporter: EcpmReporter? = null
    private var forceShow = false
    private var needReload = false
    /**
     * Replaced by a newly inflated layout on every showSplashAd call; the ad renders into it, and
     * destroyAd hides it and detaches it.
     */
    private var splashView: View? = null
    /**
     * Set true only by onSplashRenderSuccess; cleared by load failure, by the 30 s timeout, and by
     * loadAd unless rewardVideo is set.
     */
    private var loadSuccess = false   // 加载成功
    /**
     * Shared by all loads and only decremented, so the presenter retries a failed load at most
     * twice in its lifetime: 2 → 1 → 0, and the third failure destroys the ad.
     */
    private var retryCount = 2
    /**
     * Counts every load started through incrementCreateCount, including the preload that follows
     * each show.
     */
    private var createCount = 0
    private var closed = false
    private var adShowed = false
    /**
     * Used for the loading dialog, the ad-native factory, screen size, analytics and the guard in
     * destroyAd, while the ad itself is attached to AppContext's current activity.
     */
    private var activity: Activity? = activity
    private var adShowing = false
    /**
     * When true, loadAd keeps loadSuccess as it is instead of clearing it.
     */
    private var rewardVideo = false
    private var ttAdNative: TTAdNative? = null
    /**
     * Holds AdIdUtils.isOldUser(), which tags analytics events as old or new users.
     */
    private var rewardCached = false
    /**
     * Always the most recently rendered ad, so a background preload overwrites it while an earlier
     * ad may still be on screen.
     */
    private var splashAd: CSJSplashAd? = null

    /**
     * 超时时间内loading一直转
     */
    private var loadingTimer: CountDownTimer? = null

    /**
     * 初始化加载弹框
     */
    private var waitingDialog: LoadingDialog? = null
    /**
     * 是否主动拉过广告了
     */
    private var loading = false
    /**
     * 轮询次数
     */
    private var loadAttempt = 0
    private var shown = false
    private var pendingAd: CSJSplashAd? = null
    interface SplashListener {
        fun onDestroy()
    }

    private var listener: SplashListener? = null
    private val TAG = "InnerSplashPresenter"

    /**
     * The constructor is private, so instances come only from this factory lambda handed to
     * ParamLazy.
     */
    companion object :
        ParamLazy<InnerSplashPresenter, Activity>({ InnerSplashPresenter(it) })

    /**
     * Every counted creation also starts a new ad load.
     */
    private fun incrementCreateCount() {
        createCount++
        loadAd()
    }

    /**
     * Creating the presenter begins loading an ad at once, before any show is requested.
     */
    init {
        incrementCreateCount()
    }

    /**
     * 开启超时定时器
     */
    private fun startTimeOutTimer() {
        // Only one timeout timer runs at a time; cancelTimeOutTimer nulls the field so that a
        // later call can start a new one.
        if (timeOutTimer != null) {
            return
        }
        LogUtil.error(TAG, "Video startTimeOut")
        // 30 seconds total with 1-second ticks that do nothing; only onFinish acts.
        timeOutTimer = object : CountDownTimer(30000, 1000) {
            override fun onTick(l: Long) {}
            override fun onFinish() {
                loadSuccess = false
                loading = false
                // On expiry a fresh load is started while the displayed ad stays in place;
                // loadSuccess and loading are cleared first, so a render that arrives later is not
                // shown automatically.
                incrementCreateCount()
                dismissDialog()
                cancelTimeOutTimer()
            }
        }.start()
    }

    /**
     * Creates the EcpmReporter lazily on first use and passes the eCPM data with a fixed splash
     * label, the state code ("1" for show, "2" for click) and adTypeName.
     */
    private fun reportEcpmInfo(
        ecpmInfo: MediationAdEcpmInfo,
        adState: String
    ) {
        if (reporter == null) {
            reporter = EcpmReporter()
        }
        reporter?.report(ecpmInfo, "开屏",  adState, adTypeName)
    }

    /**
     * 结束初始化等待Dialog
     */
    private fun dismissDialog() {
        if (waitingDialog != null) {
            waitingDialog?.dismiss()
        }
        // Nulling the field makes the call a no-op when no dialog exists, so callers may call it
        // repeatedly.
        waitingDialog = null
        LogUtil.error(TAG, "shutDialog onDismiss")
    }

    private fun cancelLoadingTimer() {
        LogUtil.error(TAG, "Video cancelLoadingTimer")
        if (loadingTimer != null) {
            loadingTimer?.cancel()
        }
        // Clearing the field lets startLoadingTimeOut create a new timer next time.
        loadingTimer = null
    }

    /**
     * 展示开屏广告
     */
    private fun showSplashAd() {
        // The ad is attached to whatever activity AppContext reports as current, which may differ
        // from the stored activity.
        val mActivity: Activity = AppContext.getInstance().currentActivity()
        splashView = LayoutInflater.from(mActivity).inflate(R.layout.inner_splash_layout, null)

        SoundEffectPlayer.pauseBackgroundMusic()
        // 记录是否开过屏
        AppConfig.setSplashFlag(true)
        // 广告加载标记
        AppConfig.setLoadFlag(true)
        // The ad-loaded flag and the reset splash count are stored before it is known whether an
        // ad is ready.
        rewardCached = AdIdUtils.isOldUser()
        // 重置广告计数
        AppConfig.setSplashCount(0)
        LogUtil.debug(TAG, "showSplashAd loadSuccess = $loadSuccess")
        LogUtil.debug(TAG, "TTSplashAd = $splashAd")
        Log.d(TAG, "showSplashAd TTSplashAd isReady = ${splashAd?.mediationManager?.isReady}")
        // A ready ad needs a successful render and a mediation manager that reports isReady;
        // otherwise the code falls through to loading.
        if (loadSuccess && splashAd != null && splashAd?.mediationManager != null && splashAd?.mediationManager?.isReady!!) {
            LogUtil.error(TAG, "showRewardAd 展示")
            splashAd?.let {
                val rootView = mActivity.window.decorView
                    .findViewById<ViewGroup>(android.R.id.content)
                Log.d(TAG, "showSplashAd rootView = $rootView")
                // The listener is attached and showSplashView renders into splashView before
                // splashView is added to the content view.
                attachAdListener()
                // Records the shown ad so that destroyAd destroys this one, not a later preload
                // stored in splashAd.
                pendingAd = it
                rootView.addView(splashView)
                // The 30 s timeout timer is started only when the winning network's sdkName is
                // "ks".
                if (("ks" == it.mediationManager?.showEcpm?.sdkName)) {
                    startTimeOutTimer()
                }
                forceShow = false
            }
        } else {
            // The dialog is shown before the attempt check, so it is also shown when the check
            // returns early.
            showLoadingDialog()
            LogUtil.error(TAG, "showRewardAd Loading 加载并展示 forceShow = $forceShow")
            if (loadAttempt > 3) {
                LogUtil.debug(TAG, "---广告加载失败重试次数大于3次---")
                return
            }
            loadAttempt++
            startLoadingTimeOut()
            // Marks a pending show: onSplashRenderSuccess shows the next rendered ad only while
            // this stays true.
            loading = true
            loadAd()
        }

    }

    /**
     * 展示开屏广告
     * @param activity
     * @param showTag 是否是外部主动拉广告展示
     */
    fun showRewardVideo(activity: Activity, showTag: Boolean) {
        // Because this sets rewardVideo, a true showTag stops loadAd from clearing loadSuccess.
        rewardVideo = showTag
        LogUtil.error(
            TAG,
            "showRewardVideo loadSuccess = $loadSuccess"
        )
        rewardCached = AdIdUtils.isOldUser()
        this.activity = activity
        // Resets the counter that showSplashAd checks against 3.
        loadAttempt = 0
        pendingMode = pendingMode
        closed = false
        showSplashAd()
    }

    /**
     * Returns this so it can be chained after the companion's factory; destroyAd calls the
     * listener.
     */
    fun setListener(listener: SplashListener): InnerSplashPresenter {
        this.listener = listener
        return this
    }

    private fun cancelTimeOutTimer() {
        LogUtil.error(TAG, "Video cancelTimerOut")
        if (timeOutTimer != null) {
            timeOutTimer?.cancel()
        }
        timeOutTimer = null
    }

    /**
     * Reuses one TTAdNative; if creating it throws, the load is dropped without any callback.
     */
    fun loadAd() {
        adShowing = false
        // Clears loadSuccess on each load, including the preload after a show, so a finished ad is
        // not treated as ready.
        if (!rewardVideo) loadSuccess = false
        if (ttAdNative == null) {
            try {
                ttAdNative = AdManagerHolder.getAdManager().createAdNative(activity)
            } catch (e: Exception) {
                return
            }
        }

        val scenesId = AdIdUtils.getSplashDdId()
        val appID = AdIdUtils.getAppId()
        val mediationRequestInfo: MediationSplashRequestInfo =
            object : MediationSplashRequestInfo("pangle", scenesId, appID, "") {
            }

        val widthPx = DeviceUtil.getScreenWidthPx(activity)
        val heightPx = DeviceUtil.getScreenHeightPx(activity)+90
        val adSlot = AdSlot.Builder()
            .setCodeId(AdIdUtils.getSplashId()) //穿山甲代码位id
            .setImageAcceptedSize(widthPx, heightPx)//开屏广告触发容器（全竖屏，不是根节点）的尺寸
            .setMediationAdSlot(
                MediationAdSlot.Builder()
                    .setMuted(false)
                    .setVolume(1.0f)
                    //竞价
                    .setBidNotify(true)
                    .setSplashPreLoad(true)
                    .setMediationSplashRequestInfo(mediationRequestInfo)
                    .build()
            ).build()

        // The third argument is the SDK's load timeout of 15000; results arrive through the
        // callbacks below.
        ttAdNative?.loadSplashAd(adSlot, object : TTAdNative.CSJSplashAdListener {
            // Left empty: readiness is handled in onSplashRenderSuccess.
            override fun onSplashLoadSuccess(csjSplashAd: CSJSplashAd) {
            }

            override fun onSplashLoadFail(p0: CSJAdError?) {
                loadSuccess = false
                Log.e(
                    TAG,
                    "开屏 load splash ad error : ${p0?.code}, ${p0?.msg} reTry = $retryCount"
                )
                // The event carries the count after decrementing, so the first failure reports "1"
                // and the second "0".
                if (retryCount > 0) {
                    retryCount--
                    Log.e(TAG, "开屏 onSplashAdLoadFail reload ... reTry = $retryCount")
                    loadAd()
                    UmengUtil.onEventWithValue(
                        activity,
                        "count_splash_re_load",
                        if (rewardCached) "old" else "new",
                        (retryCount.toString() + ""))
                } else {
                    destroyAd()
                    UmengUtil.getInstance()
                        .onEventWithType(
                            activity,
                            "count_splash_load_fail",
                            if (rewardCached) "老" else "新"
                        )
                }
            }

            override fun onSplashRenderSuccess(csjSplashAd: CSJSplashAd?) {
                // Every render overwrites splashAd and marks it loaded, even while another ad is
                // still showing.
                splashAd = csjSplashAd
                loadSuccess = true
                shown = true// this ad had loaded once
                // pendingAd keeps the shown ad, or the first rendered ad, until destroyAd destroys
                // it and clears it, so the next render becomes the pending one.
                if (pendingAd == null) pendingAd = splashAd

                // The key defaults to 1, so with no stored value the ad is kept only when the
                // store splash switch is on.
                val resumeStart: Int =
                    MmkvStore.getInt("KEY_TO_MAIN_ACTIVITY", 1)
                if (resumeStart == 1
                    && (!AppConfigLoader.appConfig.isStoreKpSwitch()))
                {
                    // destroyAd destroys pendingAd, which is this ad if no earlier ad was pending.
                    destroyAd()
                    return
                } else if (resumeStart == 0 && (
                            AdSettings.getInstance().isCloseAllAd() )) {
                    destroyAd()
                    Log.e(
                        TAG,
                        "onSplashAdLoadSuccess startHomeActivity isCloseAllAd true"
                    )
                    return
                }

                if (activity != null) {

                    if (!AdSettings.getInstance().isCloseAllAd()) {
                        // Runs only when the stored activity is set and not all ads are closed;
                        // the SSP view also needs its config flag.
                        activity?.let { ExpressAdPresenter.get(it) }
                        if (AppConfigLoader.appConfig
                                .isSsp_is_view()
                        ) {
                            SspViewHelper.showSspView(activity)
                        }

                    }
                }

                if (
                    splashAd?.mediationManager?.multiBiddingEcpm != null
                ) {
                    for (e in splashAd?.mediationManager?.multiBiddingEcpm
                        ?: ArrayList()) {
                        if (e != null) {
                            Log.e(
                                TAG,
                                "多阶+client相关信息" + " AdNetworkPlatformId" + e.slotId + "  ReqBiddingType:" + e.reqBiddingType + "  PreEcpm:" + e.ecpm + "  LevelTag:" + e.levelTag + "  ErrorMsg:" + e.errorMsg )
                        }
                    }
                }

                // 加载进度未消失则直接展示开屏
                if (loading && getSplashView() != null) {
                    // Auto-show happens only while a show is still waiting (loading true) and the
                    // rendered ad reports isReady; after the 20 s loading timer clears loading,
                    // renders are only stored.
                    if (splashAd != null && splashAd?.mediationManager != null && splashAd?.mediationManager?.isReady!!) {
                        loading = false
                        dismissDialog()
                        Log.e(TAG,"加载新的广告成功：" + splashAd?.mediationManager?.isReady)
                        val rootView = AppContext.getInstance().currentActivity()
                            .window.decorView
                            .findViewById<ViewGroup>(android.R.id.content)
                        // showSplashAd inflates a new splashView and, with loadSuccess already
                        // true, attaches it to the content view.
                        showSplashAd()
                        // 创建迭代器
                        val iter = rootView.iterator()
                        // 遍历ConstraintLayout并移除
                        while (getSplashView()?.parent == null && iter.hasNext()) {
                            // Runs only while the new splashView is still detached, removing
                            // ConstraintLayout children of the content view until it gets a parent
                            // or the children run out.
                            val next = iter.next()
                            if (next is ConstraintLayout) {
                                iter.remove()
                            }
                        }
                        // Attaches splashView directly if it is still detached after the loop.
                        if (getSplashView()?.parent == null) rootView.addView(getSplashView())
                    }
                }

                Log.e(TAG, "开屏 load splash ad success ------mTTSplashAd: $splashAd")
                UmengUtil.getInstance().onEventWithType(
                    activity,
                    "count_splash_load_success",
                    if (rewardCached) "老" else "新"
                )
            }

            // A render failure tears down the same way as a close.
            override fun onSplashRenderFail(p0: CSJSplashAd?, p1: CSJAdError?) {
                destroyAd();
            }

        },15000)
    }


    private fun destroyAd() {
        // Nothing is destroyed and the listener is not called once the stored activity is
        // finishing or destroyed. The splash view is hidden and removed from its parent.
        if (activity != null && !activity!!.isFinishing && !activity!!.isDestroyed) {
            // This content view is used only to log its child count; the splash view is removed
            // through its own parent.
            val rootView = AppContext.getInstance().currentActivity()
                .window.decorView
                .findViewById<ViewGroup>(android.R.id.content)
            splashView?.visibility = View.GONE
            (splashView?.parent as? ViewGroup)?.removeView(splashView)
            dismissDialog()
            LogUtil.error(TAG, "ad-destroy-childCount-:" + rootView.childCount)
            if (pendingAd != null) {
                pendingAd?.mediationManager?.destroy()
                pendingAd = null
            }
            // The listener is notified only after the pending ad's mediation manager has been
            // destroyed and the reference cleared.
            if (listener != null) listener!!.onDestroy()
        }
    }

    /**
     * Null until the first showSplashAd call.
     */
    fun getSplashView(): View? {
        return splashView
    }

    /**
     * 开启加载超时定时器
     */
    private fun startLoadingTimeOut() {
        // As with the timeout timer, at most one loading timer exists at a time.
        if (loadingTimer != null) {
            return
        }
        LogUtil.error(TAG, "Video startLoadingTimeOut")
        loadingTimer = object : CountDownTimer(20000, 1000) {
            override fun onTick(l: Long) {}
            override fun onFinish() {
                // Unless forceShow is set, expiry ends the pending show, so a slow render is kept
                // but not displayed.
                if (!forceShow)
                    loading = false
                LogUtil.error(TAG, "Video startLoadingTimeOut onFinish forceShow = $forceShow")
                forceShow = false
                cancelLoadingTimer()
                dismissDialog()
            }
        }.start()
    }
    private fun showLoadingDialog() {
        LogUtil.error(TAG, "initDialog show 0")
        // 当前页面不可见页面直接取消加载
        if (!isActivityValid(activity)) {
            return
        }
        // Dismisses any previous dialog first so that only one LoadingDialog is held at a time.
        dismissDialog()
        waitingDialog = LoadingDialog(
            activity, "加载中,请稍候...", false, false
        )

        waitingDialog?.show()
        LogUtil.error(TAG, "initDialog show 1")
    }

    private fun attachAdListener() {
        // Attaches to splashAd as it is at call time, then renders it into splashView on the last
        // line.
        splashAd?.setSplashAdListener(object : CSJSplashAd.SplashAdListener {
            override fun onSplashAdShow(csjSplashAd: CSJSplashAd) {
                LogUtil.debug(TAG, "开屏展示 onAdShow ")
                shown = true
                // loadAd resets adShowing, and the preload at the end of this callback runs
                // loadAd, so the guard only holds until then.
                if (!adShowing) {
                    adShowing = true
                    val ecpmInfo = csjSplashAd.mediationManager.showEcpm
                    if (ecpmInfo != null) {
                        reportEcpmInfo(ecpmInfo, "1")
                        // Ads from the Baidu names or id "1708" set adShowed and needReload; any
                        // other network clears them, but only when eCPM info exists.
                        if (("baidu" == ecpmInfo.sdkName //百度
                                    || "1708" == ecpmInfo.sdkName
                                    || "ADbd" == ecpmInfo.customSdkName)
                        ) {
                            adShowed = true
                            needReload = true
                        } else {
                            adShowed = false
                            needReload = false
                        }
                    }
                }
                UmengUtil.getInstance()
                    .onEventWithType(activity,
                        "count_splash_show",
                        if (rewardCached) "老" else "新")

                Log.e(TAG, "开始加载下一个：")
                // Starts preloading the next ad while this one is still on screen.
                incrementCreateCount()

            }

            override fun onSplashAdClick(csjSplashAd: CSJSplashAd) {
                LogUtil.debug(TAG, "开屏 onAdClick")
                adClicked = true
                // Without eCPM info the click is recorded in adClicked but nothing is reported.
                val ecpmInfo = csjSplashAd.mediationManager.showEcpm ?: return
                // An empty slot id only logs the fallback id; the report below still uses the
                // original info.
                if (TextUtils.isEmpty(ecpmInfo.slotId)) {
                    val dd_id = AdIdUtils.getSplashDdId()
                    LogUtil.debug(TAG, "aid == null 使用兜底  = $dd_id")
                }

                reportEcpmInfo(ecpmInfo, "2")
            }

            // Stops the "ks" timeout so that it does not start another load after the ad has
            // closed.
            override fun onSplashAdClose(csjSplashAd: CSJSplashAd, p1: Int) {
                shown = true
                cancelTimeOutTimer()
                destroyAd()
            }

            }
        )
        // The cast passes null if splashView was never inflated.
        splashAd?.showSplashView(splashView as ViewGroup?)
    }


}
