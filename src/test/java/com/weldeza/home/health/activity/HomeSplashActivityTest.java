/*
 * Launches the splash screen on Robolectric's paused looper and checks which screen it opens next,
 * depending on the server. The server's static Endpoints.toolSwitch field is set by reflection to
 * steer that answer, and tearDown sets it back to 0 so later tests see the default. launch polls
 * every 50 ms for the splash's next started activity and returns that intent.
 */
package com.weldeza.home.health.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.garrilix.server.ReplacementServer;
import com.garrilix.start.MainLooper;
import com.garrilix.walk.home.activity.HomeActivity;
import com.weldeza.home.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import java.time.Duration;

import unnamed.UidManager;

@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class HomeSplashActivityTest {

    @Before
    public void setUp() {
        ReplacementServer.startForApp();
        ReplacementServer.reset();
    }

    @After
    public void tearDown() throws Exception {
        // Switch goes back to 0 before the server stops, so a test that set it to 1 does not
        // change later tests.
        setToolSwitch(0);
        ReplacementServer.stop();
    }

    private static void setToolSwitch(int value) throws Exception {
        // The field is static, so setInt takes null as its target object.
        java.lang.reflect.Field f = Class.forName("com.garrilix.server.Endpoints").getDeclaredField("toolSwitch");
        f.setAccessible(true);
        f.setInt(null, value);
    }

    /** Launches the splash and waits for the main screen it opens. */
    private static Intent launch(HomeSplashActivity[] splash) throws InterruptedException {
        // The splash is passed back through the caller's array so the test can inspect it after
        // launch returns.
        splash[0] = Robolectric.buildActivity(HomeSplashActivity.class).setup().get();
        Intent[] next = {null};
        MainLooper.until(Duration.ofMillis(50),
                () -> next[0] != null || (next[0] = shadowOf(splash[0]).getNextStartedActivity()) != null);
        return next[0];
    }

    @Test
    public void earnFaceOpensHomeWithTheServersUid() throws Exception {
        HomeSplashActivity[] splash = new HomeSplashActivity[1];
        Intent next = launch(splash);
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash[0].isFinishing());
        String uid = UidManager.getInstance().getUid();
        // The uid comes from the server during the splash, so it is non-empty and the splash's uid
        // label contains it.
        assertTrue(uid.length() > 0);
        assertTrue(((TextView) splash[0].findViewById(R.id.uid)).getText().toString().contains(uid));
    }

    @Test
    public void toolSwitchOpensToolMain() throws Exception {
        // Sets the switch to 1, and the splash then opens the tool screen instead of home.
        setToolSwitch(1);
        Intent next = launch(new HomeSplashActivity[1]);
        assertEquals(ToolMainActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void noServerOpensTheDefaultToolFace() throws Exception {
        // With the server stopped, no answer arrives and the splash falls back to the tool screen.
        ReplacementServer.stop();
        Intent next = launch(new HomeSplashActivity[1]);
        assertEquals(ToolMainActivity.class.getName(), next.getComponent().getClassName());
    }
}
