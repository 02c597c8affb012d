/*
 * Singleton helper that shows feed, rewarded video, interstitial and full-screen ads from an
 * Activity by handing the work to presenter objects. Every method returns early on a null
 * Activity. Every method except showFeedAdSmall gets its presenter through the presenter's
 * get(activity) only when the KWeakReference-delegated field reads null, and otherwise reuses it.
 * The SDK listener callbacks are turned into optional Kotlin lambdas that receive the caller's
 * position. loadRewardVideoAd and playRewardVideoByModule share one presenter field, and both
 * reward paths that call AppConfig.setAdFlag(0) do so just before showing.
 */
package com.garrilix.ad.msdk.helper

import android.app.Activity
import android.widget.FrameLayout
import com.garrilix.ad.msdk.presenter.AdPresenter
import com.garrilix.ad.msdk.presenter.BestInterFullRewardAdPresenter
import com.garrilix.ad.msdk.presenter.ExpressAdPresenter
import com.garrilix.ad.msdk.presenter.FullScreenPresenter
import com.garrilix.ad.msdk.presenter.InterFullSinglePresenter
import com.garrilix.ad.msdk.presenter.RewardSingleNewPresenter
import com.garrilix.ad.msdk.presenter.RewardSinglePresenter
import com.garrilix.common.app.AppConfig
import com.garrilix.common.bean.GoldBean
import com.garrilix.common.bean.RewardVideoParam
import com.garrilix.common.reference.KWeakReference
import me.hgj.jetpackmvvm.ext.view.gone
import unnamed.AdListener2
import unnamed.FeedAdParam
import unnamed.GoldRewardCallback
import unnamed.InterstitialRewardListener
import unnamed.NativeFeedBean
import unnamed.RewardVideoTaskHandler
import unnamed.ShowAdParam

object ADHelper {

    /**
     * Shared by loadRewardVideoAd and playRewardVideoByModule, and fetched only when the delegated
     * property reads null, so whichever of the two runs first supplies the Activity passed to get.
     */
    private var mRewardVideoPresenter: BestInterFullRewardAdPresenter? by KWeakReference()
    private var mRewardVideoSinglePresenter: RewardSinglePresenter? by KWeakReference()
    private var mRewardSingleNewPresenter: RewardSingleNewPresenter? by KWeakReference()
    private var mInteractionAdPresenter: InterFullSinglePresenter? by KWeakReference()
    private var mFullScreenPresenter: FullScreenPresenter? by KWeakReference()
    private var mFeedAdSmallPresenter: AdPresenter? by KWeakReference()
    private var mFeedAdNativeSinglePresenter: ExpressAdPresenter? by KWeakReference()

    /**
     * Builds a fresh AdPresenter on every call instead of reusing the field, so each call replaces
     * the previous small feed presenter.
     */
    @JvmStatic
    fun showFeedAdSmall(activity: Activity?, adContainer: FrameLayout?, showAdParam: ShowAdParam?) {
        if (activity == null || adContainer == null) {
            return
        }
        mFeedAdSmallPresenter = AdPresenter(activity)
        mFeedAdSmallPresenter?.apply {
            // A null showAdParam falls back to ad type 1 and no tag, and on the next line to not
            // closeable.
            setAdType(adType = showAdParam?.type ?: 1, tag = showAdParam?.adPosition)
            setCloseable(showAdParam?.closeAble ?: false)
            showAd(adContainer, activity)
        }
    }

    /**
     * 播放激励视频，成功或失败时按位置回调
     */
    @JvmStatic
    fun loadRewardVideoAd(activity: Activity?, param: RewardVideoParam, successCallback: ((Int) -> Unit)? = null, failCallback: ((Int) -> Unit)? = null) {
        if (activity == null) return
        if (mRewardVideoPresenter == null) {
            mRewardVideoPresenter = BestInterFullRewardAdPresenter.get(activity)
        }
        // The handler carries the param type, position, task id and did, and its module name is
        // what gets passed to showAd below.
        val handler = RewardVideoTaskHandler(activity, param.type)
        val taskId = param.taskId
        val did = param.did
        // Null or empty ids become empty strings, so the handler never receives null; for example
        // a null taskId is passed as "".
        handler.setPositionAndTask(
            param.position,
            if (taskId.isNullOrEmpty()) "" else taskId,
            if (did.isNullOrEmpty()) "" else did,
        )
        // Both outcomes report only param.position and drop the GoldBean and message, so callers
        // tell ads apart by the position they passed in.
        handler.setCallback(object : GoldRewardCallback {
            override fun onGoldReward(bean: GoldBean?, s: String?) {
                successCallback?.invoke(param.position)
            }

            override fun onError2(s: String?) {
                failCallback?.invoke(param.position)
            }
        })
        // Called after the callback is wired and right before showAd, the same order used in
        // showRewardSingleAd.
        AppConfig.setAdFlag(0)
        // The listener wraps the same handler that holds the callback set above.
        mRewardVideoPresenter?.showAd(
            activity,
            handler.getModuleName(),
            InterstitialRewardListener(handler)
        )
    }

    /**
     * Same flow as loadRewardVideoAd, with no success or failure lambdas.
     */
    @JvmStatic
    fun startRewardVideo(activity: Activity?, param: RewardVideoParam) {
        loadRewardVideoAd(activity, param, null, null)
    }

    /**
     * 播放对应模块的激励视频
     */
    @JvmStatic
    fun playRewardVideoByModule(activity: Activity?, moduleType: String, callback: BestInterFullRewardAdPresenter.RewardListener) {
        if (activity == null) return
        if (mRewardVideoPresenter == null) {
            mRewardVideoPresenter = BestInterFullRewardAdPresenter.get(activity)
        }
        // Unlike loadRewardVideoAd, the caller's RewardListener is passed straight through and
        // AppConfig.setAdFlag is not called.
        mRewardVideoPresenter?.showAd(activity, moduleType, callback)
    }

    /**
     * 插屏仅在关闭或失败时回调
     */
    @JvmStatic
    fun showCPOnlyCloseOrFail(activity: Activity?, position: Int, closeOrFailCallback: ((Int) -> Unit)?) {
        // By position this passes null for onShow and the same lambda for both onClose and
        // onClick, so the callback fires with position on close and on click.
        showInteractionAd(activity, position, null, { closeOrFailCallback?.invoke(position) }, { closeOrFailCallback?.invoke(position) })
    }

    /**
     * 显示激励视频
     */
    @JvmStatic
    fun showRewardSingleAd(activity: Activity?, position: Int, callback: ((Int) -> Unit)?) {
        if (activity == null) {
            return
        }
        if (mRewardSingleNewPresenter == null) {
            mRewardSingleNewPresenter = RewardSingleNewPresenter.get(activity)
        }
        mRewardSingleNewPresenter?.apply {
            // Set on every call because the presenter is reused; only success is forwarded and
            // there is no failure callback here.
            setForceShowFluent(true)
            AppConfig.setAdFlag(0)
            showRewardVideo(activity, position, object : RewardSingleNewPresenter.RewardCallback {
                override fun success() {
                    callback?.invoke(position)
                }
            })
        }
    }

    /**
     * Reuses one FullScreenPresenter and maps each AdListener2 event to its optional lambda,
     * always passing the requested position; a missing lambda makes that event a no-op.
     */
    @JvmStatic
    fun showFullScreenAd(
        activity: Activity?,
        position: Int,
        onShow: ((Int) -> Unit)? = null,
        onClose: ((Int) -> Unit)? = null,
        onClick: ((Int) -> Unit)? = null,
    ) {
        if (activity == null) {
            return
        }
        if (mFullScreenPresenter == null) {
            mFullScreenPresenter = FullScreenPresenter.get(activity)
        }
        mFullScreenPresenter?.showAd(position, object : AdListener2 {
            override fun onAdShow() {
                onShow?.invoke(position)
            }

            override fun onAdClose() {
                onClose?.invoke(position)
            }

            override fun onAdClick() {
                onClick?.invoke(position)
            }
        }, activity)
    }

    /**
     * Same shape as showFullScreenAd but backed by InterFullSinglePresenter; showCPOnlyCloseOrFail
     * builds on it.
     */
    @JvmStatic
    fun showInteractionAd(
        activity: Activity?,
        position: Int,
        onShow: ((Int) -> Unit)? = null,
        onClose: ((Int) -> Unit)? = null,
        onClick: ((Int) -> Unit)? = null,
    ) {
        if (activity == null) {
            return
        }
        if (mInteractionAdPresenter == null) {
            mInteractionAdPresenter = InterFullSinglePresenter.get(activity)
        }
        mInteractionAdPresenter?.showAd(position, object : AdListener2 {
            override fun onAdShow() {
                onShow?.invoke(position)
            }

            override fun onAdClose() {
                onClose?.invoke(position)
            }

            override fun onAdClick() {
                onClick?.invoke(position)
            }
        }, activity)
    }

    fun showNativeFeedAd(activity: Activity?, adContainer: FrameLayout?, mNativeFeedBean: NativeFeedBean, feedAdParam: FeedAdParam? = null) {
        if (activity == null) {
            return
        }
        // When ads are disabled the container is hidden and no presenter is fetched or touched.
        if (AppConfig.isAdDisabled()) {
            adContainer?.gone()
            return
        }
        if (mFeedAdNativeSinglePresenter == null) {
            mFeedAdNativeSinglePresenter = ExpressAdPresenter.get(activity)
        }
        if (feedAdParam != null) {
            // apply returns the same presenter, so this assignment keeps the instance and only
            // applies the param; with a null feedAdParam this step is skipped.
            mFeedAdNativeSinglePresenter = mFeedAdNativeSinglePresenter?.apply {
                setAdParam(feedAdParam)
            }
        }
        mFeedAdNativeSinglePresenter?.apply {
            // A null isRemoveView defaults to true.
            setFeedInfo(
                mNativeFeedBean.isDialog,
                mNativeFeedBean.module_type,
                mNativeFeedBean.did,
                mNativeFeedBean.isRemoveView ?: true
            )
            showFeedAd(activity, adContainer)
        }
    }

}
