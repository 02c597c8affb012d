/*
 * Builds the dialog-style one-tap login screen configuration. Dialog size comes from the screen
 * size, and a tips text and a tappable alternate-number text are created as custom views. The
 * masked number, slogan, login button and alternate text are placed at vertical offsets that grow
 * in steps of dh, derived from the dialog height. Each call creates new views with the passed
 * context, so the returned config is tied to that context.
 */
package unnamed

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.util.TypedValue
import android.view.Gravity
import android.widget.RelativeLayout
import android.widget.TextView
import com.garrilix.common.utils.DeviceUtil
import com.netease.nis.quicklogin.helper.UnifyUiConfig
import com.netease.nis.quicklogin.utils.LoginUiHelper

internal object LoginUiConfigFactory {

    /**
     * The listener is attached only to the alternate-number text; the tips text is added with a
     * null listener, so it does not react to taps.
     */
    fun buildLoginUi(context: Context,listener: LoginUiHelper.CustomViewListener): UnifyUiConfig {

        // 80% of the screen width in pixels; for example, a 1080 px wide screen gives 864.
        val dialogWidth = (DeviceUtil.getScreenWidthPx(context) * 0.8).toInt()
        // 60% of the screen height; for example, a 2400 px tall screen gives 1440.
        val dialogHeight = (DeviceUtil.getScreenHeightPx(context) * 0.6).toInt()
        // One tenth of the height left after subtracting the 48 also passed to
        // setNavigationHeight, using integer division; with 1440 this is (1440-48)/10 = 139, the
        // step unit for the offsets below.
        val dh = (dialogHeight - 48) / 10

        //添加用户自定义View
        val tipsTv = TextView(context)
        tipsTv.text = "为了保证您的资金安全性，现为您做如下手机真实性验证，以确保安全。如号码存在问题，请选择其他手机号验证"
        // Adds 3dp, converted to pixels, between lines; the 1.0 multiplier leaves the base line
        // height unscaled.
        tipsTv.setLineSpacing(DeviceUtil.dp2px(context, 3f).toFloat(), 1.0f)
        tipsTv.setTextColor(Color.parseColor("#666666"))
        tipsTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14F)
        val rp5 = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.WRAP_CONTENT,
            RelativeLayout.LayoutParams.WRAP_CONTENT
        )
        // 15dp side margins and a 5dp top margin, each converted through dp2px, with no bottom
        // margin.
        rp5.setMargins(
            DeviceUtil.dp2px(context, 15f),
            DeviceUtil.dp2px(context, 5f),
            DeviceUtil.dp2px(context, 15f),
            0
        )
        rp5.addRule(RelativeLayout.CENTER_HORIZONTAL)
        tipsTv.layoutParams = rp5

        //添加用户自定义View
        val otherBT = TextView(context)
        otherBT.text = "其他手机认证"
        otherBT.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14F)
        otherBT.setTextColor(Color.parseColor("#3882FF"))
        val rp8 = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.WRAP_CONTENT,
            RelativeLayout.LayoutParams.WRAP_CONTENT
        )
        // The top margin is 6*dh+25 passed through dp2px; with dh=139 that is 859 before
        // conversion, compared with 35+dh*4 = 591 for the login button offset.
        rp8.setMargins(0, DeviceUtil.dp2px(context, (6*dh+25).toFloat()), 0, 0)
        rp8.addRule(RelativeLayout.CENTER_HORIZONTAL)
        otherBT.layoutParams = rp8


        // Settings are grouped by screen area: title bar, logo, masked number, slogan, login
        // button, privacy line, carrier protocol pages, dialog mode and animation, then the custom
        // views. With dh=139, the number, slogan and button offsets work out to 303, 452 and 591.
        val uiConfig = UnifyUiConfig.Builder()

            // 标题栏
            .setStatusBarColor(Color.parseColor("#ffffff"))
            .setStatusBarDarkColor(true)
            .setNavigationHeight(48)
            .setNavTitleSize(19)
            .setNavigationTitle("温馨提示")
            .setNavigationIcon("yidun_dialog_close")
            .setNavigationIconGravity(Gravity.RIGHT)
            .setNavigationTitleColor(Color.parseColor("#333333"))
            .setNavTitleBold(false)
            .setNavigationIconMargin(DeviceUtil.dp2px(context, 16f))

            // logo
            .setHideLogo(true)  //隐藏

            // 手机号
            .setMaskNumberColor(Color.parseColor("#333333"))
            .setMaskNumberSize(26)
            .setMaskNumberTypeface(Typeface.SERIF)
            .setMaskNumberTopYOffset(25 + dh * 2)

            // 服务条款1&2 slogan
            .setSloganSize(12)
            .setSloganColor(Color.parseColor("#999999"))
            .setSloganTopYOffset(35 + dh * 3)

            // 登录按钮
            .setLoginBtnText("一键认证")
            .setLoginBtnTextColor(Color.WHITE)
            .setLoginBtnBackgroundRes("yidun_dialog_auth_bt")
            .setLoginBtnWidth(200)
            .setLoginBtnHeight(42)
            .setLoginBtnTextSize(15)
            .setLoginBtnTopYOffset(35 + dh * 4)

            // 隐私条款
            .setPrivacyTextStart("我已阅读并同意")
            .setProtocolText("《用户协议》")
            .setProtocolLink("https://app.example/xieyi/sdyonghu/index.html?id=770")
            .setProtocol2Text("《隐私政策》")
            .setProtocol2Link("https://app.example/xieyi/yinsi/index.html?id=770")
            .setPrivacyTextEnd("")
            .setPrivacyTextColor(Color.parseColor("#999999"))
            .setPrivacyProtocolColor(Color.parseColor("#3882FF"))
            .setPrivacySize(13)
            .setPrivacyBottomYOffset(24)
            .setPrivacyMarginLeft(30)
            .setPrivacyMarginRight(30)
            .setPrivacyTextMarginLeft(3)
            .setPrivacyTextGravityCenter(true)
            .setPrivacyTextLayoutGravity(Gravity.CENTER)
            .setPrivacyCheckBoxWidth(20)
            .setPrivacyCheckBoxHeight(20)
            .setCheckBoxGravity(Gravity.TOP)
            .setPrivacyState(false)
            .setHidePrivacySmh(false)
            .setCheckedImageName("yidun_dialog_check_cus")
            .setUnCheckedImageName("yidun_dialog_uncheck_cus")


            // 详细协议页运营商定制
            .setProtocolPageNavTitle("移动服务及隐私协议", "联通服务及隐私协议", "电信服务及隐私协议")
            .setProtocolPageNavColor(Color.parseColor("#FFFFFF"))

            // Dialog模式
            .setDialogMode(true, dialogWidth, dialogHeight, 0, 0, false)
            .setProtocolDialogMode(true)
            .setBackgroundImage("yidun_dialog_bg")
            .setProtocolBackgroundImage("yidun_dialog_bg")
            // Dialog 模式下动画
            .setActivityTranslateAnimation("yd_dialog_fade_in", "yd_dialog_fade_out")

            // 用户自定义View
            .addCustomView(tipsTv, "tipsTv", 0, null)
            .addCustomView(otherBT, "other_btn", 0,listener)
        // Builds the config for this context, carrying the two TextViews created above.
        return uiConfig.build(context)
    }
}
