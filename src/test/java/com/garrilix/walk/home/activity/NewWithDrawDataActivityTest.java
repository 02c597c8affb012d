/*
 * Robolectric tests of the withdrawal records page. The first test makes two requests to the
 * replacement server through ApiRequester, waiting for each to finish whether it succeeds or
 * fails. It then routes to the page from a bare activity and checks that the paid withdrawal
 * appears as the only list row. The second test opens the page on a freshly reset server and waits
 * for the empty-records toast.
 */
package com.garrilix.walk.home.activity;

import static com.garrilix.start.MainLooper.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.garrilix.common.bean.tx.UserWithdrawResultBean;
import com.garrilix.common.utils.RouterNavigator;
import com.garrilix.server.ReplacementServer;
import com.garrilix.walk.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import unnamed.ApiRequester;
import unnamed.UidManager;

/** Withdrawal records (X3): the page lists what the server paid out, newest first. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class NewWithDrawDataActivityTest {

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
    public void routeOpensThePageAndItListsThePaidWithdrawal() throws Exception {
        // One flag per request; both callbacks set it, so a failing request also ends the wait
        // instead of hanging it.
        boolean[] done = {false, false};
        ApiRequester api = new ApiRequester();
        api.queryPairThree("1", "1", new ApiRequester.ResultCallback<Object>() {
            @Override public void onSuccess(Object d, int c, String m) { done[0] = true; }
            @Override public void onFailed(boolean s, int c, String m) { done[0] = true; }
        });
        until(() -> done[0]);
        // an amount paid out without an account type (pay_type 0) needs no bound account
        api.submitFiveFields("1", "0.01", "2", "1", "0", new ApiRequester.ResultCallback<UserWithdrawResultBean>() {
            @Override public void onSuccess(UserWithdrawResultBean d, int c, String m) { done[1] = true; }
            @Override public void onFailed(boolean s, int c, String m) { done[1] = true; }
        });
        until(() -> done[1]);

        // The router starts the page from AppContext's current activity, so a plain activity is
        // registered and its started intent is read back.
        android.app.Activity from = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        com.garrilix.common.app.AppContext.getInstance().setActivity(from);
        RouterNavigator.navigate("/b_walk_feed/NewWithDrawDataActivity", null);
        Intent started = shadowOf(from).getNextStartedActivity();
        assertEquals(NewWithDrawDataActivity.class.getName(), started.getComponent().getClassName());

        NewWithDrawDataActivity page = Robolectric.buildActivity(NewWithDrawDataActivity.class, started).setup().get();
        ListView list = page.findViewById(R.id.tx_result_lv);
        // Both an attached adapter and exactly one data row are required, so a list still loading
        // or holding extra rows does not pass.
        until(() -> list.getAdapter() != null && adapterRows(list.getAdapter()) == 1);
        // The row view is built straight from the adapter, so the check does not depend on the
        // ListView laying out its children.
        TextView title = list.getAdapter().getView(0, null, list).findViewById(R.id.item_withdraw_title_tv);
        // The 0.01 submitted above appears in the row title.
        assertEquals("提现0.01元", title.getText().toString());
    }

    /**
     * When a ListView has headers or footers, its adapter is a HeaderViewListAdapter whose count
     * includes them, so only the wrapped adapter's count is used.
     */
    static int adapterRows(ListAdapter a) {
        return a instanceof android.widget.HeaderViewListAdapter
                ? ((android.widget.HeaderViewListAdapter) a).getWrappedAdapter().getCount() : a.getCount();
    }

    @Test
    public void noRecordsShowsTheEmptyMessage() throws Exception {
        // After reset this uid has no withdrawals, so the page reports that it has no records.
        Robolectric.buildActivity(NewWithDrawDataActivity.class).setup();
        until(() -> "没有提现记录".equals(ShadowToast.getTextOfLatestToast()));
    }
}
