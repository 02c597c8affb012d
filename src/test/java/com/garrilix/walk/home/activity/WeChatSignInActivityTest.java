/*
 * Walks the startup path to the WeChat sign-in page: the splash starts home, and home at once
 * starts the sign-in page. The test replays each started intent into the next activity, checks the
 * config-driven skip view, then taps WeChat without and then with the agreement ticked. The WeChat
 * reply is replayed through WXEntryActivity, and the test waits for the page to finish before
 * checking the stored flag and the server's openid.
 */
package com.garrilix.walk.home.activity;

import static com.garrilix.start.MainLooper.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;

import com.garrilix.server.ReplacementServer;
import com.garrilix.walk.R;
import com.garrilix.walk.wxapi.WXEntryActivity;
import com.weldeza.home.health.activity.HomeSplashActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import unnamed.MmkvStore;
import unnamed.UidManager;

/** WeChat sign-in page (A2): the earn home opens it over itself at the start, its skip following the config; WeChat's
 * answer signs the user in, the server binds the WeChat account, the page closes. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class WeChatSignInActivityTest {

    @Before
    public void setUp() {
        ReplacementServer.startForApp();
        ReplacementServer.reset();
    }

    @After
    public void tearDown() {
        HomeActivity.lastTab = 0; // the tab shown last is kept for the next start
        ReplacementServer.stop();
    }

    @Test
    public void homeOpensItAndWechatsAnswerBindsTheAccount() throws Exception {
        HomeSplashActivity splash = Robolectric.buildActivity(HomeSplashActivity.class).setup().get();
        // The splash starts home after some delay, so the test polls with peek, which does not
        // consume the intent that the next line reads.
        until(Duration.ofMillis(50), () -> shadowOf(splash).peekNextStartedActivity() != null);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, shadowOf(splash).getNextStartedActivity()).setup().get();
        // Home starts the sign-in page during setup, so no idling is needed before reading the
        // intent.
        Intent signIn = shadowOf(home).getNextStartedActivity();
        assertEquals(WeChatSignInActivity.class.getName(), signIn.getComponent().getClassName());
        WeChatSignInActivity page = Robolectric.buildActivity(WeChatSignInActivity.class, signIn).setup().get();
        assertEquals(View.VISIBLE, page.findViewById(R.id.tvFinish).getVisibility()); // the config's jump_wx_login

        page.findViewById(R.id.llWechat).performClick();
        // Without the agreement ticked, tapping WeChat only shows the toast.
        assertEquals("请先勾选同意协议", ShadowToast.getTextOfLatestToast());
        ((CheckBox) page.findViewById(R.id.cb_agree_protocol)).setChecked(true);
        page.findViewById(R.id.llWechat).performClick();
        Intent wechat = shadowOf(page).getNextStartedActivity();
        // Replaying the WeChat intent into WXEntryActivity stands for WeChat returning its answer
        // to the app.
        Robolectric.buildActivity(WXEntryActivity.class, wechat).setup();
        until(page::isFinishing);
        assertEquals("登录成功！", ShadowToast.getTextOfLatestToast());
        // The stored flag records that the sign-in at startup was done.
        assertTrue(MmkvStore.getBoolean("IS_SPLASH_WECHAT_SIGN_IN", false));
        // The uid is read from UidManager, not given, because this test saves none itself.
        assertFalse(ReplacementServer.userState(UidManager.getInstance().getUid()).get("openid").getAsString().isEmpty());
    }
}
