/*
 * Plays a reward video through RewardSinglePresenter as user viewer against a reset
 * ReplacementServer, then checks the server side rather than the returned bean: after the reward
 * of type 2000 the user holds 200 gold and today's video task count is 1.
 */
package com.garrilix.ad.msdk.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentActivity;

import com.garrilix.common.bean.GoldBean;
import com.garrilix.server.ReplacementServer;
import com.garrilix.start.MainLooper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;

import unnamed.AdManagerHolder;
import unnamed.GoldRewardCallback;
import unnamed.UidManager;

@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class RewardSinglePresenterTest {

    private GoldBean reward;
    private String error;

    @Before
    public void setUp() {
        ReplacementServer.startForApp();
        ReplacementServer.reset();
        // The assertions read the server state of this same uid.
        UidManager.getInstance().saveUid("viewer");
    }

    @After
    public void tearDown() {
        ReplacementServer.stop();
    }

    @Test
    public void watchedVideoOfTypeTwoThousandDoublesTheGoldOnTheServer() throws Exception {
        AdManagerHolder.init(RuntimeEnvironment.getApplication());
        FragmentActivity activity = Robolectric.setupActivity(FragmentActivity.class);
        RewardSinglePresenter presenter = RewardSinglePresenter.Companion.get(activity);
        presenter.setPosition(7, "task-1", "did-1");
        presenter.setListener(new GoldRewardCallback() {
            @Override
            public void onGoldReward(GoldBean goldBean, String err) {
                reward = goldBean;
            }

            @Override
            public void onError2(String err) {
                error = err;
            }
        });

        presenter.showRewardVideo(2000, activity);
        // Either callback ends the wait, so a failure shows up as a non-null error in the first
        // assert rather than as a wait that never ends.
        MainLooper.until(() -> reward != null || error != null);

        assertNull(error);
        assertTrue(reward != null);
        // The gold comes from the server's state; the daily key below is built from LocalDate.now,
        // the date of the test run.
        assertEquals(200, ReplacementServer.userState("viewer").get("gold").getAsInt());
        // the ad network verified the watched video with the server, which counts it for today's video tasks
        assertEquals(1, ReplacementServer.userState("viewer").getAsJsonObject("taskTimes").get("video:" + java.time.LocalDate.now()).getAsInt());
    }
}
