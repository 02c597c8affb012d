package com.garrilix.walk.home.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.CheckBox;

import com.garrilix.common.bean.AppConfigBean;
import com.garrilix.server.ReplacementServer;
import com.garrilix.walk.R;
import com.garrilix.walk.wxapi.WXEntryActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowToast;

import unnamed.AppConfigLoader;
import unnamed.MmkvStore;
import unnamed.UidManager;

/** WeChat sign-in page (A2): WeChat's answer signs the user in, the server binds the WeChat account, the page closes. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class WeChatSignInActivityTest {

    @Before
    public void setUp() {
        ReplacementServer.startForApp();
        ReplacementServer.reset();
        UidManager.getInstance().saveUid("tester");
        AppConfigLoader.appConfig = new AppConfigBean();
        AppConfigLoader.appConfig.setUserData(new AppConfigBean.UserDataBean());
    }

    @After
    public void tearDown() {
        ReplacementServer.stop();
    }

    @Test
    public void wechatAnswerBindsTheAccountAndClosesThePage() throws Exception {
        WeChatSignInActivity page = Robolectric.buildActivity(WeChatSignInActivity.class).setup().get();
        page.findViewById(R.id.llWechat).performClick();
        assertEquals("请先勾选同意协议", ShadowToast.getTextOfLatestToast());
        ((CheckBox) page.findViewById(R.id.cb_agree_protocol)).setChecked(true);
        page.findViewById(R.id.llWechat).performClick();
        Intent wechat = shadowOf(page).getNextStartedActivity();
        Robolectric.buildActivity(WXEntryActivity.class, wechat).setup();
        for (int i = 0; i < 500 && !page.isFinishing(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(page.isFinishing());
        assertEquals("登录成功！", ShadowToast.getTextOfLatestToast());
        assertTrue(MmkvStore.getBoolean("IS_SPLASH_WECHAT_SIGN_IN", false));
        assertFalse(ReplacementServer.userState("tester").get("openid").getAsString().isEmpty());
    }
}
