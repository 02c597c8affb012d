/*
 * Runs a withdrawal flow launched from a home-screen task. show opens a money dialog and, on
 * confirm, an account dialog and then a reward ad. When the ad's ContinueEvent arrives,
 * checkBindAndVerify checks in turn for an Alipay binding, phone verification and a captcha, then
 * requests the withdrawal through a shared view model. Its LiveData results return to observers
 * bound to the current activity or fragment view. Each passed step clears its flag on taskBean and
 * calls checkBindAndVerify again. resultCallback reports 1 when the flow stops early and 2 on a
 * successful withdrawal.
 */
package com.garrilix.walk.home.presenter

import android.Manifest
import android.annotation.SuppressLint
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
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
import com.garrilix.ad.msdk.presenter.BestInterFullRewardAdPresenter
import com.garrilix.cddn.ui.dialog.BindPayTypeDialog
import com.garrilix.cddn.ui.dialog.EnterAccountDialog
import com.garrilix.cddn.ui.dialog.NewTwoWithdrawSuccessDialog
import com.garrilix.common.app.AppConfig
import com.garrilix.common.bean.RandomTxResultBean
import com.garrilix.common.bean.qcjb.YiDunVerifyBean
import com.garrilix.common.bean.qcjb.YiDunVerifyErrorBean
import com.garrilix.common.bean.walk.MainHeaderTaskBean
import com.garrilix.common.bean.walk.UserVerityEvent
import com.garrilix.common.bean.walk.WithdrawResult
import com.garrilix.common.event.ContinueEvent
import com.garrilix.common.helper.ToastHelper
import com.garrilix.common.reference.KWeakReference
import com.garrilix.common.utils.navigate
import com.ralrolio.common_business.ninelottery.dialog.HomeRandomTxDialog
import com.garrilix.walk.home.model.HomeRandomTxViewModel
import com.garrilix.walk.utils.NavigationHelper
import com.lxj.xpopup.core.BasePopupView
import com.netease.nis.captcha.Captcha
import com.netease.nis.captcha.CaptchaConfiguration
import com.netease.nis.captcha.CaptchaListener
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.BindZfbListener
import unnamed.InterstitialRewardListener
import unnamed.LogUtil
import unnamed.QuickLoginManager
import unnamed.RewardVideoTaskHandler
import unnamed.SafeLazy
import unnamed.ZfbLoginListener

/**
 * The constructor is private, so the instance comes from the companion. Implementing
 * ZfbLoginListener lets BindZfbListener report binding outcomes back through onZfbLoginSuccess and
 * onZfbLoginFailure.
 */
class HomeRandomTxHelper private constructor() : ZfbLoginListener {

    private val activityRef = KWeakReference<FragmentActivity>()

    private val fragmentRef = KWeakReference<Fragment>()

    /**
     * activity and fragment are read and written through the KWeakReference delegates above, so
     * any read may yield null.
     */
    private var activity: FragmentActivity? by activityRef
    private var fragment: Fragment? by fragmentRef

    /**
     * There is one launcher per host kind. requestPhonePermission picks one by whether fragment is
     * null, so the matching launcher must already be registered; otherwise the safe call skips the
     * request without notice.
     */
    private var activityPermissionLauncher: ActivityResultLauncher<Array<String>>? = null
    private var fragmentPermissionLauncher: ActivityResultLauncher<Array<String>>? = null

    /**
     * This is kept so that onZfbLoginFailure can show the same binding popup again.
     */
    private var bindPayPopup: BasePopupView? = null

    private var verifyHelper: BindZfbListener? = null

    private var randomTxPopup: BasePopupView? = null

    private val TAG = HomeRandomTxHelper::class.java.simpleName

    private var captchaListener: CaptchaListener? = null

    private var taskBean: MainHeaderTaskBean? = null

    private val lifecycleOwnerRef = KWeakReference<LifecycleOwner>()

    private var lifecycleOwner: LifecycleOwner? by lifecycleOwnerRef

    /**
     * This stays false until the first non-null txResult arrives. It separates that first
     * response, which leads on to the binding and verification checks, from the second, which is
     * the withdrawal outcome. It also picks the last argument of requestRandomTx, "1" or "2".
     */
    private var hasResult = false

    private var resultCallback: ((Int) -> Unit)? = null

    private var adPresenter: BestInterFullRewardAdPresenter? = null

    private var captchaPending = false

    /**
     * While this is true, the LiveData handlers drop their values. An owner that is already
     * started gets the latest value as soon as observe is called, and show sets this flag around
     * the rebinding so that such values are skipped.
     */
    private var ignoreResults = false

    companion object : SafeLazy<HomeRandomTxHelper>({ HomeRandomTxHelper() }) {
        // One view model in the companion serves every host, and its LiveData outlives any
        // activity. That is why bindObservers removes the old owner's observers before adding new
        // ones.
        private val vm by lazy {
            HomeRandomTxViewModel()
        }
    }

    /**
     * Returns early if activity or task is null. A new activity triggers full setup, and a new
     * fragment only rebinds observers. If neither changed, the callback stored by an earlier call
     * is kept and this callback is not stored.
     */
    fun show(
        activity: FragmentActivity?,
        fragment: Fragment?,
        task: MainHeaderTaskBean?,
        callback: ((Int) -> Unit)?
    ) {
        if (activity == null) return
        if (task == null) return
        ignoreResults = true
        if (activity != this.activity) {
            this.activity = activity
            this.fragment = fragment
            this.resultCallback = callback
            onActivityReady(true)
        } else if (fragment != this.fragment) {
            this.fragment = fragment
            this.resultCallback = callback
            onActivityReady(false)
        }
        ignoreResults = false
        // These are reset on every call, so each flow starts in the first-response branch of
        // onRandomTxResult.
        taskBean = task
        hasResult = false
        // Confirming opens the account dialog with the task money. Confirming that dialog shows
        // the reward ad at position 1082, and the flow resumes in onContinueEvent. Any other
        // choice reports 1.
        randomTxPopup = HomeRandomTxDialog.show(activity, task.money) {
            //1 去提现
            if (it == 1) {
                EnterAccountDialog.show(this@HomeRandomTxHelper.activity!!, taskBean?.money.toString()) {
                    showRewardAd(1082)
                }
            } else {
                resultCallback?.invoke(1)
            }
        }
    }

    /**
     * init is true only when the activity changed. In that case a new BindZfbListener and quick
     * login are set up for it. The destroy observer clears verifyHelper only if that same activity
     * is still current, so a later activity's helper survives. EventBus registration is guarded so
     * it happens once.
     */
    private fun onActivityReady(init: Boolean) {
        if (init) {
            verifyHelper = BindZfbListener(activity!!, this)
            initYiDunAuth()
            val host = activity!!
            host.lifecycle.addObserver(LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_DESTROY && activity === host) verifyHelper = null
            })
        }
        bindObservers()
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    /**
     * The Activity Result API requires registration before the host reaches STARTED, so this must
     * be called early in the host's lifecycle, not from show.
     */
    @SuppressLint("CheckResult")
    fun registerPermissionLaunchers(activity: FragmentActivity, fragment: Fragment?) {
        if (fragment == null) {
            activityPermissionLauncher = activity.registerForActivityResult(
                ActivityResultContracts.RequestMultiplePermissions()
            ) { permissions ->
                onActivityPermissionResult(permissions)
            }
        } else {
            fragmentPermissionLauncher = fragment.registerForActivityResult(
                ActivityResultContracts.RequestMultiplePermissions()
            ) { permissions ->
                onFragmentPermissionResult(permissions)
            }
        }
    }

    /**
     * The grant map is not read: either way a login token is requested. A non-empty token and
     * access code count as success; anything else falls back to message authentication.
     */
    private fun onActivityPermissionResult(permissions: Map<String, Boolean>) {
        QuickLoginManager.getInstance().requestLoginToken { YDToken, accessCode ->
            if (YDToken.isNotEmpty() && accessCode.isNotEmpty()) {
                onVerifySuccess(YDToken, accessCode)
            } else {
                onVerifyFail(YDToken, accessCode)
            }
        }
    }

    private fun onFragmentPermissionResult(permissions: Map<String, Boolean>) {
        QuickLoginManager.getInstance().requestLoginToken { YDToken, accessCode ->
            if (YDToken.isNotEmpty() && accessCode.isNotEmpty()) {
                onVerifySuccess(YDToken, accessCode)
            } else {
                onVerifyFail(YDToken, accessCode)
            }
        }
    }

    private fun bindObservers() {
        // Observers are removed from the previous owner so that only the current owner receives
        // results.
        lifecycleOwner?.let {
            vm.txResult.removeObservers(it)
            vm.phoneAuthState.removeObservers(it)
            vm.verifyResult.removeObservers(it)
            vm.verifyErrorResult.removeObservers(it)
        }

        // getViewLifecycleOwner throws if the fragment has no view, so a fragment passed to show
        // must already have its view created.
        lifecycleOwner = if (fragment == null) activity else fragment?.viewLifecycleOwner
        lifecycleOwner?.let {
            vm.txResult.observe(it) { randomTx ->
                onRandomTxResult(randomTx)
            }
            vm.phoneAuthState.observe(it) {
                onPhoneVerifyResult(it)
            }
            vm.verifyResult.observe(it) { result ->
                onVerifyResult(result)
            }
            vm.verifyErrorResult.observe(it) { result ->
                onVerifyError(result)
            }
        }
    }

    /**
     * Trace: the first non-null result sets hasResult and calls checkBindAndVerify(true), which
     * may add a captcha before the second request. The second non-null result dismisses the
     * dialog, reports 2 and shows the success dialog. A null result at either stage reports 1.
     */
    private fun onRandomTxResult(randomTx: RandomTxResultBean?) {
        if (ignoreResults) return
        if (activity?.isDestroyed == true) return
        if (!hasResult) {
            hasResult = randomTx != null
            if (randomTx != null) {
                checkBindAndVerify(true)
            } else {
                resultCallback?.invoke(1)
            }
        } else {
            if (randomTx != null) {
                randomTxPopup?.dismiss()
                resultCallback?.invoke(2)
                showWithdrawSuccess(randomTx)
            } else {
                resultCallback?.invoke(1)
                if (!TextUtils.isEmpty(null)) {
                    ToastHelper.showToast("")
                }
            }
        }
    }

    /**
     * The presenter is created once and reused. The handler carries 5000 and the given position,
     * and onContinueEvent matches those same values to resume the flow.
     */
    private fun showRewardAd(type: Int) {
        if (adPresenter == null) {
            adPresenter = BestInterFullRewardAdPresenter.get(activity!!)
        }
        AppConfig.setAdPosition(0)
        val handler = RewardVideoTaskHandler(activity!!, 5000)
        handler.setPositionAndTask(type, "", "")
        handler.setCallback(null)
        adPresenter?.showAd(
            activity!!,
            handler.getModuleName(),
            InterstitialRewardListener(handler)
        )
    }

    /**
     * Checks run in a fixed order: Alipay binding, then phone verification, then the withdrawal
     * request. Each success path clears its flag and calls back in here, so repeated calls advance
     * one step at a time. isRequest is passed only to requestWithdraw.
     */
    private fun checkBindAndVerify(isRequest: Boolean) {
        val task = taskBean ?: return
        if (!task.isBind_zfb) {
            val currAct = activity ?: return
            bindPayPopup = BindPayTypeDialog.showWithDefaults(currAct) { isOk ->
                bindPayPopup?.dismiss()
                if (isOk) {
                    // verifyHelper is null after its activity is destroyed, in which case nothing
                    // starts.
                    verifyHelper?.startZfbBind()
                } else {
                    resultCallback?.invoke(1)
                }
            }
            return
        }
        if (task.is_verify_phone) {
            checkPhoneVerify()
            return
        }
        requestWithdraw(isRequest)
    }

    private fun checkPhoneVerify() {
        if (activity?.isDestroyed == true) return
        requestPhonePermission()
    }

    @SuppressLint("UseRequireInsteadOfGet")
    private fun requestPhonePermission() {
        val permissions = mutableListOf<String>()
        val currAct = activity ?: return
        // From API 30 the phone number permission is READ_PHONE_NUMBERS; older versions use
        // READ_PHONE_STATE.
        val permission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            Manifest.permission.READ_PHONE_NUMBERS
        } else {
            Manifest.permission.READ_PHONE_STATE
        }
        try {
            if (ContextCompat.checkSelfPermission(currAct, permission) != PackageManager.PERMISSION_GRANTED) {
                permissions.add(permission)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // If the permission is already granted, the token is requested directly. Otherwise the
        // permission result handler requests it.
        if (permissions.isEmpty()) {
            QuickLoginManager.getInstance().requestLoginToken { YDToken, accessCode ->
                if (YDToken.isNotEmpty() && accessCode.isNotEmpty()) {
                    onVerifySuccess(YDToken, accessCode)
                } else {
                    onVerifyFail(YDToken, accessCode)
                }
            }
        } else {

            if (fragment == null) {
                activityPermissionLauncher?.launch(permissions.toTypedArray())
            } else {
                fragmentPermissionLauncher?.launch(permissions.toTypedArray())
            }
        }
    }

    fun onVerifySuccess(token: String?, accessCode: String?) {
        if (activity?.isDestroyed == true) return
        // Null token parts are sent as empty strings. The answer arrives through phoneAuthState.
        vm.requestYiDunPhoneAuth(token ?: "", accessCode ?: "")
    }

    fun onVerifyFail(token: String?, accessCode: String?) {
        if (activity?.isDestroyed == true) return
        // The "position" value must match the string onUserVerityEvent checks, or the flow will
        // not resume after message authentication.
        openMessageAuth()
    }

    @SuppressLint("UseRequireInsteadOfGet")
    private fun initYiDunAuth() {
        val manager = QuickLoginManager.getInstance()
        manager.initQuickLogin(activity!!) {}
    }

    /**
     * On success the phone flag is cleared and the check chain resumes. On failure quick login is
     * set up again for a later attempt and the flow reports 1.
     */
    private fun onPhoneVerifyResult(isSuccess: Boolean) {
        if (ignoreResults) return
        if (activity?.isDestroyed == true) return
        if (isSuccess) {
            taskBean?.is_verify_phone = false
            ToastHelper.showToast("手机号认证成功")
            checkBindAndVerify(false)
        } else {
            QuickLoginManager.getInstance().initQuickLogin(activity!!) {}
            resultCallback?.invoke(1)
        }
    }

    private fun openMessageAuth() {
        val bundle = Bundle()
        bundle.putString(
            "position",
            "HomeRandomTxHelper"
        )
        navigate(
            "/b_walk_feed/MessageAuthActivity",
            bundle
        )
    }

    private fun onVerifyResult(result: YiDunVerifyBean.Result?) {
        if (ignoreResults) return
        if (activity?.isDestroyed == true) return
        // Any non-null captcha result clears the captcha flag and resumes the chain with isRequest
        // false.
        result?.let {
            taskBean?.is_verify_captcha = false
            checkBindAndVerify(false)
        }
    }

    /**
     * Errors do not invoke resultCallback. When captcha_verify_out is true the captcha instance is
     * destroyed, and any error text is shown as a toast.
     */
    private fun onVerifyError(result: YiDunVerifyErrorBean.Result?) {
        if (ignoreResults) return
        if (activity?.isDestroyed == true) return
        result?.let {
            if (it.captcha_verify_out == true) {
                try {
                    Captcha.getInstance().destroy()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            if (!TextUtils.isEmpty(it.captcha_verify_out_text)) {
                ToastHelper.showToast(it.captcha_verify_out_text.toString())
            }
        }
    }

    private fun requestWithdraw(isRequest: Boolean) {
        // The captcha gate applies only when isRequest is true, which only happens on the path
        // from the first result.
        if (isRequest) {
            if (taskBean?.is_verify_captcha == true) {
                startCaptchaVerify()
                return
            }
        }
        // A null money becomes "0.0". A null withdraw_id becomes the text "null" through Kotlin's
        // nullable toString. The last argument is "1" for the first request and "2" after
        // hasResult is set.
        val money = taskBean?.money ?: "0.0"
        vm.requestRandomTx(
            taskBean?.type ?: "",
            money,
            taskBean?.withdraw_id.toString(),
            "2",
            if (!hasResult) "1" else "2"
        )
    }

    private fun startCaptchaVerify() {
        AppConfig.setCaptchaShowing(true)
        // The listener is built once and reused. It reads taskBean when it fires, not when it was
        // built.
        if (captchaListener == null) {
            captchaListener = object : CaptchaListener {
                override fun onClose(closeType: Captcha.CloseType) {
                    // Every close except a successful verification ends the flow with 1.
                    if (closeType != Captcha.CloseType.VERIFY_SUCCESS_CLOSE) {
                        resultCallback?.invoke(1)
                    }
                    if (closeType == Captcha.CloseType.USER_CLOSE) {
                        LogUtil.debug(TAG, "YiDunVerify onClose 用户关闭验证码 ")
                    } else if (closeType == Captcha.CloseType.VERIFY_SUCCESS_CLOSE) {
                        LogUtil.debug(TAG, "YiDunVerify onClose 校验通过，流程自动关闭 ")
                    } else if (closeType == Captcha.CloseType.TIP_CLOSE) {
                        LogUtil.debug(TAG, "YiDunVerify onClose loading关闭")
                    }
                }

                override fun onError(code: Int, msg: String) {
                    LogUtil.debug(TAG, "YiDunVerify code = $code msg = $msg")
                }

                override fun onReady() {
                    LogUtil.debug(TAG, "YiDunVerify onReady")
                }

                override fun onValidate(result: String, validate: String, msg: String) {
                    LogUtil.debug(
                        TAG,
                        "YiDunVerify result = $result validate = $validate msg = $msg"
                    )
                    // A non-empty validate token is sent with the task's captcha_id for server
                    // checking. An empty one is reported as a verification error.
                    if (!TextUtils.isEmpty(validate)) {
                        LogUtil.debug(TAG, "YiDunVerify 验证成功 ")
                        taskBean?.let {
                            vm.requestYiDunVerify(validate, it.captcha_id ?: "")
                        }
                    } else {
                        LogUtil.debug(TAG, "YiDunVerify 验证失败 ")
                        vm.reportYiDunVerifyError()
                    }
                }
            }
        }
        taskBean?.let {
            // With an empty captcha_id no captcha is shown and no callback is invoked.
            if (!TextUtils.isEmpty(it.captcha_id)) {
                val captchaId = it.captcha_id
                // MODE_CAPTCHA is used only when verify_mode equals that enum's string form; any
                // other value gives the no-sense mode.
                val isModeCaptcha =
                    CaptchaConfiguration.ModeType.MODE_CAPTCHA.toString() == it.verify_mode
                LogUtil.debug(
                    TAG,
                    "YiDunVerify captchaId = $captchaId isModeCaptcha = $isModeCaptcha"
                )
                val configuration = CaptchaConfiguration.Builder()
                    .captchaId(captchaId) //验证码id
                    .size("small")
                    .mode(
                        if (isModeCaptcha) {
                            CaptchaConfiguration.ModeType.MODE_CAPTCHA
                        } else {
                            CaptchaConfiguration.ModeType.MODE_INTELLIGENT_NO_SENSE
                        }
                    ) //设置验证码的弹出模式
                    .listener(captchaListener) //传入实现验证码监听回调的类对象
                    .timeout(10000) //验证码超时（单位：毫秒）
                    .debug(
                        AppConfig.isDebug()
                    )
                    .build(activity)

                // The configuration is built against the current activity. The timeout above is
                // 10000 ms.
                val instance = Captcha.getInstance().init(configuration)
                instance.validate()
            }
        }
    }

    override fun onZfbLoginSuccess() {
        if (activity?.isDestroyed == true) return
        ToastHelper.showToast("绑定支付宝成功")
        // Marking the task as bound lets the next checkBindAndVerify call move on to phone
        // verification or the withdrawal.
        taskBean?.isBind_zfb = true
        checkBindAndVerify(false)
    }

    override fun onZfbLoginFailure(msg: String?) {
        if (activity?.isDestroyed == true) return
        // The binding popup is shown again so the user can retry.
        bindPayPopup?.show()
        ToastHelper.showToast("绑定支付宝失败")
    }

    private fun showWithdrawSuccess(randomTx: RandomTxResultBean) {
        var bean = WithdrawResult()
        // The Gson round trip copies fields whose JSON names match between the two classes. If it
        // throws, bean stays as a default WithdrawResult.
        try {
            val gson = Gson()
            val json = gson.toJson(randomTx)
            bean = gson.fromJson(json, WithdrawResult::class.java)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // These are set after the conversion so that copied values cannot overwrite them.
        bean.withdrawType = 1
        bean.btnType = 4

        NewTwoWithdrawSuccessDialog.show(
            activity!!,
            bean
        ) { isOk ->
            if (isOk) {
                captchaPending = true
                // Confirming navigates with code 39321 using the current activity and fragment;
                // declining reports 1.
                NavigationHelper().navigate(39321, activity!!, fragment, true)
            } else {
                resultCallback?.invoke(1)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onContinueEvent(continueState: ContinueEvent?) {
        val currAct = activity ?: return
        if (!currAct.isFinishing && !currAct.isDestroyed) {
            if (continueState == null) return
            if (continueState.type == 5000 && continueState.position == 1082) {
                checkBindAndVerify(false)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserVerityEvent(event: UserVerityEvent?) {
        if (activity?.isDestroyed == true) return
        if (event != null && event.position == "HomeRandomTxHelper") {
            taskBean?.is_verify_phone = false
            checkBindAndVerify(false)
        }
    }

    /**
     * onActivityReady registers this singleton with EventBus, and EventBus keeps subscribers until
     * they are unregistered. Hosts must call this when they no longer use the helper.
     */
    fun unregisterEventBus() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }
}
