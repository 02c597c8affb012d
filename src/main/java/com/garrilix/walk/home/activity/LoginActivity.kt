/*
 * Login screen that offers two login paths, one through BindZfbListener and one through
 * WechatBindPresenter, gated by an optional protocol-consent checkbox, and always ends by opening
 * HomeActivity. The two paths report back through the listener callbacks; the Wechat path gets its
 * auth code back as an EventBus BindWXEvent, which it hands to the presenter to finish the login.
 * For users where isRtaTargetUser() is true, a successful zfb login first asks the view model for
 * a withdraw result, and the observer in createObserver completes the flow. Because callbacks can
 * arrive while the screen is paused, loginSuccessPending and withdrawFinished hold a pending jump
 * until onResume runs it, and isResumed tracks whether it can run now.
 */
package com.garrilix.walk.home.activity

import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.AbsoluteSizeSpan
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.KeyEvent
import android.view.View
import android.view.animation.AnimationUtils
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.alibaba.android.arouter.facade.annotation.Route
import com.garrilix.ad.msdk.helper.ADHelper
import com.garrilix.common.app.AppConfig
import com.garrilix.common.bean.tx.WechatBean
import com.garrilix.common.bean.walk.BindWXEvent
import com.garrilix.common.event.AdPositionIds
import com.garrilix.common.helper.ToastHelper
import com.garrilix.common.webview.WebViewActivity
import com.garrilix.mvvm.base.BaseDbActivity
import com.garrilix.walk.R
import com.garrilix.walk.databinding.ActivityLoginBinding
import com.garrilix.walk.home.model.LoginViewModel
import com.garrilix.walk.home.presenter.WechatBindPresenter
import me.hgj.jetpackmvvm.ext.view.visible
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.ActivityDecor
import unnamed.AppConfigLoader
import unnamed.BindZfbListener
import unnamed.DimenUtils
import unnamed.ImmersiveHelper
import unnamed.MmkvStore
import unnamed.ResourceUtils
import unnamed.ShowAdParam
import unnamed.UmengUtil
import unnamed.WechatListener
import unnamed.ZfbLoginListener
import unnamed.clickNoRepeat

/**
 * 登录页
 */
@Route(path = "/b_walk_feed/LoginActivity")
class LoginActivity : BaseDbActivity<LoginViewModel, ActivityLoginBinding>(),
    WechatListener, ZfbLoginListener {

    /**
     * Created in initView with this activity as both context and callback, so it is null until
     * then; the click handlers reach it only through safe calls.
     */
    private var bindZfbListener: BindZfbListener? = null

    /**
     * Mirrors the checkbox state, and is only consulted when AppConfig.isAgreeProtocolEnabled is
     * on.
     */
    private var agreeProtocolChecked = false
    /**
     * True from onResume until onPause or onStop; success callbacks use it to decide whether they
     * can navigate now or must leave a pending flag.
     */
    private var isResumed = false
    /**
     * Set when a login succeeds while the screen is not resumed; onResume consumes it and
     * navigates.
     */
    private var loginSuccessPending = false
    private var wechatPresenter: WechatBindPresenter? = null

    private var isLoading = false
    /**
     * Same deferral as loginSuccessPending, but for the withdraw result delivered to
     * createObserver.
     */
    private var withdrawFinished = false

    /**
     * Read once when the activity object is built; updateBalanceUi reads through this reference,
     * while the other methods read AppConfigLoader.appConfig each time.
     */
    private val appConfigBean = run { AppConfigLoader.appConfig }

    /**
     * The observer runs on both null and non-null results: only non-null shows the payout toast,
     * but either one leads to HomeActivity, now or at the next onResume.
     */
    override fun createObserver() {
        mViewModel.targetWithdrawResult.observe(this) {
            if (isDestroyed) return@observe
            if (null != it) {
                setLoading(false)
                UmengUtil.getInstance().onEventWithOldNew(
                    AppConfig.instance,
                    "loginpage-withdraw-success"
                )
                // After this, isRtaTargetUser() returns false, so later checks and analytics
                // events take the non-target branch.
                AppConfigLoader.appConfig.setRta_is_tx(true)
                ToastHelper.showToast("支付宝成功" + ResourceUtils.getString(R.string.dakuan) + (it.money ?: "0.00") + ResourceUtils.getString(R.string.yuan), false)
            }
            // Set even for a null result, so a failed lookup still leaves the screen; when paused,
            // onResume does the jump and clears the flag.
            withdrawFinished = true
            if (isResumed) {
                jumpToHome()
                withdrawFinished = false
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        withdrawFinished = false
        loginSuccessPending = false
        // EventBus throws if the same subscriber registers twice, hence the guard.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        ADHelper.showFeedAdSmall(
            this,
            mDatabind.adContainer,
            ShowAdParam(adPosition = "登录页底部")
        )
        initStatusBar()
        initClickListeners()
        // Also builds the protocol text, so it must run after the binding exists.
        updateBalanceUi()
        wechatPresenter = WechatBindPresenter(this, this)
        bindZfbListener = BindZfbListener(this, this)
    }

    /**
     * Both login buttons run the same order: clear any pending jump, mark logging in, send the
     * analytics event for the user type, stop at the consent gate if needed, then start the flow.
     */
    private fun initClickListeners() {
        mDatabind.centerTextView.clickNoRepeat {
            loginSuccessPending = false
            // Set before the consent check, so it stays true even when the tap is blocked by the
            // gate.
            AppConfig.setLoggingIn(true)
            if (!isRtaTargetUser()) {
                UmengUtil.getInstance().onEventWithOldNew(
                    AppConfig.instance,
                    "4_zfbdl_button"
                )
            } else {
                UmengUtil.getInstance().onEventWithOldNew(
                    AppConfig.instance,
                    "10_cdyb_mdsj"
                )
            }
            // With the flag off, the checkbox group is hidden by updateBalanceUi and the checkbox
            // state is ignored.
            if (AppConfig.isAgreeProtocolEnabled && !agreeProtocolChecked) {
                ToastHelper.showToast("请先勾选同意协议")
                return@clickNoRepeat
            }
            bindZfbListener?.startZfbBind()
        }
        mDatabind.wechatLoginLayout.clickNoRepeat {
            loginSuccessPending = false
            AppConfig.setLoggingIn(true)
            if (!isRtaTargetUser()) {
                UmengUtil.getInstance().onEventWithOldNew(
                    AppConfig.instance,
                    "3_wxdl_button"
                )
            } else {
                UmengUtil.getInstance().onEventWithOldNew(
                    AppConfig.instance,
                    "9_cdyb_mdsj"
                )
            }
            if (AppConfig.isAgreeProtocolEnabled && !agreeProtocolChecked) {
                ToastHelper.showToast("请先勾选同意协议")
                return@clickNoRepeat
            }
            // The position string is echoed back in BindWXEvent; onBindWXEvent uses it to accept
            // only codes meant for this screen.
            wechatPresenter?.sendAuthRequest(AdPositionIds.LOGIN_POSITION.toString())
        }

        // Skip button; updateBalanceUi hides it unless isJump_zfb_login is set.
        mDatabind.jumpText.clickNoRepeat {
            if (!isRtaTargetUser()) {
                UmengUtil.getInstance().onEventWithOldNew(
                    AppConfig.instance,
                    "2_djtg_button"
                )
            } else {
                UmengUtil.getInstance().onEventWithOldNew(
                    AppConfig.instance,
                    "8_cdyb_mdsj"
                )
            }
            jumpToHome()
        }

        mDatabind.agreeProtocolCheckBox.setOnCheckedChangeListener { _, isChecked ->
            agreeProtocolChecked = isChecked
        }
    }

    /**
     * All three conditions must hold. For example, target true, switch true and rta_is_tx false
     * give true; once createObserver sets rta_is_tx to true the result is false.
     */
    private fun isRtaTargetUser():Boolean{
        return  run { AppConfigLoader.appConfig.isIs_rta_target && !AppConfigLoader.appConfig.isRta_is_tx && AppConfigLoader.appConfig.isZfb_rta_switch }
    }

    /**
     * The offsets are fixed, so the string resource must keep the user-agreement name at
     * characters 7 to 12 and the privacy name as its last six characters.
     */
    private fun initAgreeProtocol() {
        val agreeString = getString(R.string.login_agree_protocol)
        val spannable = SpannableString(agreeString)
        val endString = spannable.length
        setProtocolSpan(spannable, 1, 7, 13)
        // For a 20-character string this spans indices 14 to 19.
        setProtocolSpan(spannable, 2, endString - 6, endString)
        mDatabind.protocolNameText.apply {
            // ClickableSpan only receives taps when the TextView uses LinkMovementMethod; the
            // transparent highlight removes the tap background.
            movementMethod = LinkMovementMethod.getInstance()
            text = spannable
            highlightColor = Color.TRANSPARENT
        }
    }

    /**
     * Applies colour, bold and click spans over the same range. updateDrawState replaces the
     * default link look, so the text keeps the accent colour with no underline.
     */
    private fun setProtocolSpan(spannable: SpannableString, type: Int, start: Int, end: Int) {
        spannable.setSpan(
            ForegroundColorSpan(getColor(R.color.colorSecondaryAccent)),
            start,
            end,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannable.setSpan(
            StyleSpan(Typeface.BOLD),
            start,
            end,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        spannable.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                openProtocolPage(type)
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.color = getColor(R.color.colorSecondaryAccent)
                ds.isUnderlineText = false
            }
        }, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    private fun setLoading(loading: Boolean) {
        if (loading == isLoading) return
        isLoading = loading
    }

    /**
     * Type 1 opens the user agreement and any other value opens the privacy policy; each falls
     * back to a fixed address when the config URL is empty.
     */
    private fun openProtocolPage(type: Int) {
        if (isDestroyed) return
        val config = AppConfigLoader.appConfig
        var webUrl = ""
        when (type) {
            1 -> {
                webUrl =
                    if (TextUtils.isEmpty(config.protocol_url)) "https://agreement.example/xieyi/sdyonghu/index.html?id=770" else config.protocol_url
            }

            else -> {
                webUrl =
                    if (TextUtils.isEmpty(config.conceal_url)) "https://agreement.example/xieyi/yinsi/index.html?id=770" else config.conceal_url
            }
        }
        val bundle = bundleOf(
            "Url" to webUrl,
            "Title" to (if (type == 1) "用户协议" else "隐私政策"),
            "Task" to "Login",
            "isShowClose" to false
        )
        val intent = Intent(this, WebViewActivity::class.java)
        intent.putExtras(bundle)
        startActivity(intent)
    }

    /**
     * Starts HomeActivity with no transition and finishes this screen, so back does not return to
     * login.
     */
    private fun jumpToHome(toTransaction: Boolean? = true) {
        startActivity(Intent(this@LoginActivity, HomeActivity::class.java))
        overridePendingTransition(0, 0)
        finish()
    }

    private fun updateBalanceUi() {
        val balance = appConfigBean?.userData?.new_money_text ?: "0.00"
        // Null falls back to "0.00" through the elvis and "0" is rewritten to "0.00"; other values
        // such as "0.0" pass through unchanged.
        val safeBalance = if (TextUtils.equals(balance, "0")) {
            "0.00"
        } else {
            balance
        }
        val balanceSpannable = SpannableString(
            safeBalance + ResourceUtils.getString(R.string.yuan)
        )
        val start = balanceSpannable.length
        val end = balanceSpannable.length
        val sizeSpan = AbsoluteSizeSpan(20, true)
        // Start and end both equal the length, so only the last character gets the 20dp size. For
        // "12.50" followed by a one-character unit string, that is index 5 to 6.
        balanceSpannable.setSpan(sizeSpan, start - 1, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        mDatabind.balanceText.text = balanceSpannable
        mDatabind.tipText.text = appConfigBean?.userData?.nuser_red_desc_text
        mDatabind.tagText.text = appConfigBean?.userData?.nuser_red_jb
        mDatabind.jumpText.isGone = !appConfigBean.isJump_zfb_login
        val animationResId =
            if (isRtaTargetUser()) R.anim.anim_login_badge_one_yuan else R.anim.anim_login_badge
        val badgeAnimation =
            AnimationUtils.loadAnimation(this@LoginActivity, animationResId)
        var textWidth = 0F
        // Target users get a marginEnd of 30dp plus half the measured width of the badge sentence.
        // For example, a 200px width with dp2px(30) giving 90 yields 190px; other users get a
        // fixed 50dp.
        if (isRtaTargetUser()) {
            textWidth = mDatabind.titleText.paint
                .measureText("登录即得" + AppConfigLoader.appConfig.rta_money + ResourceUtils.getString(R.string.yuan) + ResourceUtils.getString(R.string.xianjin) + ResourceUtils.getString(R.string.dakuan))
            mDatabind.titleText.apply {
                val params = layoutParams as ConstraintLayout.LayoutParams
                params.marginEnd =
                    (DimenUtils.dp2px(30) + textWidth / 2).toInt()
                layoutParams = params
            }
        } else {
            mDatabind.titleText.apply {
                val params = layoutParams as ConstraintLayout.LayoutParams
                params.marginEnd = DimenUtils.dp2px(50)
                layoutParams = params
            }
        }
        mDatabind.titleText.text = appConfigBean.userData.login_btn_jb
        mDatabind.titleText.animation = badgeAnimation
        mDatabind.agreeProtocolGroup.isVisible = AppConfig.isAgreeProtocolEnabled
        initAgreeProtocol()
    }

    override fun layoutId(): Int = R.layout.activity_login

    private fun initStatusBar() {
        ImmersiveHelper.setTopPadding(
            mDatabind.statusBarLayout,
            ActivityDecor.getStatusBarHeight(this@LoginActivity)
        )
    }

    /**
     * Delivered on the main thread; only events with a non-empty code and a position equal to the
     * login position string reach the presenter.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBindWXEvent(event: BindWXEvent?) {
        if (isDestroyed) return
        if (wechatPresenter != null && null != event) {
            if (!TextUtils.isEmpty(event.code)
                && TextUtils.equals(
                    event.position,
                    "" + AdPositionIds.LOGIN_POSITION
                )
            ) {
                wechatPresenter?.requestAccessToken(event.code)
            }
        }
    }

    override fun onDestroy() {
        // Clears the logging-in flag and unregisters before super, so EventBus stops delivering to
        // a dead activity.
        AppConfig.setLoggingIn(false)
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this)
        super.onDestroy()
    }


    /**
     * Target users defer navigation to createObserver through the withdraw request; other users
     * navigate now if resumed, otherwise leave loginSuccessPending for onResume.
     */
    override fun onZfbLoginSuccess() {
        if (isDestroyed) return
        AppConfigLoader.appConfig.setIs_show_zfb_sign_in(false)
        ToastHelper.showToast("登录成功")
        if (isRtaTargetUser()) {
            // Cleared so a stale flag from an earlier result cannot trigger a jump before the new
            // result arrives.
            withdrawFinished = false
            mViewModel.requestTargetWithdrawResult()
        } else {
            loginSuccessPending = true
            if (isResumed) {
                jumpToHome()
                loginSuccessPending = false
            }
        }
        if (!isRtaTargetUser()) {
            UmengUtil.getInstance().onEventWithOldNew(
                AppConfig.instance,
                "6_zfbdlcg_button"
            )
        } else {
            UmengUtil.getInstance().onEventWithOldNew(
                AppConfig.instance,
                "12_cdyb_mdsj"
            )
        }
    }

    override fun onWechatSuccess(wechat: WechatBean?) {
        if (isDestroyed) return
        ToastHelper.showToast("登录成功")
        // Safe calls, so a missing config or userData just skips the update.
        AppConfigLoader.appConfig?.userData?.bind_wx = true
        if (!isRtaTargetUser()) {
            UmengUtil.getInstance().onEventWithOldNew(
                AppConfig.instance,
                "5_wxdlcg_button"
            )
        }else{
            UmengUtil.getInstance().onEventWithOldNew(
                AppConfig.instance,
                "11_cdyb_mdsj"
            )
        }
        loginSuccessPending = true
        if (isResumed) {
            jumpToHome()
            loginSuccessPending = false
        }
    }

    /**
     * Failure still goes to HomeActivity, after clearing the pending flag and the logging-in
     * state.
     */
    override fun onZfbLoginFailure(error: String?) {
        if (isDestroyed) return
        loginSuccessPending = false
        AppConfig.setLoggingIn(false)
        ToastHelper.showToast("登录失败")
        jumpToHome()
    }

    override fun onWechatFailure(error: String?) {
        if (isDestroyed) return
        loginSuccessPending = false
        AppConfig.setLoggingIn(false)
        ToastHelper.showToast("登录失败")
        jumpToHome()
    }

    /**
     * Back and home keys are consumed and routed to HomeActivity instead of the default handling.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_HOME || keyCode == KeyEvent.KEYCODE_BACK) {
            jumpToHome(false)
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onPause() {
        super.onPause()
        // Cleared on both pause and stop, so callbacks arriving in either state defer their jump.
        isResumed = false
    }

    override fun onResume() {
        super.onResume()
        isResumed = true
        // A pending login jump takes precedence over a finished withdraw. finish() does not return
        // early, so the analytics and flag writes below still run after a jump.
        if (loginSuccessPending) {
            loginSuccessPending = false
            jumpToHome()
        } else if (withdrawFinished) {
            withdrawFinished = false
            jumpToHome()
        }
        MmkvStore.putBoolean("KEY_IS_JUMP_LOGIN_PAGE",true)
        // Set again on every resume, even after a failure callback cleared it.
        AppConfig.setLoggingIn(true)
        if (!isRtaTargetUser()) {
            UmengUtil.getInstance().onEventWithOldNew(
                AppConfig.instance,
                "1_xrhbdl_page"
            )
        }else{
            UmengUtil.getInstance().onEventWithOldNew(
                AppConfig.instance,
                "7_cdyb_mdsj"
            )
        }
        //显示微信登陆入口
        if(mDatabind.wechatLoginGroup.isGone){
            // Reveals the Wechat entry 3000 ms later; each resume while the group is still gone
            // posts another reveal.
            mDatabind.root.postDelayed({
                mDatabind.wechatLoginGroup.visible()
            },3000)
        }
    }

    override fun onStop() {
        super.onStop()
        isResumed = false
    }
}
