/*
 * Runs a daily sign-in and cash withdrawal flow. attach stores the host activity, fragment and
 * sign-in data, then shows the sign-in dialog. The chosen day's gold entry passes through a chain
 * of checks before it is submitted through the shared view model: Zfb binding, phone verification,
 * optional captcha and optional ad. Results come back as LiveData observed on the current
 * lifecycle owner and as EventBus events, and each handler clears the flag it satisfied and
 * re-enters verifyAndWithdraw, so the chain advances one step per round trip. The caller learns
 * the outcome only through resultCallback's integer code, and the phone-permission step launches
 * nothing unless registerPermissionLaunchers ran for the host first.
 */
package com.garrilix.cddn.signin

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.text.TextUtils
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.google.gson.Gson
import com.garrilix.ad.msdk.helper.ADHelper
import com.garrilix.cddn.ui.dialog.BindPayTypeDialog
import com.garrilix.cddn.ui.dialog.ConfirmSignInDialog
import com.garrilix.cddn.ui.dialog.EnterAccountDialog
import com.garrilix.cddn.ui.dialog.NewTwoWithdrawSuccessDialog
import com.garrilix.cddn.ui.dialog.TwoNewerSignInDialog
import com.garrilix.common.app.AppConfig
import com.garrilix.common.bean.AppConfigBean
import com.garrilix.common.bean.NewSignInResultBean
import com.garrilix.common.bean.RewardVideoParam
import com.garrilix.common.bean.qcjb.YiDunVerifyBean
import com.garrilix.common.bean.qcjb.YiDunVerifyErrorBean
import com.garrilix.common.bean.walk.SignInDataHomeBean
import com.garrilix.common.bean.walk.UserVerityEvent
import com.garrilix.common.bean.walk.WithdrawResult
import com.garrilix.common.event.Animation2
import com.garrilix.common.event.AdPositionIds
import com.garrilix.common.event.BindZfbEvent
import com.garrilix.common.event.SignCalendarRemindEvent
import com.garrilix.common.helper.ToastHelper
import com.garrilix.common.reference.KWeakReference
import com.garrilix.walk.auth.activity.MessageAuthActivity
import com.garrilix.walk.utils.NavigationHelper
import com.lxj.xpopup.core.BasePopupView
import com.netease.nis.captcha.Captcha
import com.netease.nis.captcha.CaptchaConfiguration
import com.netease.nis.captcha.CaptchaListener
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.AppConfigLoader
import unnamed.BindZfbListener
import unnamed.LogUtil
import unnamed.PhoneStateChecker
import unnamed.QuickLoginManager
import unnamed.SafeLazy
import unnamed.ZfbLoginListener

/**
 * 签到提现辅助类
 */
class SignInHelper private constructor() : ZfbLoginListener {

    /**
     * The companion hands out one instance built through SafeLazy with the private constructor, so
     * all hosts share the fields below.
     */
    companion object : SafeLazy<SignInHelper>({ SignInHelper() }) {
        // One view model serves every attach, so its LiveData keeps its last value across hosts
        // and replays it to each newly registered observer; the attaching flag exists to drop
        // those replays.
        private val vm by lazy { SignInViewModel() }
    }

    private val tag: String = SignInHelper::class.java.simpleName

    /**
     * The activity and fragment properties below delegate storage to these holders, so every read
     * goes through them and may yield null.
     */
    private val activityRef = KWeakReference<FragmentActivity>()
    private val fragmentRef = KWeakReference<Fragment>()

    private var activity: FragmentActivity? by activityRef
    private var fragment: Fragment? by fragmentRef

    /**
     * The day entry picked in the sign-in dialog; verifyAndWithdraw does nothing while it is null,
     * and handlers clear its is_verify_phone, is_verify_captcha and jlsp_num fields as each step
     * completes.
     */
    private var dailyGold: SignInDataHomeBean.DailyGold? = null
    private var signInBean: SignInDataHomeBean? = null

    /**
     * False means the next sign-in result answers the first submission, which sends "1" as the
     * last argument; after a non-null first result it becomes true, the next submission sends "2",
     * and that result goes to handleSignInSuccess. Choosing a day resets it.
     */
    private var dataLoaded: Boolean = false

    // ── 生命周期 ──
    private val lifecycleOwnerRef = KWeakReference<LifecycleOwner>()
    private var lifecycleOwner: LifecycleOwner? by lifecycleOwnerRef
    /**
     * Every LiveData handler returns early while this is true, so values replayed onto a newly
     * attached owner are discarded.
     */
    private var attaching: Boolean = false

    /**
     * signupDialog is dismissed after the final sign-in success and after the sign-in video event;
     * bindPayDialog is re-shown when binding fails or the user declines to change method.
     */
    private var signupDialog: BasePopupView? = null
    private var bindPayDialog: BasePopupView? = null

    /**
     * Receives 2 only when the success dialog closes without choosing the calendar; cancel,
     * failure, already-signed, captcha close and calendar success all send 1.
     */
    private var resultCallback: ((Int) -> Unit)? = null

    // ── 外部依赖 ──
    private var captchaListener: CaptchaListener? = null
    private var bindZfbHelper: BindZfbListener? = null
    /**
     * Set only when the user opts into the calendar from the success dialog, so calendar events
     * from elsewhere produce no toast or callback.
     */
    private var pendingCalendarAdd: Boolean = false
    /**
     * Which launcher is used depends on whether a fragment is attached when the permission is
     * requested.
     */
    private var activityPermissionLauncher: ActivityResultLauncher<Array<String>>? = null
    private var fragmentPermissionLauncher: ActivityResultLauncher<Array<String>>? = null

    /**
     * The isRegistered guard matters because EventBus throws when the same subscriber registers
     * twice.
     */
    init {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    // region ViewModel 观察者 ~ 网络请求结果处理

    /**
     * 页面切换后重新初始化绑定与易盾认证（可选），并重新注册观察者
     */
    private fun onAttachChanged(reinit: Boolean? = true) {
        // reinit is true only when the activity itself changed; the bind listener and quick login
        // are tied to the new activity.
        if (reinit == true) {
            bindZfbHelper = BindZfbListener(activity!!, this)
            initYiDunAuth()
            val host = activity!!
            // Clears the bind listener when this host is destroyed, but only if it is still the
            // current activity, so a newer host's listener survives.
            host.lifecycle.addObserver(LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_DESTROY && activity === host) bindZfbHelper = null
            })
        }
        // Observers are moved in both cases because the owner changes whenever the fragment does.
        observeViewModel()
    }

    private fun observeViewModel() {
        // 切换 Activity/Fragment 时先移除旧的观察者，避免重复 observe
        if (lifecycleOwner != null) {
            vm.signInResult.removeObservers(lifecycleOwner!!)
            vm.phoneAuthResult.removeObservers(lifecycleOwner!!)
            vm.verifyResult.removeObservers(lifecycleOwner!!)
            vm.verifyErrorResult.removeObservers(lifecycleOwner!!)
            vm.rtaTarget.removeObservers(lifecycleOwner!!)
        }
        // A fragment contributes its view lifecycle owner, which AndroidX throws on if the
        // fragment's view is not created yet; without a fragment the activity itself is the owner.
        lifecycleOwner = if (fragment == null) activity else fragment?.viewLifecycleOwner
        val owner: LifecycleOwner = lifecycleOwner ?: return

        vm.signInResult.observe(owner) { onSignInResult(it) }
        vm.phoneAuthResult.observe(owner) { onPhoneVerifyResult(it) }
        vm.verifyResult.observe(owner) { onCaptchaResult(it) }
        vm.verifyErrorResult.observe(owner) { onCaptchaError(it) }
        vm.rtaTarget.observe(owner) { onRewardDecision(it) }
        // When the owner is already started, observe delivers the replayed value synchronously
        // above, while attaching is still true, so it is dropped before attaching clears here.
        if (owner.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            attaching = false
        } else {
            // Added after the LiveData observers, so at ON_START the replay reaches them first and
            // is ignored; this observer then clears attaching and removes itself.
            owner.lifecycle.addObserver(object : LifecycleEventObserver {
                override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                    if (event != Lifecycle.Event.ON_START) return
                    source.lifecycle.removeObserver(this)
                    // The identity check stops an old owner's start from ending a newer attach.
                    if (source === lifecycleOwner) attaching = false
                }
            })
        }
    }

    // region 提现校验链路 ~ verifyAndWithdraw / requestPhonePermission / submitWithdraw / showCaptcha

    /**
     * 提现校验（绑支付宝 → 手机号 → 提交）
     * signInResult 首次成功、各 dialog 确认都会调用此方法
     */
    internal fun verifyAndWithdraw(onlyCaptchaId: Boolean = false) {
        // Steps run in order: binding, then phone verification, then submission; each early return
        // waits for a callback that re-enters here.
        if (dailyGold == null) return
        // The chain resumes from onZfbLoginSuccess, which sets bind_ali so this check passes next
        // time.
        if (signInBean != null && !signInBean!!.bind_ali) {
            if (activity == null) return
            bindPayDialog = BindPayTypeDialog.showWithDefaults(activity!!) { isAli ->
                bindPayDialog?.dismiss()
                if (isAli) {
                    bindZfbHelper?.startZfbBind(BindZfbEvent.BindZfbScene.SIGN_IN_WITHDRAW)
                } else {
                    // In the confirm dialog, isChange true ends the flow with code 1; false brings
                    // back the bind dialog.
                    ConfirmSignInDialog.show(activity!!) { isChange ->
                        if (isChange) {
                            bindPayDialog?.dismiss()
                            resultCallback?.invoke(1)
                        } else {
                            bindPayDialog?.show()
                        }
                    }
                }
            }
            return
        }
        // A checker state other than 1 sends the user to manual SMS auth; with no activity the
        // check is skipped and the permission path, which itself returns on a missing activity,
        // runs.
        if (dailyGold?.is_verify_phone == true) {
            if (activity != null) {
                val state = PhoneStateChecker.check(activity!!)
                if (state != 1) {
                    startAuthActivity()
                    return
                }
            }
            checkPhonePermission()
            return
        }
        // onlyCaptchaId is true only on the call made after the first sign-in result.
        submitWithdraw(onlyCaptchaId)
    }

    /**
     * 动态申请手机权限后调用二要素接口
     */
    @SuppressLint("UseRequireInsteadOfGet")
    private fun requestPhonePermission() {
        val needRequest: MutableList<String> = ArrayList()
        if (activity == null) {
            return
        }
        // API 30 and above check READ_PHONE_NUMBERS; older versions check READ_PHONE_STATE.
        val permissionType =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) Manifest.permission.READ_PHONE_NUMBERS else Manifest.permission.READ_PHONE_STATE
        // If the check throws, nothing is added, so the code goes straight to the token request.
        try {
            val grantResult = ContextCompat.checkSelfPermission(activity!!, permissionType)
            if (grantResult != PackageManager.PERMISSION_GRANTED) {
                needRequest.add(permissionType)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // The launcher callbacks also request the token, so both branches converge on
        // submitCaptchaToken or fallbackToAuth.
        if (needRequest.isNotEmpty()) {
            // 未授权时先申请权限
            if (fragment == null) {
                activityPermissionLauncher?.launch(needRequest.toTypedArray())
            } else {
                fragmentPermissionLauncher?.launch(needRequest.toTypedArray())
            }
        } else {
            // 若已有授权
            QuickLoginManager.getInstance().requestLoginToken { ydToken, accessCode ->
                if (ydToken.isNotEmpty() && accessCode.isNotEmpty()) {
                    submitCaptchaToken(ydToken, accessCode)
                } else {
                    fallbackToAuth(ydToken, accessCode)
                }
            }
        }
    }

    /**
     * 跳手动授权页 兜底登录
     */
    fun fallbackToAuth(ydToken: String?, accessCode: String?) {
        // Used when quick login returns no usable token; does nothing once the activity is gone.
        if (activity == null || activity!!.isDestroyed) return
        startAuthActivity()
    }

    /**
     * 提交二要素token
     */
    fun submitCaptchaToken(ydToken: String?, accessCode: String?) {
        if (activity == null || activity!!.isDestroyed) return
        // Null values are sent as empty strings.
        vm.requestYiDunPhoneAuth(ydToken ?: "", accessCode ?: "")
    }

    private fun submitWithdraw(onlyCaptchaId: Boolean) {
        // Shows the captcha only on the second stage and only while the entry still requires it;
        // onCaptchaResult clears the flag and re-enters with false, so the submission proceeds.
        if (onlyCaptchaId) {
            if (dailyGold?.is_verify_captcha ?: false) {
                showCaptcha()
                return
            }
        }
        var money = 0.0f
        // Example: not yet marked, rta target true and switch on gives money 1.0 and sends "1.0";
        // if any condition fails, an entry money of 0.3 sends "0.3", and a missing entry sends
        // "0.0".
        if (AppConfigLoader.appConfig.isRta_is_tx || vm.rtaTarget.value != true || !AppConfigLoader.appConfig.isZfb_rta_switch) {
            money = dailyGold?.money ?: 0.0f//金额
        } else {
            money = 1.0f
        }
        vm.requestAnswerSignIn(
            dailyGold?.type ?: "",
            "$money",
            dailyGold?.withdraw_id.toString(),
            "2",
            if (!dataLoaded) "1" else "2"
        )
    }

    private fun showCaptcha() {
        // Marks the captcha as showing in the shared AppConfig before any check on captcha_id.
        AppConfig.setCaptchaShowing(true)
        // The listener is created once and reused by later captcha runs on this instance.
        if (captchaListener == null) {
            captchaListener = object : CaptchaListener {
                override fun onReady() {
                    LogUtil.debug(tag, "YiDunVerify onReady")
                }

                override fun onValidate(result: String, validate: String, msg: String) {
                    LogUtil.debug(
                        tag,
                        "YiDunVerify result = $result validate = $validate msg = $msg"
                    )
                    // A non-empty validate string is checked server-side with the entry's
                    // captcha_id; an empty one is only reported.
                    if (!TextUtils.isEmpty(validate)) {
                        LogUtil.debug(tag, "YiDunVerify 验证成功 ")
                        if (dailyGold != null) {
                            vm.requestYiDunVerify(validate, dailyGold?.captcha_id ?: "")
                        }
                    } else {
                        LogUtil.debug(tag, "YiDunVerify 验证失败 ")
                        vm.reportYiDunVerifyError()
                    }
                }

                override fun onClose(closeType: Captcha.CloseType) {
                    // Any close other than successful verification ends the flow for the caller
                    // with 1.
                    if (closeType != Captcha.CloseType.VERIFY_SUCCESS_CLOSE) {
                        resultCallback?.invoke(1)
                    }
                    if (closeType == Captcha.CloseType.USER_CLOSE) {
                        LogUtil.debug(tag, "YiDunVerify onClose 用户关闭验证码 ")
                    } else if (closeType == Captcha.CloseType.VERIFY_SUCCESS_CLOSE) {
                        LogUtil.debug(tag, "YiDunVerify onClose 校验通过，流程自动关闭 ")
                    } else if (closeType == Captcha.CloseType.TIP_CLOSE) {
                        LogUtil.debug(tag, "YiDunVerify onClose loading关闭")
                    }
                }

                override fun onError(code: Int, msg: String) {
                    LogUtil.debug(tag, "YiDunVerify code = $code msg = $msg")
                }

            }
        }
        // Nothing is shown without a captcha_id; verify_mode must equal the MODE_CAPTCHA enum
        // name, and any other value selects the no-sense mode.
        if (dailyGold != null && !TextUtils.isEmpty(dailyGold?.captcha_id)) {
            val captchaId: String? = dailyGold?.captcha_id
            val isModeCaptcha =
                CaptchaConfiguration.ModeType.MODE_CAPTCHA.toString() == dailyGold?.verify_mode

            LogUtil.debug(
                tag,
                "YiDunVerify captchaId = $captchaId isModeCaptcha = $isModeCaptcha"
            )
            val captchaConfig: CaptchaConfiguration = CaptchaConfiguration.Builder()
                .captchaId(captchaId)
                .size("small")
                .mode(if (isModeCaptcha) CaptchaConfiguration.ModeType.MODE_CAPTCHA else CaptchaConfiguration.ModeType.MODE_INTELLIGENT_NO_SENSE)
                .listener(captchaListener)
                .timeout(10000)
                .debug(AppConfig.isDebug())
                .build(activity)

            Captcha.getInstance().init(captchaConfig).validate()
        }
    }

    /**
     * 二要素验证结果
     */
    private fun onPhoneVerifyResult(valid: Boolean) {
        // A valid result clears the phone flag so the next pass skips to submission; an invalid
        // one only re-initialises quick login and leaves the chain paused.
        if (attaching) return
        if (activity != null && activity!!.isDestroyed) return
        if (valid) {
            dailyGold?.is_verify_phone = false
            ToastHelper.showToast("手机号认证成功")
            verifyAndWithdraw(false)
        } else {
            QuickLoginManager.getInstance().initQuickLogin(activity!!) { }
        }
    }

    /**
     * 验证码验证结果
     */
    private fun onCaptchaResult(result: YiDunVerifyBean.Result?) {
        if (attaching) return
        if (activity != null && activity!!.isDestroyed) return
        // Any non-null result counts as passed; the captcha flag is cleared so submitWithdraw
        // submits instead of showing it again.
        if (result != null) {
            dailyGold?.is_verify_captcha = false
            verifyAndWithdraw(false)
        }
    }

    /**
     * 验证码验证错误结果
     */
    private fun onCaptchaError(result: YiDunVerifyErrorBean.Result?) {
        if (attaching) return
        if (activity != null && activity!!.isDestroyed) return
        if (result != null) {
            // captcha_verify_out true tears down the captcha instance; the destroy call is guarded
            // so a failure there still lets the message show.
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

    /**
     * 接收到 rta 返回结果
     */
    private fun onRewardDecision(status: Boolean) {
        if (attaching) return
        if (activity != null && activity!!.isDestroyed) return

        val appConfigBean: AppConfigBean? = AppConfigLoader.appConfig
        // Example: status true, not yet marked and rta_money null shows "1.0"; status false shows
        // the entry's own money.
        val money: Any? =
            if (status && appConfigBean != null && !appConfigBean.isRta_is_tx) (appConfigBean.rta_money ?: 1.0f) else dailyGold?.money
        var cddnType = AppConfigLoader.appConfig?.ad_cddn_list?.cddn_ad_qdlxjtc ?: 1

        // Positive values other than 3 show the amount dialog, 3 plays a full-screen ad, and zero
        // or negative continues immediately; every branch eventually clears jlsp_num and re-enters
        // the chain.
        if (cddnType > 0 && cddnType != 3) {
            showEnterAccountDialog(money.toString())
        } else if (cddnType == 3) {
            ADHelper.showFullScreenAd(activity, 24002, null, {
                dailyGold?.jlsp_num = 0
                verifyAndWithdraw(false)
            }, null)
        } else {
            dailyGold?.jlsp_num = 0
            verifyAndWithdraw(false)
        }
    }

    /**
     * 签到结果
     */
    private fun onSignInResult(signInBean: NewSignInResultBean?) {
        if (attaching) return
        if (activity != null && activity!!.isDestroyed) return
        // First stage: a result moves on to the captcha-or-submit pass; a null ends with 1.
        if (!dataLoaded) {
            dataLoaded = signInBean != null
            if (signInBean != null) {
                verifyAndWithdraw(true)
            } else {
                resultCallback?.invoke(1)
            }
        } else {
            if (signInBean != null) {
                if (signupDialog != null) {
                    signupDialog!!.dismiss()
                }
                if (dailyGold != null) {
                    // Marks the day signed locally so the entry reflects the completed sign-in.
                    dailyGold!!.is_signed = 1
                }
                // 领取 1 元且 rta 命中时，标记已提现
                if (signInBean.money?.toFloat() == 1.0f &&
                    vm.rtaTarget.value == true
                ) {
                    // Once marked, submitWithdraw uses the entry's money and attach no longer asks
                    // for the rta check.
                    AppConfigLoader.appConfig.isRta_is_tx = true
                }
                handleSignInSuccess(signInBean)
            } else {
                resultCallback?.invoke(1)
                if (!TextUtils.isEmpty(null)) {
                    ToastHelper.showToast("")
                }
            }
        }
    }
    // endregion

    /**
     * 初始化易盾认证
     */
    @SuppressLint("UseRequireInsteadOfGet")
    private fun initYiDunAuth() {
        // Requires a non-null activity; called only from onAttachChanged after the activity is
        // set.
        QuickLoginManager.getInstance().initQuickLogin(activity!!) { }
    }

    // region 签到结果弹窗 ~ 验证码/二要素/支付宝绑定结果

    // 检查手机号二要素认证权限
    private fun checkPhonePermission() {
        if (activity == null || activity!!.isDestroyed) return
        requestPhonePermission()
    }

    /**
     * 签到成功后显示提示弹窗
     */
    private fun handleSignInSuccess(bean: NewSignInResultBean) {
        // btnType becomes 4 on day 7 or when NavigationHelper.checkAuth passes for the activity,
        // otherwise 0.
        var scene = 0
        if (dailyGold?.day == 7) {
            scene = 4
        } else if (NavigationHelper.checkAuth(activity!!)) {
            scene = 4
        }

        var result: WithdrawResult? = null
        // Gson serialises the sign-in result and reads it back as a WithdrawResult, copying fields
        // whose names match; the rest keep WithdrawResult's defaults.
        try {
            val gson = Gson()
            val json = gson.toJson(bean)
            result = gson.fromJson(json, WithdrawResult::class.java)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        result?.withdrawType = 1
        result?.btnType = scene
        // If conversion failed, no dialog is shown and resultCallback is not called.
        result ?: return
        NewTwoWithdrawSuccessDialog.show(activity!!, result) { isOpenCalendar ->
            if (!isOpenCalendar) {
                resultCallback?.invoke(2)
            } else {
                // The callback for this branch comes later from onSignCalendarRemindEvent, gated
                // by this flag.
                pendingCalendarAdd = isOpenCalendar
                NavigationHelper()
                    .navigate(39321,
                        activity!!,
                        fragment,
                        true)
            }
        }
    }

    /**
     * 看完激励视频后继续提现
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onWatchVideoEvent(event: Animation2?) {
        if (activity != null && activity!!.isDestroyed) return
        // Only the sign-in video position continues the chain; this is the completion path for the
        // reward video loaded in showEnterAccountDialog.
        if (event?.position == AdPositionIds.SIGN_IN_VIDEO) {
            if (signupDialog != null) {
                signupDialog!!.dismiss()
            }
            dailyGold?.jlsp_num = 0
            verifyAndWithdraw(false)
        }
    }

    // 支付宝监听结果接口
    override fun onZfbLoginSuccess() {
        if (activity != null && activity!!.isDestroyed) return
        ToastHelper.showToast("绑定支付宝成功")
        // Updates the local copy so the binding check in verifyAndWithdraw passes on re-entry.
        signInBean?.bind_ali = true
        verifyAndWithdraw(false)
    }

    /**
     * 日历提醒添加结果
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSignCalendarRemindEvent(event: SignCalendarRemindEvent?) {
        if (activity != null && activity!!.isDestroyed) return
        if (event != null && event.isSuccess) {
            // The flag is cleared before the callback so a repeated event reports only once.
            if (pendingCalendarAdd) {
                pendingCalendarAdd = false
                ToastHelper.showToast("已成功添加至日历")
                resultCallback?.invoke(1)
            }
        }
    }

    /**
     * 接收短信验证成功消息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserVerityEvent(event: UserVerityEvent?) {
        if (activity != null && activity!!.isDestroyed) return
        // Matches the position extra that startAuthActivity puts on the intent, so only
        // verification started by this helper clears the phone flag.
        if (event != null && TextUtils.equals(event.position, AdPositionIds.SIGN_IN_PHONE_AUTH.toString())) {
            LogUtil.debug("短信验证444", "")
            dailyGold?.is_verify_phone = false
            verifyAndWithdraw(false)
        }
    }

    // 到账弹窗，确认后按配置看广告或继续提现
    private fun showEnterAccountDialog(money: String) {
        if (activity == null) {
            return
        }
        EnterAccountDialog.show(activity!!, money) {
            // The ad type is re-read from config when the dialog is confirmed.
            val adJlspType = AppConfigLoader.appConfig?.ad_cddn_list?.cddn_ad_qdlxjtc ?: 1
            when (adJlspType) {
                2 -> {
                    ADHelper.showInteractionAd(activity, 24002, null, {
                        dailyGold?.jlsp_num = 0
                        verifyAndWithdraw(false)
                    }, null)
                }

                // Type 1 only starts loading the reward video; the chain continues later in
                // onWatchVideoEvent, which matches the same position.
                1 -> {
                    val params = RewardVideoParam()
                    params.position = AdPositionIds.SIGN_IN_VIDEO
                    params.type = 20010
                    ADHelper.loadRewardVideoAd(activity, params)
                }

                else -> {
                    dailyGold?.jlsp_num = 0
                    verifyAndWithdraw(false)
                }
            }
        }
    }
    // endregion

    /**
     * 展示签到弹窗
     */
    fun attach(
        activity: FragmentActivity?,
        fragment: Fragment?,
        signInBean: SignInDataHomeBean?,
        resultCallback: ((Int) -> Unit)?,
    ) {
        // With no activity nothing happens and resultCallback is not called.
        if (activity == null) return
        // attaching is true while references are swapped and observers are moved, and until the
        // new owner has started.
        this.attaching = true
        // 1. 首次初始化引用 + 注册观察者
        if (this.activity != activity) {
            this.activity = activity
            this.fragment = fragment
            this.resultCallback = resultCallback
            onAttachChanged()
        } else if (this.fragment != fragment) {
            this.fragment = fragment
            this.resultCallback = resultCallback
            onAttachChanged(false)
        } else {
            this.resultCallback = resultCallback
            // Observers are already on this owner, so there is no replay to suppress.
            this.attaching = false
        }

        // 2. 保存签到数据
        this.signInBean = signInBean

        // 3. 前置条件检查
        if (signInBean?.signed_finish ?: false) {
            this.resultCallback?.invoke(1)
            return
        }
        // Only the first entry flagged as today is checked for is_signed.
        val golds =
            signInBean?.daily_gold?.filter { it.is_today }

        if (!golds.isNullOrEmpty() && golds[0].is_signed == 1) {
            this.resultCallback?.invoke(1)
            return
        }

        // 4. 签到弹窗
        signupDialog =
            TwoNewerSignInDialog.show(this.activity!!,
                this.fragment,
                signInBean,
                {
                    // Reset so the next sign-in result is treated as the first stage.
                    this.dataLoaded = false
                    this.dailyGold = it
                    // Only jlsp_num 1 takes the ad branch; any other value goes straight to
                    // verifyAndWithdraw.
                    val jlsp = this.dailyGold?.jlsp_num == 1
                    if (jlsp) {
                        val adJlspType =
                            AppConfigLoader.appConfig?.ad_cddn_list?.cddn_ad_qdlxjtc
                                ?: 1
                        if (adJlspType <= 0) {
                            this.verifyAndWithdraw(false)
                            return@show
                        }
                        // When the rta check applies, the flow pauses here and resumes in
                        // onRewardDecision.
                        if (!AppConfigLoader.appConfig.isRta_is_tx &&
                            AppConfigLoader.appConfig.isZfb_rta_switch
                        ) {
                            vm.requestIsRtaTarget()
                            return@show
                        }
                        val currentType =
                            AppConfigLoader.appConfig?.ad_cddn_list?.cddn_ad_qdlxjtc
                                ?: 1
                        // Type 3 plays a full-screen ad before continuing; positive types other
                        // than 3 show the amount dialog first.
                        if (currentType <= 0 || currentType == 3) {
                            if (currentType == 3) {
                                ADHelper.showFullScreenAd(this.activity,
                                    24002,
                                    null,
                                    {
                                        this@SignInHelper.dailyGold?.jlsp_num = 0
                                        this@SignInHelper.verifyAndWithdraw(false)
                                    },
                                    null)
                            } else {
                                this@SignInHelper.dailyGold?.jlsp_num = 0
                                this@SignInHelper.verifyAndWithdraw(false)
                            }
                        } else {
                            showEnterAccountDialog(dailyGold?.money.toString())
                        }
                    } else {
                        this.verifyAndWithdraw(false)
                    }
                },
                {
                    this.resultCallback?.invoke(1)
                })
    }

    // region 权限申请 ~ RequestMultiplePermissions 处理

    @SuppressLint("CheckResult")
    fun registerPermissionLaunchers(activity: FragmentActivity, fragment: Fragment?) {
        // AndroidX requires registerForActivityResult before the host reaches STARTED, so this
        // must be called early in the host's lifecycle; only the launcher matching the given host
        // is replaced.
        if (fragment == null) {
            activityPermissionLauncher = activity.registerForActivityResult(
                ActivityResultContracts.RequestMultiplePermissions(),
                ActivityResultCallback { result ->
                    this.onActivityPermissionResult(result)
                })
        } else {
            fragmentPermissionLauncher = fragment.registerForActivityResult(
                ActivityResultContracts.RequestMultiplePermissions(),
                ActivityResultCallback { result ->
                    this.onFragmentPermissionResult(result)
                })
        }
    }

    /**
     * The grant map is not read: the token is requested either way, and an empty token leads to
     * manual auth.
     */
    private fun onActivityPermissionResult(result: Map<String, Boolean>?) {
        QuickLoginManager.getInstance().requestLoginToken { ydToken, accessCode ->
            if (ydToken.isNotEmpty() && accessCode.isNotEmpty()) {
                submitCaptchaToken(ydToken, accessCode)
            } else {
                fallbackToAuth(ydToken, accessCode)
            }
        }
    }

    /**
     * Same handling as the activity variant, for launches made while a fragment is attached.
     */
    private fun onFragmentPermissionResult(result: Map<String, Boolean>?) {
        QuickLoginManager.getInstance().requestLoginToken { ydToken, accessCode ->
            if (ydToken.isNotEmpty() && accessCode.isNotEmpty()) {
                submitCaptchaToken(ydToken, accessCode)
            } else {
                fallbackToAuth(ydToken, accessCode)
            }
        }
    }
    // endregion

    override fun onZfbLoginFailure(msg: String?) {
        if (activity != null && activity!!.isDestroyed) return
        // Re-shows the bind dialog so the user can choose a payment method again.
        if (bindPayDialog != null) {
            bindPayDialog!!.show()
        }
        ToastHelper.showToast("绑定支付宝失败")
    }

    private fun startAuthActivity() {
        // The intent is built even without an activity but is started only when one exists.
        val intent = Intent(activity, MessageAuthActivity::class.java)
        intent.putExtra("position", AdPositionIds.SIGN_IN_PHONE_AUTH.toString())
        if (activity != null) {
            activity!!.startActivity(intent)
        }
    }
}
