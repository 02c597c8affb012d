/*
 * Presents the home step page: the fragment calls its request methods, each request is handed to a
 * model, and the models report back through the callback methods, which update NewHomeStepView,
 * the fragment, shared storage or EventBus subscribers. Most models share the generic
 * onSuccess/onFailed pair and are told apart by the integer request type each model exposes.
 * Gold-reward models instead go through wrappers around goldListener that stamp a type on the
 * GoldBean first. A companion LiveData holds charge-reward state shared by every instance. The
 * isRequesting flag enforces a single ad request at a time.
 */
package com.garrilix.walk.home.presenter

import android.app.Activity
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View

import androidx.lifecycle.MutableLiveData

import com.garrilix.common.bean.BaseRequestModel
import com.garrilix.common.bean.GoldBean
import com.garrilix.common.bean.RtaIsTargetBean
import com.garrilix.common.bean.YiDunVerifyBean
import com.garrilix.common.bean.walk.BaiYuanListBean
import com.garrilix.common.bean.walk.BaiYuanTKEvent
import com.garrilix.common.bean.walk.FlowRewardBean
import com.garrilix.common.bean.walk.GoldUpdateEvent
import com.garrilix.common.bean.walk.HomeTask
import com.garrilix.common.bean.walk.HomeWithdrawMoneyInfo
import com.garrilix.common.bean.walk.MainHeaderTaskBean
import com.garrilix.common.bean.walk.MainHeaderTaskBeanList
import com.garrilix.common.bean.walk.SignRewardBean
import com.garrilix.common.bean.walk.WithdrawResult
import com.garrilix.common.event.QuickLoginEvent
import com.garrilix.common.event.YiDunVerifyEvent
import com.garrilix.common.event.WithdrawResultEvent
import com.garrilix.common.helper.ToastHelper
import com.garrilix.walk.R
import com.garrilix.walk.gold.model.ChargeRewardBean
import com.garrilix.walk.gold.model.NewHomeBatteryModel
import com.garrilix.walk.home.fragment.NewHomeStepFragment
import com.garrilix.walk.home.model.NewHomeStepModel
import com.garrilix.walk.home.model.ShouQiViewModel
import com.garrilix.walk.home.model.DailyGoldModel
import com.garrilix.walk.home.model.RewardModel
import com.garrilix.walk.home.model.RandomTxModel
import com.garrilix.walk.home.model.WithdrawMoneyModel
import com.garrilix.walk.home.model.HomeTaskModel2
import com.garrilix.walk.home.model.GoldRewardModel
import com.garrilix.walk.home.model.HomeNetFlowModel
import com.garrilix.walk.home.model.TxModel
import com.garrilix.walk.home.model.MainHeaderTaskModel
import com.garrilix.walk.home.model.ActivityModel
import com.garrilix.walk.home.model.YiDunVerifyModel
import com.garrilix.walk.home.model.AddGoldModel
import com.garrilix.walk.home.model.BaseRequestModelLoader
import com.garrilix.walk.home.model.HomeRewardModel
import com.garrilix.walk.home.model.WithdrawModel2
import com.garrilix.walk.home.model.GoldModel
import com.garrilix.walk.home.view.NewHomeStepView
import com.garrilix.walk.utils.BatteryUtils

import unnamed.HomeTaskCallback
import unnamed.DataCallback
import unnamed.GoldRewardCallback
import unnamed.UidManager
import unnamed.MmkvStore
import unnamed.HomeView
import unnamed.WithdrawCallback
import unnamed.LogUtil
import unnamed.RtaCallback
import unnamed.MainThreadPoster
import unnamed.MessageAuthModel
import unnamed.PresenterCallback
import unnamed.DismissTask
import unnamed.ResourceUtils
import unnamed.RtaTargetModel
import unnamed.TimerCallback

import org.greenrobot.eventbus.EventBus

/**
 * Implements four callback interfaces so that models built with this instance can deliver their
 * results back here.
 */
class NewHomeStepPresenter(
    context: Activity,
    private val fragment: NewHomeStepFragment,
    listener: HomeView,
    private val goldListener: GoldRewardCallback
) : PresenterCallback<Any>, HomeTaskCallback, WithdrawCallback, RtaCallback {

    /**
     * Held in the companion, so every presenter instance observes the same charge-reward value.
     */
    companion object ChargeRewardState {
        @JvmField
        val chargeRewardLiveData = MutableLiveData<ChargeRewardBean>()

        /**
         * Returns false when there is no value yet or reward_gold is null, because both fall back
         * to 0 and 0 > 0 is false.
         */
        @JvmStatic
        val hasReward: Boolean
            get() = (chargeRewardLiveData.value?.reward_gold ?: 0) > 0

        /**
         * Yields -1 when there is no value or the field is null, which keeps "unknown" apart from
         * a real remaining amount of 0.
         */
        val remainRewardGold: Int
            get() = chargeRewardLiveData.value?.remain_reward_gold ?: -1
    }

    private val activity = context
    /**
     * Read once at construction, so every request made by this presenter uses that uid even if
     * UidManager changes later.
     */
    private val uid = UidManager.getInstance().uid
    private val stepView = NewHomeStepView(context, this, listener)

    /**
     * Models built with this report through onSuccess/onFailed. Their dispatch branches compare
     * against each model's own type value.
     */
    private val rewardModel = HomeNetFlowModel(this)
    private val headerTaskModel = MainHeaderTaskModel(this)
    private val stepModel = NewHomeStepModel(this)
    private val coinModel = RandomTxModel(this)
    private val withdrawModel = WithdrawMoneyModel(this)
    private val verifyModel = YiDunVerifyModel(this)
    private val quickLoginModel = MessageAuthModel(this)
    private val withdrawResultModel = TxModel(this)
    private val goldModel = GoldModel(this)
    private val baiYuanModel = ActivityModel(this)
    /**
     * Gets goldListener directly, so its rewards reach the listener without the type stamping the
     * wrapped models below apply.
     */
    private val taskActionModel = HomeRewardModel(goldListener)

    private var homeTaskModel = HomeTaskModel2(this)
    private var payModel = WithdrawModel2(this)
    private var cachedValue: String = ""
    /**
     * Stays -1 until the fragment calls setSelectedPosition.
     */
    private var selectedPosition: Int = -1
    /**
     * Receives the countdown from the timeRequestType branch of onSuccess. While it is null, those
     * results are dropped.
     */
    private var timer: TimerCallback<Long>? = null
    private var isRequesting: Boolean = false
    private var hasPendingReward: Boolean = false
    private val shouQiViewModel = ShouQiViewModel()
    private var adLoader: RtaTargetModel? = RtaTargetModel(this)

    /**
     * Each wrapper stamps bean.type before forwarding: 0 here, 1 for sign rewards, 2 for ecpm and
     * ad rewards, and 3 in the observer set up in init. A null bean passes through unstamped
     * because of the safe call.
     */
    private val dailyGoldModel = DailyGoldModel(object : GoldRewardCallback {
        override fun onGoldReward(bean: GoldBean?, msg: String?) {
            bean?.type = 0
            goldListener.onGoldReward(bean, msg)
        }

        override fun onError2(msg: String?) {
            goldListener.onError2(msg)
        }
    })
    private val signGoldModel = RewardModel(object : GoldRewardCallback {
        override fun onGoldReward(bean: GoldBean?, msg: String?) {
            bean?.type = 1
            goldListener.onGoldReward(bean, msg)
        }

        override fun onError2(msg: String?) {
            goldListener.onError2(msg)
        }
    })
    private val ecpmRewardModel = GoldRewardModel(object : GoldRewardCallback {
        override fun onGoldReward(bean: GoldBean?, msg: String?) {
            bean?.type = 2
            goldListener.onGoldReward(bean, msg)
        }

        override fun onError2(msg: String?) {
            goldListener.onError2(msg)
        }
    })
    /**
     * Uses the same type 2 as ecpmRewardModel, so goldListener cannot tell these two apart by
     * type.
     */
    private var adRewardModel = AddGoldModel(object : GoldRewardCallback {
        override fun onGoldReward(bean: GoldBean?, msg: String?) {
            bean?.type = 2
            goldListener.onGoldReward(bean, msg)
        }

        override fun onError2(msg: String?) {
            goldListener.onError2(msg)
        }
    })
    /**
     * Forwards unchanged and leaves the bean's type as the model set it.
     */
    private val batteryModel = NewHomeBatteryModel(object : GoldRewardCallback {
        override fun onGoldReward(bean: GoldBean?, msg: String?) {
            goldListener.onGoldReward(bean, msg)
        }

        override fun onError2(msg: String?) {
            goldListener.onError2(msg)
        }
    })

    init {
        // Observing with the fragment as lifecycle owner means updates arrive only while the
        // fragment is active. A null bean is reported as an error with an empty message.
        shouQiViewModel.goldLiveData.observe(fragment) { bean ->
            if (bean != null) {
                bean.type = 3
            }
            if (bean != null) {
                goldListener.onGoldReward(bean, "")
            } else {
                goldListener.onError2("")
            }
        }

        // Null values are skipped. Because the LiveData is shared, a value posted by any caller
        // refreshes the header of every live presenter.
        chargeRewardLiveData.observe(fragment) { reward ->
            if (reward == null) return@observe
            stepView.refreshHeader()
        }
    }

    // ================== 公用方法 ==================

    fun requestDailyGold() {
        dailyGoldModel.load()
    }

    fun setSelectedPosition(position: Int) {
        selectedPosition = position
    }

    /**
     * Withdrawal failure from WithdrawCallback: shows the message, then reports a failure with no
     * result to the fragment.
     */
    override fun onFail(errMsg: String) {
        ToastHelper.showToast(errMsg)
        fragment.onWithdrawResult(false, null)
    }

    fun showStepLoading() {
        stepView.onHide()
    }

    fun showStepError() {
        stepView.stopFloatingWidget()
    }

    /**
     * Sends "1" while the device is charging and "2" otherwise. is_reward_all is passed through
     * unchanged.
     */
    fun requestRewardAll(is_reward_all: String) {
        if (BatteryUtils.isCharging(activity)) {
            batteryModel.requestReward("1", is_reward_all)
        } else {
            batteryModel.requestReward("2", is_reward_all)
        }
    }

    fun requestVerify() {
        verifyModel.queryVerifyStatus()
    }

    fun refreshChargeView() {
        stepView.refreshHeader()
    }

    fun startAdLoad() {
        // Guards against overlapping ad requests. The flag is cleared in onResult or onError, and
        // further calls are ignored until then.
        if (isRequesting) return
        isRequesting = true
        adLoader?.request()
    }

    /**
     * The when runs only the first branch whose type matches. A type that matches no branch is
     * ignored, so a failure from any other model gives no feedback.
     */
    override fun onFailed(message: String?, type: Int) {
        when (type) {
            stepModel.dataRequestType -> stepView.onLoadFailed(message)
            coinModel.requestType -> ToastHelper.showToast(message)
            verifyModel.verifyType -> EventBus.getDefault().post(YiDunVerifyEvent(false))
            quickLoginModel.loginType -> {
                val event = QuickLoginEvent(false)
                event.message = message ?: ""
                EventBus.getDefault().post(event)
            }

            withdrawResultModel.resultType -> {
                val event = WithdrawResultEvent()
                event.result = false
                event.message = message ?: ""
                EventBus.getDefault().post(event)
            }
        }
    }

    fun refreshStepPage() {
        stepView.notifyTargetReached()
    }

    /**
     * Clearing the flag here and in onResult lets the next startAdLoad call go through.
     */
    override fun onError(errMsg: String) {
        isRequesting = false
        stepView.onRtaTargetFailed()
    }

    fun requestTaskReward(taskId: String) {
        signGoldModel.requestTask(taskId)
    }

    fun requestAdReward(did: String) {
        adRewardModel.requestAddGold(uid, did)
    }

    fun requestCoinInfo() {
        coinModel.request()
    }

    override fun onTaskClick(bean: HomeTask.DataBean.ListBean?) {
        fragment.handleTaskClick(bean)
    }

    fun showStepContent() {
        stepView.showEmptyView()
    }

    fun hasPendingReward(): Boolean = hasPendingReward

    /**
     * If either argument is null or empty, no request is made and no WithdrawResultEvent is
     * posted.
     */
    fun requestWithdraw(pay_type: String?, prepay: String?) {
        if (TextUtils.isEmpty(pay_type) || TextUtils.isEmpty(prepay)) return
        withdrawResultModel.requestWithdraw(uid, pay_type, prepay)
    }

    fun requestAdPosition(qpgg: String) {
        shouQiViewModel.requestShouQiResult(qpgg)
    }

    fun setCachedValue(value: String) {
        cachedValue = value
    }

    override fun onWarning(errMsg: String) {
        if (!TextUtils.isEmpty(errMsg)) {
            ToastHelper.showToast(errMsg)
        }
    }

    fun getSelectedPosition(): Int = selectedPosition

    override fun onResult(bean: RtaIsTargetBean) {
        isRequesting = false
        stepView.stopVideoTimer()
    }

    fun showHomeGuide() = stepView.showHomeGuide()

    /**
     * Builds a new loader on each call, and its result goes straight to callBack rather than
     * through onSuccess.
     */
    fun requestByType(type: String, callBack: DataCallback<BaseRequestModel>) {
        BaseRequestModelLoader(callBack).requestData(type)
    }

    fun requestTaskAction(taskId: String) {
        taskActionModel.loadGold(uid, taskId)
    }

    fun getCachedValue(): String = cachedValue

    fun requestEcpmReward(ecpm: String) {
        ecpmRewardModel.requestGold(ecpm)
    }

    fun onRestoreState(savedInstanceState: Bundle?) {
        stepView.onCreate(savedInstanceState)
    }

    fun onStepResume() {
        stepView.autoRefresh()
    }

    fun requestPay(pay_type: String, prepay: String, rule_id: String, money: String) {
        payModel.requestWithdraw(pay_type, prepay, rule_id, money)
    }

    fun requestCaptchaVerify(validate: String, captcha_id: String) {
        verifyModel.submitVerify(validate, captcha_id)
    }

    /**
     * Only resends the current charging status through switchBatteryStatus.
     */
    fun refreshStepTimer() {
        switchBatteryStatus()
    }

    /**
     * The index is sent as its decimal string, for example 2 becomes "2".
     */
    fun requestSignReward(index: Int) {
        rewardModel.requestFlow("$index", uid)
    }

    fun onStepPause() {
        stepView.onPageHidden()
    }

    fun onDestroyView() {
        stepView.release()
    }

    /**
     * The !! throws a NullPointerException if the view has no root layout.
     */
    fun getStepRootView(): View = stepView.getRootLayout()!!

    fun getStepView(): NewHomeStepView = stepView

    fun requestWithdrawInfo() {
        withdrawModel.request()
    }

    fun requestQuickLogin(page_from: String?, action: String?) {
        quickLoginModel.requestLogin(uid, page_from, action)
    }

    /**
     * Same charging test as requestRewardAll: "1" while charging, "2" otherwise.
     */
    fun switchBatteryStatus() {
        if (BatteryUtils.isCharging(activity)) {
            batteryModel.requestChangeStatus("1")
        } else {
            batteryModel.requestChangeStatus("2")
        }
    }

    fun requestTaskList() {
        headerTaskModel.requestHeaderTasks(uid)
    }

    fun loadPageData() {
        LogUtil.error("HomeStepView", "loadPageData--presenter")
        stepModel.requestRoom(uid)
    }

    fun onHomeTaskSelected(mListBean: HomeTask.DataBean.ListBean) {
        homeTaskModel.submitTask(mListBean)
    }

    override fun onSuccess(any: Any?, type: Int) {
        // Results that arrive after the activity starts finishing or is destroyed are dropped
        // before any view or event work.
        if (isActivityDestroyed()) return

        when (type) {
            stepModel.dataRequestType -> {
                if (any is List<*>) {
                    val list = any
                    // Header tasks may arrive inside the page list; otherwise they are fetched separately
                    val taskData = list.firstOrNull { it is MainHeaderTaskBeanList }
                    val mainHeaderTask = taskData as? MainHeaderTaskBeanList
                    if (mainHeaderTask != null) {
                        // Removes the bean from a mutable copy so that the list the model passed
                        // in is not changed. For [user, header, x], the view shows [user, x] and
                        // the tasks come from header.data.
                        val newList = list.toMutableList()
                        newList.remove(mainHeaderTask)

                        stepView.showUserInfo(newList.filterNotNull())
                        stepView.updateTaskBeans(mainHeaderTask.data)
                    } else {
                        // Without embedded header tasks, they are fetched 300 ms later and arrive
                        // through the headerTaskModel branch below.
                        MainThreadPoster.postDelayed(object : DismissTask() {
                            override fun run() {
                                requestTaskList()
                            }
                        }, 300)
                        stepView.showUserInfo(list.filterNotNull())
                    }
                }
            }

            stepModel.timeRequestType -> {
                if (any != null) {
                    // The payload is taken as whole seconds: 5 becomes 5000L ms. A non-Int payload
                    // throws ClassCastException.
                    timer?.tick((any as Int) * 1000L, type)
                }
            }

            headerTaskModel.getHeaderTaskType() -> {
                if (any != null && any is List<*>) {
                    // Elements that are not MainHeaderTaskBean are silently dropped.
                    stepView.updateTaskBeans(any.filterIsInstance<MainHeaderTaskBean>())
                }
            }

            rewardModel.getSignType() -> {
                if (any != null && any is SignRewardBean) {
                    stepView.onSignReward(any)
                }
            }

            rewardModel.getFlowRewardType() -> {
                if (any != null && any is FlowRewardBean) {
                    stepView.onFlowReward(any)
                    // After the reward is shown, the stored flow gold and flow count are reset to
                    // zero.
                    MmkvStore.putDouble("KEY_FLOW_REWARD_GOLD", 0.0)
                    MmkvStore.putLong("KEY_FLOW_COUNT", 0L)
                }
            }

            coinModel.requestType -> {
                // Starts the task timer on any success of this type, whatever the payload is.
                stepView.startTaskTimer()
            }

            withdrawModel.requestType -> {
                if (any != null && any is HomeWithdrawMoneyInfo) {
                    stepView.onWithdrawMoneyInfo(any)
                }
            }

            verifyModel.verifyType -> {
                if (any != null && any is YiDunVerifyBean) {
                    EventBus.getDefault().post(YiDunVerifyEvent(any.isResult))
                }
            }

            quickLoginModel.loginType -> {
                Log.d("一键登录请求", (any == null).toString())
                if (any != null) {
                    EventBus.getDefault().post(QuickLoginEvent(true))
                }
            }

            withdrawResultModel.resultType -> {
                if (any != null && any is WithdrawResult) {
                    val event = WithdrawResultEvent()
                    event.withdrawResult = any
                    event.result = true
                    EventBus.getDefault().post(event)
                }
            }

            goldModel.getGoldType() -> {
                if (any != null && any is GoldBean) {
                    //更新金币
                    getStepView().getUserInfo()?.data?.sign_tips = true
                    ToastHelper.showToast("恭喜获得${any.gold}${ResourceUtils.getString(R.string.jinbi)}补贴！")
                    // The user's gold total is stored as a string.
                    MmkvStore.putString("KEY_USER_GOLD", "${any.user_gold}")
                }
                // Posted even when the payload is missing or not a GoldBean, so subscribers
                // refresh either way.
                EventBus.getDefault().post(GoldUpdateEvent())
            }

            baiYuanModel.getActivityType() -> {
                if (any != null && any is BaiYuanListBean) {
                    EventBus.getDefault().post(BaiYuanTKEvent(any))
                }
            }
        }
    }

    fun requestBaiYuanList() {
        baiYuanModel.requestActivity(uid)
    }

    /**
     * WithdrawCallback success: the result, which may be null, is handed to the fragment as a
     * success.
     */
    override fun onSuccess(result: WithdrawResult?) {
        fragment.onWithdrawResult(true, result)
    }

    fun requestGoldData() {
        goldModel.requestGold(uid)
    }

    fun setHasPendingReward(value: Boolean) {
        hasPendingReward = value
    }

    fun setTimer(uc: TimerCallback<Long>?) {
        timer = uc
    }

    /**
     * True once the activity is finishing or already destroyed. onSuccess uses this to drop late
     * results.
     */
    private fun isActivityDestroyed(): Boolean {
        return activity is Activity && (activity.isFinishing || activity.isDestroyed)
    }
}
