/*
 * Shows the user's wallet balance and a list of withdrawal tasks, and runs a multi-step withdrawal
 * for the tapped task. UserWalletViewModel is the only data source: refreshData asks it for wallet
 * data, and each step's result comes back through a LiveData observer in createObserver, which
 * calls the next step. A withdrawal runs checkWithdrawBalance, then account binding, an optional
 * phone check, a first request with flag "1", then an optional reward ad or captcha, then a second
 * request with flag "2". taskItem, taskWithdrawPosition, isData and withMoneyType carry state
 * between these steps. EventBus events and the Zfb listener resume the flow after work done
 * outside the fragment.
 */
package com.garrilix.answer.mvvm.ui.fragment

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.garrilix.ad.msdk.presenter.BestInterFullRewardAdPresenter
import com.garrilix.answer.R
import com.garrilix.answer.databinding.FragmentUserWalletBinding
import com.garrilix.answer.fragment.AnswerIdiomNewFragment
import com.garrilix.answer.mvvm.ui.activity.AnswerQYActivity
import com.garrilix.answer.mvvm.ui.activity.WebActivity
import com.garrilix.answer.mvvm.ui.adapter.WithdrawTaskAdapter
import com.garrilix.answer.mvvm.ui.dialog.EnergyOverDialog
import com.garrilix.answer.mvvm.ui.dialog.LimitedActivityDialog
import com.garrilix.answer.mvvm.ui.dialog.WithdrawAccountDialog
import com.garrilix.answer.mvvm.viewmodel.UserWalletViewModel
import com.garrilix.common.app.AppConfig
import com.garrilix.common.auth.yidun.YiDunAuthUtil
import com.garrilix.common.bean.qcjb.AnswerWithdrawBean
import com.garrilix.common.bean.walk.BindWXEvent
import com.garrilix.common.bean.walk.UserVerityEvent
import com.garrilix.common.event.PositionIds
import com.garrilix.common.event.WalletWithdrawEvent
import com.garrilix.common.helper.ToastHelper
import com.garrilix.common.network.PageStatus
import com.garrilix.common.network.Status
import com.garrilix.common.utils.DeviceUtil
import com.garrilix.common.utils.createPopupBuilder
import com.garrilix.common.utils.navigate
import com.garrilix.mvvm.base.BaseVmDbFragment
import com.garrilix.mvvm.ui.BaseReplaceFragmentActivity
import com.lxj.xpopup.core.BasePopupView
import com.netease.nis.captcha.Captcha
import com.netease.nis.captcha.CaptchaConfiguration
import com.netease.nis.captcha.CaptchaListener
import me.hgj.jetpackmvvm.ext.view.gone
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.BindZfbListener
import unnamed.ZfbLoginListener
import unnamed.DimenUtils
import unnamed.InterstitialRewardListener
import unnamed.LogUtil
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import unnamed.ResourceUtils
import unnamed.RewardVideoTaskHandler
import unnamed.clickNoRepeat

/**
 * 用户钱包页
 */
class UserWalletFragment : BaseVmDbFragment<UserWalletViewModel, FragmentUserWalletBinding>(),
    PageStatus, ZfbLoginListener {

    companion object {
        /**
         * Log tag used by the captcha callbacks.
         */
        val TAG: String = UserWalletFragment::class.java.simpleName
    }

    /**
     * Created on first access and attached to rvTask in initRecyclerView.
     */
    private val mAdapter: WithdrawTaskAdapter by lazy { WithdrawTaskAdapter() }
    /** 钱包数据，已经是 AnswerWithdrawBean.Result 类型 */
    private var mData: AnswerWithdrawBean.Result? = null
    /**
     * False until the first withdraw request (flag "1") returns non-null data; requestWithdraw
     * sends "2" once it is true. Every tap on a status-2 button resets it to false.
     */
    private var isData: Boolean = false
    /**
     * Set before leaving for the answer screens or after a withdrawal; onResume reloads the wallet
     * once and clears it.
     */
    private var needRefreshWalletData: Boolean = false
    /**
     * Both dialogs are built on first use and then reused, so they keep the arguments from their
     * first creation.
     */
    private var limitedDialog: BasePopupView? = null
    private var energyOverDialog: BasePopupView? = null
    /**
     * Task whose withdrawal is in progress; set when a status-2 button is tapped and read by every
     * later step.
     */
    private var taskItem: AnswerWithdrawBean.Result.Rule_list? = null
    /**
     * Created lazily in showRewardAd and kept for later ads.
     */
    private var adManager: BestInterFullRewardAdPresenter? = null
    /** 提现方式，也传给提现结果弹窗 */
    private var withMoneyType: Int = -1
    /**
     * Created in initView with this fragment as the ZfbLoginListener, so binding results arrive in
     * onZfbLoginSuccess and onZfbLoginFailure.
     */
    private var mZfbHelper: BindZfbListener? = null
    /**
     * Built once in showCaptcha and reused by every later captcha.
     */
    private var captchaListener: CaptchaListener? = null
    /**
     * Adapter position of taskItem, used to clear the same flags on the list row after the
     * captcha, phone or ad steps; -1 until a withdraw button is tapped.
     */
    private var taskWithdrawPosition: Int = -1

    override fun initView(savedInstanceState: Bundle?) {
        // Paired with the unregister in onDestroyView. EventBus throws when the same subscriber
        // registers twice, so the two calls must stay balanced when the view is recreated.
        EventBus.getDefault().register(this)
        mDatabind.layoutDefaultPage.root.setBackgroundColor(Color.WHITE)
        // activity!! throws if the fragment is not attached at this point.
        mZfbHelper = BindZfbListener(activity!!, this)
        initStatusBar()
        initYiDunAuth()
        initRecyclerView()
        initEvent()
    }

    private fun initStatusBar() {
        unnamed.ActivityDecor.setStatusBarTransparent(activity)
        unnamed.ActivityDecor.setLightStatusBar(activity)
        unnamed.ImmersiveHelper.setTopPadding(mDatabind.flStatusBar, unnamed.ActivityDecor.getStatusBarHeight(activity))
    }

    @SuppressLint("UseRequireInsteadOfGet")
    private fun initYiDunAuth() {
        if (activity == null) return
        // The callback opens the message page unless the fragment is no longer valid by then.
        YiDunAuthUtil.getInstance().initQuickLogin(activity!!) {
            if (isFragmentInvalid()) return@initQuickLogin
            openMessageAuthActivity()
        }
    }

    private fun initRecyclerView() {
        mDatabind.rvTask.apply {
            layoutManager = LinearLayoutManager(context)
            val itemDecoration = com.garrilix.common.decoration.LinearSpacingItemDecoration(DimenUtils.dp2px(13), 0, false)
            addItemDecoration(itemDecoration)
            adapter = mAdapter
        }

        // 提现状态按钮点击
        mAdapter.addChildClickViewIds(R.id.stv_status_btn)
        // Status 1 sends the user to answer questions and marks the wallet for reload on return.
        // Status 2 starts a withdrawal for this row. Any other status does nothing.
        mAdapter.setOnItemChildClickListener(object : OnItemChildClickListener {
            override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                val item = mAdapter.getItem(position)
                if (view.id == R.id.stv_status_btn) {
                    val status = item.getWithdraw_status()
                    when {
                        status == 1 -> {
                            // 去答题
                            needRefreshWalletData = true
                            onWithdrawClick()
                        }
                        status == 2 -> {
                            // 发起提现
                            isData = false
                            taskItem = item
                            taskWithdrawPosition = position
                            checkWithdrawBalance()
                        }
                    }
                }
            }
        })
    }

    private fun initEvent() {
        mDatabind.ivBack.clickNoRepeat {
            activity?.finish()
        }
        mDatabind.tvWithdrawDetail.clickNoRepeat {
            //提现明细
            navigate("/b_walk_feed/NewWithDrawDataActivity")
        }
        mDatabind.tvBtnWithdraw.clickNoRepeat {
            //提现
            navigate("/b_walk_feed/AtmWithDrawActivity")
        }
        mDatabind.pullRefreshLayout.setOnRefreshListener {
            // 下拉刷新钱包数据
            refreshData()
            // Fallback that stops the spinner after 4 s even if no data arrives; the withdrawData
            // observer normally stops it sooner.
            mDatabind.root.postDelayed({
                if (isFragmentInvalid()) return@postDelayed
                mDatabind.pullRefreshLayout.setRefreshing(false)
            }, 4000)
        }
    }

    /**
     * Retry from the default page state requests the wallet data again.
     */
    override fun onRetry() {
        refreshData()
    }

    private fun refreshData() {
        mViewModel.requestWithdrawData()
    }

    override fun layoutId(): Int {
        return R.layout.fragment_user_wallet
    }

    override fun initData() {
        // Binds this fragment into the layout as its page-status handler before the first request.
        mDatabind.setPageViewModel(this)
        refreshData()
    }

    private fun showCaptcha() {
        // 开始验证码的时候 禁止锁屏幕
        AppConfig.setForceNoScreenOff(true)

        // Created only once. Its callbacks read taskItem when they fire, so a reused listener uses
        // the current task.
        if (captchaListener == null) {
            captchaListener = object : CaptchaListener {
                override fun onReady() {
                    LogUtil.debug(Companion.TAG, "YiDunVerify onReady")
                }

                override fun onValidate(result: String, validate: String, msg: String) {
                    // 验证结果，validate传入服务器进行二次验证
                    LogUtil.debug(Companion.TAG, "YiDunVerify result = $result validate = $validate msg = $msg")
                    // A non-empty validate token is sent with the task's captcha id, and the
                    // answer arrives in yiDunVerifyResult. An empty token is reported as a verify
                    // failure instead.
                    if (!TextUtils.isEmpty(validate)) {
                        LogUtil.debug(Companion.TAG, "YiDunVerify 验证成功 ")
                        if (taskItem != null) {
                            mViewModel.requestYiDunVerify(validate,
                                taskItem?.getCaptcha_id() ?: "")
                        }
                    } else {
                        LogUtil.debug(Companion.TAG, "YiDunVerify 验证失败 ")
                        // 上报验证失败
                        mViewModel.reportYiDunVerifyError()
                    }
                }

                override fun onError(code: Int, msg: String) {
                    LogUtil.debug(Companion.TAG, "YiDunVerify code = $code msg = $msg")
                }

                // Close reasons are only logged; none of them resumes or cancels the withdrawal.
                override fun onClose(closeType: Captcha.CloseType) {
                    if (closeType == Captcha.CloseType.USER_CLOSE) {
                        LogUtil.debug(Companion.TAG, "YiDunVerify onClose 用户关闭验证码 ")
                    } else if (closeType == Captcha.CloseType.VERIFY_SUCCESS_CLOSE) {
                        LogUtil.debug(Companion.TAG, "YiDunVerify onClose 校验通过，流程自动关闭 ")
                    } else if (closeType == Captcha.CloseType.TIP_CLOSE) {
                        LogUtil.debug(Companion.TAG, "YiDunVerify onClose loading关闭")
                    }
                }
            }
        }
        // When taskItem is null or its captcha id is empty, no captcha is shown and the withdrawal
        // does not advance from here.
        if (taskItem != null) {
            if (!TextUtils.isEmpty(taskItem?.getCaptcha_id())) {
                val captchaId: String? = taskItem?.getCaptcha_id()
                val captchaType = CaptchaConfiguration.ModeType.MODE_CAPTCHA
                // verify_mode is compared with the enum name MODE_CAPTCHA. Any other value,
                // including null, selects MODE_INTELLIGENT_NO_SENSE.
                val isModeCaptcha: Boolean = captchaType.toString() == taskItem?.getVerify_mode()
                LogUtil.debug(TAG, "YiDunVerify captchaId = $captchaId isModeCaptcha = $isModeCaptcha")
                // Small popup with a 10 s timeout; debug output follows AppConfig.isDebug().
                val configuration = CaptchaConfiguration.Builder()
                    .captchaId(captchaId)
                    .size("small")
                    .mode(if (isModeCaptcha) captchaType else CaptchaConfiguration.ModeType.MODE_INTELLIGENT_NO_SENSE)
                    .listener(captchaListener)
                    .timeout(10000L)
                    .debug(AppConfig.isDebug())
                    .build(activity)
                Captcha.getInstance().init(configuration).validate()
            }
        }
    }

    /**
     * 是否处于限时领取期间，优先显示
     */
    private fun checkLimitedStatus(): Boolean {
        // Status 1 marks the limited event as open; onWithdrawClick stops when this returns true.
        if (mData?.getBmCgStatus() == 1) {
            showLimitedDialog()
            return true
        }
        return false
    }

    @SuppressLint("UseRequireInsteadOfGet")
    private fun checkWithdrawBalance() {
        // Both amounts are converted with toFloat, and a null amount counts as 0. Example: task
        // money 0.3 against wallet money 0.2 gives 0.3 > 0.2, so the shortage toast appears and
        // nothing else runs.
        var money: Float = 0f
        if (taskItem?.getMoney() != null) {
            money = taskItem?.getMoney()?.toFloat() ?: 0f
        }
        var mMoney: Float = 0f
        if (mData?.getMoney() != null) {
            mMoney = mData?.getMoney()?.toFloat() ?: 0f
        }

        if (money > mMoney) {
            ToastHelper.showToast("账户" + ResourceUtils.getString(R.string.yue) + "不足\n无法" + ResourceUtils.getString(R.string.tixian))
            return
        }
        // The bind flags are later compared with == false and == true, so a null flag counts as
        // bound in the checks below.
        val isBindWx: Boolean? = mData?.getBind_wx()
        val isBindZfb: Boolean? = mData?.getBind_zfb()
        // Equals money above when the task has an amount, and 0 otherwise.
        val withdrawMoney = taskItem?.getMoney()?.let { money } ?: 0f
        if (activity == null) return
        // Below 0.1 only the Zfb route (type 2) is used. An explicitly unbound Zfb account starts
        // binding, and onZfbLoginSuccess resumes the flow. Example: 0.05 with bind_zfb false binds
        // first.
        if (withdrawMoney < 0.1f) {
            withMoneyType = 2
            if (isBindZfb == false) {
                AppConfig.setForceNoScreenOff(true)
                mZfbHelper?.startZfbBind()
                return
            }
        } else if (isBindZfb != false || isBindWx != false) {
            withMoneyType = if (isBindWx == true) 1 else 2
        } else {
            withMoneyType = 1
            // 拉起登录
            AppConfig.setForceNoScreenOff(true)
            mViewModel.loginWithWechat(this.activity!!)
            return
        }
        // When the task requires it, the phone check runs first, and its success leads to
        // requestWithdraw(false) through yiDunPhoneAuthResult.
        if (taskItem?.is_verify_phone() == 1) {
            tryRequestPhonePermission()
        } else {
            requestWithdraw(false)
        }
    }

    /**
     * isClickEvent true is the second stage. If the task still needs a captcha, the captcha is
     * shown first, and yiDunVerifyResult calls back with false once it passes. The flag sent is
     * "1" until isData is set, then "2".
     */
    private fun requestWithdraw(isClickEvent: Boolean) {
        if (isClickEvent) {
            if (taskItem != null) {
                if (taskItem?.is_verify_captcha() == true) {
                    showCaptcha()
                    return
                }
            }
        }
        mViewModel.requestWithdrawResult(if (!isData) "1" else "2",
            taskItem?.getWithdraw_id().toString(),
            withMoneyType.toString())
    }

    private fun tryRequestPhonePermission() {
        // Skipped when the fragment is invalid or when ClickGuard.allowClick() refuses.
        if (isFragmentInvalid()) return
        if (!com.garrilix.common.utils.ClickGuard.allowClick()) return
        requestPhonePermission()
    }

    private fun showRewardAd() {
        if (adManager == null) {
            adManager = BestInterFullRewardAdPresenter.get(requireActivity())
        }
        // Tagged with USER_WALLET_WITHDRAW, the position that onUserWalletWithdrawEvent checks
        // before continuing with requestWithdraw(true).
        val handler = RewardVideoTaskHandler(requireActivity(), 1014)
        handler.setPositionAndTask(PositionIds.USER_WALLET_WITHDRAW, "", "")
        handler.setCallback(null)
        adManager?.showAd(requireActivity(), handler.getModuleName(), InterstitialRewardListener(handler))
    }

    /**
     * 限时活动弹窗
     */
    @SuppressLint("UseRequireInsteadOfGet")
    private fun showLimitedDialog() {
        // Built once while an activity is attached, and later calls only show it again. With no
        // activity and no cached dialog, nothing is shown.
        if (limitedDialog == null) {
            if (activity != null) {
                val builder = createPopupBuilder(activity!!)
                builder.maxWidth(DeviceUtil.getScreenWidthPx(context))
                val dialog = LimitedActivityDialog(activity!!, object : LimitedActivityDialog.DialogListener {
                    override fun onHelp() {
                        // Opens the rules link in WebActivity with a transparent title bar; an
                        // empty or null link shows a toast instead.
                        val link: String? = mData?.getCtivity_rules_link()
                        if (!TextUtils.isEmpty(link)) {
                            val intent = Intent(context, WebActivity::class.java)
                            val bundle = bundleOf(
                                Pair("web_url", link),
                                Pair("web_titlebar_bg_is_alpha", true))
                            intent.putExtras(bundle)
                            activity?.startActivity(intent)
                        } else {
                            ToastHelper.showToast("暂无链接")
                        }
                    }

                    // The signup result is handled by the signupMsg observer.
                    override fun onAction() {
                        // 点击立即报名接口
                        mViewModel.requestSignupActivity()
                    }

                    override fun onClose() {
                    }
                })
                builder.asCustom(dialog)
                limitedDialog = dialog
            }
        }
        limitedDialog?.show()
    }

    /**
     * 体力值已经领取完
     */
    @SuppressLint("UseRequireInsteadOfGet")
    private fun showEnergyOverDialog() {
        if (activity == null) return

        if (energyOverDialog == null) {
            val builder = createPopupBuilder(activity!!)
            // Dialog is 40dp narrower than the screen.
            builder.maxWidth(DeviceUtil.getScreenWidthPx(context) - DimenUtils.dp2px(40))
            // The second argument is true unless free_power_num_admin is "1". Both values come
            // from mData when the dialog is first built.
            val dialog = EnergyOverDialog(activity!!,
                mData?.getFree_power_num_admin() != "1",
                mData?.getDay_video_get_life_value() ?: 0) {
                // The result arrives in the takeLives observer.
                mViewModel.requestTakeLives()
            }
            builder.asCustom(dialog)
            energyOverDialog = dialog
        }
        energyOverDialog?.show()
    }

    @SuppressLint("UseRequireInsteadOfGet")
    override fun createObserver() {
        // 账户钱包数据
        mViewModel.withdrawData.observe(this, Observer { data ->
            mDatabind.setWalletViewModel(data)
            // The spinner stops before any check, so it also stops on null data or when the
            // fragment is invalid.
            mDatabind.pullRefreshLayout.setRefreshing(false)
            if (isFragmentInvalid() || data == null) return@Observer
            // 缓存一下后台提现原始数据
            mData = data.data
            mDatabind.tvWithdrawAbleNum.text = mData?.getMoney()
            // 根据状态 刷新兑换列表
            when (data.status) {
                Status.SUCCESS -> {
                    // 显示提现列表
                    val leverData = mData?.getLevel_withdraw()
                    mDatabind.tvChallengeWithdrawTitle.text = leverData?.getTitle()
                    mDatabind.tvDescription.text = leverData?.getDesc()
                    // 没有数据隐藏掉提现列表
                    val isEmpty = leverData?.getRule_list()?.isNullOrEmpty() ?: true
                    mDatabind.nslWithdrawTask.visibility = if (isEmpty) View.GONE else View.VISIBLE
                    mAdapter.setList(leverData?.getRule_list())
                    mDatabind.tvNoData.visibility =
                        if (leverData?.getRule_list().isNullOrEmpty()) View.VISIBLE else View.GONE
                }

                else -> {
                    // 非成功状态隐藏无数据提示
                    mDatabind.tvNoData.gone()
                }
            }

        })

        // 兑换结果数据
        mViewModel.withdrawResult.observe(this, Observer { data ->
            if (isFragmentInvalid()) return@Observer
            // First-stage result. Non-null data moves on to the ad or to the captcha and second
            // request. Null leaves isData false, so the next try starts at "1" again.
            if (!isData) {
                isData = data != null
                if (data != null) {
                    // Jlsp_num 1 shows a reward ad first, and the flow continues from
                    // onUserWalletWithdrawEvent.
                    if (taskItem?.getJlsp_num() == 1) {
                        showRewardAd()
                    } else {
                        requestWithdraw(true)
                    }
                }
            } else {
                // Second-stage result: shows the success dialog and reloads the wallet.
                // needRefreshWalletData also reloads it on the next onResume.
                if (data != null) {
                    needRefreshWalletData = true
                    // 提现成功弹窗
                    showWithdrawAccountDialog(withMoneyType)
                    // 刷新钱包数据
                    refreshData()
                } else {
                    if (!TextUtils.isEmpty(null)) {
                        ToastHelper.showToast("")
                    }
                }
            }
        })

        // 报名接口请求结果
        mViewModel.signupMsg.observe(this, Observer { data ->
            if (isFragmentInvalid()) return@Observer
            // Only "1" counts as a signup success. Setting status 2 locally lets onWithdrawClick
            // skip both the limited dialog and the energy check, so it opens AnswerQYActivity.
            if (TextUtils.equals(data, "1")) {
                limitedDialog?.dismiss()
                mData?.setBmCgStatus(2)
                onWithdrawClick()
            }
        })

        // 免费领取体力
        mViewModel.takeLives.observe(this, Observer { data ->
            energyOverDialog?.dismiss()
            // The dialog is dismissed whatever the result; only non-null data shows the success
            // toast.
            if (data != null) {
                ToastHelper.showToast("免费领能量成功")
            }
        })

        // 判断是否绑定 微信成功了
        mViewModel.wechatAuthResult.observe(this, Observer {
            if (it) {
                ToastHelper.showToast("绑定微信成功")
                // 绑定成功后，本地标记绑定状态
                mData?.setBind_wx(true)
                // Resumes with the same next step as the end of checkWithdrawBalance. Because
                // bind_wx is now true, a retry will not launch login again.
                if (taskItem?.is_verify_phone() == 1) {
                    tryRequestPhonePermission()
                } else {
                    requestWithdraw(false)
                }
            } else {
                ToastHelper.showToast("绑定微信失败")
            }
        })

        // 手机号验证结果
        mViewModel.yiDunPhoneAuthResult.observe(this, Observer {
            if (isFragmentInvalid()) return@Observer
            // True continues to the withdraw request. False sets up quick login again, and its
            // callback opens the page for submitting the phone number.
            if (it) {
                // 认证成功
                mAdapter.getItem(taskWithdrawPosition)?.apply {
                    set_verify_phone(0)
                }
                taskItem?.set_verify_phone(0)
                ToastHelper.showToast("手机号认证成功")
                // 直接提现接口
                requestWithdraw(false)
            } else {
                // 认证失败 去提交手机号页面
                YiDunAuthUtil.getInstance().initQuickLogin(activity!!) {
                    if (!isFragmentInvalid()) {
                        openMessageAuthActivity()
                    }
                }
            }
        })

        // 验证码验证成功
        mViewModel.yiDunVerifyResult.observe(this, Observer {
            if (isFragmentInvalid()) return@Observer
            // Only a true result continues. The captcha flag is cleared on both copies so
            // requestWithdraw(true) will not show it again. isData is already true here, so
            // requestWithdraw(false) sends "2".
            if (it?.getResult() == true) {
                // 验证OK 标记不再展示验证码
                mAdapter.getItem(taskWithdrawPosition)?.apply {
                    set_verify_captcha(false)
                }
                taskItem?.set_verify_captcha(false)

                if (taskItem?.is_verify_phone() == 1) {
                    tryRequestPhonePermission()
                } else {
                    requestWithdraw(false)
                }
            }
        })

        // 验证码加载出错
        mViewModel.yiDunVerifyError.observe(this, Observer {
            if (isFragmentInvalid()) return@Observer
            if (it != null) {
                // 风控 销毁验证页面
                if(it.getCaptcha_verify_out() == true){
                    try {
                        Captcha.getInstance().destroy();
                    } catch ( e:Exception) {
                        e.printStackTrace();
                    }
                }

                if (!TextUtils.isEmpty(it.getCaptcha_verify_out_text())) {
                    ToastHelper.showToast(it.getCaptcha_verify_out_text().toString())
                }
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // Consumes the flag once, so returning from the answer screens or dialogs reloads the
        // wallet.
        if (needRefreshWalletData) {
            refreshData()
            needRefreshWalletData = false
        }
    }

    override fun onDestroyView() {
        // Unregisters before super so no events reach a destroyed view.
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBindWxEvent(event: BindWXEvent?) {
        if (isFragmentInvalid()) return
        event?.let {
            if (!TextUtils.isEmpty(it.getCode())) {
                // Only codes posted for the USER_WALLET position are used, compared in the id's
                // string form; codes for other screens are ignored.
                if (TextUtils.equals(it.getPosition(), "${PositionIds.USER_WALLET}")) {
                    mViewModel.fetchWechatUserInfo(it.getCode() ?: "")
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserVerityEvent(event: UserVerityEvent?) {
        if (isFragmentInvalid()) return
        if (event != null) {
            // After a successful external verification, the wallet reloads and the withdraw
            // request is sent with the current isData flag.
            if (event.isSuccess()) {
                refreshData()
                requestWithdraw(false)
            }
        }
    }

    /**
     * 去答题：优先处理限时活动，体力不足时提示或弹出体力弹窗
     */
    private fun onWithdrawClick() {
        // 首先判断 是否显示限时提现 后再判断 其他逻辑
        if (checkLimitedStatus()) return

        // The energy check applies only while BmCgStatus is not 2. Example: lives 0 with
        // video_day_num 3 shows the energy dialog, lives 0 with video_day_num 0 shows a toast, and
        // lives 2 passes on.
        if (mData?.getBmCgStatus() != 2 && (mData?.getLives() ?: 0) <= 0) {
            if ((mData?.getVideo_day_num() ?: 0) > 0) {
                showEnergyOverDialog()
                return
            } else {
                ToastHelper.showToast("可" + ResourceUtils.getString(R.string.lingqu) + "的体力值已" + ResourceUtils.getString(R.string.lingqu) + "完毕！")
                return
            }
        }
        // Status 2 opens AnswerQYActivity; otherwise AnswerIdiomNewFragment is hosted in
        // BaseReplaceFragmentActivity.
        if (mData?.getBmCgStatus() == 2) {
            startActivity(Intent(activity, AnswerQYActivity::class.java))
        } else {
            BaseReplaceFragmentActivity.start(AnswerIdiomNewFragment(), activity)
        }
    }

    /**
     * 提现 成功弹窗
     */
    @SuppressLint("UseRequireInsteadOfGet")
    private fun showWithdrawAccountDialog(withdrawType: Int?) {
        if (activity == null) return
        val builder = createPopupBuilder(activity!!)
        builder.maxWidth(DeviceUtil.getScreenWidthPx(context))
        // A new dialog is built each time from the latest withdrawResult value. Its callback marks
        // the wallet for reload and goes to answer questions.
        val dialog: BasePopupView = WithdrawAccountDialog(
            activity!!,
            mViewModel.withdrawResult.value,
            withdrawType) {
            needRefreshWalletData = true
            onWithdrawClick()
        }
        builder.asCustom(dialog)
        dialog.show()
    }

    @SuppressLint("UseRequireInsteadOfGet")
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // 1000 is the request code used in requestPhonePermission. grantResults is not read, so
        // onePassLogin runs either way, and an empty operator type or token falls back to the
        // message page.
        if (requestCode == 1000) {
            // 再次尝试手机号检测
            YiDunAuthUtil.getInstance()
                .onePassLogin { operatorType: String, accessToken: String ->
                    if (operatorType.isNotEmpty() && accessToken.isNotEmpty()) {
                        // 发起手机号验证
                        if (!isFragmentInvalid()) {
                            mViewModel.requestYiDunPhoneAuth(operatorType, accessToken)
                        }
                    } else if (!isFragmentInvalid()) {
                        // 失败跳转提交手机号页面
                        openMessageAuthActivity()
                    }
                }
        }
    }

    @SuppressLint("UseRequireInsteadOfGet")
    fun requestPhonePermission() {
        val unGrantedPermissions = mutableListOf<String>()

        if (context == null) return

        // 仅需手机号权限
        val permission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // READ_PHONE_NUMBERS is used from API 30 (R) onward, and READ_PHONE_STATE below it.
            Manifest.permission.READ_PHONE_NUMBERS
        } else {
            Manifest.permission.READ_PHONE_STATE
        }
        // If the permission check throws, the exception is printed and nothing is added, so the
        // code proceeds as if the permission were granted.
        try {
            if (ContextCompat.checkSelfPermission(getContext()!!, permission)
                != PackageManager.PERMISSION_GRANTED
            ) {
                unGrantedPermissions.add(permission)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Already granted: onePassLogin runs now. Otherwise the permission is requested with code
        // 1000, and the flow continues in onRequestPermissionsResult.
        if (unGrantedPermissions.isEmpty()) {
            YiDunAuthUtil.getInstance()
                .onePassLogin { operatorType: String, accessToken: String ->
                    if (operatorType.isNotEmpty() && accessToken.isNotEmpty()) {
                        // 发起手机号验证
                        if (!isFragmentInvalid()) {
                            mViewModel.requestYiDunPhoneAuth(operatorType, accessToken)
                        }
                    } else if (!isFragmentInvalid()) {
                        // 失败跳转提交手机号页面
                        openMessageAuthActivity()
                    }
                }
        } else {
            try {
                // If the request throws, the user is sent to the message page instead.
                requestPermissions(unGrantedPermissions.toTypedArray(), 1000)
            } catch (e: Exception) {
                e.printStackTrace()
                openMessageAuthActivity()
            }
        }
    }

    private fun openMessageAuthActivity() {
        try {
            // The class is looked up by name at runtime; if it cannot be loaded, the exception is
            // printed and nothing opens. The position extra tags the request as coming from
            // USER_WALLET.
            val intent = Intent(activity, Class.forName("com.garrilix.walk.auth.activity.MessageAuthActivity"))
            intent.putExtra("position", "${PositionIds.USER_WALLET}")
            activity?.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserWalletWithdrawEvent(event: WalletWithdrawEvent?) {
        if(event == null){
            return
        }
        // Only the USER_WALLET_WITHDRAW position continues. Jlsp_num is cleared on both copies so
        // a retry skips the ad, and then the second stage starts.
        if(event.position == PositionIds.USER_WALLET_WITHDRAW){
            taskItem?.setJlsp_num(0)
            mAdapter.getItem(taskWithdrawPosition)?.apply {
                setJlsp_num(0)
            }
            requestWithdraw(true)
        }
    }

    override fun onZfbLoginSuccess() {
        if (isFragmentInvalid()) return
        ToastHelper.showToast("绑定支付宝成功")
        // With no pending task it stops after the toast. Otherwise it marks Zfb as bound locally
        // so checkWithdrawBalance will not bind again, and resumes with the phone check or the
        // withdraw request.
        if (taskItem == null) return

        // 绑定成功后，本地标记绑定状态
        mData?.setBind_zfb(true)
        if (taskItem!!.is_verify_phone() == 1) {
            tryRequestPhonePermission()
        } else {
            requestWithdraw(false)
        }

    }

    /**
     * Failure only shows a toast; the withdrawal stops until a withdraw button is tapped again.
     */
    override fun onZfbLoginFailure(errorMsg: String?) {
        if (isFragmentInvalid()) return
        ToastHelper.showToast("绑定支付宝失败，请稍后再试！")
    }
}
