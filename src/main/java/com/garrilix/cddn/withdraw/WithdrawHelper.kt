/*
 * Drives a withdrawal through a chain of checks kept on one shared instance. attach stores the
 * host, the result callback and an NWithdrawInfoBean, then checkWithdrawConditions works through
 * the gates in order: account binding chosen by pay_type, phone verification, submission, and a
 * captcha only on a continued pass. Each gate either starts an asynchronous step and returns, or
 * falls through to the next gate. When a step succeeds (bind listener callbacks, EventBus events
 * or view-model LiveData observers), the matching flag on withdrawInfo is cleared and the chain
 * runs again. registerLaunchers must run before the host starts, because permission requests go
 * through the launchers it stores.
 */
package com.garrilix.cddn.withdraw

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.text.TextUtils
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.google.gson.Gson
import com.garrilix.common.app.AppConfig
import com.garrilix.common.bean.NWithdrawResultBean
import com.garrilix.common.bean.qcjb.YiDunVerifyBean
import com.garrilix.common.bean.qcjb.YiDunVerifyErrorBean
import com.garrilix.common.bean.tx.NWithdrawInfoBean
import com.garrilix.common.bean.tx.WechatBean
import com.garrilix.common.bean.walk.BindWXEvent
import com.garrilix.common.bean.walk.UserVerityEvent
import com.garrilix.common.event.AdPositionIds
import com.garrilix.common.event.BindZfbEvent
import com.garrilix.common.helper.ToastHelper
import com.garrilix.common.reference.KWeakReference
import com.garrilix.walk.auth.activity.MessageAuthActivity
import com.garrilix.walk.home.presenter.WechatBindPresenter
import com.netease.nis.captcha.Captcha
import com.netease.nis.captcha.CaptchaConfiguration
import com.netease.nis.captcha.CaptchaListener
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.BindZfbListener
import unnamed.LogUtil
import unnamed.PhoneStateChecker
import unnamed.QuickLoginManager
import unnamed.SafeLazy
import unnamed.WechatListener
import unnamed.ZfbLoginListener

/**
 * Description:通用提现助手
 */
class WithdrawHelper private constructor() : ZfbLoginListener, WechatListener {
    private val tag = WithdrawHelper::class.java.simpleName

    /**
     * The companion passes the private constructor to SafeLazy as its factory, and keeps vm and
     * gson so that each is created once, on first use.
     */
    companion object  : SafeLazy<WithdrawHelper>( { WithdrawHelper() }) {
        private val vm: NWithdrawViewModel by lazy { NWithdrawViewModel() }

        private val gson: Gson by lazy { Gson() }
    }

    /**
     * Registration makes onBindWXEvent and onUserVerityEvent receive events; the isRegistered
     * check matters because EventBus throws when the same subscriber registers twice.
     */
    init {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    private val activityRef = KWeakReference<FragmentActivity>()
    private val fragmentRef = KWeakReference<Fragment>()

    /**
     * Reads and writes of activity and fragment go through the KWeakReference delegates declared
     * above.
     */
    private var activity: FragmentActivity? by activityRef
    private var fragment: Fragment? by fragmentRef

    /**
     * Stays false until the first non-null withdraw result arrives. It selects the last request
     * argument ("1" or "2") and the branch taken in onWithdrawResult. attach resets it.
     */
    private var resultReceived = false

    // ===== 核心业务属性 =====
    private var bindZfbListener: BindZfbListener? = null
    private var wechatPresenter: WechatBindPresenter? = null
    private var fragmentPermissionLauncher: ActivityResultLauncher<Array<String>>? = null
    private var activityPermissionLauncher: ActivityResultLauncher<Array<String>>? = null

    private var withdrawInfo: NWithdrawInfoBean? = null

    private var lifecycleOwner: LifecycleOwner? = null
    /**
     * Observers drop their values while this is true. Rebinding a LiveData observer to an active
     * owner replays the last stored value at once, and attach sets this flag so that a replayed
     * result from an earlier withdrawal is ignored.
     */
    private var isUpdating = false


    private var captchaListener: CaptchaListener? = null // 验证回调

    /**
     * responseType 1 reports a failure or cancellation with null data; 2 carries the withdraw
     * result serialized to JSON.
     */
    private var resultCallback: ((responseType: Int, data: String?) -> Unit)? = null


    /**
     * attach 提现监听：
     * 1. 更新宿主
     * 2. 从无到有初始化观察者，绑定至viewModel
     * 3. 拿数据
     */
    fun attach(
        act: FragmentActivity?,
        fra: Fragment?,
        data: NWithdrawInfoBean?,
        callback: ((responseType: Int, data: String?) -> Unit)?
    ) {
        // Without an activity nothing changes: the host, the callback and withdrawInfo all keep
        // their previous values.
        act ?: return

        /** 锁上 阻止 观察者回调 **/
        isUpdating = true

        // ===== 宿主切换 =====
        val hostChanged = (activity != act) //宿主不一样
        // A new activity replaces the fragment and callback and rebuilds the presenters. The same
        // activity with a new fragment only rebinds the observers. If neither changed, the
        // callback passed in here is ignored and the earlier one stays.
        val fragmentChanged = (fragment != fra) //窗口不一样
        if (hostChanged) {
            // 全量宿主切换 + Presenter重新初始化 + Observer绑定
            activity = act
            fragment = fra
            resultCallback = callback

            initPresenters(true)
        }
        else
        {
            if (fragmentChanged) {
                // 窗口切换 + Observer重新绑定
                fragment = fra
                resultCallback = callback
                initPresenters(false)
            }
        }
        /** 解锁 观察者可以获取数据 **/
        resultReceived = false
        // Reset before the chain starts, so the first submission is sent with "1".
        isUpdating = false

        // ===== 更新最新数据 =====
        withdrawInfo = data
        // Trace: first pass with isContinue false → request "1" → a non-null result sets
        // resultReceived and reruns with isContinue true → captcha if is_verify_captcha, otherwise
        // request "2".
        checkWithdrawConditions()
    }

    private fun checkWithdrawConditions(isContinue: Boolean = false) {
        val info = withdrawInfo ?: return

        // pay_type 2 gates on bind_zfb and any other value gates on bind_wx. Only an explicit
        // false starts binding, so a null flag counts as bound.
        when (info.pay_type) {
            2 -> {
                //支付宝模式
                //检测支付宝绑定
                if (withdrawInfo?.bind_zfb == false) {
                    bindZfbListener?.startZfbBind(BindZfbEvent.BindZfbScene.SIGN_IN_WITHDRAW)
                    return
                }
            }
            else -> {
                //检测微信绑定
                if (withdrawInfo?.bind_wx == false) {
                    wechatPresenter?.sendAuthRequest(AdPositionIds.WECHAT_BIND.toString())
                    return
                }
            }
        }

        //网易易盾安全检查 校验手机
        if (withdrawInfo?.is_verify_phone == true) {
            activity?.let {
                if (PhoneStateChecker.check(it) != 1) {
                    openMessageAuth()
                    return
                }
            }
            checkPhonePermission()
            return
        }

        //执行提现
        submitWithdraw(isContinue)
    }

    /**
     * true builds the bind listeners, starts quick login and watches the host's destroy; both
     * values rebind the observers. activity must already be set, as attach does just before
     * calling this.
     */
    private fun initPresenters(isReferenceHost: Boolean? = true) {

            if (isReferenceHost == true) {
                bindZfbListener = BindZfbListener(activity!!, this)
                wechatPresenter = WechatBindPresenter(activity, this)
                initYiDunAuth()
                val host = activity!!
                // The state is cleared only if the destroyed host is still the current one, so an
                // old activity's ON_DESTROY cannot wipe the presenters of its replacement.
                host.lifecycle.addObserver(LifecycleEventObserver { _, event ->
                    if (event == Lifecycle.Event.ON_DESTROY && activity === host) {
                        bindZfbListener = null
                        wechatPresenter = null
                        lifecycleOwner = null
                    }
                })
            }

            // 观察者 初始化
            initObserver()

    }

    @SuppressLint("UseRequireInsteadOfGet")
    private fun initYiDunAuth() {
        val quickLoginManager = QuickLoginManager.getInstance()

        // Prepares quick login on the current activity with an empty callback, so that a later
        // requestLoginToken can be served.
        quickLoginManager.initQuickLogin(activity!!) {

        }
    }



    private fun submitWithdraw(isContinue: Boolean) {
        //网易易盾安全检查 校验码
        if (isContinue && withdrawInfo?.is_verify_captcha == true) {
            startCaptchaVerify()
            return
        }

        /**
         * type string
         * money string，默认 0.00
         * withdraw_id string 提现ID
         * pay_type 提现类型 2为支付宝提现，其余为微信提现，默认2
         * 最后一个参数：尚未收到提现结果时为1，否则为2
         */
        vm.requestNWithdrawResult(
            withdrawInfo?.type ?: "",
            withdrawInfo?.money ?: "0.00",
            withdrawInfo?.withdraw_id ?: "",
            (withdrawInfo?.pay_type ?: 2).toString(),
            if (!resultReceived) "1" else "2"
        )
    }

    /**
     * Before the first result, a non-null value advances the chain and a null value reports
     * failure. After it, a non-null value is sent as JSON with type 2; if serialization throws,
     * the callback is not invoked at all.
     */
    private fun onWithdrawResult(result: NWithdrawResultBean?) {
        if (isUpdating) return
        if (activity?.isDestroyed == true)  return

        if (!resultReceived) {
            resultReceived = result != null
            if (resultReceived)  checkWithdrawConditions(true)
            else
            {
                resultCallback?.invoke(1, null)
            }
        }
        else {
            if (result != null) {
                kotlin.runCatching {
                    gson.toJson(result)
                }.onSuccess { resultData -> resultCallback?.invoke(2, resultData) }
            } else {
                resultCallback?.invoke(1, null)
                val msg: String?  = null
                if (!TextUtils.isEmpty(msg)) {
                    ToastHelper.showToast(msg ?: "")
                }
            }
        }
    }

    /**
     * Observers are removed from the previous owner before new ones are added, so a host switch
     * does not leave two sets of callbacks active.
     */
    private fun initObserver() {
        // 先解绑，再注册，避免重复
        lifecycleOwner?.let {
            vm.withdrawResult.removeObservers(it)
            vm.phoneAuthResult.removeObservers(it)
            vm.verifyResult.removeObservers(it)
            vm.verifyErrorResult.removeObservers(it)
        }

        // With a fragment, its view lifecycle is used. viewLifecycleOwner throws if the fragment's
        // view does not exist, so attaching with a fragment requires its view to be created.
        lifecycleOwner = (if (fragment == null) activity else fragment?.viewLifecycleOwner)
        lifecycleOwner?.let {
            vm.withdrawResult.observe(it) { onWithdrawResult(it) }
            vm.phoneAuthResult.observe(it) { onPhoneVerifyResult(it) }
            vm.verifyResult.observe(it) { onCaptchaResult(it) }
            vm.verifyErrorResult.observe(it) { onCaptchaError(it) }
        }
    }

    @SuppressLint("UseRequireInsteadOfGet")
    private fun requestPermissions() {
        val permissions = mutableListOf<String>()

        activity ?: return

        // API 30 and above ask for READ_PHONE_NUMBERS; older releases ask for READ_PHONE_STATE.
        val phonePermission = if (Build.VERSION.SDK_INT >= 30) Manifest.permission.READ_PHONE_NUMBERS else Manifest.permission.READ_PHONE_STATE

        try {
            if (ContextCompat.checkSelfPermission(activity!!, phonePermission) != PackageManager.PERMISSION_GRANTED) {
                permissions.add(phonePermission)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        if (permissions.isEmpty()) {
            // When the permission is already granted, a token is requested directly. An empty
            // ydToken or accessCode leads to the SMS fallback instead of the backend check.
            QuickLoginManager.getInstance().requestLoginToken { ydToken, accessCode ->
                if (ydToken.isEmpty() || accessCode.isEmpty()) {
                    onAuthFallback(ydToken, accessCode)
                } else {
                    onAuthSuccess(ydToken, accessCode)
                }
            }
        } else {
            // The launcher is picked by the same fragment-null test that registerLaunchers uses. A
            // launcher that was never registered is null and nothing launches; exceptions from
            // launch are swallowed.
            kotlin.runCatching {
                if (fragment == null) {
                    activityPermissionLauncher?.launch(permissions.toTypedArray())
                } else {
                    fragmentPermissionLauncher?.launch(permissions.toTypedArray())
                }
            }
        }
    }

    private fun onActivityPermissionResult(permissions: Map<String, Boolean>) {
        // A token is requested whatever the grant map holds; only the emptiness of the returned
        // strings decides between fallback and success.
        QuickLoginManager.getInstance().requestLoginToken { ydToken, accessCode ->
            if (ydToken.isEmpty() || accessCode.isEmpty()) {
                onAuthFallback(ydToken, accessCode)
            } else {
                onAuthSuccess(ydToken, accessCode)
            }

        }
    }
    private fun onFragmentPermissionResult(permissions: Map<String, Boolean>) {
        // Mirrors onActivityPermissionResult for launchers registered on a fragment.
        QuickLoginManager.getInstance().requestLoginToken { ydToken, accessCode ->
            if (ydToken.isEmpty() || accessCode.isEmpty()) {
                onAuthFallback(ydToken, accessCode)
            } else {
                onAuthSuccess(ydToken, accessCode)
            }

        }
    }

    /**
     * 网易易盾免密认证成功 二要素认证后台
     */
    fun onAuthSuccess(
        ydToken: String?,
        spToken: String?,
    ) {
        if (activity?.isDestroyed == true)  return
        // Null tokens are sent as empty strings. The outcome arrives through phoneAuthResult and
        // onPhoneVerifyResult.
        vm.requestYiDunPhoneAuth(ydToken ?: "", spToken ?: "")
    }

    /**
     * 手机号认证结果
     */
    private fun onPhoneVerifyResult(result: Boolean?) {
        if (isUpdating) return
        if (activity?.isDestroyed == true) return

        // On success the phone flag is cleared and the chain continues. On failure the caller gets
        // type 1 and quick login is set up again for a later attempt.
        if (result!!) {
            withdrawInfo?.is_verify_phone = false
            ToastHelper.showToast("手机号认证成功")
            checkWithdrawConditions()
        } else {
            resultCallback?.invoke(1, null)
            QuickLoginManager.getInstance().initQuickLogin(activity!!) {

            }
        }
    }

    private fun openMessageAuth() {
        val intent = Intent(activity, MessageAuthActivity::class.java)
        // The PHONE_VERIFY position is what onUserVerityEvent matches on to resume the withdrawal
        // after SMS auth.
        intent.putExtra("position", AdPositionIds.PHONE_VERIFY.toString())
        activity?.startActivity(intent)
    }

    /**
     * 检测是否需要请求电话权限，并处理相应的逻辑。
     */
    private fun checkPhonePermission() {
        if (activity?.isDestroyed == true)  return
        requestPermissions()
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBindWXEvent(event: BindWXEvent?) {

        if (activity?.isDestroyed == true)  return

        // 处理微信绑定事件
        if (wechatPresenter != null && event != null && !TextUtils.isEmpty(event.getCode()) && TextUtils.equals(
                event.getPosition(),
                AdPositionIds.WECHAT_BIND.toString() + ""
            )
        ) {
            wechatPresenter?.requestAccessToken(event.getCode())
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserVerityEvent(event: UserVerityEvent?) {
        if (activity?.isDestroyed == true) return
        // 处理用户验证事件，如验证手机号等
        if (event != null && TextUtils.equals(event.getPosition(), AdPositionIds.PHONE_VERIFY.toString())) {
            // 继续提交提现信息
            withdrawInfo?.is_verify_phone = false
            checkWithdrawConditions()
        }
    }

    /*
     * 微信绑定成功
     */
    override fun onWechatSuccess(wechatBean: WechatBean?) {
        if (activity?.isDestroyed == true)  return
        ToastHelper.showToast("绑定微信成功")
        // Setting bind_wx lets the rerun pass the binding gate and reach the phone check.
        withdrawInfo?.bind_wx = true
        checkWithdrawConditions()
    }

    /*
     * 微信绑定失败
     */
    override fun onWechatFailure(message: String?) {
        if (activity?.isDestroyed == true)  return
        resultCallback?.invoke(1, null)
        ToastHelper.showToast("绑定微信失败")
    }

    /**
     * 支付宝绑定成功
     */
    override fun onZfbLoginSuccess() {
        if (activity?.isDestroyed == true) return
        ToastHelper.showToast("绑定支付宝成功")
        // Setting bind_zfb lets the rerun pass the binding gate for pay_type 2.
        withdrawInfo?.bind_zfb = true
        checkWithdrawConditions()
    }

    override fun onZfbLoginFailure(error: String?) {
        if (activity?.isDestroyed == true)  return
        // The caller gets type 1 and the chain stops until attach is called again.
        resultCallback?.invoke(1, null)
        ToastHelper.showToast("绑定支付宝失败")
    }

    //==============================================
    //【网易易盾安全检查】
    //==============================================

    private fun startCaptchaVerify() {
        // The listener is built once and reused by every later captcha.
        AppConfig.setCaptchaShowing(true);

        captchaListener ?:  run {
            captchaListener = object : CaptchaListener {
                override fun onReady() {
                    LogUtil.debug(tag, "YiDunVerify onReady")
                }

                override fun onValidate(result: String, validate: String, msg: String) {
                    LogUtil.debug(
                        tag,
                        "YiDunVerify result = " + result + " validate = " + validate + " msg = " + msg
                    )
                    // A non-empty validate is sent with captcha_id for backend checking, with the
                    // result coming through verifyResult; an empty one is reported through
                    // reportYiDunVerifyError.
                    if (!TextUtils.isEmpty(validate)) {
                        LogUtil.debug(tag, "YiDunVerify 验证成功 ")
                        withdrawInfo?.let {
                            vm.requestYiDunVerify(validate, it.captcha_id ?: "")
                        }
                    } else {
                        LogUtil.debug(tag, "YiDunVerify 验证失败 ")
                        vm.reportYiDunVerifyError()
                    }
                }

                override fun onClose(closeType: Captcha.CloseType) {
                    // Every close except VERIFY_SUCCESS_CLOSE reports type 1. After a successful
                    // close, the flow waits for onCaptchaResult.
                    if (closeType != Captcha.CloseType.VERIFY_SUCCESS_CLOSE) {
                        resultCallback?.invoke(1, null)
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

        withdrawInfo?.let {
            // Without a captcha_id nothing is launched.
            if (!TextUtils.isEmpty(it.captcha_id)) {
                val captchaId = withdrawInfo?.captcha_id
                // A verify_mode equal to MODE_CAPTCHA's string form selects the visible captcha;
                // any other value, including null, selects MODE_INTELLIGENT_NO_SENSE.
                val scoreModel =
                    (CaptchaConfiguration.ModeType.MODE_CAPTCHA.toString() == withdrawInfo?.verify_mode);
                LogUtil.debug(tag, "YiDunVerify captchaId = $captchaId isModeCaptcha = $scoreModel")

                var captchaConfiguration = CaptchaConfiguration.Builder()
                    .captchaId(captchaId)
                    .size("small")
                    .mode(if (scoreModel)
                        CaptchaConfiguration.ModeType.MODE_CAPTCHA
                    else
                        CaptchaConfiguration.ModeType.MODE_INTELLIGENT_NO_SENSE
                    )
                    .listener(captchaListener)
                    .timeout(10000)
                    .debug(AppConfig.isDebug())
                    .build(activity);
                Captcha.getInstance().init(captchaConfiguration).validate()
            }
        }
    }


    /**
     * A non-null result clears the captcha flag and reruns the chain; a null result is ignored.
     */
    private fun onCaptchaResult(result: YiDunVerifyBean.Result?) {
        if (isUpdating) return
        if (activity?.isDestroyed == true) return
        if (result != null) {
            // 易盾校验成功，继续提现
            withdrawInfo?.is_verify_captcha = false
            checkWithdrawConditions()
        }
    }

    private fun onCaptchaError(result: YiDunVerifyErrorBean.Result?) {
        if (isUpdating) return
        if (activity?.isDestroyed == true) return

        if (result != null) {

            // captcha_verify_out tears down the shared Captcha instance. Any message text is shown
            // whether or not that happens.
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

    @SuppressLint("CheckResult")
    fun registerLaunchers(activity: FragmentActivity, fragment: Fragment?) {
        if (fragment == null) {
            activityPermissionLauncher = activity.registerForActivityResult(
                ActivityResultContracts.RequestMultiplePermissions()
            ) { permissions -> onActivityPermissionResult(permissions) }
        } else {
            fragmentPermissionLauncher = fragment.registerForActivityResult(
                ActivityResultContracts.RequestMultiplePermissions()
            ) { permissions -> onFragmentPermissionResult(permissions) }
        }
    }

    /**
     * The tokens are not used here; the user is sent to the SMS auth screen, which resumes the
     * chain through onUserVerityEvent.
     */
    fun onAuthFallback(ydToken: String?, spToken: String?) {
        if (activity?.isDestroyed == true)  return
        openMessageAuth()
    }
}
