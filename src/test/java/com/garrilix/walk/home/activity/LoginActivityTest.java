/*
 * Robolectric tests of the login page against the replacement server, each with a fresh server
 * state, the uid "tester" and a new empty AppConfigBean. The Alipay test taps login before and
 * after ticking the agreement and waits for the page to start HomeActivity. The WeChat test hands
 * the page's started intent to WXEntryActivity as WeChat's answer, then checks that the config
 * marks WeChat as bound.
 */
package com.garrilix.walk.home.activity;

import static com.garrilix.start.MainLooper.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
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

import java.time.Duration;

import unnamed.AppConfigLoader;
import unnamed.UidManager;

/** Log in with Alipay or WeChat (A1): the agreement must be ticked; then the auth binds the account on the server and home opens. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class LoginActivityTest {

    @Before
    public void setUp() {
        ReplacementServer.startForApp();
        ReplacementServer.reset();
        UidManager.getInstance().saveUid("tester");
        // A new config object keeps user data left by earlier tests out of the bind checks.
        AppConfigLoader.appConfig = new AppConfigBean();
        AppConfigLoader.appConfig.setUserData(new AppConfigBean.UserDataBean());
    }

    @After
    public void tearDown() {
        ReplacementServer.stop();
    }

    @Test
    public void alipayLoginNeedsTheAgreementThenBindsAndOpensHome() throws Exception {
        LoginActivity page = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // One second of virtual time lets delayed startup work on the page run before the click.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        page.getMDatabind().centerTextView.performClick();
        assertEquals("请先勾选同意协议", ShadowToast.getTextOfLatestToast());
        // Without the agreement only a toast appears; no activity has been started.
        assertNull(shadowOf(page).peekNextStartedActivity());

        ((CheckBox) page.findViewById(R.id.cb_agree_protocol)).setChecked(true);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        page.getMDatabind().centerTextView.performClick();
        Intent[] home = {null};
        // getNextStartedActivity consumes the intent, so the array keeps it once found and the
        // condition stays true on later polls.
        until(() -> home[0] != null || (home[0] = shadowOf(page).getNextStartedActivity()) != null);
        assertEquals(HomeActivity.class.getName(), home[0].getComponent().getClassName());
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
        // The server stored a non-empty Alipay id for the uid saved in setUp.
        assertFalse(ReplacementServer.userState("tester").get("alipayId").getAsString().isEmpty());
        assertTrue(page.isFinishing());
    }

    @Test
    public void wechatLoginMarksWeChatBoundSoHomeOpensNoSignInPage() throws Exception {
        LoginActivity page = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((CheckBox) page.findViewById(R.id.cb_agree_protocol)).setChecked(true);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        page.getMDatabind().wechatLoginLayout.performClick();
        // The intent the page started toward WeChat is replayed into WXEntryActivity, which
        // delivers the login result.
        Robolectric.buildActivity(WXEntryActivity.class, shadowOf(page).getNextStartedActivity()).setup(); // WeChat answers
        until(() -> "登录成功".equals(ShadowToast.getTextOfLatestToast()));
        // The bind flag is read from the shared AppConfigLoader config that setUp replaced.
        assertTrue(AppConfigLoader.appConfig.getUserData().isBind_wx());
    }
}
