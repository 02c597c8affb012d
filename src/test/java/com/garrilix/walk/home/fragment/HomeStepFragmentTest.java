/*
 * Tests HomeStepFragment on HomeActivity's 走路 tab against ReplacementServer for the uid
 * feed-tester. setUp requests the app config again and waits for its tab list, so that the tab bar
 * can be searched for the 走路 tab by text. walkTab clicks that tab and waits for the fragment's
 * list to fill. opened lays the list out, clicks one row and returns the class name of the
 * activity that click started. A further test feeds HomeTaskModel3.parseTaskList a hand-written
 * JSON string and checks the rows and flags it returns.
 */
package com.garrilix.walk.home.fragment;

import static com.garrilix.start.MainLooper.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.garrilix.common.bean.walk.HomeMainUserInfo;
import com.garrilix.common.bean.walk.HomeTask;
import com.garrilix.common.bean.walk.HomeTaskCategoryTitle;
import com.garrilix.server.ReplacementServer;
import com.garrilix.walk.R;
import com.garrilix.walk.home.activity.HomeActivity;
import com.garrilix.walk.home.activity.WallpaperListActivity;
import com.garrilix.walk.plays.activity.DayAtmActivity;
import com.garrilix.walk.home.model.HomeTaskModel3;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;
import unnamed.AppConfigLoader;
import unnamed.MmkvStore;
import unnamed.UidManager;

/** The old home feed (W5), HomeActivity's 走路 tab: the page lists the server's user row, the daily ATM banner (which opens
 * the daily ATM page), category and tasks; the wallpaper task opens the wallpaper list (W8). */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class HomeStepFragmentTest {

    @Before
    public void setUp() throws InterruptedException {
        ReplacementServer.startForApp();
        ReplacementServer.reset();
        UidManager.getInstance().saveUid("feed-tester");
        // Clearing the tab list first makes the wait below end only on the new response, not on a
        // list left by an earlier test.
        AppConfigLoader.appConfig.setTab_list(null);
        new AppConfigLoader(null).requestConfig();
        until(() -> AppConfigLoader.appConfig.getTab_list() != null);
    }

    @After
    public void tearDown() {
        HomeActivity.lastTab = 0; // the tab shown last is kept for the next start
        ReplacementServer.stop();
    }

    /** HomeActivity on its 走路 tab (the config's tab 19), the feed's rows loaded. */
    public static RecyclerView walkTab(HomeActivity home) throws InterruptedException {
        ViewGroup tabs = home.findViewById(R.id.home_tab_bar);
        // Compares with contentEquals because getText returns a CharSequence; the cast assumes
        // every child of the tab bar is a TextView.
        for (int i = 0; i < tabs.getChildCount(); i++) {
            if ("走路".contentEquals(((TextView) tabs.getChildAt(i)).getText())) tabs.getChildAt(i).performClick();
        }
        RecyclerView[] list = {null};
        until(() -> {
            for (Fragment f : home.getSupportFragmentManager().getFragments()) {
                // The fragment has no view until it is created, so the search repeats on each poll
                // of until.
                if (f instanceof HomeStepFragment && f.getView() != null) list[0] = f.getView().findViewById(R.id.recycler_view);
            }
            return list[0] != null && list[0].getAdapter().getItemCount() > 0;
        });
        return list[0];
    }

    private static String opened(HomeActivity home, RecyclerView list, int row) throws InterruptedException {
        // scrollToPosition only records the target; the measure and layout that follow bind that
        // row, so findViewHolderForAdapterPosition returns it.
        list.scrollToPosition(row);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 6000);
        Thread.sleep(1100); // the click gate
        list.findViewHolderForAdapterPosition(row).itemView.performClick();
        // getNextStartedActivity consumes the intent, so each call sees only the start caused by
        // its own click.
        return shadowOf(home).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void walkTabListsTheServersRowsAndTheATMAndWallpaperRowsOpenTheirPages() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        RecyclerView list = walkTab(home);
        // Expected rows: 0 is the user row, 1 the daily ATM banner, 2 a category title and 5 the
        // wallpaper task.
        List<?> items = ((MultiTypeAdapter) list.getAdapter()).getItems();
        assertTrue(items.get(0) instanceof HomeMainUserInfo);
        assertTrue(items.get(2) instanceof HomeTaskCategoryTitle);
        assertEquals("精美壁纸", ((HomeTask.DataBean.ListBean) items.get(5)).getTitle());
        // Loading the user row stores the user's name under myname in MmkvStore.
        assertEquals("用户feed-tester", MmkvStore.getString("myname", ""));

        assertEquals(DayAtmActivity.class.getName(), opened(home, list, 1)); // the daily ATM banner
        assertEquals(WallpaperListActivity.class.getName(), opened(home, list, 5)); // the task key bizhi
    }

    @Test
    public void theLuckyRedPacketWithoutCooldownIsReadyToTake() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        RecyclerView list = walkTab(home);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 6000);
        // Row 0 is the header; the layout above bound it.
        View header = list.findViewHolderForAdapterPosition(0).itemView;
        // With no cooldown, the header shows 立即领取.
        assertEquals("立即领取", ((TextView) header.findViewById(R.id.count_down_tips_1)).getText().toString());
        Thread.sleep(1100); // the click gate
        header.findViewById(R.id.count_down_lay_1).performClick();
        assertEquals(null, ShadowToast.getTextOfLatestToast()); // not 手气红包冷却中
    }

    @Test
    public void parseSplitsATaskListIntoRowsAndDropsAUserRowWithoutData() {
        // The input has a type 1 entry with no data, a type 4 entry holding tasks a, b and c, and
        // a type 99 entry. Three rows are expected, with the first and last of them being task
        // beans.
        List<Object> rows = HomeTaskModel3.parseTaskList("{\"list\":[{\"type\":1},{\"type\":4,\"data\":{\"list\":"
                + "[{\"title\":\"a\"},{\"title\":\"b\"},{\"title\":\"c\"}]}},{\"type\":99}]}");
        assertEquals(3, rows.size());
        HomeTask.DataBean.ListBean first = (HomeTask.DataBean.ListBean) rows.get(0);
        HomeTask.DataBean.ListBean last = (HomeTask.DataBean.ListBean) rows.get(2);
        // The first row is flagged first and keeps its divider; the last row is flagged last and
        // hides its divider.
        assertTrue(first.isFirst());
        assertFalse(first.isLast());
        assertTrue(last.isLast());
        assertTrue(last.isHideDivider());
        assertFalse(first.isHideDivider());
    }
}
