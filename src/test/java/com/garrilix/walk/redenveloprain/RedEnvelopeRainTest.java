/*
 * Exercises the red-envelope rain against ReplacementServer for the uid tester. It covers the home
 * page's chance counter and start button, the ad that adds chances, and a full rain in which one
 * packet is tapped. playRainTappingOnePacket drives a rain from start to payout; it is used both
 * to check a single payout and to spend all three chances. rainBinding reaches the fragment's
 * binding for the checks.
 */
package com.garrilix.walk.redenveloprain;

import static com.garrilix.start.MainLooper.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.TextView;

import com.garrilix.mvvm.ui.BaseReplaceFragmentActivity;
import com.garrilix.server.ReplacementServer;
import com.garrilix.walk.R;
import com.garrilix.walk.redenveloprain.activity.RedHomeActivity;
import com.garrilix.walk.redenveloprain.fragment.RedEnvelopRainFallingFragment;
import com.garrilix.walk.redenveloprain.view.RedPacketFallingView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

import unnamed.UidManager;

/** Red-envelope rain home (R1) and the rain it starts (R2). */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class RedEnvelopeRainTest {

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
    public void watchingTheAdGrantsTwoMoreChances() throws Exception {
        RedHomeActivity home = Robolectric.buildActivity(RedHomeActivity.class).setup().get();
        TextView left = home.findViewById(R.id.left_times_tv);
        // After the reset a new user shows three chances and an enabled start button.
        until(() -> "剩余3次机会".contentEquals(left.getText()));
        assertTrue(home.findViewById(R.id.red_start_iv).isEnabled());

        Thread.sleep(1100); // the click gate, which the tests before may have used
        // Tapping play_tv runs the ad flow. The counter then rises from 3 to 5, and the toast
        // names the two added chances.
        home.findViewById(R.id.play_tv).performClick();
        until(() -> "剩余5次机会".contentEquals(left.getText()));
        assertEquals("恭喜获得红包雨机会2次！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void noChancesLeftKeepsTheRainClosed() throws Exception {
        // three rains paid use up the three chances of a new user
        for (int i = 0; i < 3; i++) {
            playRainTappingOnePacket();
        }
        // A fresh home page is opened so that its counter is loaded after all three rains were
        // paid, not before.
        RedHomeActivity home = Robolectric.buildActivity(RedHomeActivity.class).setup().get();
        TextView left = home.findViewById(R.id.left_times_tv);
        until(() -> "剩余0次机会".contentEquals(left.getText()));
        assertFalse(home.findViewById(R.id.red_start_iv).isEnabled());
    }

    @Test
    public void tappedPacketsArePaidAfterTheAd() throws Exception {
        BaseReplaceFragmentActivity rain = playRainTappingOnePacket();
        assertEquals("恭喜抢到1个红包", rainBinding(rain).tipTv.getText().toString());
        assertEquals("1", ((TextView) rain.findViewById(R.id.result_num_tv)).getText().toString());
        assertEquals(0, rainBinding(rain).redTipView.getChildCount()); // the tap's effect is gone
        // After one rain with one packet tapped, the server holds 10 gold and 3 − 1 = 2 chances.
        assertEquals(10, ReplacementServer.userState("tester").get("gold").getAsInt());
        assertEquals(2, ReplacementServer.userState("tester").get("redRainChances").getAsInt());
    }

    private static com.garrilix.walk.databinding.FragmentRedEnvelopRainFallBinding rainBinding(BaseReplaceFragmentActivity rain) {
        // Takes the first fragment in the manager, which is the rain fragment passed to
        // createIntent. The cast throws if any other fragment comes first.
        return ((RedEnvelopRainFallingFragment) rain.getSupportFragmentManager().getFragments().get(0)).getMDatabind();
    }

    /** Opens the rain, taps one falling packet, lets the countdown run out and waits for the payout. */
    @SuppressWarnings("unchecked")
    private BaseReplaceFragmentActivity playRainTappingOnePacket() throws Exception {
        Intent intent = BaseReplaceFragmentActivity.createIntent(new RedEnvelopRainFallingFragment(), null);
        BaseReplaceFragmentActivity rain = Robolectric.buildActivity(BaseReplaceFragmentActivity.class, intent).setup().get();
        RedPacketFallingView falling = rain.findViewById(R.id.red_falling_view);
        TextView tip = rainBinding(rain).tipTv;
        // The view is laid out by hand at 720×1280 because Robolectric gives it no size, and this
        // lets packets take positions inside it.
        falling.layout(0, 0, 720, 1280);
        // items is private, so it is read through reflection. The list object is kept and read
        // live by the polling below.
        java.lang.reflect.Field itemsField = RedPacketFallingView.class.getDeclaredField("items");
        itemsField.setAccessible(true);
        List<RedPacketFallingView.FallingItem> items = (List<RedPacketFallingView.FallingItem>) itemsField.get(falling);
        until(() -> {
            // Each poll draws the view once onto a bitmap canvas of the same 720×1280 size. The
            // wait ends when the list holds at least one packet.
            falling.draw(new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(720, 1280, android.graphics.Bitmap.Config.ARGB_8888)));
            return !items.isEmpty();
        });
        RedPacketFallingView.FallingItem item = items.get(0);
        // The touch goes to the centre of the first packet; for example, an item at x 100 with
        // width 80 is hit at x 140.
        float x = item.getX() + item.getWidth() / 2f;
        float y = item.getY() + item.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        falling.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        // Advancing the paused main looper's clock by 31 seconds lets the rain's countdown run
        // out, after which the tip shows the result.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31));
        until(() -> tip.getText().toString().startsWith("恭喜抢到"));
        return rain;
    }
}
