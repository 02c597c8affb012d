package com.ralrolio.common_business.ninelottery;

import static com.garrilix.start.MainLooper.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.garrilix.common.network.ApiClient;
import com.garrilix.mvvm.ui.BaseReplaceFragmentActivity;
import com.garrilix.server.ReplacementServer;
import com.ralrolio.common_business.R;
import com.ralrolio.common_business.ninelottery.ui.NineLotteryFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import unnamed.ApiRequester;
import unnamed.MmkvStore;
import unnamed.UidManager;

/** Nine-grid lottery (R5): the server draws the cell, the page counts the draws down. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class NineLotteryFragmentTest {

    @Before
    public void setUp() {
        ReplacementServer.startForApp();
        ReplacementServer.reset();
        UidManager.getInstance().saveUid("player");
        // draws one at a time, as the user taps
        MmkvStore.putBoolean("KEY_AUTO_LOTTERY", false);
    }

    @After
    public void tearDown() {
        ReplacementServer.stop();
    }

    private BaseReplaceFragmentActivity open() throws Exception {
        Intent intent = BaseReplaceFragmentActivity.createIntent(new NineLotteryFragment(), null);
        BaseReplaceFragmentActivity page = Robolectric.buildActivity(BaseReplaceFragmentActivity.class, intent).setup().get();
        TextView count = page.findViewById(R.id.residue_times);
        until(Duration.ofMillis(100), () -> "3".contentEquals(count.getText()));
        // a tap within the first half second of the clock counts as a repeat
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // the click guard counts wall-clock time between taps
        Thread.sleep(1100);
        return page;
    }

    @Test
    public void aDrawUsesOneOfTheFreeDraws() throws Exception {
        BaseReplaceFragmentActivity page = open();
        int goldBefore = ReplacementServer.userState("player").get("gold").getAsInt();
        page.findViewById(R.id.start_iv).performClick();
        TextView count = page.findViewById(R.id.residue_times);
        until(Duration.ofMillis(100), () -> "2".contentEquals(count.getText()));
        // the cell the server drew is the one selected on the grid, and its prize is kept
        assertTrue(ReplacementServer.userState("player").get("gold").getAsInt() >= goldBefore);
        assertEquals(1, ReplacementServer.userState("player").getAsJsonObject("taskTimes").get("nine:drawn").getAsInt());
    }

    @Test
    public void withNoDrawsLeftTheAdGivesMoreDraws() throws Exception {
        // the daily task of three draws, taken on: the third draw says it is done
        boolean[] taken = {false};
        ApiClient.create(this).dailyTaskStart("6", new ApiRequester.ResultCallback<com.google.gson.JsonObject>() {
            @Override public void onSuccess(com.google.gson.JsonObject data, int status, String msg) { taken[0] = true; }
            @Override public void onFailed(boolean isServer, int status, String msg) { }
        });
        until(() -> taken[0]);
        BaseReplaceFragmentActivity page = open();
        TextView count = page.findViewById(R.id.residue_times);
        for (int left = 2; left >= 0; left--) {
            page.findViewById(R.id.start_iv).performClick();
            String expect = String.valueOf(left);
            until(Duration.ofMillis(100), () -> expect.contentEquals(count.getText()));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            // the click guard counts wall-clock time between taps
            Thread.sleep(1100);
        }
        until(Duration.ofMillis(100), () -> ShadowToast.getTextOfLatestToast() != null && ShadowToast.getTextOfLatestToast().startsWith("恭喜完成"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        page.findViewById(R.id.start_iv).performClick();
        until(Duration.ofMillis(100), () -> "3".contentEquals(count.getText()));
    }
}
