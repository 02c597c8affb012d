/*
 * Robolectric tests that drive UserSettingActivity against ReplacementServer with the main looper
 * paused, so work the activity posts runs only when a test idles the looper. Before each test,
 * setUp starts and resets the server and saves "tester" as the uid; tearDown stops the server. The
 * logout test registers the instance on the default EventBus so onLogout can catch the LogoutEvent
 * in a field, then checks the started activity and polls for a fresh uid. The destroy test waits
 * out the confirm button's countdown, then polls for the dialog that carries an exit button.
 */
package com.garrilix.blcd.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.Button;

import com.garrilix.blcd.R;
import com.garrilix.common.bean.walk.LogoutEvent;
import com.garrilix.server.ReplacementServer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import unnamed.UidManager;

/** Account settings (T8): log out goes back to the login screen; destroying the account removes it on the server. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class UserSettingActivityTest {
    /**
     * Set only by onLogout, so it stays null unless a LogoutEvent is posted while this instance is
     * registered on the default bus.
     */
    private LogoutEvent logout;

    /**
     * EventBus calls this only between the register and unregister calls in the logout test; the
     * other test never registers.
     */
    @Subscribe
    public void onLogout(LogoutEvent event) {
        logout = event;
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

    private UserSettingActivity open() {
        // The "isTool" extra set to true matches the extra that ToolUserFragment4Test expects when
        // the account row opens this activity.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UserSettingActivity.class).putExtra("isTool", true);
        return Robolectric.buildActivity(UserSettingActivity.class, intent).setup().get();
    }

    @Test
    public void exitAccountLogsOutToTheLoginScreen() throws Exception {
        EventBus.getDefault().register(this);
        UserSettingActivity page = open();
        page.findViewById(R.id.exitAccountTv).performClick();
        // The latest dialog is the confirmation that the exit tap opened, and rightBtn is its
        // accepting button.
        ShadowDialog.getLatestDialog().findViewById(R.id.rightBtn).performClick();
        // With the looper paused, the logout work posted by the confirm tap runs only here.
        shadowOf(Looper.getMainLooper()).idle();
        // Unregistering before the assertions keeps this instance off the shared default bus even
        // if an assertion fails.
        EventBus.getDefault().unregister(this);
        assertNotNull(logout);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.garrilix.walk.home.activity.LoginActivity", next.getComponent().getClassName());
        // the guest gets a uid from the server again, as at the start, so the login screen can bind an account to it
        for (int i = 0; i < 500 && UidManager.getInstance().getUid().isEmpty(); i++) {
            // Each round idles the looper and sleeps 10 ms, so 500 rounds give the uid request
            // about 5 seconds of real time; the loop ends as soon as getUid() is non-empty.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // The server must hold a state for whatever uid ended up saved.
        assertNotNull(ReplacementServer.userState(UidManager.getInstance().getUid()));
    }

    @Test
    public void destroyAccountWaitsForTheCountdownThenRemovesTheUserOnTheServer() throws Exception {
        UserSettingActivity page = open();
        page.findViewById(R.id.destroyAccountTv).performClick();
        Button confirm = ShadowDialog.getLatestDialog().findViewById(R.id.rightBtn);
        // The confirm button starts disabled while its countdown runs.
        assertTrue(!confirm.isEnabled());
        // idleFor moves the paused looper's clock 7 seconds ahead, running the countdown's posted
        // ticks until the button is enabled.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(7));
        assertTrue(confirm.isEnabled());
        confirm.performClick();
        Dialog exit = null;
        // Polls up to 500 rounds for the newest dialog that holds exitBtn; the confirm dialog has
        // no exitBtn, so it is skipped until the dialog shown after the server call appears.
        for (int i = 0; i < 500 && exit == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Dialog d = ShadowDialog.getLatestDialog();
            if (d != null && d.findViewById(R.id.exitBtn) != null) exit = d;
            else Thread.sleep(10);
        }
        assertNotNull("no exit dialog", exit);
        // By the time the exit dialog shows, the server no longer holds a state for "tester".
        assertNull(ReplacementServer.userState("tester"));
    }
}
