/*
 * Runs the chain of home-screen popups shown after startup. startHomeFlow decides whether a
 * new-user red packet popup comes first. After that, showNextDialog is called again from each
 * popup's close or result callback and moves to the next step: a gold red packet popup, then an
 * RTA event, then a DialogFlowEndEvent posted on EventBus. Flags on the instance stop repeat
 * popups for one helper, while flags in the companion last for the whole process. Reward results
 * are turned into JSON with Gson, put in a Bundle, and opened as RedRewardResultFragment through
 * BaseReplaceFragmentActivity.
 */
package com.garrilix.walk.guide

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import androidx.activity.result.ActivityResultLauncher
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import com.google.gson.Gson
import com.garrilix.ad.msdk.helper.ADHelper
import com.garrilix.ad.msdk.presenter.RewardSingleNewPresenter
import com.garrilix.answer.mvvm.ui.activity.AnswerQYActivity
import com.garrilix.answer.mvvm.ui.activity.WebActivity
import com.garrilix.answer.mvvm.ui.dialog.LimitedActivityDialog
import com.garrilix.common.app.AppConfig
import com.garrilix.common.bean.AppConfigBean
import com.garrilix.common.bean.qcjb.SignupActivityBean
import com.garrilix.common.bean.reward.RedRewardResultBean
import com.garrilix.common.bean.walk.AppUpdateEvent
import com.garrilix.common.bean.walk.RedPacketBean
import com.garrilix.common.event.AdPositionIds
import com.garrilix.common.event.DialogFlowEndEvent
import com.garrilix.common.event.GoldRewardEvent
import com.garrilix.common.event.GoldSource
import com.garrilix.common.event.GuideEvent
import com.garrilix.common.event.GuideShowEvent
import com.garrilix.common.event.RtaTargetEvent
import com.garrilix.common.helper.ToastHelper
import com.garrilix.common.network.NetworkClient
import com.garrilix.common.utils.DeviceUtil
import com.garrilix.common.utils.ParamLazy
import com.garrilix.mvvm.ui.BaseReplaceFragmentActivity
import com.garrilix.walk.R
import com.garrilix.walk.dialog.RandomTxDialog
import com.garrilix.walk.dialog.RedPacketDialogFragment
import com.garrilix.walk.dialogk.KNewUserRedPacketDialog
import com.garrilix.walk.home.model.RedRewardModel
import com.garrilix.walk.home.model.SignupModel
import com.garrilix.walk.reward.dialog.GoldRedDialog
import com.garrilix.walk.reward.fragment.RedRewardResultFragment
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.enums.PopupAnimation
import org.greenrobot.eventbus.EventBus
import unnamed.isActivityValid
import unnamed.AppConfigLoader
import unnamed.ConfirmDialog
import unnamed.DataCallback
import unnamed.DimenUtils
import unnamed.LogUtil
import unnamed.MmkvStore
import unnamed.ResourceUtils
import unnamed.UidManager
import unnamed.UmengUtil

/**
 * The constructor is private, so instances come only from the companion's ParamLazy with an
 * Activity. The activity may be null, so most entry points check it before use.
 */
class GuideHomeHelper private constructor(val activity: Activity?) {
    /**
     * Bound to the main looper so the delayed new-user popup at startup runs on the UI thread.
     */
    private val handler = Handler(Looper.getMainLooper())

    private val tag = "GuideHomeHelper"

    // ==================== Dialog 显示标记 ====================
    private var newUserDialogShown = false
    /**
     * Passed as-is to RedPacketDialogFragment. When it is null, the reward amount in
     * onRedPacketDialogResult falls back to "0".
     */
    private var redPacket: RedPacketBean? = null
    private var activityRulesShown = false
    private var randomTxShown = false
    private var homeFlowStarted = false

    companion object : ParamLazy<GuideHomeHelper, Activity>(::GuideHomeHelper) {

        // ==================== 生命周期级标记（进程生命周期，跨 Activity 重建保持） ====================
        // 金币红包 Dialog 是否已显示过
        private var goldRedShown = false

        // ZFB RTA 事件是否已发送过（是否发送还由 AppConfig.zfb_rta_switch 决定）
        private var zfbRtaShown = false

        private var guideShown = false

        // 当前显示的新人红包 Dialog，领取结果返回后关闭
        private var currentPopup: BasePopupView? = null

        /**
         * 供外部重置 zfbRtaShown 标记
         */
        fun setZfbRtaShown(shown: Boolean) {
            zfbRtaShown = shown
        }

        fun isGuideShown() = guideShown

        /** 首页引导是否还未显示过（KEY_WALK_HOME_SHOW_GUIDE） */
        fun shouldShowGuide() = !MmkvStore.getBoolean("KEY_WALK_HOME_SHOW_GUIDE", false)

        /** 已发送 RTA 事件，下一次调度时直接结束流程 */
        private var rtaPending = false

        /**
         * Created on first use and shared by every instance, for both reward-result paths.
         */
        private val gsonLazy: Lazy<Gson> = lazy { Gson() }
        private val gson: Gson get() = gsonLazy.value
    }

    // 每次 Dialog 关闭后，显示下一个 Dialog
    fun showNextDialog() {
        // Each step either shows something and returns, or falls through to the next one. The flow
        // moves on only when a callback calls this method again.
        val config = AppConfigLoader.appConfig
        // 1. 金币红包弹窗
        if (!goldRedShown && config?.show_sign_reward == 0) {
            if (activity != null) {
                // Set before showing, so the call back into showNextDialog from the close handler
                // skips this step and moves on.
                goldRedShown = true
                GoldRedDialog.show(
                    activity,
                    { // 关闭时按配置先显示"关闭金币红包弹窗"确认框
                        val config = AppConfigLoader.appConfig
                        if (config?.show_splash_close_gold == 1) {
                            ConfirmDialog.show(activity, "关闭${ResourceUtils.getString(R.string.jinbi)}${ResourceUtils.getString(R.string.hongbao)}弹窗") {
                                showNextDialog()
                            }
                        } else {
                            showNextDialog()
                        }
                    }
                ) { result ->
                    // 领取结果：跳转结果页
                    handleGoldRedResult(result)
                }
                // The rest of the chain waits for the popup's close callback.
                return
            }
        }

        // 2. ZFB RTA
        if (rtaPending) {
            rtaPending = false
            EventBus.getDefault().post(DialogFlowEndEvent(true, true))
            return
        }
        // Sent once per process, and only when the ZFB RTA switch is on and isRta_is_tx is false.
        if (!zfbRtaShown && !config.isRta_is_tx && config.isZfb_rta_switch) {
            zfbRtaShown = true
            rtaPending = true
            EventBus.getDefault().post(RtaTargetEvent())
            return
        }

        // 3. 全部完成
        EventBus.getDefault().post(DialogFlowEndEvent(true, true))
    }

    /** 金币红包弹窗结果处理 */
    private fun handleGoldRedResult(result: RedRewardResultBean) {
        // If serialization fails, the result page still opens with an empty JSON string.
        val json = try {
            gson.toJson(result)
        } catch (e: Throwable) {
            e.printStackTrace()
            ""
        }
        val bundle = Bundle()
        bundle.putString("reward_take_red_result", json)
        // from_type 2 marks the gold red packet path; the new-user path sends 1.
        bundle.putInt("from_type_reward_result", 2)
        BaseReplaceFragmentActivity.start(RedRewardResultFragment(), activity, bundle)
    }

    // ==================== 限时活动弹窗 ====================

    fun showLimitedActivityDialog(guideLauncher: ActivityResultLauncher<Intent>?) {
        // Shown at most once per helper instance. An invalid activity returns before the flag is
        // set, so a later call can still show the popup.
        if (!isActivityValid(activity) || activityRulesShown) return
        activityRulesShown = true

        // Zero animation duration and full screen width, unlike the random cash-out popup, which
        // keeps a 56dp margin.
        val builder = createPopupBuilder(activity!!)
        builder.animationDuration(0)
        builder.maxWidth(DeviceUtil.getScreenWidthPx(activity))

        val dialog: BasePopupView = LimitedActivityDialog(activity, object : LimitedActivityDialog.DialogListener {
            override fun onAction() {
                // Both onAction and onClose write this key, so shouldShowGuide returns false
                // afterwards whatever the user chose.
                MmkvStore.putBoolean("KEY_WALK_HOME_SHOW_GUIDE", true)
                SignupModel(object : DataCallback<SignupActivityBean.Result> {
                    override fun onFailed(errMsg: String?, code: Int) {
                        ToastHelper.showToast("报名失败!")
                    }

                    override fun onSuccess(bean: SignupActivityBean.Result?, code: Int) {
                        // A null bean or bm_is_success equal to "0" counts as failure. Any other
                        // value, "1" for example, counts as success.
                        if (bean == null || bean.bm_is_success == "0") {
                            ToastHelper.showToast("报名失败!")
                        } else {
                            val config = AppConfigLoader.appConfig
                            // Records the signup as status 2 on the cached config.
                            config?.userData?.bmCgStatus = 2
                            // If guideLauncher is null, nothing is launched, but canShowGuide is
                            // still set.
                            guideLauncher?.launch(Intent(activity, AnswerQYActivity::class.java))
                            GuideMainUtils.canShowGuide = true
                        }
                    }
                }).requestSignup()
            }

            override fun onHelp() {
                val link = AppConfigLoader.appConfig?.ctivity_rules_link
                // Empty or null links show a toast instead of opening WebActivity.
                if (!TextUtils.isEmpty(link)) {
                    val intent = Intent(activity!!, WebActivity::class.java)
                    intent.putExtras(bundleOf("web_url" to link, "web_titlebar_bg_is_alpha" to true))
                    activity!!.startActivity(intent)
                } else {
                    ToastHelper.showToast("暂无链接")
                }
            }

            override fun onClose() {
                // 关闭限时活动弹窗，根据 GuideMainUtils 决定发送的引导事件
                MmkvStore.putBoolean("KEY_WALK_HOME_SHOW_GUIDE", true)
                // GuideMainUtils decides which event is posted: GuideShowEvent to show the main
                // guide, otherwise GuideEvent.
                if (GuideMainUtils.shouldShowMainGuide()) {
                    EventBus.getDefault().post(GuideShowEvent(true))
                } else {
                    EventBus.getDefault().post(GuideEvent(true))
                }
            }
        })
        builder.asCustom(dialog)
        dialog.show()
    }

    // ==================== 红包弹窗 ====================

    fun showRedPacketDialog() {
        if (!isActivityValid(activity)) return
        val fragment = RedPacketDialogFragment.newInstance()
        // The activity must be a FragmentActivity for the cast to its supportFragmentManager.
        fragment.showDialog(
            (activity!! as FragmentActivity).supportFragmentManager,
            "RedPacketDialog",
            redPacket
        )
        fragment.setResultListener { remainingAmount ->
            onRedPacketDialogResult(remainingAmount)
        }
    }

    private fun onRedPacketDialogResult(remainingAmount: Int) {
        // A value of 1 posts a GoldRewardEvent and does not continue the chain here. Any other
        // value continues the chain, after an interstitial ad when the switch allows it.
        if (remainingAmount == 1) {
            val amount = redPacket?.hongbao_gold ?: "0"
            EventBus.getDefault().post(GoldRewardEvent(true, amount, GoldSource.NEWER_DOUBLE_RED))
        } else {
            val config = AppConfigLoader.appConfig
            // Defaults to 1 when the config or ad_cddn_list is missing, so the ad path is taken by
            // default.
            val adSwitch = config?.ad_cddn_list?.gbfbhb_cqp_switch ?: 1
            if (adSwitch == 1) {
                // Both callbacks passed here call showNextDialog, so the chain continues whatever
                // the ad outcome.
                ADHelper.showInteractionAd(activity, 24004, null, {
                    showNextDialog()
                }) {
                    showNextDialog()
                }
            } else {
                showNextDialog()
            }
        }
    }

    // ==================== 随机提现弹窗 ====================

    fun showRandomTxDialog(onConfirm: (Int) -> Unit) {
        if (!isActivityValid(activity)) return
        // The flag is set only after the activity check, so the popup is shown at most once per
        // helper instance.
        if (randomTxShown) return
        randomTxShown = true

        // A persistent show counter. For example, a stored 0 becomes 1 on the first show and 2 on
        // the second.
        val txTimes = MmkvStore.getInt("SHOW_RANDOM_TX_DIALOG_COUNT", 0)
        MmkvStore.putInt("SHOW_RANDOM_TX_DIALOG_COUNT", txTimes + 1)
        val builder = createPopupBuilder(activity!!)
        builder.maxWidth(DeviceUtil.getScreenWidthPx(activity) - DimenUtils.dp2px(56))
        val popupView: BasePopupView = RandomTxDialog(activity, onConfirm)
        builder.asCustom(popupView)
        popupView.show()
    }

    // ==================== 新人红包 ====================

    private fun showNewUserDialog(userData: AppConfigBean.UserDataBean) {
        // Guarded per instance. The new-user red request goes out before the popup is built.
        if (!isActivityValid(activity) || newUserDialogShown) return
        NetworkClient().requestNewUserRed(null)
        newUserDialogShown = true

        val builder = createPopupBuilder(activity!!)
        builder.maxWidth(DeviceUtil.getScreenWidthPx(activity))
        val popupView: BasePopupView = KNewUserRedPacketDialog(
            activity,
            userData
        ) { remainingAmount ->
            if (remainingAmount == 1) {
                showNewUserRewardAd(userData)
            } else {
                currentPopup = null
                // Posts AppUpdateEvent only when nuser_double_red_packet is 0.
                if (AppConfigLoader.appConfig.nuser_double_red_packet == 0) {
                    EventBus.getDefault().post(AppUpdateEvent(true, ""))
                }
                val config = AppConfigLoader.appConfig
                if (config != null && config.show_splash_close_nuser == 1) {
                    ConfirmDialog.show(activity, "关闭新人${ResourceUtils.getString(R.string.hongbao)}弹窗") {
                        showNextDialog()
                    }
                } else {
                    showNextDialog()
                }
            }
        }
        builder.asCustom(popupView)
        popupView.show()
        // Stored in the companion so fetchNewUserRedReward can dismiss this popup when the request
        // returns.
        currentPopup = popupView

        // The reward is marked claimed when the popup is shown, not when it is taken. On a later
        // startHomeFlow the isNew check is therefore false even if the user never claimed it.
        MmkvStore.putBoolean("KEY_NEW_USER_RED", true)
        AppConfigLoader.appConfig.newConfig = false
        if (AppConfigLoader.appConfig.userData != null) {
            AppConfigLoader.appConfig.userData.isNew = 0
        }
    }

    private fun showNewUserRewardAd(userData: AppConfigBean.UserDataBean) {
        // With the ad switch off, the reward is fetched at once. With it on, only the success
        // callback is handled, so the fetch runs only after the rewarded video reports success.
        if (userData.nuser_ad_switch) {
            val presenter = RewardSingleNewPresenter.get(activity!!)
            presenter.setForceShowFluent(true)
            presenter.showRewardVideo(activity!!, AdPositionIds.REWARD_SINGLE, object : RewardSingleNewPresenter.RewardCallback {
                override fun success() {
                    fetchNewUserRedReward()
                }
            })
        } else {
            fetchNewUserRedReward()
        }
    }

    private fun fetchNewUserRedReward() {
        // Both callbacks close the new-user popup first. A failure or a null bean continues the
        // chain, while a success opens the result page instead of calling showNextDialog.
        RedRewardModel(object : DataCallback<RedRewardResultBean>{
            override fun onFailed(errMsg: String, code: Int) {
                LogUtil.error(tag,"errMsg = $errMsg")
                if (currentPopup != null && currentPopup!!.isShow()) {
                    currentPopup!!.dismiss()
                }
                currentPopup = null
                showNextDialog()
            }

            override fun onSuccess(bean: RedRewardResultBean?, code: Int) {
                if (currentPopup != null && currentPopup!!.isShow()) {
                    currentPopup!!.dismiss()
                }
                currentPopup = null
                if (bean == null) {
                    showNextDialog()
                    return
                }
                MmkvStore.putBoolean("KEY_NEW_USER_RED", true)
                val json = try {
                    gson.toJson(bean)
                } catch (e: Exception) {
                    e.printStackTrace()
                    ""
                }
                val bundle = Bundle()
                bundle.putString("reward_take_red_result", json)
                // from_type 1 marks the new-user path; the gold red packet path sends 2.
                bundle.putInt("from_type_reward_result", 1)
                BaseReplaceFragmentActivity.start(
                    com.garrilix.walk.reward.fragment.RedRewardResultFragment(),
                    activity, bundle
                )
            }
        }).request(UidManager.getInstance().getUid())
    }

    // ==================== 公共工具 ====================

    private fun createPopupBuilder(activity: Activity): XPopup.Builder {
        // Popups built here ignore back presses and outside touches and are destroyed on dismiss,
        // so each one closes only through its own buttons and callbacks.
        val builder = XPopup.Builder(activity)
        builder.popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
        builder.hasStatusBarShadow(false)
        builder.dismissOnBackPressed(false)
        builder.isDestroyOnDismiss(true)
        builder.hasNavigationBar(false)
        builder.hasStatusBar(false)
        builder.dismissOnTouchOutside(false) // dismissOnTouchOutside
        return builder
    }

    // ==================== 部分入口流程 ====================

    fun clearState() {
    }

    fun startHomeFlow() {
        // Runs once per helper instance. Later calls are ignored even if the chain ended early.
        if (homeFlowStarted) return
        homeFlowStarted = true
        GuideMainUtils.registerForEvents()

        val config = AppConfigLoader.appConfig
        val userData = config.userData

        // 新人且未领过新人红包：按 is_view_nuser_red 决定是否显示新人红包 Dialog
        val isNew = userData != null && userData.isNew != 0
            && !MmkvStore.getBoolean("KEY_NEW_USER_RED", false)

        if (isNew) {
            // When is_view_nuser_red is "1", a Umeng event is logged and the popup is shown after
            // 200 ms. Otherwise the popup is skipped and the chain starts at showNextDialog. Both
            // branches return here.
            if (TextUtils.equals(config?.is_view_nuser_red, "1")) {
                UmengUtil.getInstance().onEventWithOldNew(AppConfig.instance, "count_show_new_user_red")
                // The delayed runnable reads userData from AppConfigLoader again when it runs, not
                // the value captured above.
                handler.postDelayed(Runnable { showNewUserDialog(AppConfigLoader.appConfig.userData) }, 200)
            } else {
                showNextDialog()
            }
            return
        }

        // 其余情况：走 showNextDialog 统一调度
        showNextDialog()
    }
}
