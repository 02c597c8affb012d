/*
 * Calls ApiRequester.queryPairThree against ReplacementServer and checks how each outcome reaches
 * its callback. Success arrives as a typed bean, a server refusal as a server failure with status
 * and message, and a transport failure with status -1. Answer records whichever callback fired,
 * and await polls the main looper until one has.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.garrilix.common.bean.qcjb.SignInResultBean;
import com.garrilix.server.ReplacementServer;
import com.garrilix.start.MainLooper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class ApiRequesterTest {

    /** What reached the callback: on success the bean, on failure isServer/status/msg. */
    static class Answer<T> implements ApiRequester.ResultCallback<T> {
        T data;
        /**
         * Boxed so it stays null when onFailed never ran; on the success path only data and status
         * are set.
         */
        Boolean failedOnServer;
        int status;
        String msg;
        /**
         * Set last in both callbacks, so await returns only after the other fields hold their
         * values.
         */
        boolean done;

        @Override
        public void onSuccess(T data, int status, String msg) {
            this.data = data;
            this.status = status;
            done = true;
        }

        @Override
        public void onFailed(boolean isServer, int status, String msg) {
            failedOnServer = isServer;
            this.status = status;
            this.msg = msg;
            done = true;
        }

        Answer<T> await() throws InterruptedException {
            MainLooper.until(() -> done);
            return this;
        }
    }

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
    public void signInArrivesTypedThenTheServersRefusalArrivesAsServerFailure() throws Exception {
        Answer<SignInResultBean.Result> first = new Answer<>();
        // The first sign-in returns 100 gold in the bean, and the server record now holds the same
        // 100.
        new ApiRequester().queryPairThree("1", "1", first);
        first.await();
        assertEquals(100, first.data.getGold());
        assertEquals(100, ReplacementServer.userState("tester").get("gold").getAsInt());

        Answer<SignInResultBean.Result> again = new Answer<>();
        // A second sign-in on the same day is refused, and the refusal arrives as a server failure
        // with status 400 and the server's message.
        new ApiRequester().queryPairThree("1", "1", again);
        again.await();
        assertTrue(again.failedOnServer);
        assertEquals(400, again.status);
        assertEquals("今日已签到", again.msg);
    }

    @Test
    public void transportFailureReportsStatusMinusOne() throws Exception {
        // With the server stopped before the request, the call cannot connect, so isServer is
        // false and the status is -1.
        ReplacementServer.stop();
        Answer<SignInResultBean.Result> answer = new Answer<>();
        new ApiRequester().queryPairThree("1", "1", answer);
        answer.await();
        assertFalse(answer.failedOnServer);
        assertEquals(-1, answer.status);
    }
}
