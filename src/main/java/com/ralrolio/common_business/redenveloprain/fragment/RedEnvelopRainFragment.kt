/*
 * Drives the red envelope rain home screen by observing LiveData from RedEnvelopRainViewModel and
 * turning each emission into view state, dialogs or navigation. Red info emissions flow into
 * updateRedInfoViews, which first fills the shared fields and then applies the first matching
 * state: over, cooling, no chances left, or ready. Withdrawal runs from tryWithdraw through an
 * optional pay-type or bind dialog into requestWithdraw or submitWithdraw.
 * handleVerificationIfNeeded pauses that flow for captcha or phone checks, and the result
 * observers resume it. MmkvStore keys keep one-time dialog flags, the last shown amount and the
 * chosen withdraw type across visits, while withdrawType is mutable state shared by the dialogs
 * and the submit calls.
 */
package com.ralrolio.common_business.redenveloprain.fragment

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.common.withdraw.dialog.PayBindDialog
import com.common.withdraw.dialog.WithdrawSelectPayTypeDialog
import com.ralrolio.common_business.R
import com.ralrolio.common_business.databinding.FragmentRedEnvelopRainBinding
import com.ralrolio.common_business.ninelottery.ui.NineLotteryFragment
import com.ralrolio.common_business.redenveloprain.adapter.RedTaskItemAdapter
import com.ralrolio.common_business.redenveloprain.dialog.BaiMoneyOverDialog
import com.ralrolio.common_business.redenveloprain.dialog.RedActivityFinishDialog
import com.ralrolio.common_business.redenveloprain.dialog.RedCountConsumeFinishDialog
import com.ralrolio.common_business.redenveloprain.dialog.RedEnvelopRainOpenedDialog
import com.ralrolio.common_business.redenveloprain.dialog.RedWithdrawDialog
import com.ralrolio.common_business.redenveloprain.viewmodel.RedEnvelopRainViewModel
import com.garrilix.common.app.appViewModel
import com.garrilix.common.bean.RequestFailModel
import com.garrilix.common.bean.YiDunVerifyBean
import com.garrilix.common.bean.tx.WechatBean
import com.garrilix.common.bean.walk.HomeViewPageEvent
import com.garrilix.common.bean.walk.WithdrawResult
import com.garrilix.common.event.EventType
import com.garrilix.common.helper.ToastHelper
import com.garrilix.common.utils.ClickGuard
import com.garrilix.common.utils.navigate
import com.garrilix.common.utils.TimeUtils
import com.garrilix.common.webview.WebViewActivity
import com.garrilix.common.widget.XLinearLayoutManager
import com.garrilix.mvvm.base.BaseVmDbFragment
import com.garrilix.mvvm.ext.setupRecyclerView
import com.garrilix.mvvm.ui.BaseReplaceFragmentActivity
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import org.greenrobot.eventbus.EventBus
import com.garrilix.answer.mvvm.ui.fragment.popupBuilder
import unnamed.AdLiveEvents
import unnamed.AppConfigLoader
import unnamed.ImageLoader
import com.garrilix.common.auth.yidun.YiDunAuthUtil
import unnamed.ResourceUtils
import unnamed.MmkvStore
import unnamed.ActivityDecor
import unnamed.ImmersiveHelper

/**
 * 红包雨
 */
class RedEnvelopRainFragment : BaseVmDbFragment<RedEnvelopRainViewModel, FragmentRedEnvelopRainBinding>() {

    /**
     * Lives in the companion, so it is one flag per process for all instances of the fragment.
     * Once it is set it stays true until the process restarts.
     */
    companion object {
        // 插屏广告配置为 1 时只展示一次
        private var adShown = false
    }

    /**
     * Holds the last dialog shown by showUnSignOpenedDialog, so that a red info emission with
     * updateType 1 can close it before the sign fragment opens.
     */
    private var unSignDialog: BasePopupView? = null
    /**
     * Assigned in initView. Its callback calls refreshPage(0), so every screen launched through it
     * (falling screen, nine lottery) refreshes this page on return. Launching before initView
     * fails on the !! at the call sites.
     */
    var resultLauncher: ActivityResultLauncher<Intent>? = null
        private set
    /**
     * Set only by showBaiMoneyOverDialog. It is dismissed when dismissLive emits true and when the
     * fragment becomes invisible.
     */
    private var popupDialog: BasePopupView? = null
    /**
     * Created in initView and reused by updateRedInfoViews, which clears it on each pass instead
     * of allocating a new builder.
     */
    private var spanBuilder: SpannableStringBuilder? = null
    /**
     * Set to the current time when type 2 is chosen in showPayBindDialog. A verifyData result of
     * 200 turns it into the elapsed milliseconds.
     */
    private var startTime = 0L
    /**
     * Holds the animator most recently started by animateMoney. Its own update listener cancels it
     * once the target text is reached.
     */
    private var moneyAnimator: ValueAnimator? = null

    private val taskAdapter by lazy { RedTaskItemAdapter() }

    /**
     * Defaults to 2. The pay-type dialog overwrites it, requestWithdraw forces it to 1 and the
     * isZf branch of tryWithdraw forces it to 2 before submitting. The verification observers read
     * it to choose which path resumes.
     */
    var withdrawType = 2 //提现类型(1-微信2-支付宝)

    /**
     * Registers every observer with the fragment as lifecycle owner, then calls observeViewModel
     * for the binding, withdraw and verification results.
     */
    override fun createObserver() {
        //首次进入信息
        mViewModel.firstEnterInfo.observe(this) {
            val type = it.firstEnter
            // firstEnter 0 shows the opened dialog. 1 clears the guide flag and re-arms the three
            // one-time dialog flags that updateRedInfoViews consumes. Any other value does
            // nothing.
            if (type == 0) {
                showUnSignOpenedDialog()
            } else if (type == 1) {
                MmkvStore.putBoolean("is_red_sign_in_guide", false)
                MmkvStore.putBoolean("is_first_show_finish_dialog", true)
                MmkvStore.putBoolean("is_first_all_finish_dialog", true)
                MmkvStore.putBoolean("is_first_show_consume_finish_dialog", true)
            }
        }

        //提现信息
        mViewModel.withdrawInfo.observe(this) {
            // The emitted value is ignored, because tryWithdraw re-reads withdrawInfo.value
            // itself.
            tryWithdraw()
        }

        //红包信息
        mViewModel.redInfo.observe(this) {
            // updateType 1 returns early: only the sign fragment opens, and the task list and
            // views keep their previous state.
            if (it.updateType == 1) {
                unSignDialog?.dismiss()
                //弹出签到页面
                Log.e("RedRainLog", "updateType==1")
                MmkvStore.getInt("red_sign_withdraw_type", 2)
                openSignFragment()
                return@observe
            }

            // A null or empty renwu keeps the list the adapter already shows.
            if (!it.renwu.isNullOrEmpty()) {
                taskAdapter.setList(it.renwu)
            }
            // Only a positive nextTime is passed on, so zero or negative values leave the view
            // model's next time unchanged.
            if (it.nextTime!! > 0) {
                mViewModel.setNextTime(it.nextTime!!)
            }
            updateRedInfoViews()
        }

        //账户金额失效时间
        mViewModel.expireTime.observe(this) {
            mDatabind.timeDescTv.text = "账户金额将于${it}后失效"
        }

        //倒计时文本，为 "-1" 时红包可领取
        mViewModel.countdownText.observe(this) {
            // "-1" marks the end of the countdown: the start button is enabled again, and the
            // small ad icon appears only while red_ad_switch is 1.
            if (it == "-1") {
                mDatabind.ivStart.isEnabled = true
                mDatabind.ivStart.setBackgroundResource(R.mipmap.red_home_submit)
                mDatabind.tvTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    if (mViewModel.redInfo.value?.red_ad_switch == 1) R.mipmap.icon_red_rain_samll_ad else 0,
                    0,
                    0,
                    0
                )
                mDatabind.tvTitle.text =
                    "抢" + ResourceUtils.getString(R.string.hongbao) + "赢100" + ResourceUtils.getString(R.string.yuan)
                mDatabind.lavCoin.visibility = View.VISIBLE
                updateTaskGuide(false)
            } else {
                // Any other string is shown verbatim as the countdown title. The button's enabled
                // state is not touched here and keeps what updateRedInfoViews set.
                mDatabind.tvTitle.text = it
                mDatabind.lavCoin.visibility = View.GONE
            }
        }

        // Refreshes with argument 0 so the new chance count shows, then tells the user one more
        // rain chance was added.
        mViewModel.redRewardAdded.observe(this) {
            //领取结束后添加一次机会
            mViewModel.refreshPage(0)
            ToastHelper.showToast("恭喜获得\n" + ResourceUtils.getString(R.string.hongbao) + "雨次数+1")
        }

        //打开掉落Fragment
        mViewModel.openFalling.observe(this) {
            if (it) {
                // Uses resultLauncher, so returning from the falling screen triggers
                // refreshPage(0).
                resultLauncher!!.launch(BaseReplaceFragmentActivity.createIntent(
                    RedEnvelopRainFallingFragment(), activity
                ))
            }
        }

        //取消弹窗
        mViewModel.dismissLive.observe(this) {
            if (it) {
                popupDialog?.dismiss()
            }
        }

        mViewModel.requestWechat.observe(this) {
            // Asks the view model to start binding with request code 1012.
            mViewModel.bindAuth(requireActivity(), 1012)
        }

        mViewModel.requestBind.observe(this) {
            // Refreshes first, then starts binding with request code 1014.
            mViewModel.refreshPage(0)
            mViewModel.bindAuth(requireActivity(), 1014)
        }

        // The config observer is attached only when the host is a BaseReplaceFragmentActivity;
        // other hosts never refresh the ad config here.
        if (activity is BaseReplaceFragmentActivity) {
            (activity as BaseReplaceFragmentActivity).configLoaded.observe(this) {
                mViewModel.refreshAdConfig()
                // A missing ad_cddn_list gives 0. For example, 1 shows the ad on the first config
                // load in the process (guarded by adShown), 2 shows it on every load, and any
                // other value shows nothing.
                val adType = AppConfigLoader.appConfig.ad_cddn_list?.cddn_ad_cxshbyymfhsy ?: 0
                if (adType == 1 && !adShown) {
                    adShown = true
                    AdLiveEvents.showAd.value = true
                } else if (adType == 2) {
                    AdLiveEvents.showAd.value = true
                }
            }
        }

        observeViewModel()
    }

    /**
     * The same loadData and refreshPage(0) pair runs again in setUserVisibleHint whenever the
     * fragment becomes visible.
     */
    override fun initData() {
        super.initData()
        mViewModel.loadData()
        mViewModel.refreshPage(0)
    }

    /**
     * Binds ClickHandler as the layout's data-binding variable, makes the status bar transparent,
     * initialises the view model, sets up the task list and registers the result launchers.
     * Registration belongs in this early setup, since AndroidX rejects registerForActivityResult
     * once the fragment has started.
     */
    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.setViewModel(ClickHandler())
        activity?.let {
            ActivityDecor.setStatusBarTransparent(it)
            // Sizes the flStatusBar placeholder to the status bar height, so content under the
            // transparent bar is pushed down.
            ImmersiveHelper.setViewHeight(mDatabind.flStatusBar, ActivityDecor.getStatusBarHeight(activity))
        }
        mViewModel.init3(requireActivity())

        initAdapter()

        resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            mViewModel.refreshPage(0)
        }

        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            mViewModel.refreshPage(0)
            mViewModel.bindAuth(requireActivity(), 1014)
        }

        // updateRedInfoViews reaches this builder through ?.run, so before initView the colored
        // tip text is simply not built.
        spanBuilder = SpannableStringBuilder()
    }

    override fun layoutId(): Int = R.layout.fragment_red_envelop_rain

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        Log.e("RedRainLog", "接收到授权-red--")
        // Only request code 1002 is handled. The one-pass login callback posts a two-item list
        // when both strings are non-empty and an empty list otherwise. The permissionData observer
        // then either submits auth or asks for permission again.
        if (requestCode == 1002) {
            YiDunAuthUtil.getInstance().onePassLogin { s: String, s2: String ->
                val list = ArrayList<String>()
                if (s.isNotEmpty() && s2.isNotEmpty()) {
                    list.add(s)
                    list.add(s2)
                    mViewModel.permissionData.value = list
                } else {
                    mViewModel.permissionData.value = list
                }
            }
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Becoming visible reloads data and refreshes the page. Becoming hidden dismisses only
        // popupDialog, which is the BaiMoneyOver dialog; the other dialogs stay open.
        if (isVisibleToUser) {
            ActivityDecor.setStatusBarTransparent(activity)
            mViewModel.loadData()
            mViewModel.refreshPage(0)
        } else {
            popupDialog?.dismiss()
        }
    }

    /**
     * 监听点击
     */
    inner class ClickHandler {
        fun onRuleClick() {
            // ClickGuard throttles repeated taps. If red info has not loaded yet, gz_url is passed
            // to WebViewActivity as null.
            if (!ClickGuard.allowClick()) {
                return
            }
            val redInfo = mViewModel.redInfo.value
            WebViewActivity.start(context, redInfo?.gz_url, "规则", false)
        }

        fun onWithdrawPageClick() {
            if (!ClickGuard.allowClick()) {
                return
            }
            // Opens the withdraw page by route string.
            navigate("/b_walk_feed/NewWithDrawDataActivity")
        }

        fun onTipClick() {
            val red = mViewModel.redInfo.value
            val redAmount = red?.red
            //如果等于100 就是可以提现了
            if ((redAmount?.toFloatOrNull() ?: 0f) == 100f) {
                mViewModel.requestBindCash()
            } else {
                // 如果差值大于等于100 就直接显示差几块可以提现了
                //如果差值小于100 就直接显示差几个金币可以提现了
                val chaGold = red?.cha_gold ?: return
                // For example, cha_gold 150 shows the gap as cha in yuan, while cha_gold 30 shows
                // it as 30 coins. A null cha_gold already returned silently above.
                if (chaGold >= 100) {
                    ToastHelper.showToast("还差" + red?.cha + ResourceUtils.getString(R.string.yuan) + "可以" + ResourceUtils.getString(R.string.tixian))
                } else {
                    ToastHelper.showToast("还差" + red?.cha_gold + ResourceUtils.getString(R.string.jinbi) + "可以" + ResourceUtils.getString(R.string.tixian))
                }
            }
        }

        //点击了关闭
        fun onCloseClick() {
            activity?.finish()
        }

        //开始抢红包
        fun onStartClick() {
            val red = mViewModel.redInfo.value
            if (!ClickGuard.allowClick() || red == null) {
                return
            }
            // With the ad switch on, the click goes through requestPay with RED_RAIN_VIDEO instead
            // of launching the falling screen directly. A null redInfo does nothing.
            if (red.red_ad_switch?.toInt() == 1) { //强制看广告
                mViewModel.requestPay(requireActivity(), EventType.RED_RAIN_VIDEO)
            } else {
                resultLauncher!!.launch(BaseReplaceFragmentActivity.createIntent(
                    RedEnvelopRainFallingFragment(), activity
                ))
            }
        }

        // 滚动到列表底部并播放动画
        fun onScrollAndPlay() {
            // Scrolls to the last task and stops lavRain at frame 0. An empty list does nothing.
            if (taskAdapter.data.size > 0) {
                mDatabind.recycler.smoothScrollToPosition(taskAdapter.data.size - 1)
                mDatabind.lavRain.cancelAnimation()
                mDatabind.lavRain.setFrame(0)
            }
        }

        //金币兑换提示
        fun onExchangeHintClick() {
            ToastHelper.showToast(
                "还差${mViewModel.redInfo.value?.wt_gold_cha}${ResourceUtils.getString(R.string.jinbi)}可兑换0.01${ResourceUtils.getString(R.string.yuan)}"
            )
        }
    }

    /**
     * 提现成功后的提示弹窗
     */
    private fun showCoinFinishWithdrawDialog() {
        val activity = this.activity ?: return

        // Back press and outside touch cannot close it. Callback 0 finishes the host activity, and
        // any other value opens kefu_url in a web view.
        XPopup.Builder(activity).apply {
            dismissOnBackPressed(false)
            dismissOnTouchOutside(false)

            RedWithdrawDialog(
                activity, withdrawType, {
                    if (it == 0) {//取消
                        this@RedEnvelopRainFragment.activity?.finish()
                    } else {//拉起客服界面
                        val red = mViewModel.redInfo.value
                        WebViewActivity.start(this@RedEnvelopRainFragment.context, red?.kefu_url, "客服", false)
                    }
                }
            ).also {
                asCustom(it)
                it.show()
            }
        }
    }

    //红包雨完成弹窗
    private fun showRedActivityFinishDialog() {
        val activity = this.activity ?: return

        // Callback 0 posts a HOME_MAIN_PAGE event over EventBus without finishing this activity.
        // Any other value reopens the opened dialog.
        XPopup.Builder(activity).apply {
            dismissOnBackPressed(false)
            dismissOnTouchOutside(false)

            RedActivityFinishDialog(
                activity, {
                    if (it == 0) {
                        EventBus.getDefault().post(
                            HomeViewPageEvent(HomeViewPageEvent.HOME_MAIN_PAGE)
                        )
                    } else {
                        showUnSignOpenedDialog()
                    }
                }
            ).also {
                asCustom(it)
                it.show()
            }
        }
    }

    //红包消耗完成弹窗
    private fun showRedCountConsumeFinishDialog() {
        val activity = this.activity ?: return

        // Callback 0 finishes the host activity. Any other value reopens the opened dialog.
        XPopup.Builder(activity).apply {
            dismissOnBackPressed(false)
            dismissOnTouchOutside(false)

            RedCountConsumeFinishDialog(
                activity, {
                    if (it == 0) {
                        this@RedEnvelopRainFragment.activity?.finish()
                    } else {
                        showUnSignOpenedDialog()
                    }
                }
            ).also {
                asCustom(it)
                it.show()
            }
        }
    }

    //红包雨拆包完成弹窗
    @SuppressLint("UseRequireInsteadOfGet")
    private fun showBaiMoneyOverDialog() {
        if (activity == null) return

        // Closes a popup that is still showing before replacing it, so popupDialog always refers
        // to the newest dialog. That lets dismissLive and the visibility handler close it.
        if (popupDialog?.isShow == true) {
            popupDialog?.dismiss()
        }
        val builder = popupBuilder()
        val dialog = BaiMoneyOverDialog(activity!!) {
            mViewModel.onBaiMoneyOverConfirmed()
        }
        builder.asCustom(dialog)
        popupDialog = dialog
        dialog.show()
    }

    /**
     * 显示首次进入Dialog
     */
    private fun showUnSignOpenedDialog() {
        // The guide flag is written before the activity check, so it is set even when no dialog
        // can be shown.
        MmkvStore.putBoolean("is_red_sign_in_guide", true)
        val activity = this.activity ?: return

        XPopup.Builder(activity).apply {
            dismissOnBackPressed(false)
            dismissOnTouchOutside(false)

            RedEnvelopRainOpenedDialog(
                activity, {
                    Log.e("RedRainLog", "点击按钮-type：${it}")
                    val info = mViewModel.firstEnterInfo.value
                    // The choice is stored before branching, and openSignFragment reads it back
                    // later. Example: choice 2 with isZf false calls requestPay, and choice 1 with
                    // isWx false asks for the WeChat bind. With a null firstEnterInfo neither
                    // comparison is true, so the choice falls through to refreshPage(1).
                    MmkvStore.putInt("red_sign_withdraw_type", it)
                    if (it == 0) {//关闭去完成任务
                        this@RedEnvelopRainFragment.activity?.finish()
                    } else if (it == 2 && info?.isZf == false) {//未绑定支付宝
                        mViewModel.requestPay()
                    } else if (it == 1 && info?.isWx == false) {//未绑定微信
                        mViewModel.notifyStatus(EventType.RED_SIGN_WX_BIND)
                    } else {
                        Log.e("RedRainLog", "全部绑定了----")
                        mViewModel.refreshPage(1)
                    }
                }
            ).also {
                asCustom(it)
                it.show()
                // Kept so that an updateType 1 emission can close it.
                unSignDialog = it
            }
        }
    }

    private fun openSignFragment() {
        MmkvStore.putBoolean("is_red_sign_in_guide", true)
        if (activity != null) {
            // Falls back to 2 when no choice was ever stored.
            val type = MmkvStore.getInt("red_sign_withdraw_type", 2)
            RedEnvelopRainSignFragment.newInstance().showDialog(type, requireFragmentManager())
        }
    }

    private fun showPayTypeSelectDialog(money: Double?) {
        val activity = this.activity ?: return

        val builder = XPopup.Builder(activity)
        val amount = money!!
        val dialog = WithdrawSelectPayTypeDialog(activity, amount) {
            // 0 is the close button: the dialog only closes.
            if (it == 0) return@WithdrawSelectPayTypeDialog
            withdrawType = it
            val info = mViewModel.withdrawInfo.value
            // 所选提现方式未绑定时先去绑定
            if (withdrawType == 2 && info?.isZf == false || withdrawType == 1 && info?.isWx == false) {
                showPayBindDialog()
                return@WithdrawSelectPayTypeDialog
            }
            // requestWithdraw then sets withdrawType to 1 before submitting, whatever was chosen
            // here.
            requestWithdraw()
        }
        builder.asCustom(dialog)
        dialog.show()
    }

    fun showPayBindDialog() {
        val activity = this.activity ?: return

        // Unlike the other dialogs here, this one keeps XPopup's default dismiss behaviour.
        XPopup.Builder(activity).apply {
            PayBindDialog(
                activity, withdrawType, {
                    // Choice 2 records startTime and requests the pay binding. Every other value
                    // asks for the WeChat bind through notifyStatus.
                    if (it == 2) {
                        startTime = TimeUtils.nowMillis()
                        mViewModel.requestPay()
                    } else {
                        mViewModel.notifyStatus(EventType.PAY_BIND_WX)
                    }
                }
            ).also {
                asCustom(it)
                it.show()
            }
        }
    }

    private fun initAdapter() {
        mDatabind.recycler.setupRecyclerView(XLinearLayoutManager(context), taskAdapter, true)
        // Only taps on item_action_tv reach the listener; taps elsewhere on a row are ignored.
        taskAdapter.addChildClickViewIds(R.id.item_action_tv)
        taskAdapter.setOnItemChildClickListener(object : OnItemChildClickListener {
            override fun onItemChildClick(
                adapter: BaseQuickAdapter<*, *>, view: View, position: Int
            ) {
                val item = taskAdapter.data[position]
                //可领取和未开始这两个状态才能点击
                if (item.status == 0 || item.status == 1) {
                    if (item.status == 1) {
                        //可领取
                        mViewModel.onTaskDone(item.id!!)
                    } else {
                        mViewModel.onTaskClick(item.renWuId!!)
                        when (item.renWuId) {
                            "1" -> {
                                EventBus.getDefault().post(
                                    HomeViewPageEvent(HomeViewPageEvent.HOME_KTC_PAGE)
                                )
                                activity?.finish()
                            }

                            "2" -> {
                                // Launched through resultLauncher, so the page refreshes on
                                // return.
                                resultLauncher!!.launch(BaseReplaceFragmentActivity.createIntent(
                                    NineLotteryFragment(), activity
                                ))
                            }

                            "3" -> {
                                val tabList = AppConfigLoader.appConfig?.tab_list
                                if (tabList != null && tabList.isNotEmpty()) {
                                    // Looks for the home tab with id 21. If found, the return
                                    // skips the fallback navigate below.
                                    val index = tabList.indexOfFirst { it.id == 21 }
                                    if (index != -1) {
                                        EventBus.getDefault().post(
                                            HomeViewPageEvent(HomeViewPageEvent.HOME_HBQ_PAGE)
                                        )
                                        activity?.finish()
                                        return
                                    }
                                }
                                // 首页没有 id 为 21 的标签时打开单独页面
                                navigate("/test/RedEnvelopesActivity")
                            }

                            "4" -> {
                                // Stores the task id before the video request, so the view model
                                // still has it when the ad result arrives.
                                mViewModel.saveTaskId(item.renWuId)
                                mViewModel.requestPay(requireActivity(), EventType.RED_TASK_VIDEO)
                            }
                        }
                    }
                }
            }
        })
    }

    /**
     * Does nothing while redInfo is null. It first fills the fields shared by every state, then
     * applies the first matching state in order: is_over 1, 2 or 3, cooling, no chances left, then
     * the sign of cooling_duration. Each state returns, so only one of them styles the start
     * button.
     */
    private fun updateRedInfoViews() {
        val redInfo = mViewModel.redInfo.value
        if (redInfo != null) {
            // 红包雨首页的广告提示信息
            mDatabind.tvTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(
                if (redInfo.red_ad_switch == 1) R.mipmap.icon_red_rain_samll_ad else 0,
                0,
                0,
                0
            )
            // Publishes the ad switch to the app-wide view model so other screens can read it.
            appViewModel.redRainAdSwitch.value = redInfo.red_ad_switch == 1

            mDatabind.tvTip.text = redInfo.tx_str

            // cur_money holds the amount shown last time. Example: 12.5 stored and 13.75 received
            // animates upward. A first visit (stored 0) or a decrease shows the value without
            // animation.
            val oldValue = MmkvStore.getFloat("cur_money", 0.0f)
            val newValue = redInfo.red?.toFloatOrNull() ?: 0f

            if (oldValue > 0f && newValue > oldValue) {
                animateMoney(mDatabind.moneyTv, oldValue, newValue, 1000)
            }
            // is_zf true, or both flags false, shows the small Alipay icon. Only is_wx true shows
            // the WeChat icon. Any other mix leaves the icon unchanged.
            if (redInfo.is_zf == true || (redInfo.is_zf == false && redInfo.is_wx == false)) {
                //支付宝
                mDatabind.tvWithdraw.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    R.mipmap.red_home_zfb_small, 0, 0, 0
                )
            } else if (redInfo.is_wx == true) {
                mDatabind.tvWithdraw.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    R.mipmap.red_home_wx_small, 0, 0, 0
                )
            }

            ImageLoader.loadImage(
                context, redInfo.user_pic!!, mDatabind.avatarIv
            )
            mDatabind.nickNameTv.text = redInfo.user_name
            // The exchange label shows only for a positive wt_gold.
            mDatabind.tvExchange.visibility = if (redInfo.wt_gold!! > 0) View.VISIBLE else View.GONE
            mDatabind.tvExchange.text = "+" + redInfo.wt_gold + ResourceUtils.getString(R.string.jinbi)

            // 修改提示文本的内容
            val tipString =
                "离${ResourceUtils.getString(R.string.tixian)}100${ResourceUtils.getString(R.string.yuan)}仅差${redInfo.cha}${ResourceUtils.getString(R.string.yuan)}"
            // The span colors the last occurrence of cha's text. cha is built into tipString by
            // the same string template, so lastIndexOf never returns -1 here.
            val index = tipString.lastIndexOf(redInfo.cha.toString())
            // lastIndexOf picks the occurrence of cha after "100". Example: cha "1" also appears
            // inside "100", but the last match colors the one at the end, across cha's length.
            spanBuilder?.run {
                clear()
                append(tipString)
                setSpan(
                    ForegroundColorSpan(Color.parseColor("#FC131B")),
                    index,
                    index + redInfo.cha.toString().length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            mDatabind.tvMoneyDesc.text = spanBuilder // 设置 Spannable 对象到 TextView

            // If the money animation started above, its later frames overwrite this plain text
            // until they reach the target.
            mDatabind.moneyTv.text = redInfo.red

            mDatabind.chanceNumTv.text =
                "剩余" + (redInfo.shengYuTimes) + "次机会" // 根据剩余次数更新按钮文本

            // Saved for the next comparison. Unparsable text stores 0, which suppresses the next
            // animation.
            MmkvStore.putFloat("cur_money", redInfo.red?.toFloatOrNull() ?: 0f)

            // Each is_over state shows its own dialog only while its flag is still true. The flag
            // is cleared before the dialog shows, so later passes show the opened dialog instead.
            // firstEnter 1 re-arms the flags.
            if (redInfo.is_over?.toInt() == 1) {
                //只有第一次显示消耗完弹窗
                if (MmkvStore.getBoolean("is_first_show_consume_finish_dialog", true)) {
                    MmkvStore.putBoolean("is_first_show_consume_finish_dialog", false)
                    showRedCountConsumeFinishDialog()
                } else {
                    showUnSignOpenedDialog()
                }
                return
            }
            if (redInfo.is_over?.toInt() == 2) {
                //只有第一次显示拆包完成弹窗
                if (MmkvStore.getBoolean("is_first_all_finish_dialog", true)) {
                    MmkvStore.putBoolean("is_first_all_finish_dialog", false)
                    showBaiMoneyOverDialog()
                } else {
                    showUnSignOpenedDialog()
                }
                return
            }

            if (redInfo.is_over?.toInt() == 3) {
                //只有第一次显示红包雨完成弹窗
                if (MmkvStore.getBoolean("is_first_show_finish_dialog", true)) {
                    MmkvStore.putBoolean("is_first_show_finish_dialog", false)
                    showRedActivityFinishDialog()
                } else {
                    showUnSignOpenedDialog()
                }
                return
            }

            //正在冷却
            if (redInfo.is_cool?.toInt() == 1) {
                // 按钮禁用及背景设置
                mDatabind.ivStart.isEnabled = false
                // While cooling, the button is grey and the ad icon and coin animation are hidden.
                // The countdown starts only for a positive cooling_duration; * 1L widens it to
                // Long.
                mDatabind.ivStart.setBackgroundResource(R.mipmap.red_home_gray)
                mDatabind.tvTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
                mDatabind.lavCoin.visibility = View.GONE

                //如果正在倒计时，更新任务引导
                updateTaskGuide(true)

                //有冷却时间，开始倒计时
                if (redInfo.cooling_duration!!.toInt() > 0) {
                    mViewModel.startCountdown(redInfo.cooling_duration!! * 1L)
                }
                return
            }

            // 剩余抢红包次数处理，剩余次数为 0次
            val shengyu = redInfo.shengYuTimes?.toIntOrNull() ?: 0
            // A null or non-numeric count is treated as 0 and disables the button.
            if (shengyu == 0) {
                // 按钮禁用及背景设置
                mDatabind.ivStart.isEnabled = false
                mDatabind.ivStart.setBackgroundResource(R.mipmap.red_home_gray)
                mDatabind.tvTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
                mDatabind.lavCoin.visibility = View.GONE
                mDatabind.tvTitle.text = "完成任务后可玩"
                // 更新任务引导
                updateTaskGuide(true)
                return
            }

            // 根据冷却时间更新按钮状态
            mDatabind.ivStart.isEnabled = (redInfo.cooling_duration!!.toInt() < 0)
            // A negative cooling_duration means the rain is ready. Example: -1 enables the button,
            // shows the coin and cancels any running timer. 0 or a positive value keeps the button
            // grey and starts the countdown with that value, whose "-1" text later re-enables it.
            mDatabind.lavCoin.visibility =
                if (redInfo.cooling_duration!!.toInt() < 0) View.VISIBLE else View.GONE
            mDatabind.ivStart.setBackgroundResource(
                if (redInfo.cooling_duration!!.toInt() < 0) R.mipmap.red_home_submit
                else R.mipmap.red_home_gray
            )

            // 冷却完成状态下处理提示
            mDatabind.tvTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(
                if (redInfo.cooling_duration!!.toInt() < 0 && redInfo.red_ad_switch == 1) R.mipmap.icon_red_rain_samll_ad else 0,
                0,
                0,
                0
            )
            if (redInfo.cooling_duration!!.toInt() < 0) {
                // 取消倒计时，显示提示信息
                mViewModel.countDownTimer?.cancel()
                mDatabind.tvTitle.text =
                    "抢" + ResourceUtils.getString(R.string.hongbao) + "赢100" + ResourceUtils.getString(R.string.yuan)
                // 更新任务引导
                updateTaskGuide(false)
            } else {
                // 启动倒计时
                mViewModel.startCountdown(redInfo.cooling_duration!! * 1L)
                // 更新任务引导
                updateTaskGuide(true)
            }
        }
    }

    // 金额从 from 滚动到 number，小数位数取两者中较多的一方
    private fun animateMoney(view: TextView, from: Float, number: Number, duration: Long) {
        // Decimal places are counted from toString. Example: 12.5 and 13.75 give 1 and 2, so max
        // is 2 and the format becomes "%1$01.2f". The only caller passes a Float, whose text
        // always has a dot, so max is at least 1.
        val fromText = from.toString()
        val toText = number.toString()
        val fromDecimals = if (fromText.contains(".")) {
            fromText.substring(fromText.lastIndexOf(".") + 1).length
        } else {
            0
        }
        val toDecimals = if (toText.contains(".")) {
            toText.substring(toText.lastIndexOf(".") + 1).length
        } else {
            0
        }
        val max = Math.max(fromDecimals, toDecimals)
        moneyAnimator = ValueAnimator.ofFloat(from, number.toFloat()).setDuration(duration)
        // With max 0 this yields "%1$01.0f", which prints a whole number.
        val format = StringBuilder().append("%1\$01.").append(if (max > 0) max.toString() else "0").append('f')
            .toString()
        moneyAnimator?.interpolator = AccelerateInterpolator()
        moneyAnimator?.addUpdateListener { animator ->
            view.text = String.format(format, animator.animatedValue)
            // Stops as soon as the formatted frame equals the target text. Example: target 13.75
            // stops on the frame that reads "13.75"; otherwise the animator runs its full
            // duration.
            if (number.toString() == view.text.toString()) {
                moneyAnimator?.cancel()
            }
        }
        moneyAnimator?.start()
    }

    /**
     * At most one task gets showGuide set. With isCountdown false, every guide is cleared. If any
     * task has status 1, the guide goes on the first task with status 0. Otherwise it also goes on
     * the first task with status 0. For statuses [0, 1, 0] with
     * isCountdown true, only index 0 is marked.
     */
    private fun updateTaskGuide(isCountdown: Boolean) {
        //判断是否包含正在领取任务奖励的任务
        var isGetting = false
        // Scans for a task with status 1.
        for (task in taskAdapter.data) {
            if (task.status == 1) {
                isGetting = true
                break
            }
        }

        var position = -1
        // Turns false after the first status-0 match, so every later task has its guide cleared.
        var positionxianshi = true
        for (i in 0 until taskAdapter.data.size) {
            val data = taskAdapter.data[i]

            //如果隐藏任务引导，那么所有的都不显示引导
            if (!isCountdown) {
                data.showGuide = false
                continue
            }

            //如果有任务处于领取奖励状态，引导落到第一个未完成任务上，否则也落到第一个未完成任务上
            if (isGetting) {
                data.showGuide = false
                if (positionxianshi && data.status == 0) {
                    data.showGuide = true
                    positionxianshi = false
                    position = i
                }
            } else {
                data.showGuide = false
                if (positionxianshi && data.status == 0) {
                    data.showGuide = true
                    positionxianshi = false
                    position = i
                }
            }
        }
        // Scrolls only when a task was marked. The whole list is always redrawn, because the loop
        // changed showGuide on every task without per-item notifications.
        if (position != -1) {
            mDatabind.recycler.smoothScrollToPosition(position)
        }
        taskAdapter.notifyDataSetChanged()
    }

    private fun observeViewModel() {
        //绑定支付宝结果
        mViewModel.verifyData.observe(this) {
            val info = mViewModel.firstEnterInfo.value
            // 200 marks isZf true on the current firstEnterInfo object without re-emitting it,
            // stores type 2 and refreshes with argument 1. Any other code only shows the failure
            // toast.
            if (it == 200) {
                startTime = TimeUtils.nowMillis() - startTime
                info?.isZf = true
                MmkvStore.putInt("red_sign_withdraw_type", 2)
                ToastHelper.showToast("支付宝绑定成功")
                mViewModel.refreshPage(1)
            } else {
                ToastHelper.showToast("支付宝绑定失败")
            }
        }

        //绑定微信结果
        mViewModel.wechatData.observe(this) {
            // A WechatBean updates redInfo's name and picture in place, marks isWx, stores type 1
            // and refreshes. Any other value counts as a failure.
            if (it is WechatBean) {
                val redInfo = mViewModel.redInfo.value
                val info = mViewModel.firstEnterInfo.value
                info?.isWx = true
                redInfo?.user_name = it.nickname
                redInfo?.user_pic = it.headimgurl
                MmkvStore.putInt("red_sign_withdraw_type", 1)
                ToastHelper.showToast("微信绑定成功")
                mViewModel.refreshPage(1)
            } else {
                ToastHelper.showToast("绑定失败，请稍后再试！")
            }
        }

        mViewModel.resultData.observe(this) {
            val info = mViewModel.withdrawInfo.value
            // WithdrawResult shows the success dialog. YiDunVerifyBean clears isVerifyCaptcha
            // first, so handleVerificationIfNeeded does not start the captcha again, then resumes
            // through requestWithdraw for type 1 and tryWithdraw otherwise. RequestFailModel shows
            // its errMsg, and any other value is ignored.
            when (it) {
                is WithdrawResult -> {//提现成功
                    showCoinFinishWithdrawDialog()
                }

                is YiDunVerifyBean -> {
                    info?.isVerifyCaptcha = false
                    if (withdrawType == 1) {
                        requestWithdraw()
                    } else {
                        tryWithdraw()
                    }
                }

                is RequestFailModel -> {
                    ToastHelper.showToast(it.errMsg)
                }
            }
        }

        //语音验证结果回调
        mViewModel.permissionData.observe(this) {
            // Filled by onRequestPermissionsResult: two items submit the auth, and an empty list
            // asks for the permission again.
            if (it.isNotEmpty()) {
                mViewModel.submitAuth(it[0], it[1])
            } else {
                mViewModel.requestPermission(requireActivity())
            }
        }

        mViewModel.verifyPhone.observe(this) {
            val info = mViewModel.withdrawInfo.value
            // Clears the phone flag before resuming, so the next gate check passes. The resume
            // path follows withdrawType, as for the captcha result.
            info?.isVerifyPhone = false
            if (withdrawType == 1) {
                requestWithdraw()
            } else {
                tryWithdraw()
            }
        }
    }

    private fun requestWithdraw() {
        // Returns while a captcha or phone check is pending; the verification observers call back
        // into this method.
        if (handleVerificationIfNeeded()) return

        withdrawType = 1
        val info = mViewModel.withdrawInfo.value
        // The fourth argument is always "2", and withdrawType is always 1 at this point.
        mViewModel.submitWithdraw(
            info?.money.toString(),
            info?.tid.toString(),
            info?.type.toString(),
            "2",
            withdrawType.toString()
        )
    }

    //尝试提现
    private fun tryWithdraw() {
        val info = mViewModel.withdrawInfo.value
        // With isZf true the gate runs, type 2 is fixed and the withdraw is submitted directly.
        // Otherwise the pay-type dialog opens, and it needs a non-null money.
        if (info?.isZf == true) {
            if (handleVerificationIfNeeded()) return
            withdrawType = 2
            mViewModel.submitWithdraw(
                info.money.toString(),
                info.tid.toString(),
                info.type.toString(),
                "2",
                withdrawType.toString()
            )
        } else {
            showPayTypeSelectDialog(info?.money!!.toDouble())
        }
    }

    /**
     * Checks the captcha before the phone. Example: with both flags true, the captcha runs first,
     * its result clears that flag and resumes, the phone dialog follows, and only the third pass
     * submits. Returning true means the flow is paused.
     */
    private fun handleVerificationIfNeeded(): Boolean {

        val info = mViewModel.withdrawInfo.value

        // 拉起图片验证
        if (info?.isVerifyCaptcha == true) {
            mViewModel.startCaptcha(requireActivity(), info.captchaId, info.verifyMode)
            return true
        }

        // 展示语音验证提示弹窗
        if (info?.isVerifyPhone == true) {
            mViewModel.showPhoneVerifyDialog(requireActivity())
            return true
        }
        return false
    }
}
