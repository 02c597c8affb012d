/*
 * Checks the lucky flop and lucky red envelope pages, each reached the way a user reaches it.
 * InnerSplashActivityNew is opened with a position extra, and the activity it starts is built from
 * that started intent. Gold is read back from ReplacementServer's state for the uid lucky, which
 * is reset before every test.
 */
package com.garrilix.walk.plays.activity;

import static com.garrilix.start.MainLooper.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.garrilix.server.ReplacementServer;
import com.garrilix.walk.R;
import com.garrilix.walk.home.activity.InnerSplashActivityNew;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowToast;

import unnamed.UidManager;

/** The pages InnerSplashActivityNew opens at positions 0 (lucky flop) and 3 (lucky red envelope). */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class LuckyPagesTest {

    @Before
    public void setUp() {
        ReplacementServer.startForApp();
        ReplacementServer.reset();
        UidManager.getInstance().saveUid("lucky");
    }

    @After
    public void tearDown() {
        ReplacementServer.stop();
    }

    private static Intent opened(int position) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), InnerSplashActivityNew.class)
                .putExtra(InnerSplashActivityNew.EXTRA_POSITION, position);
        InnerSplashActivityNew splash = Robolectric.buildActivity(InnerSplashActivityNew.class, intent).setup().get();
        // In paused looper mode the splash's posted work runs only when the main looper is idled.
        // Without this no activity would have been started yet, and the next line would return
        // null.
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(splash).getNextStartedActivity();
    }

    private static int gold() {
        return ReplacementServer.userState("lucky").get("gold").getAsInt();
    }

    @Test
    public void flopPageShowsTheDaysFlopsAndATappedCardTurnsForGold() throws Exception {
        LuckyFlopActivity page = Robolectric.buildActivity(LuckyFlopActivity.class, opened(0)).setup().get();
        TextView num = page.findViewById(R.id.flopNumTv);
        until(() -> "今日剩余翻牌次数：3".contentEquals(num.getText()));

        TextView card = page.findViewById(R.id.flopCard2);
        card.performClick();
        until(() -> "今日剩余翻牌次数：2".contentEquals(num.getText()));
        // The server's gold total is taken as this one card's prize. The card face, the gold label
        // and the toast are all expected to show that same number.
        int gold = gold();
        assertTrue(gold > 0);
        assertEquals("+" + gold, card.getText().toString());
        assertEquals("我的金币：" + gold, ((TextView) page.findViewById(R.id.flopGoldTv)).getText().toString());
        assertEquals("恭喜获得" + gold + "金币", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void redPageDrawsTheDaysEnvelopesUntilNoneAreLeft() throws Exception {
        LuckyRedActivity page = Robolectric.buildActivity(LuckyRedActivity.class, opened(3)).setup().get();
        TextView num = page.findViewById(R.id.todayNumTv);
        until(() -> "5".contentEquals(num.getText()));

        // A single tap is enough, because the page keeps drawing until the server refuses. The
        // until below waits for the refusal's toast.
        page.findViewById(R.id.redLay).performClick();
        until(() -> "今日红包已抽完".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("0", num.getText().toString());
        // five envelopes drawn one after the other (each toasted), then the server's refusal
        assertEquals(6, ShadowToast.shownToastCount());
        // Only a range is checked for the total of the five envelopes, 500 to 2500 inclusive.
        assertTrue(gold() >= 500 && gold() <= 2500);
    }
}
