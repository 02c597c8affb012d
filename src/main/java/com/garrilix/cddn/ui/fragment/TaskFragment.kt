/*
 * Shows the daily task list and sends each tapped task either to its destination screen or through
 * a multi-step withdrawal. The ViewModel's dailyTaskLiveData fills the adapter and caches the
 * response in dailyTask, whose bind flags steer later steps. A tap goes through handleTaskClick;
 * rule-based items then pass through checkTaskProgress and handleTaskAction, which stores the item
 * in selectedItem, the shared state every later callback acts on. refreshTaskState is the re-entry
 * point: it asks for account binding, then phone verification, then submits the withdrawal. Each
 * binding, verification or captcha callback clears its flag and calls it again, until
 * handleWithdrawResult moves withdrawStep from 1 to 2 and shows the success popup.
 */
package com.garrilix.cddn.ui.fragment

import android.Manifest
import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.garrilix.ad.msdk.presenter.BestInterFullRewardAdPresenter
import com.garrilix.answer.fragment.AnswerIdiomNewFragment
import com.garrilix.answer.mvvm.ui.activity.AnswerQYActivity
import com.garrilix.answer.mvvm.ui.dialog.EnergyOverDialog
import com.garrilix.answer.mvvm.ui.dialog.TaskWithdrawSuccessDialog
import com.garrilix.cddn.ui.adapter.DailyTaskAdapter
import com.garrilix.cddn.viewmodel.TaskViewModel
import com.garrilix.common.auth.yidun.YiDunAuthUtil
import com.garrilix.common.bean.cddn.DailyTaskBean
import com.garrilix.common.bean.qcjb.TakeLivesBean
import com.garrilix.common.bean.RequestFailModel
import com.garrilix.common.bean.tx.WechatBean
import com.garrilix.common.bean.walk.BindWXEvent
import com.garrilix.common.bean.walk.HomeViewPageEvent
import com.garrilix.common.bean.walk.UserVerityEvent
import com.garrilix.common.bean.walk.WithdrawResult
import com.garrilix.common.decoration.LinearSpacingItemDecoration
import com.garrilix.common.event.AdPositionIds
import com.garrilix.common.event.ReportEvent
import com.garrilix.common.helper.ToastHelper
import com.garrilix.common.music.SoundEffectPlayer
import com.garrilix.common.network.PageStatus
import com.garrilix.common.network.Status
import com.garrilix.common.utils.AppNavigator
import com.garrilix.common.utils.ClickGuard
import com.garrilix.common.utils.DeviceUtil
import com.garrilix.common.utils.createPopupBuilder
import com.garrilix.common.webview.WebViewActivity
import com.garrilix.common.app.AppConfig
import com.garrilix.mvvm.base.BaseDbFragment
import com.garrilix.mvvm.ui.BaseReplaceFragmentActivity
import com.garrilix.walk.R
import com.garrilix.walk.auth.activity.MessageAuthActivity
import com.garrilix.walk.databinding.FragmentTaskBinding
import com.garrilix.walk.home.activity.DispatchActivity
import com.garrilix.walk.home.activity.InnerSplashActivityNew
import com.garrilix.walk.plays.activity.CashRedEnvelopeActivity
import com.garrilix.walk.plays.activity.RedEnvelopesActivity
import com.garrilix.walk.redenveloprain.activity.RedHomeActivity
import com.garrilix.walk.utils.AppInstallUtils
import com.garrilix.blcd.utils.TaskUtils
import com.lxj.xpopup.core.BasePopupView
import com.netease.nis.captcha.Captcha
import com.netease.nis.captcha.CaptchaConfiguration
import com.netease.nis.captcha.CaptchaListener
import java.net.URLDecoder
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.BindZfbListener
import unnamed.WxBindPresenter
import unnamed.InterstitialRewardListener
import unnamed.LogUtil
import unnamed.MmkvStore
import unnamed.RewardVideoTaskHandler
import unnamed.ApiRequester
import unnamed.ActivityDecor
import unnamed.RequestCallback
import unnamed.WechatListener
import unnamed.ZfbLoginListener
import unnamed.UmengUtil
import unnamed.DimenUtils
import unnamed.ResourceUtils
import kotlin.text.Regex

@Suppress("unused")
class TaskFragment :
    BaseDbFragment<TaskViewModel, FragmentTaskBinding>(),
    PageStatus,
    WechatListener, ZfbLoginListener {

    /**
     * Used as the log tag and also as the "position" extra given to MessageAuthActivity;
     * onUserVerityEvent reacts only to events whose position equals this value.
     */
    private val tag = TaskFragment::class.java.simpleName

    /**
     * Built on the first captcha run in startCaptchaVerify and reused on every later run.
     */
    private var captchaListener: CaptchaListener? = null
    /**
     * Last list response that carried data. refreshTaskState reads its bind_ali and bind_wx flags;
     * the binding callbacks set them to true locally until the next load replaces the object.
     */
    private var dailyTask: DailyTaskBean? = null
    /**
     * One adapter per fragment, shared by setupRecyclerView, the item click listener and the list
     * observer.
     */
    private val adapterLazy = lazy { DailyTaskAdapter() }

    /**
     * 当前点击的任务item
     */
    private var selectedItem: DailyTaskBean.ItemBean? = null

    /**
     * 当前支付类型 1: 微信, 2: 支付宝
     */
    private var payType = -1

    /**
     * 当前提现步骤: 1: 发起提现, 2: 完成提现
     */
    private var withdrawStep: Int = 1

    /**
     * 体力不足弹窗
     */
    private var energyPopup: BasePopupView? = null

    /**
     * 当前fragment是否可见
     */
    private var isUserVisible = false

    /**
     * Registered in initView. Its result callback starts one-pass login whether or not the
     * permissions were granted.
     */
    private var permissionLauncher: ActivityResultLauncher<Array<String>>? = null
    /**
     * Receives this fragment as its listener, so results come back through onWechatSuccess and
     * onWechatFailure.
     */
    private var wechatBindPresenter: WxBindPresenter? = null
    /**
     * Receives this fragment as its listener, so results come back through onZfbLoginSuccess and
     * onZfbLoginFailure.
     */
    private var alipayBindPresenter: BindZfbListener? = null

    /**
     * The first call creates the adapter; later calls return the same instance.
     */
    private fun getDailyTaskAdapter() = adapterLazy.value

    /**
     * Connects each ViewModel stream to a step of the task flow. Every observer returns early once
     * the fragment is invalid, so a late emission cannot touch a dead view or start a screen.
     */
    @SuppressLint("SetTextI18n")
    override fun createObserver() {
        mViewModel.dailyTaskLiveData.observe(this) {
            // The binding update and the end of the refresh spinner come before the validity
            // check, so the spinner stops on every emission, including failures.
            mDatabind.setViewModel(it)

            mDatabind.refreshLayout.isRefreshing = false

            if (isFragmentInvalid()) {
                return@observe
            }

            // Only emissions that carry data replace dailyTask. The rows are refilled only on
            // SUCCESS, so other statuses that carry data still update the bind flags without
            // changing the visible list.
            if (it?.data != null) {
                dailyTask = it.data
                when (it.status) {
                    Status.SUCCESS -> {
                        getDailyTaskAdapter().setList(dailyTask?.list)
                    }

                    else -> {

                    }
                }
            }
        }

        mViewModel.alipayBindLiveData.observe(this) { isSuccess ->
            if (isFragmentInvalid()) {
                return@observe
            }

            // A successful binding reported here resumes by opening the selected task, not by
            // withdrawing.
            if (isSuccess) {
                navigateToTask(selectedItem)
            }
        }

        // 监听用户验证手机号
        mViewModel.phoneVerifyLiveData.observe(this) { isSuccess ->
            if (isFragmentInvalid()) {
                return@observe
            }

            // Success returns the flow to refreshTaskState; failure falls back to quick login, and
            // its callback opens the SMS verification screen.
            if (isSuccess) {
                if (selectedItem == null) {
                    return@observe
                }

                ToastHelper.showToast("手机号认证成功")

                // Clearing the flag locally lets the next refreshTaskState pass skip the phone
                // step and go on to submit the withdrawal.
                selectedItem?.is_verify_phone = false
                refreshTaskState()
            } else {
                // 显示一键登录界面
                YiDunAuthUtil.getInstance().initQuickLogin(mActivity) {
                    startMessageAuth()
                }
            }
        }

        // 监听需要验证图形验证码状态
        mViewModel.captchaVerifyLiveData.observe(this) { result ->
            if (isFragmentInvalid()) {
                return@observe
            }

            if (result.result == true) {
                if (selectedItem == null) {
                    return@observe
                }
                // After the flag is cleared, refreshTaskState resubmits with the current
                // withdrawStep. That step is already 2, because handleWithdrawResult advanced it
                // before starting the captcha, so this call completes the second step.
                selectedItem?.is_verify_captcha = false
                refreshTaskState()
            } else {
                ToastHelper.showToast("验证失败，请重新验证!")
            }
        }

        // 监听需要验证图形验证码状态错误: 可能需要重新验证
        mViewModel.captchaErrorLiveData.observe(this) { result ->
            if (isFragmentInvalid()) {
                return@observe
            }

            result?.let {
                // When the server reports that verification is over, the captcha instance is
                // destroyed; startCaptchaVerify calls init again on its next run.
                if (result.captcha_verify_out == true) {
                    try {
                        Captcha.getInstance().destroy()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                if (!TextUtils.isEmpty(result.captcha_verify_out_text)) {
                    ToastHelper.showToast(result.captcha_verify_out_text.toString())
                }
            }
        }

        // 监听提交提现状态
        mViewModel.withdrawLiveData.observe(this) { result ->
            if (isFragmentInvalid()) {
                return@observe
            }

            // A null result counts as failure, and handleWithdrawResult then does nothing, so the
            // chain stops at this point.
            handleWithdrawResult(result != null, result)
        }
    }

    override fun initData() {
        // Registers this fragment as the page status handler, so a retry from the layout reaches
        // onRetry.
        mDatabind.setPageStatus(this)
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The guard prevents a second registration if initView runs again for a new view;
        // onDestroyView removes the registration.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)

        wechatBindPresenter = WxBindPresenter(mActivity, this)
        alipayBindPresenter = BindZfbListener(mActivity, this)

        // 注册权限请求 Launcher
        registerPermissionLauncher()

        // Registration has to happen here and not in the click path, because the Activity Result
        // API rejects registerForActivityResult once the fragment is past CREATED.
        refreshUserState()
        setupRecyclerView()
        setupListeners()
    }

    override fun layoutId(): Int {
        return R.layout.fragment_task
    }

    /**
     * Retry from the page status layout reloads the list.
     */
    override fun onRetry() {
        loadDailyTasks()
    }

    override fun onDestroyView() {
        // Unregistering before super stops subscriber methods from running once the view is being
        // torn down.
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // A load happens only when the page is both resumed and marked visible. This check handles
        // resuming while visible; setUserVisibleHint handles becoming visible while already
        // resumed, so each case loads once.
        if (!isUserVisible) {
            return
        }
        SoundEffectPlayer.playClick()
        ActivityDecor.setNavigationBar(activity)
        loadDailyTasks()
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        isUserVisible = isVisibleToUser
        if (!isVisibleToUser) {
            return
        }
        ActivityDecor.setNavigationBar(activity)

        // If the fragment is not resumed yet, onResume performs the load later.
        if (isResumed) {
            loadDailyTasks()
        }
    }

    private fun registerPermissionLauncher() {
        // The callback ignores the grant map and goes straight to one-pass login, in the same way
        // as requestPhonePermission does when the permission is already held.
        permissionLauncher =
            registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
                // 不论授权结果如何，都发起易盾认证
                YiDunAuthUtil.getInstance().onePassLogin { token, accessCode ->
                    if (isFragmentInvalid()) {
                        return@onePassLogin
                    }
                    // The token and the access code must both be non-empty to verify on the
                    // server; otherwise the user is sent to SMS verification.
                    if (token.isNotEmpty() && accessCode.isNotEmpty()) {
                        mViewModel.verifyPhone(token, accessCode)
                    } else {
                        startMessageAuth()
                    }
                }
            }
    }

    private fun setupRecyclerView() {
        mDatabind.rvGameTask.apply {
            layoutManager = LinearLayoutManager(activity)
            // With no item animator, setList swaps rows without change animations.
            itemAnimator = null

            // 自定义间距
            val spacing = DimenUtils.dp2px(10)  // 间距为10dp
            addItemDecoration(LinearSpacingItemDecoration(spacing, 0, true))
            adapter = getDailyTaskAdapter()
        }
    }

    private fun setupListeners() {
        mDatabind.refreshLayout.setOnRefreshListener {
            if (isFragmentInvalid()) {
                return@setOnRefreshListener
            }

            // The delayed stop ends the spinner after 4000 ms even if no list emission arrives;
            // the observer also clears it sooner when data comes back.
            mDatabind.root.postDelayed({ stopRefreshing() }, 4000L)
            loadDailyTasks()
        }

        getDailyTaskAdapter().setOnItemClickListener { adapter, view, position ->
            if (!ClickGuard.allowClick()) {
                return@setOnItemClickListener
            }
            val model = getDailyTaskAdapter().getItem(position)
            handleTaskClick(model)
        }
    }

    /**
     * This only switches the status bar to the light style.
     */
    private fun refreshUserState() {
        ActivityDecor.setLightStatusBar(activity)
    }

    /**
     * 处理用户点击任务: 有rule_id的任务检查进度, 其他任务按链接跳转
     */
    private fun handleTaskClick(model: DailyTaskBean.ItemBean) {
        // A null rule_id counts as 0. For example, rule_id 3 goes to progress checking, while null
        // or 0 goes to the URL-based routing below.
        if ((model.rule_id ?: 0) > 0) { // 相关rule_id 任务
            checkTaskProgress(model)
        } else { // 其他不制定rule_id的任务
            // A missing URL becomes an empty string, so every prefix test below fails for it.
            val url = model.url ?: ""
            // Virtual-task URLs are turned into an openType key by TaskUtils.getTaskName and
            // dispatched in the branches below; other URLs go to the external-app, red-rain,
            // alipays or WebView branches.
            if (TaskUtils.isVirtualTask(url)) {
                val openType = TaskUtils.getTaskName(url)
                // A link with this scheme opens in the app with the checked package when it is
                // installed; otherwise a reward video is shown in its place.
                if (!TextUtils.isEmpty(url) && url.startsWith("openapp.jdmobile:")) {
                    if (AppNavigator.isPackageInstalled("com.jingdong.app.mall")) {
                        AppInstallUtils.openApp(mActivity, "com.jingdong.app.mall", url)
                    } else {
                        showRewardVideoAd()
                    }
                } else {
                    // Some keys switch the home tab by posting HomeViewPageEvent for whatever
                    // subscriber handles it; the rest start activities directly.
                    when (openType) {
                        "rewardVideo" -> { // 激励视频
                            showRewardVideoAd()
                        }

                        "qwccy" -> {
                            EventBus.getDefault().post(
                                HomeViewPageEvent(
                                    HomeViewPageEvent.HOME_CCY_PAGE
                                )
                            )
                        }

                        "dati" -> {
                            EventBus.getDefault().post(
                                HomeViewPageEvent(
                                    HomeViewPageEvent.HOME_DT_PAGE
                                )
                            )
                        }

                        "qunhongbao" -> {
                            EventBus.getDefault().post(
                                HomeViewPageEvent(
                                    HomeViewPageEvent.HOME_HBQ_PAGE
                                )
                            )
                        }

                        "chouhongbao" -> {
                            //领红包
                            val intent = Intent(context, InnerSplashActivityNew::class.java)
                            // Each key sends its own EXTRA_POSITION value to
                            // InnerSplashActivityNew.
                            intent.putExtra(InnerSplashActivityNew.EXTRA_POSITION, 3)
                            mActivity.startActivity(intent)
                        }

                        "flop" -> { //福卡
                            val intent = Intent(context, InnerSplashActivityNew::class.java)
                            intent.putExtra(InnerSplashActivityNew.EXTRA_POSITION, 0)
                            mActivity.startActivity(intent)
                            UmengUtil.getInstance()
                                .onEventWithOldNew(
                                    AppConfig.instance,
                                    "homepg_luckycard_click"
                                )
                        }

                        "byxjhb" -> { // 百元现金
                            val intent = Intent(context, CashRedEnvelopeActivity::class.java)
                            mActivity.startActivity(intent)
                        }

                        "index_guideLottery" -> { // 百元现金抽奖
                            val intent = Intent(context, InnerSplashActivityNew::class.java)
                            intent.putExtra(InnerSplashActivityNew.EXTRA_POSITION, 2)
                            mActivity.startActivity(intent)
                        }

                        "index_guideLottery" -> {
                            val intent = Intent(context, InnerSplashActivityNew::class.java)
                            intent.putExtra(InnerSplashActivityNew.EXTRA_POSITION, 2)
                            mActivity.startActivity(intent)
                        }

                        else -> {
                            // For keys containing "appInstall", the real target is carried in the
                            // URL's "url=" parameter. It is opened with ACTION_VIEW, and any
                            // failure, such as no app being able to handle it, is only printed.
                            if (openType.contains("appInstall")) {
                                if (TextUtils.isEmpty(url)) {
                                    // Returns from handleTaskClick entirely, so nothing is opened.
                                    return
                                }
                                val realUrl = extractUrlParam(url)
                                try {
                                    val intent = Intent()
                                    intent.action = Intent.ACTION_VIEW
                                    intent.data = Uri.parse(realUrl)
                                    mActivity.startActivity(intent)
                                } catch (ex: Exception) {
                                    ex.printStackTrace()
                                }
                            } else {
                                // Any other key is passed to DispatchActivity together with the
                                // reward gold as text and the daily-task ad position.
                                DispatchActivity.start(
                                    mActivity,
                                    openType,
                                    model.rewardGold.toString(),
                                    AdPositionIds.DAILY_TASK
                                )
                            }
                        }
                    }
                }
            } else {
                // Non-virtual URLs with any of these four prefixes open the app with the checked
                // package when it is installed, and show a reward video otherwise.
                if (!TextUtils.isEmpty(url) && (url.startsWith("tbopen://")
                            || (url.startsWith("tmall://")
                            || (url.startsWith("taobao://")
                            || url.startsWith("m.taobao.com"))))
                ) {
                    if (AppNavigator.isPackageInstalled("com.taobao.taobao")) {
                        AppInstallUtils.openApp(context, "com.taobao.taobao", url)
                    } else {
                        showRewardVideoAd()
                    }
                } else {
                    val title = model.title ?: ""
                    // A title that contains the resource string followed by "雨" opens
                    // RedHomeActivity, the same screen navigateToTask opens for rule_id 3.
                    if (!TextUtils.isEmpty(model.title)
                        && title.contains(ResourceUtils.getString(R.string.hongbao) + "雨")
                    ) {
                        startActivity(Intent(mActivity, RedHomeActivity::class.java))
                    } else if (url.startsWith("alipays:")) {
                        // If no app can handle the scheme, startActivity throws; the catch then
                        // shows a dialog whose positive button opens the install page in a
                        // browser.
                        try {
                            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                            mActivity.startActivity(intent)
                        } catch (e: Exception) {
                            AlertDialog.Builder(context)
                                .setMessage("未检测到支付宝客户端，请安装后重试。")
                                .setPositiveButton("立即安装") { di: DialogInterface?, i: Int ->
                                    val uri: Uri = Uri.parse("https://d.alipay.com")
                                    mActivity.startActivity(Intent(Intent.ACTION_VIEW, uri))
                                }
                                .setNegativeButton("取消", null).show()
                        }
                    } else {
                        // URLs containing "hpfx" also post a ReportEvent before the WebView opens.
                        if (url.contains("hpfx")) {
                            EventBus.getDefault().post(ReportEvent(11, 1))
                        }

                        // Every remaining URL opens in WebViewActivity. Missing viewTime and
                        // hasGot are sent as 0 and false, and "Task" is always "cashRed".
                        val intent = Intent(context, WebViewActivity::class.java)
                        val bundle = Bundle()
                        bundle.putString("Url", url)
                        bundle.putString("Title", title)
                        bundle.putString("TaskId", model.task_id.toString())
                        bundle.putString("Task", "cashRed")
                        bundle.putInt("ViewTime", model.viewTime ?: 0)
                        bundle.putBoolean("HasGot", model.hasGot ?: false)
                        intent.putExtras(bundle)
                        mActivity.startActivity(intent)
                    }

                    // This click event is sent for every non-empty title after the red-rain,
                    // alipays or WebView branch, but never for the external-app branch above.
                    if (!TextUtils.isEmpty(title)) {
                        //任务点击数量打点
                        UmengUtil.getInstance()
                            .onEventWithType(AppConfig.instance, "homepg_h5ad_click", title)
                    }
                }
            }

        }
    }

    /**
     * 检查任务进度
     */
    private fun checkTaskProgress(model: DailyTaskBean.ItemBean) {
        // Missing counts become -1. For example, finish_num null with need_num 5 gives -1 < 5, so
        // the action runs in broadcast mode; if both are null, -1 < -1 is false and the withdrawal
        // branch is checked instead.
        val finishNum = model.finish_num ?: -1
        val needNum = model.need_num ?: -1

        // 任务点击打点
        if (finishNum == -1 || (finishNum > 0 && finishNum >= needNum && model.is_tx == false)) {
            UmengUtil.getInstance().onEventWithOldNew(
                AppConfig.instance, when (model.rule_id) {
                    3 -> "49_cdyb_mdsj"

                    4 -> "50_cdyb_mdsj"

                    6 -> "48_cdyb_mdsj"

                    1 -> "47_cdyb_mdsj"

                    else -> ""
                }
            )
        }

        if (finishNum < needNum) {
            // A rule 3 task with a positive countdown is blocked with a toast, and no action runs.
            if (model.rule_id == 3 && (model.countdown ?: 0) > 0) {
                ToastHelper.showToast(ResourceUtils.getString(R.string.hongbao) + "雨冷却中，请稍后再来!", isLong = false)
                return
            }
            handleTaskAction(model, false, isBroadcast = finishNum < 0)
        } else { // 可提现
            // A withdrawal starts only when is_tx is exactly false; null or true makes the tap do
            // nothing.
            if (model.is_tx == false) {
                if (model.rule_id == 1) {
                    // For rule 1 tasks, the flag is stored in MMKV just before the withdrawal flow
                    // starts.
                    MmkvStore.putBoolean("KEY_IDIOM_TASK_WITHDRAWED", true)
                }
                handleTaskAction(model, true, false)
            }
        }
    }

    /**
     * 处理任务操作, 会多次回调, 内部会自动处理绑定支付宝, 微信, 验证手机号, 验证码状态
     * @param model 点击的任务详情
     * @param isWithdraw true: 表示当前任务以满足提现条件, false: 表示当前任务未满足提现条件
     */
    private fun handleTaskAction(
        model: DailyTaskBean.ItemBean?,
        isWithdraw: Boolean,
        isBroadcast: Boolean
    ) {
        // Stores the model as selectedItem before branching, so every later asynchronous callback
        // works on this task.
        if (isFragmentInvalid()) {
            return
        }
        selectedItem = model

        if (!isWithdraw) {
            if (isBroadcast) { // 可能性1: 查询任务规则状态
                // Broadcast mode only asks the ViewModel for the rule status; nothing in this
                // fragment observes that reply.
                mViewModel.queryRuleStatus(selectedItem?.rule_id.toString())
            } else { // 可能性2: 跳转任务
                navigateToTask(model)
            }
        } else { // 可能性3: 已达标可提现
            // Every new withdrawal starts again at step 1, even if an earlier attempt stopped at
            // step 2.
            withdrawStep = 1
            refreshTaskState()
        }
    }

    /**
     * 体力不足弹窗
     */
    @SuppressLint("UseRequireInsteadOfGet")
    private fun showEnergyOverDialog() {
        // The popup is built once and cached, so later calls only show it; hasFree, video_num and
        // the callback's use of selectedItem are fixed when it is first built.
        if (energyPopup == null) {
            val freeNum = selectedItem?.free_power_num ?: 0
            var hasFree: Boolean
            // For example, free_power_num 2 with free_power_num_admin "1" gives false;
            // free_power_num 2 with any other value gives true; free_power_num 0 or missing gives
            // true.
            if (freeNum > 0) {
                hasFree = !TextUtils.equals(selectedItem?.free_power_num_admin, "1")
            } else {
                hasFree = true
            }
            // The width is capped at the screen width minus 40 dp.
            energyPopup = createPopupBuilder(activity!!)
                .maxWidth(DeviceUtil.getScreenWidthPx(activity) - DimenUtils.dp2px(40))
                .asCustom(
                    EnergyOverDialog(
                        activity!!,
                        hasFree,
                        selectedItem?.video_num
                    ) {
                        // On success, the popup closes, the returned lives are written into the
                        // item, and navigateToTask runs again. With lives above 0, it now passes
                        // the energy check. Failures are ignored and the popup stays open.
                        ApiRequester().queryStatus(
                            RequestCallback(
                                { result: TakeLivesBean.Result? ->
                                    if (isFragmentInvalid()) {
                                        return@RequestCallback
                                    }
                                    energyPopup?.dismiss()
                                    ToastHelper.showToast("免费领能量成功！")
                                    selectedItem?.lives = result?.lives
                                    navigateToTask(selectedItem)
                                },
                                { _: RequestFailModel ->

                                }
                            ))
                    }
                )
        }
        energyPopup?.show()
    }

    /**
     * 显示激励视频广告
     */
    private fun showRewardVideoAd() {
        // No callback is set on the handler, so nothing in this fragment reacts to how the ad
        // ends.
        val interfAd = BestInterFullRewardAdPresenter.get(mActivity)
        val building =
            RewardVideoTaskHandler(
                mActivity,
                9000
            )
        building.setPositionAndTask(
            AdPositionIds.DAILY_TASK, "", ""
        )
        building.setCallback(null)
        interfAd.showAd(
            mActivity, building.getModuleName(), InterstitialRewardListener(building)
        )
    }

    /**
     * 刷新任务进度
     */
    private fun refreshTaskState() {
        // The entry point for every pass of the withdrawal chain: first binding, then phone
        // verification, then submission. Each later success callback calls it again, so every
        // early return waits for that callback.
        if (selectedItem == null) {
            return
        }
        // payType is worked out again on every pass, so a pass that only starts a binding leaves
        // it at -1.
        payType = -1

        // 支付宝和微信都未绑定
        if (dailyTask?.bind_ali == false && dailyTask?.bind_wx == false) {
            AppConfig.setTaskVerifying(true)
            if ((selectedItem?.money ?: 0.0) < 0.3) { // 3毛以内提现默认支付宝
                alipayBindPresenter?.startZfbBind()
            } else {
                wechatBindPresenter?.sendAuthRequest(AdPositionIds.BIND_WX.toString())
            }
            return
        }
        if (dailyTask?.bind_ali == false) {
            // With only Alipay unbound, amounts below 0.3 bind Alipay as payType 2. Larger amounts
            // use payType 1 and need WeChat bound first. For example, with money 1.0 and bind_wx
            // true, this falls through to the phone check.
            if ((selectedItem?.money ?: 0.0) < 0.3) { // 3毛以内提现默认支付宝
                payType = 2
                AppConfig.setTaskVerifying(true)
                alipayBindPresenter?.startZfbBind()
                return
            } else {
                payType = 1
            }

            if (dailyTask?.bind_wx == false) {
                AppConfig.setTaskVerifying(true)
                wechatBindPresenter?.sendAuthRequest(AdPositionIds.BIND_WX.toString())
                return
            }
        } else {
            // An Alipay account that is bound, or a null dailyTask, makes payType 2 whatever the
            // WeChat state is.
            payType = 2
        }

        // 检测用户手机号认证
        if (selectedItem?.is_verify_phone == true) {
            // The result comes back through phoneVerifyLiveData or onUserVerityEvent; both clear
            // is_verify_phone and call this method again.
            requestPhonePermission()
            return
        }

        // 发起提现
        mViewModel.submitWithdraw(
            payType.toString(), withdrawStep.toString(),
            selectedItem?.rule_id.toString(), selectedItem?.money.toString()
        )
    }

    /**
     * 处理提现结果
     * @param isSuccess true: 成功
     * @param result 提现结果
     */
    fun handleWithdrawResult(isSuccess: Boolean, result: WithdrawResult?) {
        if (isFragmentInvalid()) {
            return
        }

        // A failed result does nothing; withdrawStep keeps its value until handleTaskAction resets
        // it.
        if (isSuccess) {
            when (withdrawStep) {
                1 -> {
                    // The step is advanced before the captcha starts, so the resubmission made by
                    // refreshTaskState after the captcha succeeds carries step 2.
                    withdrawStep = 2 // 成功→更新步骤
                    if (selectedItem?.is_verify_captcha == true) { // 校验图片验证码
                        startCaptchaVerify()
                        return
                    } else {
                        // 没有图片验证码, 继续提现
                        mViewModel.submitWithdraw(
                            payType.toString(), withdrawStep.toString(),
                            selectedItem?.rule_id.toString(), selectedItem?.money.toString()
                        )
                    }
                }

                2 -> {
                    if (isFragmentInvalid()) {
                        return
                    }

                    // The list reloads so the finished task shows its new state; the popup
                    // receives the payType the withdrawal was made with.
                    loadDailyTasks()

                    result?.setPayType(payType)
                    showWithdrawSuccess(result)
                }
            }
        }
    }

    private fun requestPhonePermission() {
        val permissions = ArrayList<String>()

        // On API 30 and above, the narrower READ_PHONE_NUMBERS permission is requested; older
        // versions use READ_PHONE_STATE.
        val permission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            Manifest.permission.READ_PHONE_NUMBERS
        } else {
            Manifest.permission.READ_PHONE_STATE
        }

        // If the permission check throws, the list stays empty, and the flow goes straight to
        // one-pass login as though the permission were granted.
        try {
            if (ContextCompat.checkSelfPermission(mActivity, permission) !=
                PackageManager.PERMISSION_GRANTED
            ) {
                permissions.add(permission)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // This repeats the login handling in registerPermissionLauncher's callback, for the case
        // where no request is needed.
        if (permissions.isEmpty()) {
            YiDunAuthUtil.getInstance().onePassLogin { token, accessCode ->
                if (isFragmentInvalid()) {
                    return@onePassLogin
                }
                if (token.isNotEmpty() && accessCode.isNotEmpty()) {
                    mViewModel.verifyPhone(token, accessCode)
                } else {
                    startMessageAuth()
                }
            }
        } else {
            // 启动权限请求
            permissionLauncher?.launch(permissions.toTypedArray())
        }
    }

    private fun stopRefreshing() {
        // The delayed runnable from the refresh listener can run after the view is gone, so it
        // checks validity first.
        if (isFragmentInvalid()) {
            return
        }
        mDatabind.refreshLayout.isRefreshing = false
    }

    private fun loadDailyTasks() {
        // Every reload (refresh, retry, resume, visibility change, after a withdrawal, and the
        // event handler) goes through this method.
        mViewModel.loadDailyTasks()
    }

    /**
     * 开始图形验证码校验
     */
    private fun startCaptchaVerify() {
        // Sets the same verifying flag that the binding steps set before leaving the app.
        AppConfig.setTaskVerifying(true)
        if (captchaListener == null) {
            captchaListener = object : CaptchaListener {
                override fun onReady() {
                    LogUtil.debug(tag, "YiDunVerify onReady")
                }

                override fun onValidate(result: String, validate: String, msg: String) {
                    LogUtil.debug(tag, "YiDunVerify result = $result validate = $validate msg = $msg")
                    // A non-empty validate token is sent with the task's captcha_id, and the
                    // answer comes back through captchaVerifyLiveData. An empty token asks the
                    // ViewModel to refresh the captcha.
                    if (!TextUtils.isEmpty(validate)) {
                        LogUtil.debug(tag, "YiDunVerify 验证成功 ")
                        if (selectedItem == null) {
                            return
                        }
                        val captchaId = selectedItem?.captcha_id.orEmpty()
                        mViewModel.verifyCaptcha(validate, captchaId)
                    } else {
                        LogUtil.debug(tag, "YiDunVerify 验证失败 ")

                        mViewModel.refreshCaptcha()
                    }
                }

                override fun onError(code: Int, msg: String) {
                    LogUtil.debug(tag, "YiDunVerify code = $code msg = $msg")
                }

                override fun onClose(closeType: Captcha.CloseType) {
                    LogUtil.debug(tag, "Guide 8874 onClose 用户关闭验证码 ")
                    // Close types are only logged; closing does not cancel the flow, and
                    // withdrawStep stays 2 until the next handleTaskAction.
                    if (closeType == Captcha.CloseType.USER_CLOSE) {
                        LogUtil.debug(tag, "YiDunVerify onClose 用户关闭验证码 ")
                    } else if (closeType == Captcha.CloseType.VERIFY_SUCCESS_CLOSE) {
                        LogUtil.debug(tag, "YiDunVerify onClose 校验通过，流程自动关闭 ")
                    } else if (closeType == Captcha.CloseType.TIP_CLOSE) {
                        LogUtil.debug(tag, "YiDunVerify onClose loading关闭")
                    }

                }
            }
        }

        val captchaId = selectedItem?.captcha_id
        // The strict captcha mode is used only when verify_mode matches that enum constant's text
        // exactly; any other value, including null, selects the invisible intelligent mode.
        val isModeCaptcha = CaptchaConfiguration.ModeType.MODE_CAPTCHA.toString() ==
                selectedItem?.verify_mode
        // With no captcha_id, nothing is shown, and the flow waits at step 2.
        if (!TextUtils.isEmpty(captchaId)) {
            LogUtil.debug(
                tag,
                "YiDunVerify captchaId = $captchaId isModeCaptcha = $isModeCaptcha"
            )

            // The captcha times out after 10000 ms, and debug output follows the app's debug
            // setting.
            val configuration = CaptchaConfiguration.Builder()
                .captchaId(captchaId)
                .mode(if (isModeCaptcha) CaptchaConfiguration.ModeType.MODE_CAPTCHA else CaptchaConfiguration.ModeType.MODE_INTELLIGENT_NO_SENSE)
                .listener(captchaListener)
                .timeout(10000)
                .debug(AppConfig.isDebug())
                .build(activity)
            Captcha.getInstance().init(configuration).validate()
        }
    }

    /**
     * Splits the query on "&" and URL-decodes the first part that starts with "url=". For example,
     * "a=1&url=x%2Fy%20z" returns "x/y z"; input that is empty or has no such part returns an
     * empty string.
     */
    private fun extractUrlParam(url: String?): String {
        if (TextUtils.isEmpty(url)) return ""
        val split = Regex("&").split(url ?: "")
        for (param in split) {
            if (!TextUtils.isEmpty(param) && param.startsWith("url=")) {
                return URLDecoder.decode(param.substring("url=".length))
            }
        }
        return ""
    }

    /**
     * 显示提现成功弹窗
     */
    @SuppressLint("UseRequireInsteadOfGet")
    private fun showWithdrawSuccess(result: WithdrawResult?) {
        // The success popup has the same width limit as the energy popup: screen width minus 40
        // dp.
        createPopupBuilder(activity!!)
            .maxWidth(DeviceUtil.getScreenWidthPx(activity) - DimenUtils.dp2px(40)).asCustom(
                TaskWithdrawSuccessDialog(
                    activity!!,
                    result
                )
            ).show()
    }

    /**
     * 跳转任务
     */
    fun navigateToTask(model: DailyTaskBean.ItemBean?) {
        if (isFragmentInvalid()) {
            return
        }

        // Only rule ids 6, 1, 3 and 4 lead anywhere; any other id, or a null model, does nothing.
        when (model?.rule_id) {
            6 -> {
                val intent = Intent(context, InnerSplashActivityNew::class.java)
                intent.putExtra(InnerSplashActivityNew.EXTRA_POSITION, 2)
                mActivity.startActivity(intent)
            }

            1 -> { // 成语
                // bmCgStatus 1 switches the home tab, 2 opens AnswerQYActivity, and any other
                // value goes through the energy check before the idiom screen opens.
                when (model.bmCgStatus) {
                    1 -> {
                        EventBus.getDefault().post(
                            HomeViewPageEvent(
                                HomeViewPageEvent.HOME_CCY_PAGE
                            )
                        )
                    }

                    2 -> {
                        activity?.startActivity(Intent(activity, AnswerQYActivity::class.java))
                    }

                    else -> {
                        // Missing lives count as 0. With no daily video chances left, only a toast
                        // is shown; otherwise the energy popup offers a refill. With lives above
                        // 0, AnswerIdiomNewFragment opens in BaseReplaceFragmentActivity.
                        if ((model.lives ?: 0) <= 0 && !isFragmentInvalid()) {
                            if ((model.video_day_num ?: 0) <= 0) {
                                ToastHelper.showToast(
                                    "可" + ResourceUtils.getString(
                                        R.string.lingqu
                                    ) + "的体力值已" + ResourceUtils.getString(R.string.lingqu) + "完毕！"
                                )
                            } else { // 视频次数大于0: 显示体力不足弹窗
                                showEnergyOverDialog()
                            }
                            return
                        }
                        if (model.bmCgStatus == 2) {
                            activity?.startActivity(Intent(activity, AnswerQYActivity::class.java))
                        } else {
                            BaseReplaceFragmentActivity.start(
                                AnswerIdiomNewFragment(),
                                activity
                            )
                        }
                    }
                }
            }

            3 -> { // 红包雨
                startActivity(Intent(mActivity, RedHomeActivity::class.java))
            }

            4 -> {
                val intent1 = Intent(activity, RedEnvelopesActivity::class.java)
                activity?.startActivity(intent1)
            }
        }
    }

    /**
     * 跳转短信认证页面
     */
    private fun startMessageAuth() {
        if (isFragmentInvalid()) {
            return
        }

        val intent = Intent(activity, MessageAuthActivity::class.java)
        // The tag travels with the intent so that the UserVerityEvent sent after SMS verification
        // can be matched in onUserVerityEvent.
        intent.putExtra("position", tag)
        activity?.startActivity(intent)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserVerityEvent(event: UserVerityEvent?) {
        if (isFragmentInvalid()) {
            return
        }

        if (event != null) {
            // Events posted for other positions are ignored; a match clears the phone flag and
            // resumes the withdrawal chain.
            if (TextUtils.equals(tag, event.position)) {
                selectedItem?.is_verify_phone = false
                refreshTaskState()
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBindWXEvent(event: BindWXEvent?) {
        if (isFragmentInvalid()) {
            return
        }

        // Only codes posted for the WeChat-binding position are exchanged for a token; the result
        // arrives in onWechatSuccess or onWechatFailure.
        if (TextUtils.equals(event?.position, AdPositionIds.BIND_WX.toString())) {
            wechatBindPresenter?.fetchAccessToken(event?.code)
        }
    }

    /** The task list's reward video was watched (the server counted it): the list shows today's count. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGoldEventEvent(event: AdPositionIds?) {
        // Any AdPositionIds event, whatever its value, triggers a reload.
        loadDailyTasks()
    }

    override fun onZfbLoginSuccess() {
        if (isFragmentInvalid()) {
            return
        }
        ToastHelper.showToast("绑定支付宝成功")

        // The toast is shown even when no task is selected, but the chain resumes only if one is.
        if (selectedItem == null) {
            return
        }

        // Setting the flag locally makes the next refreshTaskState pass take the bound-Alipay
        // branch with payType 2.
        dailyTask?.bind_ali = true
        refreshTaskState()
    }

    override fun onZfbLoginFailure(error: String?) {
        if (isFragmentInvalid()) {
            return
        }
        ToastHelper.showToast("绑定支付宝失败，请稍后再试！")
    }

    override fun onWechatSuccess(bean: WechatBean?) {
        if (isFragmentInvalid()) {
            return
        }

        // With no selected task, refreshTaskState returns at once. For example, with both accounts
        // unbound and money 0.5, the next pass sets payType 1, finds WeChat bound and moves on to
        // the phone check or submission.
        dailyTask?.bind_wx = true
        refreshTaskState()
    }

    override fun onWechatFailure(error: String?) {
        if (isFragmentInvalid()) {
            return
        }
        ToastHelper.showToast("绑定微信失败，请稍后再试！")
    }
}
