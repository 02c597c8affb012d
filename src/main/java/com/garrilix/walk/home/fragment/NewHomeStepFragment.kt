package com.garrilix.walk.home.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.garrilix.ad.msdk.presenter.InterFullSinglePresenter
import com.garrilix.ad.msdk.presenter.RewardSingleNewPresenter
import com.garrilix.common.base.BaseFragment
import com.garrilix.common.bean.GoldBean
import com.garrilix.common.bean.walk.BindWXEvent
import com.garrilix.common.bean.walk.GoldUpdateEvent
import com.garrilix.common.bean.walk.GuideTouchEvent
import com.garrilix.common.bean.walk.HomeTask
import com.garrilix.common.bean.walk.HomeWithdrawMoneyInfo
import com.garrilix.common.bean.walk.MainGuideEvent
import com.garrilix.common.bean.walk.MainHeaderTaskBean
import com.garrilix.common.bean.walk.NewHomeMainUserInfo
import com.garrilix.common.bean.walk.RefreshHomeEvent
import com.garrilix.common.bean.walk.SignInDataHomeBean
import com.garrilix.common.bean.walk.UserVerityEvent
import com.garrilix.common.bean.walk.YunDongEvent
import com.garrilix.common.bean.walk.WithdrawResult
import com.garrilix.common.event.AdPositionIds
import com.garrilix.common.event.DialogFlowEndEvent
import com.garrilix.common.event.GuideEvent
import com.garrilix.common.event.GuideShowEvent
import com.garrilix.common.helper.ToastHelper
import com.garrilix.common.network.ApiClient
import com.garrilix.common.receiver.BatteryChangingReceiver
import com.garrilix.walk.R
import com.garrilix.walk.home.activity.AtmWithDrawActivity
import com.garrilix.walk.home.activity.NewWithDrawDataActivity
import com.garrilix.walk.dialog.HomeFloatDialogFragment
import com.garrilix.walk.dialog.MoneyWithdrawDialogFragment
import com.garrilix.walk.dialog.NewYunDongRedDialogFragment
import com.garrilix.walk.dialog.ShowSignGoldDialogFragment
import com.garrilix.walk.dialog.WithdrawSelectDialogFragment
import com.garrilix.walk.gold.model.NewHomeBatteryModel
import com.garrilix.walk.home.presenter.HongBaoTxPresenter
import com.garrilix.walk.guide.GuideMainUtils
import com.garrilix.walk.home.presenter.HomeRandomTxHelper
import com.garrilix.walk.home.presenter.NewHomeStepPresenter
import com.garrilix.walk.home.view.binder.MainChargeItemViewBinder
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.AdListener2
import unnamed.AddGoldDoubleModel
import unnamed.ApiRequester
import unnamed.DataCallback
import unnamed.GoldRewardCallback
import unnamed.HomeView
import unnamed.MmkvStore
import unnamed.ResourceUtils
import unnamed.UidManager

/**
 * The new walk home page, the first tab of HomeActivity: hosts NewHomeStepPresenter, whose NewHomeStepView is
 * the page's view, and takes the page's callbacks (header tasks, gold rewards, withdraw results).
 */
class NewHomeStepFragment : BaseFragment(), HomeView, GoldRewardCallback {

    var homePresenter: NewHomeStepPresenter? = null

    private val signInHelper by lazy(SignInHelperProvider)

    /** Plugging the charger in or out reports the charging state, on which the server keeps the charge gold waiting. */
    private val batteryReceiver = BatteryChangingReceiver().apply { changeCallback = { homePresenter?.switchBatteryStatus() } }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)
        batteryReceiver.register(requireContext())
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        batteryReceiver.unregister(requireContext())
        HomeRandomTxHelper.Value.unregisterEventBus()
        super.onDestroy()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val presenter = NewHomeStepPresenter(requireActivity(), this, this, this)
        homePresenter = presenter
        presenter.onRestoreState(savedInstanceState)
        signInHelper.registerPermissionLaunchers(requireActivity(), this)
        HomeRandomTxHelper.Value.registerPermissionLaunchers(requireActivity(), this)
        return presenter.getStepRootView()
    }

    /** The new user's seven-day sign-in cash-out (SignInHelper) pops up over the home page while a day is open. */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ApiClient.create(this).newSignInList(object : ApiRequester.ResultCallback<SignInDataHomeBean> {
            override fun onSuccess(bean: SignInDataHomeBean?, status: Int, msg: String?) {
                if (activity == null || getView() == null) return
                signInHelper.attach(activity, this@NewHomeStepFragment, bean) { result -> if (result == 2) showLoading() }
            }

            override fun onFailed(isServer: Boolean, status: Int, msg: String?) {}
        })
    }

    override fun onResume() {
        super.onResume()
        homePresenter?.onStepResume()
        homePresenter?.refreshStepTimer()
    }

    override fun onPause() {
        super.onPause()
        homePresenter?.onStepPause()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        (view?.parent as? ViewGroup)?.removeView(view)
        homePresenter?.onDestroyView()
        homePresenter = null
    }

    /** A home task the server took: the page is reloaded to show its new state. */
    fun handleTaskClick(bean: HomeTask.DataBean.ListBean?) {
        if (bean == null) return
        homePresenter?.loadPageData()
    }

    /** A task's reward video was watched (type 9000, the 看视频领金币 row): its double gold is asked for, then the page reloads. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAdRewardEvent(event: AdPositionIds) {
        if (event.isReward) AddGoldDoubleModel(object : DataCallback<GoldBean> {
            override fun onSuccess(bean: GoldBean?, code: Int) = onGoldReward(bean, "double")
            override fun onFailed(errMsg: String?, code: Int) = onError2(errMsg)
        }).requestAddGoldDouble(UidManager.getInstance().uid, "", "rewardVideo")
    }

    /** A withdraw was paid (HongBaoTxPresenter) or a timer ran out: the home reloads its header and rows. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshHomeEvent(event: RefreshHomeEvent) {
        if (event.refresh && event.position == RefreshHomeEvent.POSITION_HOME_MAIN) homePresenter?.loadPageData()
    }

    /** The sport red packet's reward video was watched: the task's gold is added on the server. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onYunDongEvent(event: YunDongEvent) {
        if (event.isReward) homePresenter?.requestAdReward(event.taskId)
    }

    /** The home dialog queue ended (GuideHomeHelper), or a page asks for the guides: they start while still due. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDialogFlowEndEvent(event: DialogFlowEndEvent) {
        if (event.showGuide) EventBus.getDefault().post(GuideEvent(GuideMainUtils.shouldShowMainGuide()))
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGuideShowEvent(event: GuideShowEvent) {
        EventBus.getDefault().post(GuideEvent(event.show))
    }

    /** Guides enabled (GuideMainUtils) or a withdraw popup closed: the next first-run guide shows over the laid-out header. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMainGuideEvent(event: MainGuideEvent?) {
        val root = view as? ViewGroup ?: return
        root.post { GuideMainUtils.showNextGuide(root, activity) }
    }

    /** A guide's button was tapped: it does what its header tile does (take the charge gold, withdraw, the red packet task), then the next guide shows. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGuideTouchEvent(event: GuideTouchEvent) {
        when (event.position) {
            1 -> homePresenter?.requestRewardAll("1")
            2 -> homePresenter?.requestWithdrawInfo()
            3 -> onTaskClick(homePresenter?.getStepView()?.getUserInfo()?.taskBeanList?.getOrNull(MainChargeItemViewBinder.getTaskIndex()))
        }
        onMainGuideEvent(null)
    }

    /** Shows the interstitial (插屏) ad, then runs the action once it closes. */
    fun showChapingAdThen(action: Runnable) {
        val host = activity ?: return
        InterFullSinglePresenter.get(host).showAd(AdPositionIds.DEFAULT_POSITION, object : AdListener2 {
            override fun onAdClose() = action.run()
            override fun onAdShow() {}
            override fun onAdClick() {}
        }, host)
    }

    /** Reloads the page; from says which dialog asked for it. */
    fun loadPageData(from: Int) {
        homePresenter?.loadPageData()
    }

    fun onWithdrawResult(success: Boolean, result: WithdrawResult?) {
        if (success) {
            ToastHelper.showToast(result?.withdraw_tips ?: "提现成功")
            homePresenter?.loadPageData()
        }
    }

    // ---- HomeView

    override fun showLoading() {
        homePresenter?.loadPageData()
    }

    override fun hideLoading() {
    }

    override fun showMainHeader(bean: MainHeaderTaskBean?) {
    }

    override fun showMessage(message: String?) {
        ToastHelper.showToast("+$message${ResourceUtils.getString(R.string.jinbi)}")
    }

    override fun refreshTasks() {
        homePresenter?.requestTaskList()
    }

    override fun showEmpty() {
        homePresenter?.showStepContent()
    }

    /** A sign-in (status) reward shows the sign gold popup, a flow reward a toast; the page reloads with the new gold. */
    override fun updateStatus(task: String?, status: Boolean) {
        if (status) {
            val dialog = ShowSignGoldDialogFragment.newInstance()
            dialog.setData(task ?: "0", 0, true, "签到")
            dialog.show(childFragmentManager, "ShowSignGoldDialogFragment")
        } else {
            ToastHelper.showToast("获得$task${ResourceUtils.getString(R.string.jinbi)}")
        }
        homePresenter?.loadPageData()
    }


    override fun onNetworkError() {
        homePresenter?.loadPageData()
    }

    /** The page's floating widget opens the home floating task dialog (task progress, then task withdraw). */
    override fun onFloatingWidgetClick() {
        HomeFloatDialogFragment.getFragment().showDialog(childFragmentManager)
    }

    override fun onCancelled() {
        homePresenter?.loadPageData()
    }

    /**
     * A header task tile: a withdraw task pays its money out, the Alipay cash task ("zfblxj") runs the random
     * withdraw (HomeRandomTxHelper, its result handled by RandomTxDialogAction), any other task opens the sport red
     * packet popup, whose reward video adds the task's gold.
     */
    override fun onTaskClick(task: MainHeaderTaskBean?) {
        val presenter = homePresenter ?: return
        if (task == null) return
        if (task.type == "zfblxj") {
            HomeRandomTxHelper.Value.show(activity, this, task, RandomTxDialogAction(this))
            return
        }
        if (task.type == "withdraw") {
            presenter.requestWithdraw("1", "2")
            return
        }
        NewYunDongRedDialogFragment.newInstance()
            .showWithTask(childFragmentManager, "NewYunDongRedDialogFragment", task.task_id, YunDongEvent.POSITION_RED)
    }

    /** After a random withdraw offer is left, the ATM withdraw page opens (RandomTxDataCallback). */
    fun startAtmWithdraw(open: Boolean) {
        val act = activity ?: return
        if (open) startActivity(Intent(act, AtmWithDrawActivity::class.java))
    }

    fun callShowHomeGuide() {
        homePresenter?.showHomeGuide()
    }

    override fun hideEmptyDummy() {
        homePresenter?.loadPageData()
    }

    /** The withdraw flow of the 提现 tile: account binding, captcha, phone check, then the withdraw (callback 0 asks for the phone). */
    private val txPresenter: HongBaoTxPresenter by lazy {
        HongBaoTxPresenter(requireActivity()) { if (it == 0) txPresenter.startYiDunPhoneVerify() }
    }

    /** The 提现 tile's zero-threshold withdraw: the balance, then the account type, then txPresenter's flow. */
    override fun showWithdrawInfo(userAccountData: HomeWithdrawMoneyInfo?) {
        if (userAccountData == null || activity == null) return
        val dialog = MoneyWithdrawDialogFragment.newInstance()
        dialog.setListener(object : MoneyWithdrawDialogFragment.WithdrawCallback {
            override fun onDetailClick() = startActivity(Intent(activity, NewWithDrawDataActivity::class.java))

            override fun onWithdrawClick() {
                val select = WithdrawSelectDialogFragment.newInstance()
                select.setSelectListener { txPresenter.refresh() }
                select.showWithInfo(childFragmentManager, userAccountData)
            }
        })
        dialog.showWithInfo(childFragmentManager, userAccountData)
    }

    /** WeChat's answer to txPresenter's bind request, and the SMS check it falls back to. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBindWXEvent(event: BindWXEvent) {
        if (event.position == "HongBaoTxPresenter") txPresenter.submitAuthCode(event.code)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserVerityEvent(event: UserVerityEvent) {
        if (event.position == "HongBaoTxPresenter") txPresenter.onPhoneVerified()
    }

    // ---- GoldRewardCallback

    override fun onGoldReward(goldBean: GoldBean?, err: String?) {
        if (goldBean == null) return
        // the charging state's answer is no reward: it only tells what gold waits, which the header shows
        if (err == NewHomeBatteryModel.DID && !goldBean.isReward) return
        if (goldBean.gold > 0) {
            ToastHelper.showToast("恭喜获得${goldBean.gold}${ResourceUtils.getString(R.string.jinbi)}")
        }
        if (goldBean.user_gold > 0) {
            MmkvStore.putString("KEY_USER_GOLD", "${goldBean.user_gold}")
        }
        EventBus.getDefault().post(GoldUpdateEvent())
        // the header shows the user's gold as the server keeps it; charge gold taken: what still waits is asked too
        if (err == NewHomeBatteryModel.DID) homePresenter?.switchBatteryStatus()
        homePresenter?.loadPageData()
    }

    override fun onError2(err: String?) {
        if (!err.isNullOrEmpty()) ToastHelper.showToast(err)
    }
}
