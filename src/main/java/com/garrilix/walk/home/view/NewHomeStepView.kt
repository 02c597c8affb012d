/*
 * Builds and drives a scrolling home screen: it inflates a layout, registers one item binder per
 * data class in a MultiTypeAdapter, and asks the presenter to load the page. Loaded rows arrive
 * through showUserInfo, which copies them into dataList, sets up the two floating widgets and
 * starts countdown timers. The three TickTimers then decrement counters inside those same row
 * objects and redraw the changed positions. Once a page is shown, row 0 is the NewHomeMainUserInfo
 * header. showHomeGuide sets the guide flag that header carries, and the first touch on the list
 * clears it. onCreate must run before any view method, and release undoes its EventBus
 * registration and cancels the timers.
 */
package com.garrilix.walk.home.view

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.widget.NestedScrollView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.garrilix.common.app.AppConfig
import com.garrilix.common.bean.GoldBean
import com.garrilix.common.bean.walk.ATMTaskInfo
import com.garrilix.common.bean.walk.FlowRewardBean
import com.garrilix.common.bean.walk.GoldUpdateEvent
import com.garrilix.common.bean.walk.HomeGuideEvent
import com.garrilix.common.bean.walk.HomeImageTask
import com.garrilix.common.bean.walk.HomeLotteryTask
import com.garrilix.common.bean.walk.HomeMeDivider
import com.garrilix.common.bean.walk.HomeShowListTitleEvent
import com.garrilix.common.bean.walk.HomeSignTask
import com.garrilix.common.bean.walk.HomeSingleImageTask
import com.garrilix.common.bean.walk.HomeTask
import com.garrilix.common.bean.walk.HomeTaskCategoryTitle
import com.garrilix.common.bean.walk.HomeToolImageTask
import com.garrilix.common.bean.walk.HomeWithdrawMoneyInfo
import com.garrilix.common.bean.walk.MainHeaderTaskBean
import com.garrilix.common.bean.walk.NewHomeDoubleTask
import com.garrilix.common.bean.walk.NewHomeMainUserInfo
import com.garrilix.common.bean.walk.NewHomeSingleTask
import com.garrilix.common.bean.walk.SignRewardBean
import com.garrilix.common.bean.walk.TabConfigEvent
import com.garrilix.common.bean.walk.VideoTaskInfo
import com.garrilix.common.event.AdPositionIds
import com.garrilix.common.event.RtaTargetEvent
import com.garrilix.common.utils.AppNavigator
import com.garrilix.common.utils.ClickGuard
import com.garrilix.common.widget.PullRefreshLayout
import com.garrilix.common.widget.XLinearLayoutManager
import com.garrilix.walk.R
import com.garrilix.walk.dialog.NewWithdrawSuccessDialog
import com.garrilix.walk.dialog.HomeRtaWithdrawDialog
import com.garrilix.walk.guide.GuideHomeHelper
import com.garrilix.walk.guide.GuideMainUtils
import com.garrilix.walk.home.activity.HomeActivity
import com.garrilix.walk.home.presenter.NewHomeStepPresenter
import com.garrilix.walk.home.view.binder.ATMTaskItemViewBinder
import com.garrilix.walk.home.view.binder.HomeFlowLotteryItemViewBinder
import com.garrilix.walk.home.view.binder.HomeSingleImageItemViewBinder
import com.garrilix.walk.home.view.binder.HomeTaskCategoryTitleBinder
import com.garrilix.walk.home.view.binder.HomeTaskItemViewBinder2
import com.garrilix.walk.home.view.binder.HomeWhiteDividerItemViewBinder
import com.garrilix.walk.home.view.binder.HorizontalImageViewBinder
import com.garrilix.walk.home.view.binder.HorizontalImageViewBinder2
import com.garrilix.walk.home.view.binder.MainChargeItemViewBinder
import com.garrilix.walk.home.view.binder.MainImageViewBinder
import com.garrilix.walk.home.view.binder.NewMarqueeImageViewListBinder
import com.garrilix.walk.home.view.binder.VideoTaskItemViewBinder
import com.garrilix.walk.plays.activity.CashRedEnvelopeActivity
import com.garrilix.walk.utils.TickTimer
import com.garrilix.walk.widget.FloatingWidget

import unnamed.AppConfigLoader
import unnamed.GoldRewardCallback
import unnamed.HomeView
import unnamed.LogUtil
import unnamed.MmkvStore
import unnamed.NumberParser
import unnamed.WalkTaskCallback
import unnamed.clickNoRepeat

import me.drakeet.multitype.MultiTypeAdapter

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Serves as the refresh listener, the two task callbacks handed to row binders and the touch
 * listener of the list. Its public methods, such as showUserInfo, onLoadFailed and
 * updateTaskBeans, take page results and update the list.
 */
class NewHomeStepView(
    private val activity: Activity,
    private val presenter: NewHomeStepPresenter,
    private val listener: HomeView
) : PullRefreshLayout.OnRefreshListener,
    GoldRewardCallback,
    WalkTaskCallback,
    View.OnTouchListener {

    /**
     * Cancels only the header countdown timer. The video and task timers are stopped separately,
     * and release cancels all three.
     */
    private fun stopHbTimer() {
        hbTimer.cancel()
    }

    private fun startVideoTimer() {
        // Each time the timer runs this block, every VideoTaskInfo row with remain_time above 0
        // loses one and its position is redrawn. A value of 3 reaches 0 after three runs and then
        // stays there, while the timer itself keeps running. Before initViews the adapter is null
        // and a run does nothing.
        videoTimer.start(0L, 1100L) {
            val adapter = adapter ?: return@start
            if (dataList.isEmpty()) return@start
            val size = dataList.size
            for (i in 0 until size) {
                val item = dataList[i]
                if (item is VideoTaskInfo) {
                    val data = item.data ?: continue
                    if (data.remain_time > 0) {
                        data.remain_time--
                        adapter.notifyItemChanged(i)
                    }
                }
            }
        }
    }

    private fun hideLoading() {
        loadingBar?.visibility = View.GONE
    }

    private fun onToolClick() {
        listener.showLoading()
    }

    private fun startHbTimer() {
        // Header countdowns stop at 1 rather than 0. A task with times 3 becomes 2, then 1, and is
        // then left alone, and yundong_red_time follows the same rule. A header row is redrawn
        // once per run, after all its counters have been visited.
        hbTimer.start(0L, 1100L) {
            val adapter = adapter ?: return@start
            if (dataList.isEmpty()) return@start
            val size = dataList.size
            var needUpdate = false
            for (i in 0 until size) {
                val item = dataList[i]
                if (item is NewHomeMainUserInfo) {
                    if (item.taskBeanList != null) {
                        for (j in item.taskBeanList.indices) {
                            val task = item.taskBeanList[j]
                            if (task != null && task.times > 1) {
                                task.times--
                                needUpdate = true
                            }
                        }
                    }
                    // The elvis operator binds tighter than >, so a missing data object counts as
                    // 0 and fails this test. The inner check repeats it with an explicit null test
                    // before decrementing.
                    if (item.data?.yundong_red_time ?: 0 > 1) {
                        if (item.data != null && item.data.yundong_red_time > 1) {
                            item.data.yundong_red_time--
                            needUpdate = true
                        }
                    }
                    if (needUpdate) {
                        adapter.notifyItemChanged(i)
                    }
                }
            }
        }
    }

    fun showEmptyView() {
        emptyView?.visibility = View.VISIBLE
    }

    /**
     * Runs the withdraw-target flow once. The presenter's pending flag is set before branching, so
     * later calls, including the delayed one from onShowRtaTargetEvent, return at once while the
     * flag stays set.
     */
    private fun checkWithdrawTarget() {
        if (presenter.hasPendingReward()) {
            return
        }
        presenter.setHasPendingReward(true)
        // With rta_is_tx off and zfb_rta_switch on, selected position 1 marks the flow as started
        // here, so checkRtaTarget and onRtaTargetFailed act on it later. Any other config goes
        // straight to the guide.
        if (!AppConfigLoader.appConfig.isRta_is_tx && AppConfigLoader.appConfig.isZfb_rta_switch) {
            presenter.setSelectedPosition(1)
            presenter.startAdLoad()
        } else {
            showHomeGuide()
        }
    }

    /**
     * Guards widget setup against an activity that is finishing or already destroyed.
     */
    private fun isActivityGone(): Boolean {
        return activity.isFinishing || activity.isDestroyed
    }

    private fun stopTaskTimer() {
        taskTimer.cancel()
    }

    /**
     * Starts the helper's home flow first. The header's isShowGuideLmk flag then becomes true only
     * when the main guide is not showing and the home guide no longer needs to show. Row 0 is
     * redrawn so its binder sees the flag. With no header loaded yet, only the helper call and the
     * log take effect.
     */
    fun showHomeGuide() {
        val helper = GuideHomeHelper.get(activity)
        helper.startHomeFlow()
        LogUtil.debug(
            logTag,
            "GuideMainUtils.isGuideShowing()==" + GuideMainUtils.guideShowing + ",GuideHomeHelper.isNeedShowHomeGuide()==" + GuideHomeHelper.shouldShowGuide()
        )
        userInfo?.data?.isShowGuideLmk = !GuideMainUtils.guideShowing && !GuideHomeHelper.shouldShowGuide()
        adapter?.notifyItemChanged(0)
    }

    /**
     * Resets the header binder's shared index to -1 before each load, as autoRefresh does.
     * onRefresh skips this reset.
     */
    private fun loadData() {
        MainChargeItemViewBinder.resetIndex(-1)
        presenter.loadPageData()
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initViews() {
        // Each row class gets one binder, and the adapter picks the binder by the runtime class of
        // each item. A row type without a registration here has no binder to show it.
        adapter = MultiTypeAdapter()
        adapter!!.register(
            NewHomeMainUserInfo::class.java,
            MainChargeItemViewBinder(activity, presenter, this)
        )
        adapter!!.register(HomeSingleImageTask::class.java, HomeSingleImageItemViewBinder())
        adapter!!.register(NewHomeSingleTask::class.java, HorizontalImageViewBinder())
        // NewMarqueeImageViewListBinder takes a FragmentActivity, so NewHomeDoubleTask rows get a
        // binder only when the host activity is one.
        if (activity is FragmentActivity) {
            adapter!!.register(NewHomeDoubleTask::class.java, NewMarqueeImageViewListBinder(activity))
        }
        adapter!!.register(HomeLotteryTask::class.java, HomeFlowLotteryItemViewBinder())
        adapter!!.register(HomeImageTask::class.java, HorizontalImageViewBinder2())
        // The tool row's click callback only asks the listener to show its loading state.
        adapter!!.register(HomeToolImageTask::class.java, MainImageViewBinder { onToolClick() })
        adapter!!.register(HomeMeDivider::class.java, HomeWhiteDividerItemViewBinder())
        adapter!!.register(HomeTaskCategoryTitle::class.java, HomeTaskCategoryTitleBinder())
        adapter!!.register(VideoTaskInfo::class.java, VideoTaskItemViewBinder())
        adapter!!.register(ATMTaskInfo::class.java, ATMTaskItemViewBinder())
        adapter!!.register(
            HomeTask.DataBean.ListBean::class.java,
            HomeTaskItemViewBinder2(AdPositionIds.taskPosition, 0)
        )
        recyclerView = rootLayout!!.findViewById(R.id.recycler_view)
        emptyView = rootLayout!!.findViewById(R.id.empty_view)
        loadingBar = rootLayout!!.findViewById(R.id.loading_bar)
        pullRefreshLayout = rootLayout!!.findViewById(R.id.pull_refresh_layout)
        animationLayout = rootLayout!!.findViewById(R.id.animationLay)

        layoutManager = XLinearLayoutManager(activity)
        layoutManager!!.orientation = LinearLayoutManager.VERTICAL
        recyclerView?.layoutManager = layoutManager
        // Removing the item animator keeps the timers' per-run notifyItemChanged calls from
        // playing change animations.
        recyclerView?.itemAnimator = null
        recyclerView?.adapter = adapter
        // The touch listener clears the header guide flag, as handled in onTouch.
        recyclerView?.setOnTouchListener(this)
        // A tap on the empty view reloads the page through autoRefresh, but only when
        // ClickGuard.allowClick returns true.
        emptyView?.setOnClickListener {
            if (ClickGuard.allowClick()) {
                autoRefresh()
            }
        }
        pullRefreshLayout?.setOnRefreshListener(this)
        floatingWidget = rootLayout!!.findViewById(R.id.floatingWidget)
        floatingWidget?.setOnClickListener { listener.onFloatingWidgetClick() }
        animationLayout?.setOnClickListener {
            val intent = Intent(activity, CashRedEnvelopeActivity::class.java)
            activity.startActivity(intent)
        }
        thousandsPassWidget = rootLayout?.findViewById(R.id.fw_thousands_yuan_pass)
        // Taps on the thousands-pass widget go through clickNoRepeat and ask the listener to
        // refresh tasks. The widget's image is set later, in showUserInfo.
        thousandsPassWidget?.clickNoRepeat {
            listener.refreshTasks()
        }
    }

    fun stopVideoTimer() {
        videoTimer.cancel()
    }

    fun startTaskTimer() {
        // Task countdowns run down to 0. Each run lowers every HomeTask.DataBean.ListBean
        // countdown that is above 0 by one and redraws that row, so a countdown of 2 shows 1 and
        // then 0.
        taskTimer.start(0L, 1100L) {
            val adapter = adapter ?: return@start
            if (dataList.isEmpty()) return@start
            val size = dataList.size
            for (i in 0 until size) {
                val item = dataList[i]
                if (item is HomeTask.DataBean.ListBean) {
                    if (item.countdown > 0) {
                        item.countdown--
                        adapter.notifyItemChanged(i)
                    }
                }
            }
        }
    }

    private fun hideEmptyView() {
        emptyView?.visibility = View.GONE
    }

    override fun onCancel() {
        listener.onCancelled()
    }

    fun release() {
        EventBus.getDefault().unregister(this)
        stopVideoTimer()
        stopHbTimer()
        stopTaskTimer()
    }

    private val logTag = "HomeStepView"

    /**
     * Keeps rows that are already loaded on screen: the empty view appears only when the adapter
     * holds no items. The refresh spinner and loading bar are cleared in both cases, and
     * HomeActivity.lastTab is reset to 0.
     */
    fun onLoadFailed(msg: String?) {
        LogUtil.debug(logTag, msg)
        isEmptyShown = true
        hideLoading()
        HomeActivity.lastTab = 0
        pullRefreshLayout?.isRefreshing = false
        adapter?.let {
            if (it.items.isEmpty()) {
                showEmptyView()
            } else {
                hideEmptyView()
            }
        }
    }

    /**
     * Replaces the header's task list and clears its cache flag. It then redraws row 0 and starts
     * the header timer at the first task with times above 1. When no header has been loaded,
     * userInfo is null and nothing changes. Example: times [1, 5] starts the timer at the second
     * item, while [1, 1] does not.
     */
    fun updateTaskBeans(list: List<MainHeaderTaskBean>?) {
        userInfo?.cache = false
        userInfo?.taskBeanList = list
        if (userInfo?.taskBeanList != null) {
            adapter!!.notifyItemChanged(0)
            val size = userInfo!!.taskBeanList.size
            for (i in 0 until size) {
                val item = userInfo!!.taskBeanList[i]
                if (item != null && item.times > 1) {
                    startHbTimer()
                    return
                }
            }
        }
    }

    /**
     * Both reward callbacks pass the gold amount to the listener. The boolean is false for flow
     * rewards and true for sign rewards.
     */
    fun onFlowReward(bean: FlowRewardBean) {
        listener.updateStatus(bean.gold, false)
    }

    fun onSignReward(bean: SignRewardBean) {
        listener.updateStatus(bean.gold, true)
    }

    fun clearEmptyFlag() {
        if (isEmptyShown) {
            isEmptyShown = false
        }
    }

    override fun onSignTask(bean: HomeSignTask?) {}

    /**
     * Header task taps are forwarded unchanged to the listener.
     */
    override fun onHeaderTask(one: MainHeaderTaskBean?) {
        listener.onTaskClick(one)
    }

    /**
     * Shows only the gold amount, as text, through the listener.
     */
    override fun onGoldReward(bean: GoldBean, type: String) {
        listener.showMessage("" + bean.gold)
    }

    fun getUserInfo(): NewHomeMainUserInfo? {
        return userInfo
    }

    fun onWithdrawMoneyInfo(data: HomeWithdrawMoneyInfo) {
        listener.showWithdrawInfo(data)
    }

    fun onTabSelected() {
    }

    /**
     * Holds the rows currently given to the adapter. The three timers walk this same list and
     * mutate its items in place, so it has to remain the list set as adapter.items.
     */
    private val dataList = ArrayList<Any>()
    /**
     * There is one TickTimer per countdown kind: video rows here, task rows and the header below.
     */
    private val videoTimer = TickTimer()
    private val taskTimer = TickTimer()
    private val hbTimer = TickTimer()
    private var isEmptyShown = false // 加载失败标记
    /**
     * The header row from the last showUserInfo whose first row was a NewHomeMainUserInfo. It is
     * null until then, and onTouch, showHomeGuide, updateTaskBeans and getUserInfo all read it.
     */
    private var userInfo: NewHomeMainUserInfo? = null
    private var floatingWidget: FloatingWidget? = null                   // 浮窗
    private var thousandsPassWidget: FloatingWidget? = null                   // 千元过单浮窗
    private var rootLayout: RelativeLayout? = null
    private var loadingBar: ProgressBar? = null                   // 加载进度
    private var recyclerView: RecyclerView? = null                   // 列表
    private var layoutManager: XLinearLayoutManager? = null
    private var emptyView: TextView? = null                   // 空视图
    private var animationLayout: LinearLayout? = null
    private var pullRefreshLayout: PullRefreshLayout? = null                   // 下拉刷新
    private var adapter: MultiTypeAdapter? = null                   // 适配器


    /**
     * Manual reload used by the empty-view tap. It hides both the loading bar and the empty view,
     * resets the header binder index and asks the presenter for the page.
     */
    fun autoRefresh() {
        hideLoading()
        hideEmptyView()
        MainChargeItemViewBinder.resetIndex(-1)
        LogUtil.error(logTag, "loadPageData--onAutoRefresh")
        presenter.loadPageData()
    }

    fun onPageHidden() {
    }

    fun onHide() {
    }

    fun onShow() {}

    /**
     * Null until onCreate has inflated the layout.
     */
    fun getRootLayout(): View? {
        return rootLayout
    }

    override fun onError2(errMsg: String) {
        LogUtil.error("HomeStepView", "errMsg = $errMsg")
    }

    @SuppressLint("InflateParams")
    fun onCreate(savedInstanceState: Bundle?) {
        EventBus.getDefault().register(this)// EventBus注册
        val inflate = LayoutInflater.from(activity)
            .inflate(R.layout.new_home_step_view, null)
        rootLayout = inflate as RelativeLayout


        initViews()

        MmkvStore.getInt("KEY_TO_MAIN_ACTIVITY", 1)

        ClickGuard.allowRefreshHomeNet()

        LogUtil.error("HomeStepView", "loadPageData--onCreate")
        // The load is requested last, after initViews has created the adapter that showUserInfo
        // needs.
        loadData()
    }

    fun stopFloatingWidget() {
        floatingWidget?.stop()
    }

    fun onEmptyRefresh() {
    }

    /**
     * When a page is shown, row 0 holds the header, so this redraws only the header.
     */
    fun refreshHeader() {
        adapter?.notifyItemChanged(0)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun showUserInfo(dataList: List<Any>?) {
        LogUtil.error(logTag, "showUserInfo----")
        hideLoading()
        isEmptyShown = false
        pullRefreshLayout?.isRefreshing = false
        // Without an adapter, no rows are shown, but the guide check at the end still runs.
        if (adapter != null) {

            // 数据判空
            if (dataList.isNullOrEmpty()) {
                // 列表为空,显示空白页面
                if (adapter!!.items.isEmpty()) {
                    showEmptyView()
                }
                return
            }

            // 确保第一项是有效数据
            val first = dataList[0]
            // The first row has to be the header. Any other first row shows the empty view over
            // the current rows.
            if (first is NewHomeMainUserInfo) {
                userInfo = first
                val data = first.data
                // A header without data also returns before the guide check.
                if (data == null) {
                    showEmptyView()
                    return
                }

                // 浮窗处理
                if (floatingWidget != null && !isActivityGone()) {
                    val floatUrl = data.pfhb_icon
                    LogUtil.error(logTag, "floatUrl = $floatUrl")
                    if (TextUtils.isEmpty(floatUrl)) {
                        floatingWidget!!.stop()
                        LogUtil.error(logTag, "floatingWidget stop ")
                    } else {
                        floatingWidget!!.init()
                        Glide.with(AppConfig.instance).load(floatUrl)
                            .error(R.mipmap.home_icon_piao)
                            .into(floatingWidget!!)
                        floatingWidget!!.attach(activity)
                        floatingWidget!!.setMode(8)
                        floatingWidget!!.start()
                        LogUtil.error(logTag, "floatingWidget start ")
                    }
                }

                // 千元过单浮窗处理
                if (!isActivityGone() && thousandsPassWidget != null) {
                    val thousandsUrl = data.cgpfrk_icon
                    if (TextUtils.isEmpty(thousandsUrl)) {
                        thousandsPassWidget?.stop()
                    } else {
                        // The second widget starts 800 ms later, through the root view's queue.
                        // The block re-reads thousandsPassWidget when it runs.
                        val root = rootLayout
                        if (root != null) {
                            root.postDelayed({
                                val widget = thousandsPassWidget
                                if (widget != null) {
                                    widget.init()
                                    Glide.with(AppConfig.instance).load(thousandsUrl)
                                        .error(R.mipmap.home_float_thousands_pass)
                                        .into(thousandsPassWidget!!)
                                    widget.attach(activity)
                                    widget.setMode(8)
                                    widget.start()
                                }
                            }, 800)
                        }
                    }
                }

                // 处理视频任务倒计时，只看第一个视频任务
                var hasShowTitle = false
                // Only the first VideoTaskInfo after the header decides the video timer. The timer
                // starts when that row's remain_time is above 1, and the loop stops at that row
                // either way.
                if (dataList.size > 1) {
                    for (i in 1 until dataList.size) {
                        val task0 = dataList[i]
                        if (task0 is VideoTaskInfo) {
                            if (task0.data != null && task0.data.remain_time > 1) {
                                startVideoTimer()
                            }
                            break
                        }
                    }
                }

                // Stops at the first task row with countdown above 1, after starting the task
                // timer. Example: [header, task countdown 0, task countdown 30] gives hasShowTitle
                // true and starts the timer at the third row. [header, task countdown 1] gives
                // true with no timer.
                if (dataList.size > 1) {
                    for (i in 1 until dataList.size) {
                        val obj = dataList[i]
                        // 处理任务倒计时
                        if (obj is HomeTask.DataBean.ListBean) {
                            hasShowTitle = true
                            if (obj.countdown > 1) {
                                startTaskTimer()
                                break
                            }
                        }
                    }
                }

                EventBus.getDefault().post(HomeShowListTitleEvent(hasShowTitle))

                if (animationLayout != null) {
                    // The animation entry shows only when isBaiyuan_guide is set, and tapping it
                    // opens CashRedEnvelopeActivity.
                    if (!data.isBaiyuan_guide) {
                        animationLayout!!.visibility = View.GONE
                    } else {
                        animationLayout!!.visibility = View.VISIBLE
                    }
                }

                hideEmptyView()

                // 更新数据
                this.dataList.clear()
                this.dataList.addAll(dataList)
                adapter?.items = this.dataList
                adapter?.notifyDataSetChanged()

                // The header timer starts here only for yundong_red_time above 1. Task counters in
                // the header start it through updateTaskBeans.
                if (userInfo != null && userInfo!!.data != null && userInfo!!.data.yundong_red_time > 1) {
                    startHbTimer()
                }
            } else {
                showEmptyView()
            }
        }

        // 已安装支付宝时检查提现目标，否则显示引导
        if (AppNavigator.isPackageInstalled("com.eg.android.AlipayGphone")) {
            GuideHomeHelper.setZfbRtaShown(true)
            checkWithdrawTarget()
        } else {
            showHomeGuide()
        }
    }

    /**
     * Returns false so the list still handles the touch. The only effect is clearing the header
     * guide flag once and redrawing row 0.
     */
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        if (userInfo != null) {
            if (userInfo!!.data != null && userInfo!!.data.isShowGuideLmk) {
                userInfo!!.data.isShowGuideLmk = false
                adapter?.notifyItemChanged(0)
            }
        }
        return false
    }

    fun notifyTargetReached() {
        listener.hideEmptyDummy()
    }

    /**
     * Falls back to the guide only when checkWithdrawTarget set position 1. The position is then
     * reset to -1, so a second failure does nothing.
     */
    fun onRtaTargetFailed() {
        when (presenter.getSelectedPosition()) {
            1 -> {
                showHomeGuide()
                presenter.setSelectedPosition(-1)
            }
            else -> {}
        }
    }

    /**
     * Acts only while position 1 is set. With is_rta_target on, the withdraw dialog opens. Its
     * callback that receives an amount shows the success dialog and then the guide, and its other
     * callback shows the guide. The position resets to -1 right after the dialog opens, not when
     * it closes.
     */
    fun checkRtaTarget() {
        if (AppConfigLoader.appConfig.isIs_rta_target) {
            if (presenter!!.getSelectedPosition() == 1) {
                HomeRtaWithdrawDialog.show(activity, { mMoney ->
                    NewWithdrawSuccessDialog.show(activity, mMoney, 4, 0) {
                        showHomeGuide()
                    }
                }) { showHomeGuide() }
                presenter!!.setSelectedPosition(-1)
            }
        } else {
            if (presenter!!.getSelectedPosition() == 1) {
                showHomeGuide()
                presenter!!.setSelectedPosition(-1)
            }
        }
    }

    /**
     * Pull-to-refresh posts a TabConfigEvent before reloading, and unlike loadData and autoRefresh
     * it leaves the header binder index unchanged. showUserInfo or onLoadFailed later clears the
     * spinner.
     */
    override fun onRefresh() {
        EventBus.getDefault().post(TabConfigEvent())
        LogUtil.error("HomeStepView", "loadPageData--onRefresh")
        presenter!!.loadPageData()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onShowRtaTargetEvent(bean: RtaTargetEvent?) {
        if (bean?.target == true) {
            val view = getRootLayout()
            if (view != null)
                view.postDelayed({
                    checkWithdrawTarget()
                }, 400)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGuideEvent(event: HomeGuideEvent?) {
        if (event == null) return
        // Position 10000 scrolls nested_view back to the top, and other positions are ignored.
        if (event.position == 10000) {
            rootLayout?.findViewById<NestedScrollView>(R.id.nested_view)?.scrollTo(0, 0)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGoldUpdateEvent(event: GoldUpdateEvent?) {
        if (event == null || dataList.isEmpty()) return
        val o = dataList[0]
        if (o is NewHomeMainUserInfo) {
            val data = o.data
            if (data != null) {
                data.gold = NumberParser.parse(MmkvStore.getString("KEY_USER_GOLD", "0"))
            }
            adapter?.notifyItemChanged(0)
        }
    }
}
