/*
 * Drives a multi-step cash withdrawal for one activity. verifyAndWithdraw or startWithdraw first
 * checks that the chosen pay type's account is bound. checkVerifyAndWithdraw then routes the
 * stored WithdrawInfoBean through an optional pre-request, a captcha step, a phone step and
 * finally the withdrawal request. Each step that finishes asynchronously (binding, captcha, phone
 * check, pre-request) updates a flag on the shared withdrawInfo and re-enters the entry point
 * recorded in withdrawMode, so the next pass skips what is done. Progress and failures go out
 * through the integer callback and several LiveData fields. init must run first, because it
 * registers for EventBus and creates the binding helpers; clear unregisters.
 */
package com.common.withdraw.tixian

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.common.withdraw.dialog.WithdrawSelectPayTypeDialog
import com.common.withdraw.util.YiDunAuthUtil
import com.garrilix.common.app.AppConfig
import com.garrilix.common.bean.RequestFailModel
import com.garrilix.common.bean.qcjb.YiDunVerifyBean
import com.garrilix.common.bean.qcjb.YiDunVerifyErrorBean
import com.garrilix.common.bean.tx.UserWithdrawResultBean
import com.garrilix.common.bean.tx.WechatBean
import com.garrilix.common.bean.walk.BindWXEvent
import com.garrilix.common.bean.walk.UserVerityEvent
import com.garrilix.common.bean.walk.WithdrawResult
import com.garrilix.common.event.BindZfbEvent
import com.garrilix.common.helper.ToastHelper
import com.garrilix.common.network.ApiClient
import com.garrilix.common.utils.navigate
import com.lxj.xpopup.XPopup
import com.netease.nis.captcha.Captcha
import com.netease.nis.captcha.CaptchaConfiguration
import com.netease.nis.captcha.CaptchaListener
import java.lang.ref.WeakReference
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.isActivityValid
import unnamed.BindZfbListener
import unnamed.ZfbLoginListener
import unnamed.JsonUtils
import unnamed.LogUtil
import unnamed.RequestCallback
import unnamed.UidManager
import unnamed.WechatListener
import unnamed.WxBindPresenter

/**
 * Implements WechatListener and ZfbLoginListener so the helpers built in init can report binding
 * results to this instance; subclasses are told apart by javaClass.simpleName when bus events are
 * filtered.
 */
open class WithdrawBaseViewModel : BaseViewModel(), WechatListener, ZfbLoginListener {


    /**
     * Created on the first showCaptcha call and reused by every later captcha.
     */
    private var captchaListener: CaptchaListener? = null //易盾验证码回调
    /**
     * When true, the entry points report an unbound account through payTypeEvent instead of
     * opening the bind flow.
     */
    private var bindZfbPending = false
    private var bindZfbListener: BindZfbListener? = null
    /**
     * Bean for the flow in progress. Each entry point sets it, and completed steps change it in
     * place (bind flags, prepay, verify flags), so a resumed pass reads the updated values.
     */
    var withdrawInfo: WithdrawInfoBean? = null
        private set
    /**
     * When true, startWithdraw opens the pay-type chooser first; any choice other than 0 clears
     * it, so the following startWithdraw call goes straight on.
     */
    private var showPayTypeDialog = false
    /**
     * Weakly held activity used in init and as the context for the captcha dialog; clear leaves it
     * set.
     */
    private var activityRef: WeakReference<Activity>? = null
    /**
     * Both entry points set this to true, and the failure paths set it back to false, so callers
     * can tell that a flow is running.
     */
    var withdrawing = false
    /**
     * Created in init; until then it is null, which makes showBindWx and bindWechat do nothing.
     */
    private var withdrawCallbackHelper: WxBindPresenter? = null
    /**
     * Each entry call overwrites this with its withdrawType argument, which defaults to 0.
     */
    var withdrawType = 0
        private set
    /**
     * Strong reference kept until clear; onVerifyPhoneFail checks it with isActivityValid before
     * navigating.
     */
    var activity: Activity? = null
        private set
    /**
     * Routing flag read by withDraw; the nine-lottery flag is checked first, so it wins when both
     * are set.
     */
    private var taskWithdraw = false
    private var nineLotteryWithdraw = false  // 九宫格提现标记
    // 0：由 verifyAndWithdraw 发起，1：由 startWithdraw 发起
    var withdrawMode = 0
        private set

    // 提现流程各阶段的结果回调（结果码，附加数据）
    var callback: (Int, Any?) -> Unit = { _, _ -> }

    /**
     * Carries a pay type whose account still needs binding, so the UI can handle it.
     */
    val payTypeEvent = MutableLiveData<Int>()
    /**
     * Set to true when the bean asks for a captcha; the flow only continues once a validate string
     * reaches verifyYiDun and passes.
     */
    val captchaVerifyLiveData = MutableLiveData<Boolean>()
    /**
     * Set to true when the bean asks for phone verification; the flow resumes only through
     * onPhoneVerified.
     */
    val phoneVerifyLiveData = MutableLiveData<Boolean>()//手机认证
    /**
     * Receives the bean, with both tip strings filled in, once the final withdrawal request
     * succeeds.
     */
    val withdrawInfoLiveData = MutableLiveData<WithdrawInfoBean>()//提现结果
    /**
     * Posted only by withDrawForTask, with that endpoint's raw result.
     */
    val withdrawResultLiveData = MutableLiveData<WithdrawResult>()//提现结果
    private val payTypeLiveData = MutableLiveData<Int>()
    val loadingLiveData = MutableLiveData<Boolean>()
    /**
     * Set to true after a successful pre-request when the bean reports isNeedWithdrawVideo; in
     * that case the flow stops instead of resuming.
     */
    val phoneLiveData = MutableLiveData<Boolean>()
    /**
     * Set to true on bind, phone and captcha failures, so the UI can reset its state.
     */
    val bindWxFailLiveData = MutableLiveData<Boolean>()
    val showTipLiveData = MutableLiveData<Boolean>()
    val ignoreEventLiveData = MutableLiveData<Boolean>()
    /**
     * Holds this class's simple name while the message-auth page opened by onVerifyPhoneFail is
     * pending, and is empty otherwise.
     */
    private var authPosition = ""

    /**
     * 手机号一键验证失败后被调用
     * 启动 MessageAuthActivity 进行验证
     */
    private fun onVerifyPhoneFail(token: String, accessToken: String) {
        Log.e("ralrolio", "onVerifyPhoneFail---")

        // authPosition is set before navigating, so that a later UserVerityEvent is accepted by
        // onUserVerityEvent for this subclass only.
        if (isActivityValid(activity)) {
            authPosition = javaClass.simpleName
            // 跳转到验证页面
            val bundle = Bundle().apply {
                putInt("position", 0)
            }
            navigate("/b_walk_feed/MessageAuthActivity",bundle)
        }
    }

    /**
     * 弹出提现方式选择框
     */
    private fun showPayTypeDialog(money: Double?) {


        // Nothing is shown when init never supplied an activity or clear has already dropped it.
        activity?.let {
            WithdrawSelectPayTypeDialog(
                it,
                money!!
            ) { payType ->
                if (payType == 0) {
                    // A choice of 0 leaves the flag and the bean unchanged, so the next
                    // startWithdraw opens the chooser again.
                    return@WithdrawSelectPayTypeDialog
                }
                // 将选择的 payType 保存到 txInfoBean 中，供后续提现使用
                withdrawInfo?.setPay_type(payType)
                showPayTypeDialog = false

                // 检查所选方式是否已绑定，未绑定则进入后续流程
                if (payType == 2) {
                    // Choice 2 with an unbound account goes to the UI through payTypeEvent; with a
                    // bound account it falls through to startWithdraw below.
                    withdrawInfo?.let { info ->
                        if (!info.getBind_zfb()) {
                            payTypeEvent.setValue(payType)
                            return@WithdrawSelectPayTypeDialog
                        }
                    }
                }
                // Any choice other than 1 continues through startWithdraw, whose own binding
                // checks still run; withdrawType resets to its default of 0.
                if(payType != 1){
                    startWithdraw(withdrawInfo)
                    return@WithdrawSelectPayTypeDialog
                }
                val info = withdrawInfo
                // Choice 1 continues when the bean is null or the account is bound; otherwise it
                // goes to payTypeEvent. For example, payType 1 with bind_wx false emits 1.
                if (info == null || info.getBind_wx()) {
                    startWithdraw(withdrawInfo)
                    return@WithdrawSelectPayTypeDialog
                }
                payTypeEvent.setValue(payType)
            }.apply {
                XPopup.Builder(it).asCustom(this).show()
            }
        }
    }


    /**
     * Picks the next step once binding is settled. Prepay 1 sends the pre-request at once;
     * otherwise the captcha is asked for before the phone check, and the real request goes out
     * only when neither flag is set. Example: prepay 2, captcha false and phone true posts
     * phoneVerifyLiveData and waits until onPhoneVerified clears the flag.
     */
    private fun checkVerifyAndWithdraw(txInfoBean: WithdrawInfoBean) {
        if (txInfoBean.getPrepay() == 1) {
            // 预请求阶段，直接请求提现接口
            withDraw(txInfoBean)
            return
        }
        if (txInfoBean.`is_verify_captcha`()) {
            captchaVerifyLiveData.setValue(true)
        } else if (txInfoBean.`is_verify_phone`()) {
            phoneVerifyLiveData.setValue(true)
        } else {
            withDraw(txInfoBean)
        }
    }


    /**
     * Forwards the two one-key login strings from verifyPhoneWithYiDun to the server check.
     */
    private fun startPhoneAuth(token: String, accessToken: String) {
        yiDunPhoneAuth(token, accessToken)
    }


    /**
     * 清理操作:取消订阅事件
     */
    open fun clear() {
        Log.e("ralrolio", "eventbus-unregister:" + javaClass.simpleName)
        // Stops bus delivery to this instance and drops the strong activity reference; activityRef
        // and the helpers built in init keep their values.
        EventBus.getDefault().unregister(this)

        activity = null

    }

    /**
     * eventbus 监听事件
     * @param bindWXEvent 绑定微信类
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBindWxEvent(bindWXEvent: BindWXEvent?) {
        Log.e("ralrolio", "绑定微信成功--simpleName:" + javaClass.simpleName)
        // Acts only on a non-empty code whose position equals this class's simple name, the same
        // string showBindWx passes to sendAuthRequest, so other subclasses registered on the bus
        // ignore the event.
        if (bindWXEvent != null && !TextUtils.isEmpty(bindWXEvent.code) &&
            TextUtils.equals(
                javaClass.simpleName,
                bindWXEvent.position
            )
        ) {
            bindWechat(bindWXEvent.code)
        }
    }

    /**
     * 接收认证成功的eventbus事件
     * @param userVerityEvent 认证成功事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserVerityEvent(userVerityEvent: UserVerityEvent?) {
        Log.e(tag, "认证成功--authPosition:$authPosition")
        // authPosition is cleared before resuming, so a repeated event for the same auth does
        // nothing.
        if (userVerityEvent != null && authPosition == javaClass.simpleName) {
            authPosition = ""
            onPhoneVerified()
        }
    }

    private val tag = "ralrolio"


    /**
     * 易盾人机验证后的提现流程
     * @param validate 验证串
     * @param captchaId 验证码id
     */
    fun verifyYiDun(validate: String, captchaId: String) {
        // Sends the captcha validate string and the user id for a server check. A true result
        // clears the bean's captcha flag, reports 7 and re-enters through verifyAndWithdraw, which
        // sets withdrawMode to 0 whichever entry point started the flow. A false result or a
        // request error shows a toast and reports 0.
        ApiClient.create(this)
            .submitTriple(
                UidManager.getInstance().uid,
                validate,
                captchaId,
                RequestCallback<YiDunVerifyBean.Result>({ result ->
                    if (result?.result == true) {
                        // With no stored bean, a passed check is dropped and no callback code is
                        // sent.
                        if (withdrawInfo != null) {
                            withdrawInfo?.`set_verify_captcha`(false)
                            //成功情况下：
                            callback(7, null)
                            verifyAndWithdraw(withdrawInfo)
                        }
                    } else {
                        ToastHelper.showToast("验证失败，请重新验证!")
                        //失败情况下:
                        callback(0, null)
                    }
                }) { errorModel ->
                    ToastHelper.showToast("验证失败，请重新验证!")
                    //失败情况下:
                    callback(0, null)
                })
    }

    fun showBindWx() {
        // Marks a dialog as showing in AppConfig, then asks the helper for auth tagged with this
        // class's simple name.
        AppConfig.setDialogShowing(true)
        withdrawCallbackHelper?.sendAuthRequest(javaClass.simpleName)
    }

    /**
     * 检查账户绑定情况后进入验证/提现流程
     */
    fun verifyAndWithdraw(txInfoBean: WithdrawInfoBean? ,withdrawType : Int = 0) {
        withdrawing = true
        // Mode 0 makes every asynchronous step re-enter through this method.
        withdrawMode = 0
        this.withdrawType = withdrawType
        if (txInfoBean == null) {
            return
        }
        // Storing the bean here lets the binding and verification callbacks find it later.
        withdrawInfo = txInfoBean
        //检测是否需要先绑定 现金账户类型
        when (txInfoBean.getPay_type()) {
            // Only pay types 1 and 2 are checked for binding; any other value goes straight to
            // checkVerifyAndWithdraw.
            1 -> {
                //检测是否需要先绑定微信
                if (!txInfoBean.getBind_wx()) {
                    if (bindZfbPending) {
                        payTypeEvent.setValue(txInfoBean.getPay_type())
                    } else {
                        // The flow pauses here until onWechatSuccess or a failure callback
                        // arrives.
                        showBindWx()
                    }
                    return
                }
            }
            2 -> {
                if (!txInfoBean.getBind_zfb()) {
                    if (bindZfbPending) {
                        payTypeEvent.setValue(txInfoBean.getPay_type())
                    } else {
                        // The flow pauses here until onZfbLoginSuccess or onZfbLoginFailure
                        // arrives.
                        showBindZfb()
                    }
                    return
                }
            }
        }
        // Example: pay_type 2, bind_zfb false, prepay 1 and verify_captcha true. The first call
        // opens the bind; onZfbLoginSuccess re-enters and the pre-request goes out. Its success
        // sets prepay to 2 and re-enters, which posts captchaVerifyLiveData. A passing captcha
        // clears the flag, and the next pass sends the final request.
        checkVerifyAndWithdraw(txInfoBean)
    }

    /**
     * 绑定支付宝后的回调
     */
    override fun onZfbLoginSuccess() {
        // Reports 5, marks the bean as bound so the next pass skips binding, and resumes through
        // the entry point in withdrawMode; with no bean, only the callback fires.
        callback(5, null)
        withdrawInfo?.let {
            it.setBind_zfb(true)
            payTypeLiveData.setValue(withdrawInfo?.getPay_type())
            if (withdrawMode == 0) {
                verifyAndWithdraw(withdrawInfo)
            } else {
                startWithdraw(withdrawInfo)
            }
        }
    }

    /**
     * 触发提现操作
     */
    fun startWithdraw(txInfoBean: WithdrawInfoBean?,withdrawType : Int = 0) {
        withdrawing = true
        // Mode 1 makes asynchronous steps re-enter here, so the pay-type chooser can still open
        // while showPayTypeDialog is set.
        withdrawMode = 1
        this.withdrawType = withdrawType
        Log.e("ralrolio", "txInfoBean:" + JsonUtils.toJson(txInfoBean))

        if (txInfoBean == null) {
            return
        }
        withdrawInfo = txInfoBean
        // The chooser runs before any binding check; its choice writes pay_type into the bean and
        // calls back into this method.
        if (showPayTypeDialog) {
            showPayTypeDialog(
                txInfoBean.getMoney().toDouble()
            )
            return
        }
        // Same binding gate as in verifyAndWithdraw.
        when (txInfoBean.getPay_type()) {
            1 -> {
                //检测是否需要先绑定微信
                if (!txInfoBean.getBind_wx()) {
                    if (bindZfbPending) {
                        payTypeEvent.setValue(txInfoBean.getPay_type())
                    } else {
                        showBindWx()
                    }
                    return
                }
            }
            2 -> {
                if (!txInfoBean.getBind_zfb()) {
                    if (bindZfbPending) {
                        payTypeEvent.setValue(txInfoBean.getPay_type())
                    } else {
                        showBindZfb()
                    }
                    return
                }
            }
        }
        checkVerifyAndWithdraw(txInfoBean)
    }

    /**
     * 易盾手机号验证
     */
    fun yiDunPhoneAuth(token: String, accessToken: String) {
        // Posts the one-key login token pair and the user id. Success continues through
        // onPhoneVerified; failure ends the flow with code 0.
        ApiClient.create(this)
            .submitThree(
                UidManager.getInstance().uid,
                token,
                accessToken,
                RequestCallback<Any>({ success ->
                    //成功情况下：
                    onPhoneVerified()
                }) { errorModel ->
                    withdrawing = false
                    bindWxFailLiveData.setValue(true)
                    ToastHelper.showToast("验证失败，请重新验证!")
                    callback(0, null)
                })
    }

    /**
     * Sends either the pre-request (prepay 1) or the final request, after routing nine-lottery and
     * task flows to their own endpoints. A successful pre-request sets the stored bean's prepay to
     * 2, so checkVerifyAndWithdraw moves on to verification in the next pass. A final success
     * reports 9, tags the result's txType with the pay type (1 when unknown), copies both tip
     * strings into the bean and posts it.
     */
    @SuppressLint("NullSafeMutableLiveData")
    fun withDraw(txInfoBean: WithdrawInfoBean?) {

        if (nineLotteryWithdraw) {
            withDrawForNineLottery(txInfoBean)
            return
        }

        if (taskWithdraw) {
            withDrawForTask(txInfoBean)
            return
        }
        ApiClient.create(this)
            .submitFiveFields(
                txInfoBean?.getWithdraw_id(),
                txInfoBean?.getMoney().toString(),
                txInfoBean?.getPrepay().toString(),
                txInfoBean?.getType() ?: "",
                txInfoBean?.getPay_type().toString(),
                RequestCallback<UserWithdrawResultBean?>(
                    { withdrawResultBean ->
                        if (txInfoBean != null && txInfoBean.getPrepay() == 1) {
                            // 预请求完成，进入验证流程
                            withdrawInfo?.`setPrepay`(2)
                            // A bean that needs a video stops here and posts phoneLiveData instead
                            // of resuming.
                            if (txInfoBean.`isNeedWithdrawVideo`() == true) {
                                phoneLiveData.setValue(true)
                            } else {
                                if (withdrawMode == 0) {
                                    verifyAndWithdraw(withdrawInfo)
                                } else {
                                    startWithdraw(withdrawInfo)
                                }
                            }
                        } else {
                            callback(9, null)
                            withdrawResultBean?.txType = txInfoBean?.getPay_type() ?: 1
                            txInfoBean?.`setTips`(withdrawResultBean?.getWithdraw_tips2() ?: "")
                            txInfoBean?.`setAnswerTips`(withdrawResultBean?.getWithdraw_tips() ?: "")
                            withdrawInfoLiveData.setValue(txInfoBean!!)
                        }
                    },
                    { errorModel ->
                        //失败情况下:
                        withdrawing = false
                        callback(0, null)

                    }
                )
            )
    }

    // 九宫格提现标记

    fun setNineLotteryWithdraw(flag: Boolean) {
        nineLotteryWithdraw = flag
    }

    fun setTaskWithdraw(flag: Boolean) {
        taskWithdraw = flag
    }

    fun setShowPayTypeDialog(show: Boolean) {
        showPayTypeDialog = show
    }

    /**
     * Builds and starts a captcha only when the bean carries a captcha id; AppConfig is marked as
     * showing a dialog before that check.
     */
    fun showCaptcha() {
        AppConfig.setDialogShowing(true)
        if (captchaListener == null) {
            // Created once; its callbacks read withdrawInfo when they run, so reusing it across
            // flows picks up the current bean.
            captchaListener = object : CaptchaListener {
                override fun onError(i: Int, s: String) {
                    LogUtil.debug(tag, "YiDunVerify code = $i msg = $s")
                }

                override fun onClose(closeType: Captcha.CloseType) {
                    when (closeType) {
                        // A user dismissal ends the flow with code 0.
                        Captcha.CloseType.USER_CLOSE -> {
                            LogUtil.debug(
                                tag,
                                "YiDunVerify onClose 用户关闭验证码 "
                            )
                            withdrawing = false
                            bindWxFailLiveData.setValue(true)
                            callback(0, null)
                        }

                        // Nothing to do here, because onValidate has already started the server
                        // check.
                        Captcha.CloseType.VERIFY_SUCCESS_CLOSE -> {
                            LogUtil.debug(
                                tag,
                                "YiDunVerify onClose 校验通过，流程自动关闭 "
                            )
                        }
                        // A close from the tip state resets the flow without sending code 0.
                        Captcha.CloseType.TIP_CLOSE -> {
                            withdrawing = false
                            bindWxFailLiveData.setValue(true)
                            LogUtil.debug(
                                tag,
                                "YiDunVerify onClose loading关闭"
                            )
                        }
                        else -> {}
                    }
                }

                override fun onValidate(result: String, validate: String, msg: String) {
                    LogUtil.debug(
                        tag,
                        "YiDunVerify result = $result validate = $validate msg = $msg"
                    )
                    // A non-empty validate goes to the server with the bean's captcha id (empty
                    // when the id is missing); an empty one goes to reportYiDunVerifyError.
                    if (!TextUtils.isEmpty(validate)) {
                        LogUtil.debug(
                            tag,
                            "YiDunVerify 验证成功 ")

                        verifyYiDun(validate, withdrawInfo?.`getCaptcha_id`() ?: "")
                    } else {
                        LogUtil.debug(tag, "YiDunVerify 验证失败 ")
                        //验证失败,验证接口调用
                        reportYiDunVerifyError()
                    }
                }

                override fun onReady() {
                    LogUtil.debug(tag, "YiDunVerify onReady")
                }
            }
        }
        if (!TextUtils.isEmpty(withdrawInfo?.`getCaptcha_id`())) {
            val captchaId: String = withdrawInfo?.`getCaptcha_id`() ?: ""
            // Only a verify_mode equal to MODE_CAPTCHA's string form selects the visible captcha;
            // any other value, including null, selects the no-sense mode.
            val isModeCaptcha = CaptchaConfiguration.ModeType.MODE_CAPTCHA
                .toString() == withdrawInfo?.getVerify_mode()
            LogUtil.debug(
                tag, "YiDunVerify captchaId = " + captchaId + " isModeCaptcha = " + isModeCaptcha
            )
            // The timeout is 10000 milliseconds, debug follows AppConfig, and the dialog is built
            // on the weakly held activity.
            val mCaptchaConfiguration: CaptchaConfiguration = CaptchaConfiguration.Builder()
                .captchaId(captchaId)
                .mode(
                    if (isModeCaptcha) CaptchaConfiguration.ModeType.MODE_CAPTCHA
                    else CaptchaConfiguration.ModeType.MODE_INTELLIGENT_NO_SENSE
                )
                .listener(captchaListener)
                .timeout(10000)
                .debug(AppConfig.isDebug())
                .build(activityRef?.get())
            // Each call initialises the captcha singleton with this configuration before
            // validating.
            Captcha.getInstance().init(mCaptchaConfiguration).validate()
        }
    }

    fun verifyPhoneWithYiDun() {
        // Both returned strings must be non-empty to go to the server check; if either one is
        // empty, onVerifyPhoneFail opens the message-auth page instead.
        YiDunAuthUtil.getInstance().oneKeyLogin { success, failed ->
            run {
                if (success.isNotEmpty() && failed.isNotEmpty()) {
                    startPhoneAuth(success, failed)
                } else {
                    onVerifyPhoneFail("", "")
                }
            }
        }
    }

    /**
     * 手机验证成功后的回调：
     */
    fun onPhoneVerified() {
        // Clearing verify_phone lets the next pass move on to the request; code 8 is reported
        // before re-entering.
        withdrawInfo?.let {
            it.`set_verify_phone`(false)
            callback(8, null)
            if (withdrawMode == 0) {
                verifyAndWithdraw(withdrawInfo)
            } else {
                startWithdraw(withdrawInfo)
            }
        }
    }


    fun showBindZfb() {
        AppConfig.setDialogShowing(true)
        // init hands this instance to BindZfbListener as its listener; the scene value marks this
        // as a common withdrawal.
        bindZfbListener?.startZfbBind(BindZfbEvent.BindZfbScene.COMMON_WITHDRAW)
    }

    fun bindWechat(code: String) {
        // Exchanges the auth code through the helper, which was given this instance as its
        // listener in init.
        withdrawCallbackHelper?.fetchAccessToken(code)
    }

    fun init(activity: Activity) {
        // Must run before any flow. It stores the activity, registers for EventBus only if not
        // already registered, and builds the one-key login, wx and zfb helpers bound to this
        // instance.
        this.activity = activity
        this.activityRef = WeakReference<Activity>(activity)
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        activityRef?.get()?.let {
            YiDunAuthUtil.getInstance().initQuickLogin(it) { }
            withdrawCallbackHelper = WxBindPresenter(it, this)
            bindZfbListener = BindZfbListener(it, this)
        }
    }

    /**
     * 微信绑定成功后的回调：
     */
    override fun onWechatSuccess(wechatBean: WechatBean?) {
        // Reports 6 and marks the bean as bound, but resumes only when the helper's loginMode is
        // 0; any other mode leaves the flow paused.
        callback(6, null)
        withdrawInfo?.let { info ->
            info.`setBind_wx`(true)
            payTypeLiveData.setValue(withdrawInfo?.getPay_type())
            withdrawCallbackHelper?.let {
                if (it.loginMode == 0) {
                    if (withdrawMode == 0) {
                        verifyAndWithdraw(withdrawInfo)
                    } else {
                        startWithdraw(withdrawInfo)
                    }
                }
            }
        }

    }

    override fun onZfbLoginFailure(error: String?) {
        withdrawing = false
        ToastHelper.showToast(error ?: "绑定失败，请稍后再试！")
        callback(0, null)
    }

    override fun onWechatFailure(s: String?) {
        withdrawing = false
        bindWxFailLiveData.setValue(true)
        ToastHelper.showToast("绑定失败，请稍后再试！")
        callback(0, null)
    }

    fun onWxBindFailed(errMsg: String?) {
        // Same reset as onWechatFailure; errMsg is not shown, and the fixed toast text is used
        // instead.
        withdrawing = false
        bindWxFailLiveData.setValue(true)
        ToastHelper.showToast("绑定失败，请稍后再试！")
        callback(0, null)
    }

    /**
     * 调用接口验证上报
     */
    fun reportYiDunVerifyError() {
        // Asks the server whether captcha attempts are used up. When captcha_verify_out is true,
        // it reports 0 and destroys the captcha instance, catching and printing any exception. Any
        // out text is shown as a toast either way, and a request error shows only its message.
        ApiClient.create(this)
            .queryMessages(
                RequestCallback<YiDunVerifyErrorBean.Result>(
                    { result ->
                        result?.let {
                            if (it.getCaptcha_verify_out() == true) {
                                callback(0, null)
                                try {
                                    Captcha.getInstance().destroy();
                                } catch (e: Exception) {
                                    e.printStackTrace();
                                }
                            }
                            if (!TextUtils.isEmpty(it.getCaptcha_verify_out_text())) {
                                ToastHelper.showToast(it.getCaptcha_verify_out_text())
                            }
                        }
                    },
                    { errorModel: RequestFailModel ->
                        ToastHelper.showToast(errorModel.errMsg)
                    })
            )
    }

    /**
     * 九宫格抽奖提现
     */
    @SuppressLint("NullSafeMutableLiveData")
    fun withDrawForNineLottery(txInfoBean: WithdrawInfoBean?) {
        // Same flow as withDraw but sent to the nine-lottery endpoint: a successful pre-request
        // sets prepay to 2 and resumes, and a final success reports 9 and posts the bean with its
        // tips.
        ApiClient.create(this)
            .submitFiveLast(
                txInfoBean?.getWithdraw_id(),
                txInfoBean?.getMoney().toString(),
                txInfoBean?.getPrepay().toString(),
                txInfoBean?.getType() ?: "",
                txInfoBean?.getPay_type().toString(),
                RequestCallback<UserWithdrawResultBean?>(
                    { withdrawResultBean ->
                        if (txInfoBean != null && txInfoBean.getPrepay() == 1) {
                            // 预请求完成，进入验证流程
                            withdrawInfo?.`setPrepay`(2)
                            if (txInfoBean.`isNeedWithdrawVideo`() == true) {
                                phoneLiveData.setValue(true)
                            } else {
                                if (withdrawMode == 0) {
                                    verifyAndWithdraw(withdrawInfo)
                                } else {
                                    startWithdraw(withdrawInfo)
                                }
                            }
                        } else {
                            callback(9, null)
                            withdrawResultBean?.txType = txInfoBean?.getPay_type() ?: 1
                            txInfoBean?.`setTips`(withdrawResultBean?.getWithdraw_tips2() ?: "")
                            txInfoBean?.`setAnswerTips`(withdrawResultBean?.getWithdraw_tips() ?: "")
                            withdrawInfoLiveData.setValue(txInfoBean!!)
                        }
                    },
                    { errorModel ->
                        //失败情况下:
                        withdrawing = false
                        callback(0, null)

                    }
                )
            )
    }

    /**
     * 任务提现
     */
    @SuppressLint("NullSafeMutableLiveData")
    fun withDrawForTask(txInfoBean: WithdrawInfoBean?) {
        // Task variant: sends task_id in place of withdraw_id and leaves txType alone; a final
        // success also posts the raw result to withdrawResultLiveData.
        ApiClient.create(this)
            .submitFiveFieldsAlt(
                txInfoBean?.getTask_id(),
                txInfoBean?.getMoney().toString(),
                txInfoBean?.getPrepay().toString(),
                txInfoBean?.getType() ?: "",
                txInfoBean?.getPay_type().toString(),
                RequestCallback<WithdrawResult?>(
                    { withdrawResult ->
                        if (txInfoBean != null && txInfoBean.getPrepay() == 1) {
                            // 预请求完成，进入验证流程
                            withdrawInfo?.`setPrepay`(2)
                            if (txInfoBean.`isNeedWithdrawVideo`() == true) {
                                phoneLiveData.setValue(true)
                            } else {
                                if (withdrawMode == 0) {
                                    verifyAndWithdraw(withdrawInfo)
                                } else {
                                    startWithdraw(withdrawInfo)
                                }
                            }
                        } else {
                            callback(9, null)
                            txInfoBean?.`setTips`(withdrawResult?.getWithdraw_tips2() ?: "")
                            txInfoBean?.`setAnswerTips`(withdrawResult?.getWithdraw_tips() ?: "")
                            withdrawInfoLiveData.setValue(txInfoBean!!)
                            withdrawResultLiveData.setValue(withdrawResult)
                            // This path clears withdrawing both when the final request completes
                            // and on error; withDraw and withDrawForNineLottery clear it only on
                            // error.
                            withdrawing = false
                        }
                    },
                    { errorModel ->
                        //失败情况下:
                        withdrawing = false
                    }
                )
            )
    }
}
