package com.garrilix.walk.home.presenter;

import static com.garrilix.start.MainLooper.until;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.garrilix.common.network.NetworkClient;
import com.garrilix.server.ReplacementServer;
import com.garrilix.walk.R;
import com.garrilix.walk.home.activity.AtmWithDrawActivity;
import com.garrilix.walk.home.activity.HomeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import unnamed.UidManager;

/** The random-withdraw flow (X2) from the home page's Alipay cash task: offer, account entry, bind, payout; a left offer leads to the ATM page. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class HomeRandomTxHelperTest {

    @Before
    public void setUp() throws Exception {
        ReplacementServer.startForApp();
        ReplacementServer.reset();
        UidManager.getInstance().saveUid("rtx-tester");
        boolean[] done = {false};
        new NetworkClient().requestNewUserRed(new NetworkClient.ResponseCallback<Object>() {
            @Override public void onSuccess(Object data, int code, String msg) { done[0] = true; }
            @Override public void onFailed(boolean server, int code, String msg) { done[0] = true; }
        });
        until(() -> done[0]);
    }

    @After
    public void tearDown() {
        ReplacementServer.stop();
    }

    private static View inLatestDialog(int id) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog == null || !dialog.isShowing() ? null : dialog.findViewById(id);
    }

    /** The bind prompt's confirm button (the only ShapeTextView of dialog_bind_pay_type). */
    private static View bindConfirm() {
        View id = inLatestDialog(R.id.scl_main);
        return id == null ? null : find(id.getRootView(), com.hjq.shape.view.ShapeTextView.class);
    }

    private static View find(View v, Class<?> type) {
        if (type.isInstance(v)) return v;
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                View f = find(((android.view.ViewGroup) v).getChildAt(i), type);
                if (f != null) return f;
            }
        }
        return null;
    }

    /** HomeActivity's home tab with its header row laid out; the Alipay cash task is the header's second tile. */
    private static FragmentActivity homeWithHeader() throws InterruptedException {
        FragmentActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        until(() -> home.findViewById(R.id.recycler_view) != null);
        Thread.sleep(1100); // the click gate
        cashTile(home).performClick();
        until(() -> inLatestDialog(R.id.openIv) != null);
        return home;
    }

    /** The cash tile once the header row shows its tasks (a page reload binds the row before its task list comes). */
    private static View cashTile(FragmentActivity home) throws InterruptedException {
        RecyclerView list = home.findViewById(R.id.recycler_view);
        until(Duration.ofMillis(100), () -> {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 6000);
            View tile = list.findViewById(R.id.task_lay_right_top);
            return tile != null && tile.getVisibility() == View.VISIBLE;
        });
        return list.findViewById(R.id.task_lay_right_top);
    }

    @Test
    public void cashTaskOfferEntersTheAccountBindsAlipayAndPaysOut() throws Exception {
        homeWithHeader();
        assertEquals("0.3", ((TextView) inLatestDialog(R.id.redNumTv)).getText().toString());
        inLatestDialog(R.id.openIv).performClick();
        // the account-entry popup, then the reward video, then the bind prompt (no Alipay bound yet)
        until(Duration.ofMillis(100), () -> inLatestDialog(R.id.iv_fail_face) != null && bindConfirm() != null);
        Thread.sleep(1100); // the click gate
        bindConfirm().performClick();

        until(() -> inLatestDialog(R.id.tv_money) != null);
        assertEquals("0.3", ((TextView) inLatestDialog(R.id.tv_money)).getText().toString());
        assertEquals(0, ReplacementServer.userState("rtx-tester").get("gold").getAsInt());
        assertEquals(1, ReplacementServer.userState("rtx-tester").getAsJsonArray("withdraws").size());
    }

    @Test
    public void aLeftOfferOpensTheAtmWithdrawPage() throws Exception {
        FragmentActivity home = homeWithHeader();
        inLatestDialog(R.id.closeIv).performClick();
        until(() -> {
            Intent next = shadowOf(home).peekNextStartedActivity();
            return next != null && AtmWithDrawActivity.class.getName().equals(next.getComponent().getClassName());
        });
        assertEquals(0, ReplacementServer.userState("rtx-tester").getAsJsonArray("withdraws").size());
        // the next offer shows its bottom ad as the first did: the closed one is no longer counted as shown
        Thread.sleep(1100); // the click gate
        cashTile(home).performClick();
        until(() -> inLatestDialog(R.id.openIv) != null);
        assertEquals(View.VISIBLE, inLatestDialog(R.id.adContainer).getVisibility());
    }
}
