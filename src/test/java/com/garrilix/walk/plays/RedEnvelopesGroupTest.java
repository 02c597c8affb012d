/*
 * Tests the red-envelope group page and the result page it opens, all against ReplacementServer
 * with a reset state per test. openFirstPacket builds the group, waits for its mixed item list,
 * finds the first HongBaoBean row and taps its packet image. The first test follows the captured
 * intent to the result page and checks the amount shown against the server's gold. Another test
 * taps the same packet on a second group page and expects a toast refusing it. The remaining tests
 * cover sending a typed line and the GoldRedDialog's reward callback.
 */
package com.garrilix.walk.plays;

import static com.garrilix.start.MainLooper.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garrilix.common.bean.reward.RedRewardResultBean;
import com.garrilix.common.bean.walk.HongBaoBean;
import com.garrilix.common.bean.walk.HongBaoMessage2Bean;
import com.garrilix.mvvm.ui.BaseReplaceFragmentActivity;
import com.garrilix.server.ReplacementServer;
import com.garrilix.walk.R;
import com.garrilix.walk.plays.activity.RedEnvelopesActivity;
import com.garrilix.walk.reward.dialog.GoldRedDialog;
import com.garrilix.walk.reward.fragment.RedRewardResultFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.function.BooleanSupplier;

import kotlin.Unit;
import me.drakeet.multitype.MultiTypeAdapter;
import unnamed.UidManager;

/** The chat-style red-envelope group (R3) and the red-reward result page its packets and the gold red packet open (R4). */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class RedEnvelopesGroupTest {

    @Before
    public void setUp() {
        ReplacementServer.startForApp();
        // Reset after start so gold is counted from the server's initial state in every test.
        ReplacementServer.reset();
        UidManager.getInstance().saveUid("tester");
    }

    @After
    public void tearDown() {
        ReplacementServer.stop();
    }

    /** Opens the group and taps its first red packet; returns the group page. */
    private RedEnvelopesActivity openFirstPacket() throws Exception {
        RedEnvelopesActivity group = Robolectric.buildActivity(RedEnvelopesActivity.class).setup().get();
        RecyclerView list = group.findViewById(R.id.tool_red_recycler_view);
        // Items arrive asynchronously; waits until the adapter exists and holds at least one row.
        until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        List<?> items = ((MultiTypeAdapter) list.getAdapter()).getItems();
        // The list mixes message types; this scans to the first HongBaoBean, and it fails with an
        // index error if the list holds none.
        int packet = 0;
        while (!(items.get(packet) instanceof HongBaoBean)) packet++;
        // Exact specs give the list a definite size so the packet's row is laid out and its holder
        // can be found.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 4000);
        list.findViewHolderForAdapterPosition(packet).itemView.findViewById(R.id.iv_bg_red_pocket).performClick();
        return group;
    }

    @Test
    public void openingARedPacketShowsTheShareOnTheResultPage() throws Exception {
        RedEnvelopesActivity group = openFirstPacket();
        // The packet opens the result page asynchronously, so waits until some activity has been
        // started.
        until(() -> shadowOf(group).peekNextStartedActivity() != null);
        Intent result = shadowOf(group).getNextStartedActivity();
        assertEquals(BaseReplaceFragmentActivity.class.getName(), result.getComponent().getClassName());
        // The gold read here is what the packet paid, and the page below must show it.
        int gold = ReplacementServer.userState("tester").get("gold").getAsInt();
        assertTrue(gold >= 100);

        // R4: the result page shows the amount received and who else got a share
        BaseReplaceFragmentActivity page = Robolectric.buildActivity(BaseReplaceFragmentActivity.class, result).setup().get();
        // Runs the pending main-looper work so the fragment's view is bound before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        RedRewardResultFragment shown = (RedRewardResultFragment) page.getSupportFragmentManager().getFragments().get(0);
        // The amount shown is gold divided by 10000 with two decimals, for example 100 gold gives
        // "0.01".
        assertEquals(String.format(java.util.Locale.US, "%.2f", gold / 10000.0), shown.getMDatabind().amountTv.getText().toString());
        assertEquals(shown.getMDatabind().amountTv, page.findViewById(R.id.tv_add_money)); // the bound title is not the amount's view
        // The result list is expected to hold 4 rows.
        assertEquals(4, shown.getMDatabind().recyclerView.getAdapter().getItemCount());
        Thread.sleep(1100); // the click gate reads the wall clock and the packet was tapped just now
        shown.getMDatabind().confirmTv.performClick();
        // Confirming closes the result page.
        assertTrue(page.isFinishing());
    }

    @Test
    public void aTypedLineIsSentAsARowFromMe() throws Exception {
        RedEnvelopesActivity group = Robolectric.buildActivity(RedEnvelopesActivity.class).setup().get();
        RecyclerView list = group.findViewById(R.id.tool_red_recycler_view);
        until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        TextView input = group.findViewById(R.id.red_et_send);
        TextView send = group.findViewById(R.id.tv_send);
        assertNotNull(input.getKeyListener()); // the input takes typing
        ((android.text.Editable) input.getText()).append("大家好");
        // The send button's label is checked before it is tapped.
        assertEquals("发送", send.getText().toString());
        send.performClick();
        List<?> items = ((MultiTypeAdapter) list.getAdapter()).getItems();
        // The newly sent line is the last item in the adapter.
        HongBaoMessage2Bean sent = (HongBaoMessage2Bean) items.get(items.size() - 1);
        assertEquals("我", sent.name);
        assertEquals("大家好", sent.msg);
        // Sending clears the input.
        assertEquals("", input.getText().toString());
    }

    @Test
    public void anOpenedPacketCannotBeOpenedAgain() throws Exception {
        openFirstPacket();
        // Waits until the first open has paid gold, so the second tap finds the packet already
        // taken.
        until(() -> ReplacementServer.userState("tester").get("gold").getAsInt() > 0);
        // A new group page is built, and its first packet is the same one opened before.
        RedEnvelopesActivity again = openFirstPacket();
        assertNotNull(again);
        // Waits until the latest toast carries the refusal text.
        until(() -> "红包已领取，换个红包试试！".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void theGoldRedPacketsResultListsThePacketTaken() throws Exception {
        // A plain AppCompatActivity is enough to host the dialog.
        android.app.Activity home = Robolectric.buildActivity(androidx.appcompat.app.AppCompatActivity.class).setup().get();
        RedRewardResultBean[] result = new RedRewardResultBean[1];
        // The second callback stores the result bean so the test can wait on it.
        GoldRedDialog.Companion.show(home, () -> Unit.INSTANCE, r -> { result[0] = r; return Unit.INSTANCE; });
        shadowOf(Looper.getMainLooper()).idle();
        java.util.ArrayList<View> take = new java.util.ArrayList<>();
        // With only the content-description flag, this collects views whose content description
        // contains the given text.
        ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewsWithText(take, "领取", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        Thread.sleep(5100); // ClickGuard, and the reward video's 5 s wall-clock gate that the tests before may have used
        take.get(0).performClick();
        until(() -> result[0] != null);
        // The result must list exactly the one packet taken, with money "0.10".
        assertEquals(1, result[0].list.size());
        assertEquals("0.10", result[0].list.get(0).money);
    }
}
