// Stand-in for NetEase Yidun quick login's login-page look (com.netease.nis.quicklogin.helper.UnifyUiConfig).
// The stand-in shows no login page, so the settings are only kept, by name, with the custom views.
package com.netease.nis.quicklogin.helper;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;

import com.netease.nis.quicklogin.utils.LoginUiHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UnifyUiConfig {
    final Map<String, Object> values;
    final List<CustomViewHolder> customViews;

    private UnifyUiConfig(Builder builder) {
        values = new HashMap<>(builder.values);
        customViews = new ArrayList<>(builder.customViews);
    }

    static class CustomViewHolder {
        final View view;
        final String viewId;
        final int position;
        final LoginUiHelper.CustomViewListener listener;

        CustomViewHolder(View view, String viewId, int position, LoginUiHelper.CustomViewListener listener) {
            this.view = view;
            this.viewId = viewId;
            this.position = position;
            this.listener = listener;
        }
    }

    public static class Builder {
        private final Map<String, Object> values = new HashMap<>();
        private final List<CustomViewHolder> customViews = new ArrayList<>();

        private Builder put(String key, Object value) {
            values.put(key, value);
            return this;
        }

        public Builder setStatusBarColor(int v) {
            return put("statusBarColor", v);
        }
        public Builder setStatusBarDarkColor(boolean v) {
            return put("statusBarDarkColor", v);
        }
        public Builder setNavigationHeight(int v) {
            return put("navigationHeight", v);
        }
        public Builder setNavTitleSize(int v) {
            return put("navTitleSize", v);
        }
        public Builder setNavigationTitle(String v) {
            return put("navigationTitle", v);
        }
        public Builder setNavigationIcon(String v) {
            return put("navigationIcon", v);
        }
        public Builder setNavigationIconGravity(int v) {
            return put("navigationIconGravity", v);
        }
        public Builder setNavigationTitleColor(int v) {
            return put("navigationTitleColor", v);
        }
        public Builder setNavTitleBold(boolean v) {
            return put("navTitleBold", v);
        }
        public Builder setNavigationIconMargin(int v) {
            return put("navigationIconMargin", v);
        }
        public Builder setHideLogo(boolean v) {
            return put("hideLogo", v);
        }
        public Builder setMaskNumberColor(int v) {
            return put("maskNumberColor", v);
        }
        public Builder setMaskNumberSize(int v) {
            return put("maskNumberSize", v);
        }
        public Builder setMaskNumberTypeface(Typeface v) {
            return put("maskNumberTypeface", v);
        }
        public Builder setMaskNumberTopYOffset(int v) {
            return put("maskNumberTopYOffset", v);
        }
        public Builder setSloganSize(int v) {
            return put("sloganSize", v);
        }
        public Builder setSloganColor(int v) {
            return put("sloganColor", v);
        }
        public Builder setSloganTopYOffset(int v) {
            return put("sloganTopYOffset", v);
        }
        public Builder setLoginBtnText(String v) {
            return put("loginBtnText", v);
        }
        public Builder setLoginBtnTextColor(int v) {
            return put("loginBtnTextColor", v);
        }
        public Builder setLoginBtnBackgroundRes(String v) {
            return put("loginBtnBackgroundRes", v);
        }
        public Builder setLoginBtnWidth(int v) {
            return put("loginBtnWidth", v);
        }
        public Builder setLoginBtnHeight(int v) {
            return put("loginBtnHeight", v);
        }
        public Builder setLoginBtnTextSize(int v) {
            return put("loginBtnTextSize", v);
        }
        public Builder setLoginBtnTopYOffset(int v) {
            return put("loginBtnTopYOffset", v);
        }
        public Builder setPrivacyTextStart(String v) {
            return put("privacyTextStart", v);
        }
        public Builder setProtocolText(String v) {
            return put("protocolText", v);
        }
        public Builder setProtocolLink(String v) {
            return put("protocolLink", v);
        }
        public Builder setProtocol2Text(String v) {
            return put("protocol2Text", v);
        }
        public Builder setProtocol2Link(String v) {
            return put("protocol2Link", v);
        }
        public Builder setPrivacyTextEnd(String v) {
            return put("privacyTextEnd", v);
        }
        public Builder setPrivacyTextColor(int v) {
            return put("privacyTextColor", v);
        }
        public Builder setPrivacyProtocolColor(int v) {
            return put("privacyProtocolColor", v);
        }
        public Builder setPrivacySize(int v) {
            return put("privacySize", v);
        }
        public Builder setPrivacyBottomYOffset(int v) {
            return put("privacyBottomYOffset", v);
        }
        public Builder setPrivacyMarginLeft(int v) {
            return put("privacyMarginLeft", v);
        }
        public Builder setPrivacyMarginRight(int v) {
            return put("privacyMarginRight", v);
        }
        public Builder setPrivacyTextMarginLeft(int v) {
            return put("privacyTextMarginLeft", v);
        }
        public Builder setPrivacyTextGravityCenter(boolean v) {
            return put("privacyTextGravityCenter", v);
        }
        public Builder setPrivacyTextLayoutGravity(int v) {
            return put("privacyTextLayoutGravity", v);
        }
        public Builder setPrivacyCheckBoxWidth(int v) {
            return put("privacyCheckBoxWidth", v);
        }
        public Builder setPrivacyCheckBoxHeight(int v) {
            return put("privacyCheckBoxHeight", v);
        }
        public Builder setCheckBoxGravity(int v) {
            return put("checkBoxGravity", v);
        }
        public Builder setPrivacyState(boolean v) {
            return put("privacyState", v);
        }
        public Builder setHidePrivacySmh(boolean v) {
            return put("hidePrivacySmh", v);
        }
        public Builder setCheckedImageName(String v) {
            return put("checkedImageName", v);
        }
        public Builder setUnCheckedImageName(String v) {
            return put("unCheckedImageName", v);
        }
        public Builder setProtocolPageNavColor(int v) {
            return put("protocolPageNavColor", v);
        }
        public Builder setProtocolDialogMode(boolean v) {
            return put("protocolDialogMode", v);
        }
        public Builder setBackgroundImage(String v) {
            return put("backgroundImage", v);
        }
        public Builder setProtocolBackgroundImage(String v) {
            return put("protocolBackgroundImage", v);
        }

        public Builder setProtocolPageNavTitle(String cmccTitle, String cuccTitle, String ctccTitle) {
            return put("protocolPageNavTitle", new String[]{cmccTitle, cuccTitle, ctccTitle});
        }

        public Builder setDialogMode(boolean dialogMode, int width, int height, int x, int y, boolean bottom) {
            put("dialogMode", dialogMode);
            return put("dialogBounds", new int[]{width, height, x, y, bottom ? 1 : 0});
        }

        public Builder setActivityTranslateAnimation(String enterAnimation, String exitAnimation) {
            return put("activityTranslateAnimation", new String[]{enterAnimation, exitAnimation});
        }

        public Builder addCustomView(View view, String viewId, int position, LoginUiHelper.CustomViewListener listener) {
            customViews.add(new CustomViewHolder(view, viewId, position, listener));
            return this;
        }

        public UnifyUiConfig build(Context context) {
            return new UnifyUiConfig(this);
        }
    }
}
