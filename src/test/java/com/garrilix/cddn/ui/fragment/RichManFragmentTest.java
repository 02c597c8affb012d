/*
 * Prepares user "tester" on ReplacementServer with two requests, queryPairThree and a WeChat bind,
 * then opens the 大富翁 tab through HomeActivityTest.openTab. It checks the web view loaded a page
 * under the server's h5/ path, then fetches that page itself. The withdraw object literal is cut
 * out of the page's script with a regex and handed to the "android" bridge, as the page's button
 * would do. It then waits for the result to come back through a javascript: URL, checks gold and
 * withdraws on the server, and expects switchToHome to bring the pager back to item 0.
 */
package com.garrilix.cddn.ui.fragment;

import static com.garrilix.start.MainLooper.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import androidx.viewpager2.widget.ViewPager2;

import com.garrilix.cddn.interfaces.RichManJsInterface;
import com.garrilix.common.bean.tx.WechatBean;
import com.garrilix.server.ReplacementServer;
import com.garrilix.walk.R;
import com.garrilix.walk.home.activity.HomeActivity;
import com.garrilix.walk.home.activity.HomeActivityTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import unnamed.ApiRequester;
import unnamed.HttpCallback;
import unnamed.UidManager;
import unnamed.WechatBindModel;

/** The H5 page bridge (X7): the rich-man tab loads the server's page; the withdraw its script hands the bridge is
 * paid out through the withdraw helper and the result goes back to the page; its home button switches tabs. */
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
        HomeActivity.lastTab = 0; // the tab shown last is kept for the next start
        ReplacementServer.stop();
    }

    @Test
    public void richManTabsPageWithdrawsTheBalanceAndGoesHome() throws Exception {
        // Array slots so the anonymous callbacks can set them: done[0] for the first request,
        // done[1] for the bind. A failure counts as done too, so the wait is only for an answer.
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

        HomeActivity home = HomeActivityTest.openTab("大富翁");
        WebView web = home.findViewById(R.id.jl_web_view);
        String url = shadowOf(web).getLastLoadedUrl();
        // The url is the failure message, so a wrong address shows in the report.
        assertTrue(url, url.startsWith(ReplacementServer.baseUrl() + "h5/"));
        // Robolectric's web view runs no script: the test hands the bridge what the page's withdraw button does
        String html;
        // The shadow only records the URL, so the test reads the page straight from the server.
        try (InputStream in = new URL(url).openStream()) {
            html = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        // Both bridge calls the test makes must appear in the page's script.
        assertTrue(html.contains("android.goWithdraw(JSON.stringify(W))") && html.contains("android.switchToHome()"));
        // Without DOTALL, .* stays on one line and is greedy, so group 1 runs from the first brace
        // after "var W = " to the last "};" on that line; the object has to be written on one
        // line.
        Matcher withdraw = Pattern.compile("var W = (\\{.*\\});").matcher(html);
        assertTrue(withdraw.find());
        // Looked up under "android", the same name the page's script calls.
        RichManJsInterface bridge = (RichManJsInterface) shadowOf(web).getJavascriptInterface("android");

        bridge.goWithdraw(withdraw.group(1));
        // String.valueOf turns a null URL into "null", so startsWith cannot throw while nothing
        // has loaded yet.
        until(() -> String.valueOf(shadowOf(web).getLastLoadedUrl()).startsWith("javascript:withdrawResult("));
        // Gold at 0 means the whole balance was withdrawn in the one withdraw counted below.
        assertEquals(0, ReplacementServer.userState("tester").get("gold").getAsInt());
        assertEquals(1, ReplacementServer.userState("tester").getAsJsonArray("withdraws").size());

        bridge.switchToHome();
        // Item 0 of the pager is the home tab.
        until(() -> ((ViewPager2) home.findViewById(R.id.home_view_pager)).getCurrentItem() == 0);
    }
}
