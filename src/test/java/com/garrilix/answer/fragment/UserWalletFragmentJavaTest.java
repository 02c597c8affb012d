/*
 * Drives the wallet page against the in-process ReplacementServer for the user "wallet4", whose
 * record is reset before each test and read back at the end. A level is passed and its red pack
 * claimed through ApiClient first, so the page opens with a balance. The page is hosted in
 * BaseReplaceFragmentActivity, and tapping the first step's withdraw target starts WeChat auth.
 * Creating WXEntryActivity from that intent is the only step between the tap and the drop in the
 * balance, and the check covers the toast, the page text and the server record.
 */
package com.garrilix.answer.fragment;

import static com.garrilix.start.MainLooper.until;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garrilix.answer.R;
import com.garrilix.common.network.ApiClient;
import com.garrilix.mvvm.ui.BaseReplaceFragmentActivity;
import com.garrilix.server.ReplacementServer;
import com.garrilix.walk.wxapi.WXEntryActivity;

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

/** The Java answer wallet (Q6's second copy): a reached step asks for WeChat first, then pays out to it. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class UserWalletFragmentJavaTest {
    /**
     * Kept so tearDown can destroy the hosting activity; it stays null if the test fails before
     * the page is built.
     */
    private ActivityController<BaseReplaceFragmentActivity> host;

    @Before
    public void setUp() {
        ReplacementServer.startForApp();
        ReplacementServer.reset();
        // Every server call in the test is made for this uid, so the final asserts read the same
        // user record.
        UidManager.getInstance().saveUid("wallet4");
    }

    @After
    public void tearDown() {
        // The activity is destroyed before the server stops, so the page does not outlive the
        // server it talks to.
        if (host != null) host.destroy();
        ReplacementServer.stop();
    }

    @Test
    @SuppressWarnings({"rawtypes", "unchecked"})
    public void reachedStepBindsWechatThenWithdrawsAndTheBalanceFalls() throws Exception {
        // level 1 passed and its red pack (600 gold) claimed through the server
        AtomicInteger done = new AtomicInteger();
        // One callback counts both calls, so the waits expect 1 and then 2. onFailed does nothing,
        // so a failed call leaves the counter short and the next wait never sees its value.
        ApiRequester.ResultCallback<Object> cb = new ApiRequester.ResultCallback<Object>() {
            @Override public void onSuccess(Object data, int code, String msg) { done.incrementAndGet(); }
            @Override public void onFailed(boolean isServer, int code, String msg) { }
        };
        // The raw cast lets the Object-typed callback serve both calls, which is what the
        // @SuppressWarnings covers.
        ApiClient.create(cb).idiomAnswer("0", "画", (ApiRequester.ResultCallback) cb);
        until(Duration.ofMillis(20), () -> done.get() == 1);
        ApiClient.create(cb).idiomPassRed("1", (ApiRequester.ResultCallback) cb);
        until(Duration.ofMillis(20), () -> done.get() == 2);

        UserWalletFragment page = new UserWalletFragment();
        Intent intent = BaseReplaceFragmentActivity.createIntent(page, RuntimeEnvironment.getApplication());
        host = Robolectric.buildActivity(BaseReplaceFragmentActivity.class, intent).setup();
        TextView gold = page.getView().findViewById(R.id.goldTv);
        RecyclerView steps = page.getView().findViewById(R.id.recyclerView);
        // 600 gold shows as "0.06", and the step list must have its 4 rows before any row is
        // touched.
        until(Duration.ofMillis(50), () -> "0.06".contentEquals(gold.getText()) && steps.getAdapter().getItemCount() == 4);
        // A RecyclerView creates no child views until it is measured and laid out, so
        // getChildAt(0) would be null without these two calls.
        steps.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        steps.layout(0, 0, 1080, 1920);
        steps.getChildAt(0).findViewById(R.id.txTargetTv).performClick();

        // not bound yet: WeChat auth is asked for; its answer binds the account and the withdraw goes on
        Intent auth = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Only create() is run; the gold text, the toast and the server record that follow all
        // depend on it.
        Robolectric.buildActivity(WXEntryActivity.class, auth).create();
        until(Duration.ofMillis(50), () -> "0.01".contentEquals(gold.getText()));
        // The toast's 0.05 is the 0.06 balance minus the 0.01 that is left.
        assertEquals("提现0.05元成功", ShadowToast.getTextOfLatestToast());
        assertEquals(1, ReplacementServer.userState("wallet4").getAsJsonArray("withdraws").size());
        // 600 gold less the 500 paid out leaves 100, the same 100 that shows as "0.01".
        assertEquals(100, ReplacementServer.userState("wallet4").get("gold").getAsInt());
    }
}
