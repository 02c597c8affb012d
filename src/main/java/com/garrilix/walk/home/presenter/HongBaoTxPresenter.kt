/*
 * Runs a red-packet withdrawal as a chain of checks: refresh() asks for withdraw info, and
 * onSuccess sends each result to a handler by matching its code against each model's request type.
 * handleWithdrawInfo picks WeChat (1) or Alipay (2), then checks in order that the account is
 * bound, the captcha is passed and the phone is verified, and only then submits. When a check
 * succeeds, its callback clears that flag on the cached moneyInfo and calls handleWithdrawInfo
 * again, so every pass restarts from the top until nothing blocks. Failures show a toast and call
 * callback(1).
 */
package com.garrilix.walk.home.presenter

import android.app.Activity
import android.content.Intent
import android.text.TextUtils

import com.garrilix.common.app.AppConfig
import com.garrilix.common.bean.YiDunVerifyBean
import com.garrilix.common.bean.tx.WechatBean
import com.garrilix.common.bean.walk.HomeWithdrawMoneyInfo
import com.garrilix.common.bean.walk.RefreshHomeEvent
import com.garrilix.common.bean.walk.WithdrawResult
import com.garrilix.common.event.GuideEvent
import com.garrilix.common.helper.ToastHelper
import com.garrilix.common.utils.DeviceUtil
import com.garrilix.walk.auth.activity.MessageAuthActivity
import com.garrilix.walk.dialogk.KNewTxSuccessDialog
import com.garrilix.walk.guide.GuideMainUtils
import com.garrilix.walk.home.model.WithdrawMoneyModel
import com.garrilix.walk.home.model.TxModel
import com.garrilix.walk.home.model.YiDunVerifyModel
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.enums.PopupAnimation
import com.netease.nis.captcha.Captcha
import com.netease.nis.captcha.CaptchaConfiguration
import com.netease.nis.captcha.CaptchaListener

import org.greenrobot.eventbus.EventBus

import unnamed.BindZfbListener
import unnamed.DimenUtils
import unnamed.LogUtil
import unnamed.MessageAuthModel
import unnamed.PresenterCallback
import unnamed.QuickLoginManager
import unnamed.UidManager
import unnamed.WechatListener
import unnamed.WxBindPresenter
import unnamed.ZfbLoginListener
import unnamed.isActivityValid

/**
 * The callback receives 0 when the caller must run phone verification, and 1 after a failed
 * captcha check or a failed account binding.
 */
class HongBaoTxPresenter(
    val activity: Activity,
    private val callback: (payType: Int) -> Unit
) : PresenterCallback<Any>, WechatListener, ZfbLoginListener {

    private val TAG = "HongBaoTxPresenter"
    private val withdrawModel: WithdrawMoneyModel = WithdrawMoneyModel(this)
    private val bindPresenter: WxBindPresenter = WxBindPresenter(activity, this)
    private val aliPresenter: BindZfbListener = BindZfbListener(activity, this)
    /**
     * Set by handleWithdrawInfo and copied into WithdrawResult.payType, so the success dialog
     * shows the channel that was actually used.
     */
    private var txType = 1
    private val txModel: TxModel = TxModel(this)
    private val verifyPresenter: YiDunVerifyModel = YiDunVerifyModel(this)
    /**
     * The most recent withdraw info; the bind, captcha and phone callbacks change its flags and
     * run the flow again from it, and do nothing while it is null.
     */
    private var moneyInfo: HomeWithdrawMoneyInfo? = null
    private val walletPresenter: MessageAuthModel = MessageAuthModel(this)
    /**
     * Created on the first captcha and reused afterwards; it reads captcha_id from moneyInfo when
     * validation finishes, not from the info passed to showCaptcha.
     */
    private var captchaListener: CaptchaListener? = null

    /**
     * If quick login cannot start, the lambda falls back to the SMS verification screen.
     */
    init {
        QuickLoginManager.getInstance()
            .initQuickLogin(activity) {
                openMessageAuth("", "")
            }
    }

    /**
     * Posts a guide event only when the main guide should be shown; the captcha paths call it on
     * close, on error and on an empty validate.
     */
    private fun postRefreshEvent() {
        if (GuideMainUtils.shouldShowMainGuide()) {
            EventBus.getDefault().post(GuideEvent(true))
        }
    }

    /**
     * Continues with one-tap verification only when both returned strings are non-empty; otherwise
     * it opens the SMS screen.
     */
    fun startYiDunPhoneVerify() {
        QuickLoginManager.getInstance().requestLoginToken { s, s2 ->
            if (s.isNotEmpty() && s2.isNotEmpty()) {
                onVerifyPassed(s, s2)
            } else {
                openMessageAuth("", "")
            }
        }
    }

    fun onVerifyPassed(token: String, phone: String) {
        verifyPhone(token, phone)
    }

    fun verifyPhone(token: String, phone: String) {
        // The reply comes back through onSuccess with loginType, which then calls onPhoneVerified.
        walletPresenter.requestLogin(UidManager.getInstance().uid, token, phone)
    }

    /**
     * The token and phone arguments are not put into the intent; it carries only the position
     * extra.
     */
    fun openMessageAuth(token: String, phone: String) {
        if (!isActivityValid(activity))
            return
        val intent = Intent(activity, MessageAuthActivity::class.java)
        intent.putExtra("position", "HongBaoTxPresenter")
        activity.startActivity(intent)
    }

    fun submitAuthCode(code: String) {
        // bindPresenter was built with this presenter as its WechatListener.
        bindPresenter.fetchAccessToken(code)
    }

    fun verifyCaptcha(validate: String, captchaId: String) {
        verifyPresenter.submitVerify(validate, captchaId)
    }

    fun submitWithdraw(amount: String, type: String) {
        // If either argument is empty, nothing is sent and nothing is reported.
        if (!TextUtils.isEmpty(amount) && !TextUtils.isEmpty(type)) {
            txModel.withdraw(UidManager.getInstance().uid, amount, type)
        }
    }

    fun refreshVerify() {
        verifyPresenter.queryVerifyStatus()
    }

    /**
     * Results are dropped once the activity is no longer valid, and the flow stops there.
     */
    override fun onSuccess(data: Any?, code: Int) {
        if (!isActivityValid(activity)) {
            return
        }
        if (code == withdrawModel.requestType) {
            if (data != null && data is HomeWithdrawMoneyInfo)
                handleWithdrawInfo(data)
        } else if (code == txModel.resultType) {
            if (data != null && data is WithdrawResult) {
                // Stamps the channel chosen in handleWithdrawInfo; the calendar reminder is always
                // turned off here.
                data.payType = txType
                data.showCalendarRemind = false
                showTxSuccessDialog(data)
            }
        } else if (code == verifyPresenter.verifyType) {
            if (data != null && data is YiDunVerifyBean) {
                if (data.isResult) {
                    if (moneyInfo != null) {
                        // Clears the captcha flag first, so the next pass moves on to the phone
                        // check or to submission instead of showing the captcha again.
                        moneyInfo?.isIs_verify_captcha = false
                        handleWithdrawInfo(moneyInfo)
                    }
                } else {
                    ToastHelper.showToast("验证失败，请重新验证!")
                    callback(1)
                }
            }
        } else if (code == walletPresenter.loginType) {
            //验证完成
            if (data != null)
                onPhoneVerified()
        }
    }

    private fun showTxSuccessDialog(result: WithdrawResult?) {
        if (isActivityValid(activity) && result != null) {
            val popupBuilder = XPopup.Builder(activity)
            popupBuilder.popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
            popupBuilder.hasStatusBarShadow(false)
            popupBuilder.dismissOnBackPressed(false)
            popupBuilder.isDestroyOnDismiss(true)
            popupBuilder.hasNavigationBar(false)
            popupBuilder.hasStatusBar(false)
            popupBuilder.dismissOnTouchOutside(false)
            // The dialog is capped at the screen width minus 40dp.
            popupBuilder.maxWidth(DeviceUtil.getScreenWidthPx(activity) - DimenUtils.dp2px(40))
            val dialog: BasePopupView = KNewTxSuccessDialog(
                activity,
                result
            ) {
                // The lambda given to the dialog posts a RefreshHomeEvent for the home main
                // position.
                EventBus.getDefault()
                    .post(
                        RefreshHomeEvent(
                            true,
                            RefreshHomeEvent.POSITION_HOME_MAIN
                        )
                    )
            }
            // asCustom applies the builder settings above to the dialog, so it must run before
            // show.
            popupBuilder.asCustom(dialog)
            dialog.show()
        }
    }

    private fun handleWithdrawInfo(info: HomeWithdrawMoneyInfo?) {
        if (info == null)
            return
        // Example: money 0.5 with only Alipay bound gives 2; 0.5 with both bound or neither bound
        // gives 1; 0.29 always gives 2.
        if (info.money >= 0.3) {
            if (info.isBind_ali && !info.isBind_wx) {
                info.txType = 2
            } else {
                info.txType = 1
            }
        } else {
            info.txType = 2
        }
        txType = info.txType
        moneyInfo = info
        // If the chosen account is not bound, this starts binding and returns; a successful bind
        // sets the flag and calls this method again.
        when (info.txType) {
            1 -> {
                if (!info.isBind_wx) {
                    AppConfig.loading = true
                    bindPresenter.sendAuthRequest("HongBaoTxPresenter")
                    return
                }
            }

            2 -> {
                if (!info.isBind_ali) {
                    AppConfig.loading = true
                    aliPresenter.startZfbBind()
                    return
                }
            }

            else -> {

            }
        }
        if (info.isIs_verify_captcha) { //需要易盾验证
            // The captcha result arrives through captchaListener, not as a return value.
            showCaptcha(info)
            return
        }
        // Phone verification is left to the caller through callback(0); onPhoneVerified later
        // clears the flag and resumes.
        if (info.isIs_verify_phone) {
            callback(0);
            return
        }
        // Sent as text; for example 0.5 and type 1 become "0.5" and "1".
        submitWithdraw(info.money.toString(), info.txType.toString())
    }


    /**
     * Sets the loading flag in every case; if captcha_id is empty, no captcha is shown and the
     * flag stays set.
     */
    private fun showCaptcha(info: HomeWithdrawMoneyInfo) {
        AppConfig.loading = true
        if (captchaListener == null) {
            captchaListener = object : CaptchaListener {
                override fun onClose(closeType: Captcha.CloseType) {
                    postRefreshEvent()
                    when (closeType) {
                        Captcha.CloseType.USER_CLOSE -> LogUtil.debug(
                            TAG,
                            "YiDunVerify onClose 用户关闭验证码 "
                        )

                        Captcha.CloseType.VERIFY_SUCCESS_CLOSE -> LogUtil.debug(
                            TAG,
                            "YiDunVerify onClose 校验通过，流程自动关闭 "
                        )

                        Captcha.CloseType.TIP_CLOSE -> LogUtil.debug(
                            TAG,
                            "YiDunVerify onClose loading关闭"
                        )

                        else -> {}
                    }
                }

                override fun onError(code: Int, msg: String) {
                    postRefreshEvent()
                    LogUtil.debug(
                        TAG,
                        "YiDunVerify code = $code msg = $msg"
                    )
                }

                override fun onReady() {
                    LogUtil.debug(TAG, "YiDunVerify onReady")
                }

                override fun onValidate(
                    result: String,
                    validate: String,
                    msg: String
                ) {
                    LogUtil.debug(
                        TAG,
                        "YiDunVerify result = $result validate = $validate msg = $msg"
                    )
                    // A non-empty validate token is sent to verifyPresenter, whose reply reaches
                    // onSuccess or onFailed with verifyType; an empty one triggers a new status
                    // query instead.
                    if (!TextUtils.isEmpty(validate)) {
                        LogUtil.debug(TAG, "YiDunVerify 验证成功 ")
                        val captchaId = moneyInfo?.captcha_id
                        verifyCaptcha(
                            validate, captchaId ?: ""
                        )
                    } else {
                        postRefreshEvent()
                        LogUtil.debug(TAG, "YiDunVerify 验证失败 ")
                        refreshVerify()
                    }
                }
            }
        }
        if (!TextUtils.isEmpty(info.captcha_id)) {
            val captchaId = info.captcha_id ?: ""
            // MODE_CAPTCHA is used only when verify_mode matches its string form exactly; any
            // other value, null included, gives the intelligent no-sense mode.
            val isModeCaptcha =
                CaptchaConfiguration.ModeType.MODE_CAPTCHA.toString() == info.verify_mode
            LogUtil.debug(
                TAG,
                "YiDunVerify captchaId = $captchaId isModeCaptcha = $isModeCaptcha"
            )
            val config = CaptchaConfiguration.Builder()
                .captchaId(captchaId)
                .mode(
                    if (isModeCaptcha) CaptchaConfiguration.ModeType.MODE_CAPTCHA else
                        CaptchaConfiguration.ModeType.MODE_INTELLIGENT_NO_SENSE
                )
                .listener(captchaListener)
                .timeout(10000)
                .debug(AppConfig.isDebug())
                .build(activity)
            // Sets up the shared Captcha instance with this config and starts validation at once.
            Captcha.getInstance().init(config).validate()
        }
    }


    /**
     * Starts the whole flow; the info returns through onSuccess with requestType.
     */
    fun refresh() {
        withdrawModel.request()
    }

    override fun onFailed(msg: String?, position: Int) {
        // A failed captcha check ends the flow with callback(1); any other failure only shows its
        // message, and nothing is shown when the message is null.
        if (position == verifyPresenter.verifyType) {
            ToastHelper.showToast("验证失败，请重新验证!")
            callback(1)
        } else {
            msg?.let {
                ToastHelper.showToast(it)
            }
        }
    }


    /**
     * Called from onSuccess once the login request returns data.
     */
    fun onPhoneVerified() {
        if (moneyInfo != null) {
            moneyInfo?.isIs_verify_phone = false
            handleWithdrawInfo(moneyInfo)
        }
    }

    override fun onWechatSuccess(bean: WechatBean?) {
        if (moneyInfo != null) {
            moneyInfo?.isBind_wx = true
            handleWithdrawInfo(moneyInfo)
        }
    }

    /**
     * A failed WeChat bind ends the flow without changing moneyInfo.
     */
    override fun onWechatFailure(msg: String?) {
        ToastHelper.showToast("绑定失败，请稍后再试！")
        callback(1)
    }

    /**
     * Marks Alipay as bound so the next pass goes past the binding check.
     */
    override fun onZfbLoginSuccess() {
        if (moneyInfo != null) {
            moneyInfo?.isBind_ali = true
            handleWithdrawInfo(moneyInfo)
        }
    }

    override fun onZfbLoginFailure(msg: String?) {
        ToastHelper.showToast("绑定失败，请稍后再试！")
        callback(1)
    }
}
