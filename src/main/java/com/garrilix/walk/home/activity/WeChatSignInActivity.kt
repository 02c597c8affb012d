/*
 * Shows a WeChat sign-in screen with the user's balance, a pulsing WeChat button and, when
 * AppConfig enables it, a protocol checkbox with tappable agreement links. Tapping the button
 * sends an auth request through WxBindPresenter, tagged with the WeChat position id. The resulting
 * BindWXEvent arrives over EventBus and is matched against that same id, and its code goes back to
 * the presenter to fetch an access token. The outcome comes back through the WechatListener
 * callbacks, where success records the sign-in and closes the screen. Back and Home go to
 * HomeActivity instead, and text sizes are pinned to a font scale of 1.
 */
package com.garrilix.walk.home.activity

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.Group
import androidx.core.os.bundleOf

import com.hjq.shape.layout.ShapeLinearLayout
import com.garrilix.ad.msdk.presenter.ExpressAdPresenter
import com.garrilix.common.app.AppConfig
import com.garrilix.common.bean.tx.WechatBean
import com.garrilix.common.bean.walk.BindWXEvent
import com.garrilix.common.event.AdPositionIds
import com.garrilix.common.helper.ToastHelper
import com.garrilix.common.webview.WebViewActivity
import com.garrilix.walk.R
import com.garrilix.walk.databinding.ActivityWechatSignInBinding

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import unnamed.ActivityDecor
import unnamed.AppConfigLoader
import unnamed.ImmersiveHelper
import unnamed.MmkvStore
import unnamed.UmengUtil
import unnamed.WechatListener
import unnamed.WxBindPresenter

class WeChatSignInActivity : AppCompatActivity(), WechatListener, View.OnClickListener {

    /**
     * Mirrors the checkbox state. onClick only checks it when AppConfig.isAgreeProtocolEnabled is
     * true.
     */
    private var protocolChecked = false
    /**
     * Created in setupViews. onBindWXEvent ignores events while this is still null.
     */
    private var presenter: WxBindPresenter? = null
    /**
     * Both animators are kept so onDestroy can cancel them, since they repeat forever.
     */
    private var scaleXAnimator: ObjectAnimator? = null
    private var scaleYAnimator: ObjectAnimator? = null

    private val llWechat: ShapeLinearLayout by lazy { findViewById(R.id.llWechat) }

    private val tvFinish: TextView by lazy { findViewById(R.id.tvFinish) }

    private val flTranslucent: FrameLayout by lazy { findViewById(R.id.flTranslucent) }

    private val cbAgreeProtocol: CheckBox by lazy { findViewById(R.id.cb_agree_protocol) }

    private val gpAgreeProtocol: Group by lazy { findViewById(R.id.gp_agree_protocol) }

    private val textView3: TextView by lazy { findViewById(R.id.textView3) }

    private val textView5: TextView by lazy { findViewById(R.id.textView5) }

    private val tvProtocolName: TextView by lazy { findViewById(R.id.tv_protocol_name) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_wechat_sign_in)
        ActivityWechatSignInBinding.inflate(LayoutInflater.from(this))
        setupViews()
        bindCheckListener()
    }

    @SuppressLint("SetTextI18n")
    private fun setupViews() {
        ActivityDecor.setStatusBarTransparent(this)
        ImmersiveHelper.setTopPadding(flTranslucent, ActivityDecor.getStatusBarHeight(this))
        // The skip link is shown only when the config allows leaving sign-in, and tapping it just
        // finishes this screen without going to HomeActivity.
        tvFinish.visibility = if (AppConfigLoader.appConfig.isJump_wx_login) View.VISIBLE else View.GONE

        // Guarded by isRegistered so the activity is never registered with EventBus twice.
        // onDestroy unregisters it under the same check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        // 展示余额信息
        val appConfigBean = AppConfigLoader.appConfig
        val userDataBean = appConfigBean?.userData
        // Falls back to "0.00" when either the config or its userData is null. For example, with
        // userData.money = "12.50" the label shows 12.50.
        val money = if (appConfigBean != null && userDataBean != null) {
            userDataBean.money
        } else {
            "0.00"
        }
        // A null or empty money value also becomes "0.00". The value goes through Html.fromHtml,
        // so any markup inside it is rendered rather than shown literally.
        textView5.text = Html.fromHtml(money?.takeIf { !TextUtils.isEmpty(it) } ?: "0.00", Html.FROM_HTML_MODE_LEGACY)

        // The checkbox group and textView3 are mutually exclusive: exactly one of them is visible,
        // depending on isAgreeProtocolEnabled.
        gpAgreeProtocol.visibility = if (AppConfig.isAgreeProtocolEnabled) View.VISIBLE else View.GONE
        textView3.apply {
            text = "-菠萝充电-\n每天充电10分钟，充电赚钱超轻松！"
            visibility = if (!AppConfig.isAgreeProtocolEnabled) View.VISIBLE else View.GONE
        }
        setupProtocolText()

        llWechat.setOnClickListener(this)
        tvFinish.setOnClickListener(this)

        // Must exist before the button can send an auth request or an event can be turned into a
        // token fetch.
        presenter = WxBindPresenter(this, this)
        startPulseAnimation()
        ExpressAdPresenter.get(this)
    }

    private fun setupProtocolText() {
        val spannableString = SpannableString(getString(R.string.login_agree_protocol))
        val endIndex = spannableString.length

        // Protocol 1 links characters 7 up to 13 of the string, and protocol 2 links the last six
        // characters. For a 30-character string, the second span covers indices 24 to 30.
        setClickableSpan(spannableString, 1, 7, 13)
        setClickableSpan(spannableString, 2, endIndex - 6, endIndex)
        // Without LinkMovementMethod, taps on the text would not reach the ClickableSpans.
        tvProtocolName.movementMethod = LinkMovementMethod.getInstance()
        tvProtocolName.text = spannableString
    }

    /**
     * Applies colour, bold and a click handler to the same range. updateDrawState repeats the
     * colour and turns off the underline that ClickableSpan draws by default.
     */
    private fun setClickableSpan(spannableString: SpannableString, protocol: Int, start: Int, end: Int) {
        spannableString.setSpan(
            ForegroundColorSpan(getColor(R.color.marketMainColor)),
            start,
            end,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableString.setSpan(StyleSpan(Typeface.BOLD), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    showAgreementPage(protocol)
                }

                override fun updateDrawState(ds: TextPaint) {
                    ds.color = getColor(R.color.marketMainColor)
                    ds.isUnderlineText = false
                }
            },
            start,
            end,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }

    private fun bindCheckListener() {
        cbAgreeProtocol.setOnCheckedChangeListener { _, isChecked ->
            protocolChecked = isChecked
        }
    }

    // 关闭引导页面，跳转到首页
    private fun navigateToHome() {
        val intent = Intent(this, HomeActivity::class.java)
        // Copies every extra from the launching intent onto the HomeActivity intent, so anything
        // passed to this screen reaches home.
        if (getIntent() != null && getIntent().extras != null) {
            val bundle = getIntent().extras
            if (bundle != null) {
                intent.putExtras(bundle)
            }
        }
        overridePendingTransition(R.anim.anim_fade_in, R.anim.anim_fade_out)

        startActivity(intent)
        finish()
    }

    private fun showAgreementPage(protocol: Int) {
        // Taps can still arrive while the activity is being torn down, so no WebViewActivity is
        // started after destruction.
        if (isDestroyed) return
        val appConfig = AppConfigLoader.appConfig
        //1用户协议2隐私政策
        val url = if (protocol == 1) {
            if (TextUtils.isEmpty(appConfig.protocol_url)) "https://app-host.example/xieyi/sdyonghu/index.html?id=770"
            else appConfig.protocol_url
        } else {
            if (TextUtils.isEmpty(appConfig.conceal_url)) "https://app-host.example/xieyi/yinsi/index.html?id=770"
            else appConfig.conceal_url
        }

        // WebViewActivity receives the URL, a title matching the chosen protocol, the task "Login"
        // and isShowClose = false.
        val intent = Intent(this, WebViewActivity::class.java)
            .putExtras(bundleOf(
                Pair("Url", url),
                Pair("Title", if (protocol == 1) "用户协议" else "隐私政策"),
                Pair("Task", "Login"),
                Pair("isShowClose", false)
            ))
        startActivity(intent)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBindWXEvent(event: BindWXEvent?) {
        // Events are dropped until the presenter exists or after the screen is destroyed.
        if (isDestroyed || presenter == null) return
        // Only events with a non-empty code and the same position string that onClick sent are
        // handled, so bind results meant for other positions are ignored.
        if (event != null && !TextUtils.isEmpty(event.code) && TextUtils.equals(event.position, "${AdPositionIds.wechatPosition}")) {
            presenter?.fetchAccessToken(event.code)
        }
    }

    override fun onWechatSuccess(wechatBean: WechatBean?) {
        if (isDestroyed) return

        ToastHelper.showToast("登录成功！")
        // Stores the IS_SPLASH_WECHAT_SIGN_IN flag and marks the cached user as bound. Then it
        // finishes without opening HomeActivity, unlike back.
        MmkvStore.putBoolean("IS_SPLASH_WECHAT_SIGN_IN", true)
        AppConfigLoader.appConfig?.userData?.bind_wx = true
        finish()

    }

    override fun onWechatFailure(msg: String?) {
        if (isDestroyed) return
        // The failure message passed in is not shown; the user always sees the same generic toast.
        ToastHelper.showToast("绑定失败，请稍后再试！")
    }

    /**
     * On API 25 and below, a font scale other than 1.0 is reset on the shared configuration, so
     * system font size does not change text size here.
     */
    override fun getResources(): Resources {
        val originalResources = super.getResources()

        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.N_MR1) {
            val configuration = originalResources.configuration
            // compareTo(1.0f) is non-zero exactly when fontScale differs from 1.0. For example,
            // 1.15 is reset to 1.0.
            if (configuration != null && !configuration.fontScale.compareTo(1.0f).equals(0)) {
                configuration.fontScale = 1.0f
                originalResources.updateConfiguration(configuration, originalResources.displayMetrics)
            }
        }
        return originalResources
    }

    override fun attachBaseContext(context: Context) {
        // On API 25 and above, the base context is replaced by one built from a configuration with
        // fontScale forced to 1.0. Older versions rely on getResources instead.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N) {
            val configuration = context.resources.configuration
            if (configuration != null && !configuration.fontScale.compareTo(1.0f).equals(0)) {
                configuration.fontScale = 1.0f
            }
            super.attachBaseContext(context.createConfigurationContext(configuration))
        } else {
            super.attachBaseContext(context)
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.llWechat -> {
                // When the protocol checkbox is in use, sign-in is blocked until it is ticked.
                if (AppConfig.isAgreeProtocolEnabled && !protocolChecked) {
                    ToastHelper.showToast("请先勾选同意协议")
                    return
                }

                // The position id sent here is the one onBindWXEvent later compares against.
                presenter?.sendAuthRequest("${AdPositionIds.wechatPosition}")
                UmengUtil.getInstance().onEventWithOldNew(this, "registerpage_weixin_click")
            }
            R.id.tvFinish -> {
                finish()
            }
        }
    }

    private fun startPulseAnimation() {
        // scaleX and scaleY each go 1 → 1.2 → 1 over 1500 ms and repeat forever, giving a pulse on
        // the WeChat button.
        scaleXAnimator = ObjectAnimator.ofFloat(llWechat, "scaleX", 1f, 1.2f, 1f).apply {
            duration = 1500
            repeatCount = ObjectAnimator.INFINITE
            start()
        }

        scaleYAnimator = ObjectAnimator.ofFloat(llWechat, "scaleY", 1f, 1.2f, 1f).apply {
            duration = 1500
            repeatCount = ObjectAnimator.INFINITE
            start()
        }
    }

    override fun onDestroy() {
        // Both infinite animators are cancelled here; otherwise they would keep running on
        // llWechat.
        scaleXAnimator?.cancel()
        scaleYAnimator?.cancel()
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * Back never simply closes this screen; it always opens HomeActivity and then finishes.
     */
    override fun onBackPressed() {
        navigateToHome()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        when (keyCode) {
            // Back and Home are consumed and handled like onBackPressed. Returning true stops the
            // default handling.
            KeyEvent.KEYCODE_BACK,
            KeyEvent.KEYCODE_HOME -> {
                navigateToHome()
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }
}
