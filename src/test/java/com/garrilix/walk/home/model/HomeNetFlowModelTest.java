/*
 * Signs in twice through HomeNetFlowModel against ReplacementServer. The callback writes each
 * answer into the shared got array, and signAndWait clears it, calls requestFlow and waits for the
 * reply. The first sign must succeed with a SignRewardBean and raise the user's gold. The second
 * must fail with the server's message and leave the gold unchanged.
 */
package com.garrilix.walk.home.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.garrilix.common.bean.walk.SignRewardBean;
import com.garrilix.server.ReplacementServer;
import com.garrilix.start.MainLooper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import unnamed.PresenterCallback;
import unnamed.UidManager;

/** The home sign-in (W4): one sign a day pays its gold, a second one the same day is refused with the server's word. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class HomeNetFlowModelTest {

    /**
     * got[0] holds the data or failure message and got[1] the request type; the callback writes
     * both and the test reads them.
     */
    private final Object[] got = new Object[2];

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

    private void signAndWait(HomeNetFlowModel model) throws InterruptedException {
        // Cleared first so the wait below ends on this call's answer, not the previous one.
        got[0] = got[1] = null;
        model.requestFlow("0", "tester");
        // Ends on either callback, because both set got[0].
        MainLooper.until(() -> got[0] != null);
    }

    @Test
    public void signingTwiceTheSameDayIsRefused() throws Exception {
        HomeNetFlowModel model = new HomeNetFlowModel(new PresenterCallback<Object>() {
            @Override public void onSuccess(Object data, int type) { got[0] = data; got[1] = type; }
            @Override public void onFailed(String msg, int type) { got[0] = msg; got[1] = type; }
        });
        signAndWait(model);
        assertTrue(got[0] instanceof SignRewardBean);
        assertEquals(model.getSignType(), got[1]);
        // Gold is read straight from the server's user state, not from the reward bean.
        int gold = ReplacementServer.userState("tester").get("gold").getAsInt();
        assertTrue(gold > 0);

        signAndWait(model);
        assertEquals("今日已签到", got[0]);
        // The refused sign must not change the stored gold.
        assertEquals(gold, ReplacementServer.userState("tester").get("gold").getAsInt());
    }
}
