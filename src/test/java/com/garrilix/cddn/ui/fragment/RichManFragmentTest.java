package com.garrilix.cddn.ui.fragment;

import static com.garrilix.start.MainLooper.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.webkit.WebView;

import androidx.fragment.app.FragmentActivity;

import com.garrilix.cddn.interfaces.RichManJsInterface;
import com.garrilix.common.bean.tx.WechatBean;
import com.garrilix.server.ReplacementServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import java.util.function.BooleanSupplier;

import unnamed.ApiRequester;
import unnamed.HttpCallback;
import unnamed.UidManager;
import unnamed.WechatBindModel;

/** The H5 page bridge (X7): the page's goWithdraw pays out through the withdraw helper and hears the result. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class RichManFragmentTest {

    @Before
    public void setUp() {
        ReplacementServer.startForApp();
        ReplacementServer.reset();
        UidManager.getInstance().saveUid("tester");
    }

    @After
    public void tearDown() {
        ReplacementServer.stop();
    }

    @Test
    public void pagesWithdrawIsPaidAndTheResultGoesBackToThePage() throws Exception {
        boolean[] done = {false, false};
        new ApiRequester().queryPairThree("1", "1", new ApiRequester.ResultCallback<Object>() {
            @Override public void onSuccess(Object d, int c, String m) { done[0] = true; }
            @Override public void onFailed(boolean s, int c, String m) { done[0] = true; }
        });
        WechatBean wx = new WechatBean();
        wx.setOpenid("open-tester");
        new WechatBindModel(new HttpCallback() {
            @Override public void onResult(int code, String message) { done[1] = true; }
            @Override public void onFail(int code, String message) { done[1] = true; }
        }).bindWechat("tester", wx);
        until(() -> done[0] && done[1]);

        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        RichManFragment page = RichManFragment.Companion.newInstance("");
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        WebView web = page.binding.jlWebView;
        RichManJsInterface bridge = (RichManJsInterface) shadowOf(web).getJavascriptInterface("android");

        bridge.goWithdraw("{\"withdraw_id\":\"7\",\"money\":\"0.01\",\"type\":\"1\",\"pay_type\":1,"
                + "\"bind_wx\":true,\"bind_zfb\":false,\"is_verify_phone\":false,\"is_verify_captcha\":false}");
        until(() -> String.valueOf(shadowOf(web).getLastLoadedUrl()).startsWith("javascript:withdrawResult("));
        assertEquals(0, ReplacementServer.userState("tester").get("gold").getAsInt());
        assertEquals(1, ReplacementServer.userState("tester").getAsJsonArray("withdraws").size());
    }
}
