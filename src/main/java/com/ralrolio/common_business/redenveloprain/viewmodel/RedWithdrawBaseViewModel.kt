/*
 * Drives a withdrawal screen by creating helper objects that call back into this view model, which
 * turns their callbacks into LiveData values for the UI. init3 must run first, because it
 * registers with EventBus and builds the helpers. Until then submitWithdraw, requestPay,
 * submitAuth and notifyStatus do nothing, since they call through null-safe helper references. A
 * captcha step passes its validate string to authHelper.reportEvent. WeChat binding takes two
 * steps: notifyStatus stores a status string and sends an auth request, then a BindWXEvent
 * carrying the same string triggers fetchAccessToken.
 */
package com.ralrolio.common_business.redenveloprain.viewmodel

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.os.Build
import android.text.TextUtils
import android.util.Log
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.MutableLiveData
import com.ralrolio.common_business.redenveloprain.auth.RedPacketLoginHelper
import com.garrilix.common.app.AppConfig
import com.garrilix.common.bean.RequestFailModel
import com.garrilix.common.bean.tx.WechatBean
import com.garrilix.common.bean.walk.BindWXEvent
import com.garrilix.common.bean.walk.WithdrawResult
import com.garrilix.common.utils.navigate
import com.netease.nis.captcha.Captcha
import com.netease.nis.captcha.CaptchaConfiguration
import com.netease.nis.captcha.CaptchaConfiguration.ModeType
import com.netease.nis.captcha.CaptchaListener
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.BindZfbListener
import unnamed.LogUtil
import unnamed.QuickLoginManager
import unnamed.ResultCallback
import unnamed.ZfbLoginListener
import unnamed.WechatListener
import unnamed.WxBindPresenter

/**
 * 提现界面基础逻辑。
 */
open class RedWithdrawBaseViewModel: BaseViewModel(), WechatListener, ZfbLoginListener, ResultCallback<Any> {
    /**
     * Closed when the captcha window is closed by the user or by its tip. The setter is private,
     * so only this class can assign it, and while it is null the close handlers skip dismissal.
     */
    interface Dismissable {
        fun dismiss()
    }
    /**
     * wechatData holds Any because onWechatSuccess posts a WechatBean and onWechatFailure posts a
     * String message.
     */
    val wechatData = MutableLiveData<Any>()
    val verifyData = MutableLiveData<Any>()
    /**
     * Observers must check the type: onSuccess posts the callback's result object, while onFailed
     * posts a RequestFailModel.
     */
    val resultData = MutableLiveData<Any>()
    /**
     * Holds either a two-item list of operator then token, or an empty list when either value was
     * empty.
     */
    val permissionData = MutableLiveData<List<String>>()
    val tipData = MutableLiveData<Any>()
    /**
     * Set to true whenever the captcha window closes through USER_CLOSE or TIP_CLOSE.
     */
    val loadingData = MutableLiveData<Boolean>()
    private val tag = "WithdrawViewModel"
    var withdrawHelper : WxBindPresenter? = null
        private set
    private var payHelper : BindZfbListener? = null
    var dismissable : Dismissable? = null
        private set
    /**
     * Passed to Activity.requestPermissions, so the activity gets this value back in its
     * permission result. Subclasses may override it.
     */
    open val requestCode: Int = 1000
    var authHelper : RedPacketLoginHelper? = null
        private set
    private var captchaListener : CaptchaListener? = null
    /**
     * Read inside the shared listener, so each validation is reported with the id from the most
     * recent startCaptcha call.
     */
    private var lastCaptchaId : String? = null
    /**
     * Set by notifyStatus and cleared by the first matching BindWXEvent. Until the next
     * notifyStatus, no later event can match.
     */
    private var bindStatus : String? = null

    override fun onZfbLoginSuccess() {
        // verifyData carries either the Int 200 from onZfbLoginSuccess or a String from onZfbLoginFailure.
        verifyData.value = 200
    }

    /**
     * A null msg throws NullPointerException at the !! before anything is posted.
     */
    override fun onFailed(msg: String?, code: Int) {
        val fail = RequestFailModel()
        fail.errCode = code
        fail.errMsg = msg!!
        resultData.value = fail
    }

    /**
     * 开始提现
     * @param money 提现金额
     * @param withdraw_id 记录提现状态id
     */
    fun submitWithdraw(
        money: String,
        withdraw_id: String,
        type: String,
        prepay: String,
        pay_type: String
    ) {
        // Results come back through onSuccess or onFailed, because this view model was given to
        // the helper as its callback.
        authHelper?.requestLogin(
            money, withdraw_id, type, prepay, pay_type
        )
    }

    /**
     * "动态验证"
     * @param captchaId: 易盾id
     * @param mode: 与MODE_CAPTCHA相同时为验证码模式，其他值为无感验证
     */
    fun startCaptcha(activity: Activity, captchaId: String?, mode: String?) {
        AppConfig.setCaptchaShowing(true)
        lastCaptchaId = captchaId
        if (captchaListener == null) {
            // The listener is built once and reused; reportEvent gets the captchaId of the latest
            // call.
            captchaListener = object : CaptchaListener {
                override fun onReady() {
                    LogUtil.debug(tag, "YiDunVerify onReady")
                }

                override fun onValidate(result: String, validate: String, msg: String) {
                    LogUtil.debug(
                        tag,
                        "YiDunVerify result = $result validate = $validate msg = $msg"
                    )
                    // An empty validate string counts as a failed check, so reporting is stopped
                    // instead of sent.
                    if (!TextUtils.isEmpty(validate)) {
                        LogUtil.debug(tag, "YiDunVerify \u9a8c\u8bc1\u6210\u529f ")
                        authHelper?.reportEvent(validate, lastCaptchaId)
                    } else {
                        LogUtil.debug(tag, "YiDunVerify \u9a8c\u8bc1\u5931\u8d25 ")
                        authHelper?.stopReporting()
                    }
                }

                override fun onClose(closeType: Captcha.CloseType) {
                    /*
                        CloseType表示验证窗口的关闭方式。
                     */
                    if (closeType === Captcha.CloseType.USER_CLOSE) {
                        dismissable?.dismiss()
                        loadingData.value = true
                        LogUtil.debug(tag, "YiDunVerify onClose \u7528\u6237\u5173\u95ed\u9a8c\u8bc1\u7801 ")
                    } else if (closeType === Captcha.CloseType.VERIFY_SUCCESS_CLOSE) {
                        LogUtil.debug(tag, "YiDunVerify onClose \u6821\u9a8c\u901a\u8fc7\uff0c\u6d41\u7a0b\u81ea\u52a8\u5173\u95ed ")
                    } else if (closeType === Captcha.CloseType.TIP_CLOSE) {
                        LogUtil.debug(tag, "YiDunVerify onClose loading\u5173\u95ed")
                        dismissable?.dismiss()
                        loadingData.value = true
                    }
                }

                override fun onError(code: Int, msg: String) {
                    LogUtil.debug(tag, "YiDunVerify code = $code msg = $msg")
                }
            }
        }
        // A null or empty captchaId skips building and showing the captcha, although the listener
        // has already been created above.
        if (!TextUtils.isEmpty(captchaId)) {
            // Only a mode equal to the string form of MODE_CAPTCHA selects the visible captcha.
            // Any other value, including null, selects the no-sense mode.
            val isModeCaptcha =
                ModeType.MODE_CAPTCHA.toString() == mode
            LogUtil.debug(tag, "YiDunVerify captchaId = $captchaId isModeCaptcha = $isModeCaptcha")
            val configuration: CaptchaConfiguration = CaptchaConfiguration.Builder()
                .captchaId(captchaId).size("small")
                .mode(
                    if (isModeCaptcha) {
                        ModeType.MODE_CAPTCHA
                    } else {
                        ModeType.MODE_INTELLIGENT_NO_SENSE
                    }
                )
                .listener(captchaListener).timeout(10_000) //超时时间
                .debug(AppConfig.isDebug())
                .build(activity)
            // The configuration is applied to the shared Captcha instance and then validate starts
            // it. Outcomes arrive on captchaListener.
            Captcha.getInstance().init(configuration).validate()
        }
    }
    /**
     * 发起支付请求
     */
    fun requestPay() {
        payHelper?.startZfbBind()
    }

    /**
     * 初始化易盾认证
     */
    fun initYiDunAuth(activity: Activity) {
        // The lambda calls the overridable openMessageAuth, so a subclass decides what opens when
        // the quick-login manager invokes it.
        QuickLoginManager.getInstance().initQuickLogin(activity, {
            openMessageAuth(activity)
        })
    }
    /**
     * 注册EventBus并初始化提现相关辅助类
     */
    fun init3(activity: Activity) {
        // greenrobot EventBus throws if the same subscriber registers twice, so a repeated init3
        // call would fail without this check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        // Each call replaces all three helpers with new ones bound to the given activity and calls
        // initYiDunAuth again.
        withdrawHelper = WxBindPresenter(activity, this)
        payHelper = BindZfbListener(activity, this)
        authHelper = RedPacketLoginHelper(activity, this)
        initYiDunAuth(activity)
    }

    /**
     * 子类可选择重写此方法
     */
    open fun openMessageAuth(activity: Activity) {
        Log.e("appdebug", "\u5f00\u542f\u4e86\u754c\u9762-red--")
        // The position extra is the runtime class's simple name, so a subclass passes its own
        // name.
        navigate("/b_walk_feed/MessageAuthActivity", bundleOf("position" to this.javaClass.simpleName))
    }

    fun submitAuth(token: String, accessToken: String) {
        authHelper?.verify(token, accessToken)
    }

    override fun onWechatSuccess(bean: WechatBean?) {
        // A null bean throws NullPointerException at the !!.
        wechatData.value = bean!!
    }
    /**
     * 请求读取手机权限。
     */
    fun requestPermission(activity: Activity) {
        val list = ArrayList<String>()
        //检查手机号权限
        val permission = if (Build.VERSION.SDK_INT>=30){
            Manifest.permission.READ_PHONE_NUMBERS
        }else{
            Manifest.permission.READ_PHONE_STATE
        }
        // If the check throws, the exception is printed and the list stays empty. The flow then
        // asks for a login token as if the permission were granted.
        try {
            if ( ContextCompat.checkSelfPermission(
                    activity, permission
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                list.add(
                    permission
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        if (list.size == 0) {
            //已经有所有权限
            QuickLoginManager.getInstance().requestLoginToken(
                { operator: String, token: String ->
                    val result = ArrayList<String>()
                    if (operator.isNotEmpty() && token.isNotEmpty()) {
                        result.add(operator)
                        result.add(token)
                        permissionData.value = result
                    } else {
                        permissionData.value = result
                    }
                } )
        } else {
            Log.e("appdebug", "\u8bf7\u6c42\u6388\u6743:----" + activity)
            val arrayList = list.toTypedArray<String>()
            // The user's answer goes to the activity's permission-result callback with
            // requestCode, not back to this view model.
            activity.requestPermissions(arrayList, requestCode)
        }
    }

    override fun onZfbLoginFailure(message: String?) {
        verifyData.value = message!!
    }

    /**
     * @param result 结果数据，为WithdrawResult时写入状态
     * @param code 状态码
     */
    override fun onSuccess(result: Any?, code: Int) {
        // Overwrites the status on a WithdrawResult. For example, onSuccess(result, 1) leaves
        // result.status equal to 1.
        if (result is WithdrawResult) {
            result.status = code
        }
        // A null result throws NullPointerException at the !!.
        resultData.value = result!!
    }
    /**
     * 通知提现状态
     */
    fun notifyStatus(status: Int) {
        // The Int is stored as a String so it can be compared with BindWXEvent.position. For
        // example, notifyStatus(2) stores "2".
        bindStatus = status.toString()
        withdrawHelper?.sendAuthRequest(bindStatus)
    }

    /** WeChat's code for this page's own request ([notifyStatus]) is bound, once. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBindWXEvent(event: BindWXEvent?) {
        // Continuing that example, only an event with a non-empty code and position "2" passes.
        // Null events, empty codes or other positions return early.
        if (event == null || TextUtils.isEmpty(event.code) || event.position != bindStatus) return
        bindStatus = null
        withdrawHelper?.fetchAccessToken(event.code)
    }

    /**
     * A null message throws NullPointerException at the !!.
     */
    override fun onWechatFailure(message: String?) {
        wechatData.value = message!!
    }
}
