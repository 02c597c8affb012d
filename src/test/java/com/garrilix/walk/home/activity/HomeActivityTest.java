/*
 * Robolectric tests of the earn home. Each test first starts the replacement server with fresh
 * state and waits until the app config has loaded its tab list from it. Tests then build
 * HomeActivity, check its tab bar and pager, and post EventBus events to switch pages or hide the
 * tabs. The public static openTab repeats the config load itself, so other test classes can use it
 * to reach one tab's page. HomeActivity.lastTab is static and reset in tearDown, because the event
 * test changes it.
 */
package com.garrilix.walk.home.activity;

import static com.garrilix.start.MainLooper.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.garrilix.common.bean.walk.HomeViewPageEvent;
import com.garrilix.common.event.MainTabVisibilityEvent;
import com.garrilix.server.ReplacementServer;
import com.garrilix.walk.R;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import java.time.Duration;

import unnamed.AppConfigLoader;
import unnamed.UidManager;

@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class HomeActivityTest {

    @Before
    public void setUp() throws InterruptedException {
        ReplacementServer.startForApp();
        ReplacementServer.reset();
        // The tab list is cleared first, so the wait below ends only once this request has stored
        // a new list.
        AppConfigLoader.appConfig.setTab_list(null);
        new AppConfigLoader(null).requestConfig();
        until(() -> AppConfigLoader.appConfig.getTab_list() != null);
    }

    @After
    public void tearDown() {
        HomeActivity.lastTab = 0; // the tab shown last is kept for the next start
        ReplacementServer.stop();
    }

    @Test
    public void tabsFollowTheConfigAndTheEvents() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ViewGroup tabBar = home.findViewById(R.id.home_tab_bar);
        assertEquals(13, tabBar.getChildCount()); // the twelve configured tabs, then Me

        // The KTC page event moves the pager to position 4 and records it in the static lastTab.
        EventBus.getDefault().post(new HomeViewPageEvent(HomeViewPageEvent.HOME_KTC_PAGE));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(4, ((ViewPager2) home.findViewById(R.id.home_view_pager)).getCurrentItem());
        assertEquals(4, HomeActivity.lastTab);

        // A visibility event of false hides the whole tab bar.
        EventBus.getDefault().post(new MainTabVisibilityEvent(false));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, tabBar.getVisibility());
    }

    /** Starts the earn home on the config's tabs, taps the tab with the given title and waits for its page. */
    public static HomeActivity openTab(String title) throws InterruptedException {
        // Same config reload as setUp, so callers whose own setup skips it still get the server's
        // tabs.
        AppConfigLoader.appConfig.setTab_list(null);
        new AppConfigLoader(null).requestConfig();
        until(() -> AppConfigLoader.appConfig.getTab_list() != null);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ViewGroup tabs = home.findViewById(R.id.home_tab_bar);
        int index = 0;
        while (!title.contentEquals(((TextView) tabs.getChildAt(index)).getText())) index++;
        tabs.getChildAt(index).performClick();
        String tag = "f" + index; // the pager's tag of the page at that position
        // The page fragment must be both added and have its view created before the caller
        // inspects it.
        until(() -> home.getSupportFragmentManager().findFragmentByTag(tag) != null
                && home.getSupportFragmentManager().findFragmentByTag(tag).getView() != null);
        return home;
    }

    @Test
    public void lotteryTabDrawsAPrizeAndCountsTheDraw() throws Exception {
        // The server keeps user state per uid, and the gold check below reads the entry for
        // "tester".
        UidManager.getInstance().saveUid("tester");
        HomeActivity home = openTab("转盘");
        TextView tip = home.findViewById(R.id.tvLotteryTip);
        // A fresh server state allows 5 draws for the day.
        until(() -> "开始抽奖（今日剩余 5 次）".contentEquals(tip.getText()));

        tip.performClick();
        // One draw lowers the count to 4 and adds a prize message as the first child of the
        // message layout.
        until(Duration.ofMillis(100), () -> "开始抽奖（今日剩余 4 次）".contentEquals(tip.getText()));
        TextView prize = (TextView) ((ViewGroup) home.findViewById(R.id.flLotteryMessages)).getChildAt(0);
        assertTrue(prize.getText().toString(), prize.getText().toString().matches("恭喜获得 \\d+ 金币"));
        // The top tip must show the gold total the server now holds, whatever the random prize
        // was.
        int gold = ReplacementServer.userState("tester").get("gold").getAsInt();
        assertEquals("我的金币 " + gold, ((TextView) home.findViewById(R.id.tvTopTips)).getText().toString());
    }
}
