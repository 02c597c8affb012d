package com.garrilix.walk.home.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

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

import unnamed.AppConfigLoader;

@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class HomeActivityTest {

    @Before
    public void setUp() throws InterruptedException {
        ReplacementServer.startForApp();
        ReplacementServer.reset();
        AppConfigLoader.appConfig.setTab_list(null);
        new AppConfigLoader(null).requestConfig();
        for (int i = 0; i < 500 && AppConfigLoader.appConfig.getTab_list() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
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
        assertEquals(8, tabBar.getChildCount()); // the seven configured tabs, then Me

        EventBus.getDefault().post(new HomeViewPageEvent(HomeViewPageEvent.HOME_KTC_PAGE));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(4, ((ViewPager2) home.findViewById(R.id.home_view_pager)).getCurrentItem());
        assertEquals(4, HomeActivity.lastTab);

        EventBus.getDefault().post(new MainTabVisibilityEvent(false));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, tabBar.getVisibility());
    }
}
