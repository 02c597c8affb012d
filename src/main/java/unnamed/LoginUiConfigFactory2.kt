/*
 * Builds the UI configuration for a quick-login authentication dialog. It sizes a popup from the
 * screen, creates two extra text views, and passes them into a UnifyUiConfig.Builder together with
 * fixed colours, texts, resource names and offsets. Every vertical position is derived from
 * heightDes, so the elements stack proportionally to the popup width.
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

object LoginUiConfigFactory2 {

    fun buildUnifyUiConfig(context: Context, listener: LoginUiHelper.CustomViewListener): UnifyUiConfig {
        // The popup takes 80% of the screen height and 60% of the screen width, truncated to whole
        // pixels.
        val popHeight: Int = (DeviceUtil.getScreenHeightPx(context) * 0.8).toInt()
        val popWidth: Int = (DeviceUtil.getScreenWidthPx(context) * 0.6).toInt()
        // heightDes is one tenth of the width after 48 is removed, using integer division, and
        // serves as the unit for vertical offsets. For example, popWidth 648 gives (648 - 48) / 10
        // = 60.
        val heightDes = (popWidth - 48) / 10

        // Tip text for the top of the dialog, centred horizontally with 15 dp side margins and a 5
        // dp top margin, all converted through dp2px.
        val tipsTv = TextView(context)
        tipsTv.text = "为了保证您的资金安全性，现为您做如下手机真实性验证，以确保安全。如号码存在问题，请选择其他手机号验证"
        tipsTv.setLineSpacing(DeviceUtil.dp2px(context, 3f).toFloat(), 1f);
        tipsTv.setTextColor(Color.parseColor("#666666"))
        tipsTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        val tips_params = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.WRAP_CONTENT,
            RelativeLayout.LayoutParams.WRAP_CONTENT
        )
        tips_params.setMargins(DeviceUtil.dp2px(context, 15f), DeviceUtil.dp2px(context, 5f), DeviceUtil.dp2px(context, 15f), 0)
        tips_params.addRule(RelativeLayout.CENTER_HORIZONTAL)
        tipsTv.layoutParams = tips_params

        val otherButton = TextView(context)
        otherButton.text = "其他手机认证"
        otherButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        otherButton.setTextColor(Color.parseColor("#3882FF"))
        val other_btn_params = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.WRAP_CONTENT,
            RelativeLayout.LayoutParams.WRAP_CONTENT
        )
        // The top margin is heightDes * 6 + 25 passed through dp2px, so heightDes counts as dp
        // here. With heightDes 60 this gives 385 dp, which is below the login button's offset of
        // 35 + 4 * 60 = 275.
        other_btn_params.setMargins(0, DeviceUtil.dp2px(context, (heightDes * 6 + 25).toFloat()), 0, 0)
        other_btn_params.addRule(RelativeLayout.CENTER_HORIZONTAL)
        otherButton.layoutParams = other_btn_params

        // Offsets grow with heightDes (h): the number sits at 25 + 2h, the slogan at 35 + 3h and
        // the login button at 35 + 4h. With h = 60 these are 145, 215 and 275, so each element
        // stays below the previous one.
        val builder: UnifyUiConfig.Builder = UnifyUiConfig.Builder()
            //状态栏
            .setStatusBarColor(Color.parseColor("#ffffff"))
            .setStatusBarDarkColor(true)
            //顶部导航
            .setNavigationHeight(48)
            .setNavTitleSize(19)
            .setNavigationTitle("温馨提示")
            .setNavigationIcon("yidun_dialog_close")
            .setNavigationIconGravity(Gravity.RIGHT)
            .setNavigationTitleColor(Color.parseColor("#333333"))
            .setNavTitleBold(false)
            .setNavigationIconMargin(DeviceUtil.dp2px(context, 16f))
            //logo
            .setHideLogo(true)
            //号码
            .setMaskNumberColor(Color.parseColor("#333333"))
            .setMaskNumberSize(26)
            .setMaskNumberTypeface(Typeface.SERIF)
            .setMaskNumberTopYOffset(25 + heightDes * 2)
            //           品牌
            .setSloganSize(12)
            .setSloganColor(Color.parseColor("#999999"))
            .setSloganTopYOffset(35 + heightDes * 3)
            //登录按钮
            .setLoginBtnText("一键认证")
            .setLoginBtnTextColor(Color.WHITE)
            .setLoginBtnBackgroundRes("yidun_dialog_auth_bt")
            .setLoginBtnWidth(200)
            .setLoginBtnHeight(42)
            .setLoginBtnTextSize(15)
            .setLoginBtnTopYOffset(35 + heightDes * 4)
            //隐私协议
            .setPrivacyTextStart("我已阅读并同意")
            .setProtocolText("《用户协议》")
            .setProtocolLink("https://docs.example/xieyi/sdyonghu/index.html?id=770")
            .setProtocol2Text("《隐私政策》")
            .setProtocol2Link("https://docs.example/xieyi/yinsi/index.html?id=770")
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
            .setProtocolPageNavTitle("移动服务及隐私协议", "联通服务及隐私协议", "电信服务及隐私协议")
            .setProtocolPageNavColor(Color.parseColor("#FFFFFF"))
            //弹窗
            .setDialogMode(
                true,
                popWidth,
                popHeight,
                0,
                0,
                false
            )
            .setProtocolDialogMode(true)
            .setBackgroundImage("yidun_dialog_bg")
            .setProtocolBackgroundImage("yidun_dialog_bg")
            .setActivityTranslateAnimation(
                "yd_dialog_fade_in",
                "yd_dialog_fade_out"
            )
            .addCustomView(tipsTv, "tipsTv", 0, null)
            .addCustomView(otherButton, "other_btn", 0, listener)

        // The tip view and the other-phone view are registered under the ids tipsTv and other_btn.
        // Only other_btn carries the listener, so only its clicks reach the caller.
        return builder.build(context)
    }
}
