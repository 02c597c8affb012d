/*
 * Checks where the inner splash sends each position extra: for each position it builds the splash,
 * idles the paused looper and reads the one activity it started. Every position must finish the
 * splash; position 1 is expected to start nothing.
 */
package com.garrilix.walk.home.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.garrilix.mvvm.ui.BaseReplaceFragmentActivity;
import com.garrilix.walk.plays.activity.LuckyFlopActivity;
import com.garrilix.walk.plays.activity.LuckyRedActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;

@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class InnerSplashActivityNewTest {

    /**
     * Returns the class name of the started activity, or null when the splash started none.
     */
    private static String opens(int position) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), InnerSplashActivityNew.class)
                .putExtra(InnerSplashActivityNew.EXTRA_POSITION, position);
        InnerSplashActivityNew splash = Robolectric.buildActivity(InnerSplashActivityNew.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // This assertion runs for every position, including the one that opens nothing.
        assertTrue(splash.isFinishing());
        Intent next = shadowOf(splash).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void eachPositionOpensItsTarget() {
        assertEquals(LuckyFlopActivity.class.getName(), opens(0));
        assertEquals(BaseReplaceFragmentActivity.class.getName(), opens(2));
        assertEquals(LuckyRedActivity.class.getName(), opens(3));
        assertEquals(AtmWithDrawActivity.class.getName(), opens(10));
        assertEquals(HomeActivity.class.getName(), opens(13));
        // For position 1 the splash only finishes.
        assertEquals(null, opens(1));
    }
}
