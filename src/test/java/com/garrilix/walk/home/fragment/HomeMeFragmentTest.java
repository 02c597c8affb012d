/*
 * Tests the Me tab of HomeActivity against ReplacementServer for the uid me-tester. openMeTab
 * builds HomeActivity, clicks the last child of the tab bar and waits until the HomeMeFragment's
 * list has items. texts gathers the text of visible TextViews for assertions on the user card. The
 * tests check the user card and the gold detail link, that sign-in gold shows after the tab is
 * shown again, the gold detail rows, and that the 账号设置 entry is moved out of the list and into the
 * settings page's extra.
 */
package com.garrilix.walk.home.fragment;

import static com.garrilix.start.MainLooper.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garrilix.common.bean.walk.HomeMeFeatures;
import com.garrilix.common.network.NetworkClient;
import com.garrilix.server.ReplacementServer;
import com.garrilix.walk.R;
import com.garrilix.walk.home.activity.HomeActivity;
import com.garrilix.walk.home.activity.ProfitListActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import unnamed.UidManager;

/** The Me page (W6): the last tab of HomeActivity loads the user's card and entries from the server. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class HomeMeFragmentTest {

    @Before
    public void setUp() {
        ReplacementServer.startForApp();
        ReplacementServer.reset();
        UidManager.getInstance().saveUid("me-tester");
    }

    @After
    public void tearDown() {
        ReplacementServer.stop();
        HomeActivity.lastTab = 0; // the tab shown last is kept for the next start
    }

    /**
     * Walks the view tree depth first and appends the texts in that order.
     */
    static void texts(View v, List<String> out) {
        // Only the view's own visibility is checked, so a visible TextView inside a GONE parent is
        // still collected.
        if (v instanceof TextView && v.getVisibility() == View.VISIBLE) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), out);
        }
    }

    /** The Me page's own list (the home tab's page has one with the same id). */
    private static RecyclerView meList(HomeActivity home) {
        // Returns the first HomeMeFragment that has a view, and null until the fragment has
        // created one; openMeTab's wait relies on that null.
        for (androidx.fragment.app.Fragment page : home.getSupportFragmentManager().getFragments()) {
            if (page instanceof HomeMeFragment && page.getView() != null) return page.getView().findViewById(R.id.recycler_view);
        }
        return null;
    }

    private HomeActivity openMeTab() throws InterruptedException {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ViewGroup tabs = home.findViewById(R.id.home_tab_bar);
        // The Me tab is the last child of the tab bar.
        tabs.getChildAt(tabs.getChildCount() - 1).performClick();
        until(() -> {
            RecyclerView list = meList(home);
            // An empty adapter means the server's entries have not arrived yet.
            return list != null && list.getAdapter() != null && list.getAdapter().getItemCount() > 0;
        });
        return home;
    }

    @Test
    public void meTabShowsTheServersUserCardAndOpensGoldDetails() throws Exception {
        HomeActivity home = openMeTab();
        RecyclerView list = meList(home);
        // A spec of 0 is UNSPECIFIED with size 0; the layout that follows, 1080 by 4000, is what
        // binds rows so that texts finds their views.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 4000);
        List<String> shown = new ArrayList<>();
        texts(list, shown);
        // Passing the collected texts as the message shows them when the assertion fails.
        assertTrue(shown.toString(), shown.contains("用户me-tester"));
        assertTrue(shown.toString(), shown.contains("账户ID：me-tester"));
        boolean agreementListed = false;
        // Checks the adapter's items rather than bound rows, so the result does not depend on
        // which rows the layout bound.
        for (Object item : ((me.drakeet.multitype.MultiTypeAdapter) list.getAdapter()).getItems()) {
            if (item instanceof HomeMeFeatures.DataBean.ListBean && "用户协议".equals(((HomeMeFeatures.DataBean.ListBean) item).getText())) {
                agreementListed = true;
            }
        }
        assertTrue(agreementListed);

        home.findViewById(R.id.check_coin).performClick();
        // getNextStartedActivity removes the intent it returns, so a later read sees only newer
        // starts.
        Intent started = shadowOf(home).getNextStartedActivity();
        assertEquals(ProfitListActivity.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void goldEarnedOnAnotherTabShowsWhenTheMePageIsShownAgain() throws Exception {
        HomeActivity home = openMeTab();
        TextView coin = home.findViewById(R.id.my_coin);
        // Read once the tab has loaded; it is parsed as an int below, so it must be numeric.
        String before = coin.getText().toString();
        boolean[] signed = {false};
        // The sign is made directly on the server, so the page on screen has not been told of the
        // new gold.
        new NetworkClient().postSign("me-tester", 1, new NetworkClient.ResponseCallback<Object>() {
            @Override public void onSuccess(Object d, int c, String m) { signed[0] = true; }
            @Override public void onFailed(boolean s, int c, String m) { }
        });
        until(() -> signed[0]);
        ViewGroup tabs = home.findViewById(R.id.home_tab_bar);
        // Going to the first tab and back shows the Me page again; its gold must then be before +
        // 100, for example 0 becomes 100.
        tabs.getChildAt(0).performClick();
        tabs.getChildAt(tabs.getChildCount() - 1).performClick();
        until(() -> String.valueOf(Integer.parseInt(before) + 100).equals(((TextView) home.findViewById(R.id.my_coin)).getText().toString()));
    }

    @Test
    public void goldDetailNamesEachPaymentWithItsGold() throws Exception {
        boolean[] signed = {false};
        new NetworkClient().postSign("me-tester", 1, new NetworkClient.ResponseCallback<Object>() {
            @Override public void onSuccess(Object d, int c, String m) { signed[0] = true; }
            @Override public void onFailed(boolean s, int c, String m) { }
        });
        until(() -> signed[0]);
        // One sign gives the gold detail list exactly one row.
        ListView rows = Robolectric.buildActivity(ProfitListActivity.class).setup().get().findViewById(R.id.profit_list);
        until(() -> rows.getAdapter().getCount() == 1);
        // Only the start of the row is checked: the sign's name and its +100 gold.
        assertTrue(String.valueOf(rows.getAdapter().getItem(0)).startsWith("签到  +100金币"));
    }

    @Test
    public void entriesOutsideTheFixedFiveGoToTheSettingsList() throws Exception {
        HomeActivity home = openMeTab();
        RecyclerView list = meList(home);
        List<Object> items = new ArrayList<>(((me.drakeet.multitype.MultiTypeAdapter) list.getAdapter()).getItems());
        boolean settingsEntryListed = false;
        for (Object item : items) {
            if (item instanceof HomeMeFeatures.DataBean.ListBean && "账号设置".equals(((HomeMeFeatures.DataBean.ListBean) item).getText())) {
                settingsEntryListed = true;
            }
        }
        // The settings entry is absent from the Me list itself.
        assertFalse(settingsEntryListed);
        home.findViewById(R.id.homeMeSetIv).performClick();
        Intent started = shadowOf(home).getNextStartedActivity();
        assertNotNull(started);
        @SuppressWarnings("unchecked")
        List<HomeMeFeatures.DataBean.ListBean> moved = (List<HomeMeFeatures.DataBean.ListBean>) started.getSerializableExtra("HomeMeFeaturesList");
        // Exactly one entry was moved, 账号设置.
        assertEquals(1, moved.size());
        assertEquals("账号设置", moved.get(0).getText());
    }
}
