/*
 * UserWalletFragment is hosted in BaseReplaceFragmentActivity for the server user "wallet", and
 * its withdraw-task rows in rvTask are checked. passLevelOne sets up the balance, with or without
 * the 600-gold red pack. open() waits for 4 task rows and at least one laid-out child. rows() lays
 * the list out again on every call, so the row views match the latest data, and withdraws() counts
 * the payouts the server has recorded. One test withdraws a reached task, and the other is refused
 * because the balance is too low.
 */
package com.garrilix.answer.mvvm.ui.fragment;

import static com.garrilix.start.MainLooper.until;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.garrilix.answer.R;
import com.garrilix.common.network.ApiClient;
import com.garrilix.mvvm.ui.BaseReplaceFragmentActivity;
import com.garrilix.server.ReplacementServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicInteger;

import unnamed.ApiRequester;
import unnamed.UidManager;

/** Answer wallet (Q6): the balance and level-withdraw tasks from the server; a reached task pays out to Alipay. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class UserWalletFragmentTest {
    private ActivityController<BaseReplaceFragmentActivity> host;

    @Before
    public void setUp() {
        ReplacementServer.startForApp();
        ReplacementServer.reset();
        UidManager.getInstance().saveUid("wallet");
    }

    @After
    public void tearDown() {
        if (host != null) host.destroy();
        ReplacementServer.stop();
    }

    /** Passes quiz level 1 (画蛇添足) through the server and, when asked, claims its red pack (600 gold). */
    private static void passLevelOne(boolean claimRedPack) throws Exception {
        // One counter serves both calls, so the waits expect 1 and then 2. onFailed does nothing,
        // so a failed call stalls the following wait.
        AtomicInteger done = new AtomicInteger();
        ApiRequester.ResultCallback<Object> cb = new ApiRequester.ResultCallback<Object>() {
            @Override
            public void onSuccess(Object data, int code, String msg) {
                done.incrementAndGet();
            }

            @Override
            public void onFailed(boolean isServer, int code, String msg) {
            }
        };
        ApiClient.create(cb).idiomAnswer("0", "画", (ApiRequester.ResultCallback) cb);
        until(Duration.ofMillis(20), () -> done.get() == 1);
        // Without the red pack, the level is passed but the balance stays at 0.
        if (claimRedPack) {
            ApiClient.create(cb).idiomPassRed("1", (ApiRequester.ResultCallback) cb);
            until(Duration.ofMillis(20), () -> done.get() == 2);
        }
    }

    private UserWalletFragment open() throws Exception {
        UserWalletFragment page = new UserWalletFragment();
        Intent intent = BaseReplaceFragmentActivity.createIntent(page, RuntimeEnvironment.getApplication());
        host = Robolectric.buildActivity(BaseReplaceFragmentActivity.class, intent).setup();
        // Calling rows() inside the wait lays the list out, so its child count can become nonzero
        // once the 4 tasks are bound.
        until(Duration.ofMillis(50), () -> page.mDatabind.rvTask.getAdapter().getItemCount() == 4 && rows(page).getChildCount() > 0);
        return page;
    }

    private static RecyclerView rows(UserWalletFragment page) {
        // Measuring and laying out at 1080 by 1920 makes the RecyclerView create and rebind its
        // visible rows. Reading row 0 after a payout, for example, then shows "已提现" instead of the
        // old "提现".
        RecyclerView list = page.mDatabind.rvTask;
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    private static int withdraws() {
        // The number of payouts the server has recorded for "wallet".
        return ReplacementServer.userState("wallet").getAsJsonArray("withdraws").size();
    }

    @Test
    public void reachedTaskWithdrawsToAlipayAndTheBalanceDrops() throws Exception {
        passLevelOne(true);
        UserWalletFragment page = open();
        // The 600 gold from the red pack shows as 0.06.
        assertEquals("0.06", page.mDatabind.tvWithdrawAbleNum.getText().toString());
        View button = rows(page).getChildAt(0).findViewById(R.id.stv_status_btn);
        // rvTask's child can be read directly here because rows() has just laid it out.
        assertEquals("提现", page.mDatabind.rvTask.getChildAt(0).<android.widget.TextView>findViewById(R.id.stv_status_btn).getText().toString());
        button.performClick();
        // Both the server record and the balance text must change, from 0.06 to 0.01.
        until(Duration.ofMillis(50), () -> withdraws() == 1 && "0.01".contentEquals(page.mDatabind.tvWithdrawAbleNum.getText()));
        // 600 gold less the 500 paid out leaves 100.
        assertEquals(100, ReplacementServer.userState("wallet").get("gold").getAsInt());
        assertEquals("已提现", rows(page).getChildAt(0).<android.widget.TextView>findViewById(R.id.stv_status_btn).getText().toString());
    }

    @Test
    public void taskAboveTheBalanceIsRefusedWithoutARequest() throws Exception {
        passLevelOne(false);
        UserWalletFragment page = open();
        // Without the red pack the balance is 0.00, which is below the first task's amount.
        assertEquals("0.00", page.mDatabind.tvWithdrawAbleNum.getText().toString());
        rows(page).getChildAt(0).findViewById(R.id.stv_status_btn).performClick();
        // The test waits for any toast first and then checks its exact text.
        until(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("账户余额不足\n无法提现", ShadowToast.getTextOfLatestToast());
        // The refusal happens in the page, so the server records no payout.
        assertEquals(0, withdraws());
    }
}
