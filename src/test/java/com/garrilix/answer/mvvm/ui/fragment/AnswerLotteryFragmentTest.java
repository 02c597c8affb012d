/*
 * AnswerLotteryFragment is hosted in BaseReplaceFragmentActivity for the server user "tester", or
 * "gold" in one test. The tests read the view model's LiveData (pageKey, lotteryResult, resultKey)
 * and the server's lotteryDraws and gold. open() sleeps before it builds the page, so a tap in one
 * test is not taken as a repeat of the last test's tap. A reset user starts the day with 10
 * chances, so one draw turns the count text from 10 to 9, and ten direct draws leave none.
 */
package com.garrilix.answer.mvvm.ui.fragment;

import static com.garrilix.start.MainLooper.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.garrilix.common.bean.ccy.AnswerLotteryResultBean;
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

import java.util.function.BooleanSupplier;

import unnamed.ApiRequester;
import unnamed.UidManager;

/** The answer lottery wheel (Q5): a draw after the video spins the wheel and uses one of the day's chances. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class AnswerLotteryFragmentTest {

    @Before
    public void setUp() {
        ReplacementServer.startForApp();
        ReplacementServer.reset();
        UidManager.getInstance().saveUid("tester");
    }

    /**
     * Holds the host controller for tearDown; inside open() the local variable page hides this
     * field, so it is written through this.page.
     */
    private ActivityController<BaseReplaceFragmentActivity> page;

    @After
    public void tearDown() {
        if (page != null) page.destroy();
        ReplacementServer.stop();
    }

    /**
     * Returns the fragment while the field keeps its host controller.
     */
    private AnswerLotteryFragment open() throws InterruptedException {
        Thread.sleep(1100); // the draw's 1 s click gate is static, so the last test's tap would count as a repeat
        AnswerLotteryFragment page = new AnswerLotteryFragment();
        Intent intent = BaseReplaceFragmentActivity.createIntent(page, RuntimeEnvironment.getApplication());
        this.page = Robolectric.buildActivity(BaseReplaceFragmentActivity.class, intent).setup();
        return page;
    }

    private static int draws() {
        // The server's count of draws made by "tester".
        return ReplacementServer.userState("tester").get("lotteryDraws").getAsInt();
    }

    @Test
    public void drawAfterTheVideoSpinsTheWheelAndUsesOneChance() throws Exception {
        AnswerLotteryFragment page = open();
        // The draw is only tapped once the page shows the full 10 chances.
        until(() -> "今日还剩余10次机会".equals(page.mViewModel.getPageKey().getValue()));

        page.mDatabind.lotteryButton.performClick();
        until(() -> page.mViewModel.getLotteryResult().getValue() != null);
        // The server counts the draw once the result has reached the view model.
        assertEquals(1, draws());
        until(() -> "今日还剩余9次机会".equals(page.mViewModel.getPageKey().getValue()));
    }

    @Test
    public void aGoldPrizeIsPaidAtTheDraw() throws Exception {
        // Set after setUp has saved "tester", this uid replaces it, so the draw and the gold are
        // checked under "gold".
        UidManager.getInstance().saveUid("gold"); // this user's first draw lands on position 1: 50 gold
        AnswerLotteryFragment page = open();
        until(() -> "今日还剩余10次机会".equals(page.mViewModel.getPageKey().getValue()));
        page.mDatabind.lotteryButton.performClick();
        until(() -> page.mViewModel.getLotteryResult().getValue() != null);
        assertEquals(1, page.mViewModel.getLotteryResult().getValue().jp_pos);
        assertEquals(50, ReplacementServer.userState("gold").get("gold").getAsInt());
    }

    @Test
    public void noChancesLeftLocksTheButtonUntilTomorrow() throws Exception {
        int[] answered = {0};
        // Ten draws are made straight through ApiClient, outside the page, to use up all 10 of the
        // day's chances. Failures are counted too, so the wait for 10 replies always ends.
        for (int i = 0; i < 10; i++) {
            ApiClient.create(this).lotteryResult(new ApiRequester.ResultCallback<AnswerLotteryResultBean>() {
                @Override public void onSuccess(AnswerLotteryResultBean d, int c, String m) { answered[0]++; }
                @Override public void onFailed(boolean s, int c, String m) { answered[0]++; }
            });
        }
        until(() -> answered[0] == 10);

        AnswerLotteryFragment page = open();
        // With no chances left, the result text becomes "明日再来" and the button is disabled.
        until(() -> "明日再来".equals(page.mViewModel.getResultKey().getValue()));
        assertFalse(page.mDatabind.lotteryButton.isEnabled());
    }
}
