/*
 * Drives the daily ATM page end to end against ReplacementServer under a paused main looper, with
 * fresh server state and the uid atm-tester for each test. Helpers lay out the day list so that
 * today's row can be read and tapped. The test then plays three reward videos through
 * DispatchActivity and waits for the server's count after each one. Finally it takes the cash and
 * checks that the withdraw button now opens AtmWithDrawActivity.
 */
package com.garrilix.walk.plays.activity;

import static com.garrilix.start.MainLooper.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garrilix.server.ReplacementServer;
import com.garrilix.walk.R;
import com.garrilix.walk.home.activity.AtmWithDrawActivity;
import com.garrilix.walk.home.activity.DispatchActivity;
import com.garrilix.walk.viewmodel.HomeFloatViewModelTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowToast;

import unnamed.UidManager;

/** The daily ATM page (opened by the old feed's ATM banner): today's cash is taken after its videos, then withdrawn. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class DayAtmActivityTest {

    @Before
    public void setUp() {
        ReplacementServer.startForApp();
        // The reset drops state left by earlier tests, and the exact gold total asserted at the
        // end relies on that.
        ReplacementServer.reset();
        UidManager.getInstance().saveUid("atm-tester");
    }

    @After
    public void tearDown() {
        ReplacementServer.stop();
    }

    /** Today's row (day 1 of a new user), laid out at phone size. */
    private static View today(RecyclerView days) {
        // Robolectric does no real layout here, so the list is measured and laid out by hand at
        // 1080×3000. Without this no view holder is bound, and position 0 would come back null.
        days.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
        days.layout(0, 0, 1080, 3000);
        RecyclerView.ViewHolder row = days.findViewHolderForAdapterPosition(0);
        return row == null ? null : row.itemView;
    }

    private static String status(RecyclerView days) {
        View row = today(days);
        // Returns an empty string while today's row is unbound, so the until polls keep waiting
        // instead of throwing a NullPointerException.
        return row == null ? "" : ((TextView) row.findViewById(R.id.accomptText)).getText().toString();
    }

    @Test
    public void todaysCashIsTakenAfterItsVideosThenWithdrawn() throws Exception {
        ActivityController<DayAtmActivity> controller = Robolectric.buildActivity(DayAtmActivity.class).setup();
        DayAtmActivity page = controller.get();
        RecyclerView days = page.findViewById(R.id.taskRv);
        until(() -> "去完成 0/3".equals(status(days)));
        // before today's cash is taken, 立即提现 points the user at the days
        page.findViewById(R.id.withdrawNowText).performClick();
        assertNotNull(page.findViewById(R.id.knowTv));
        page.findViewById(R.id.knowTv).performClick();
        // each tap dispatches a reward video; watched to the end, it is verified with the server, which counts it
        for (int i = 0; i < 3; i++) {
            Thread.sleep(1100); // the click gate
            today(days).performClick();
            // The tap does not play the video itself. It starts DispatchActivity, and that
            // activity is then built from this very intent so that the video runs and reports to
            // the server.
            Intent video = shadowOf(page).getNextStartedActivity();
            assertEquals(DispatchActivity.class.getName(), video.getComponent().getClassName());
            Robolectric.buildActivity(DispatchActivity.class, video).setup();
            // Copied into an effectively final local because the lambda cannot capture the
            // changing loop variable i.
            int watched = i + 1;
            until(() -> HomeFloatViewModelTest.videosToday("atm-tester") == watched);
        }
        // The row is awaited as 领取 only after the page has been paused and resumed, which is what
        // refreshes today's status from its progress text.
        controller.pause().resume();
        until(() -> "领取".equals(status(days)));
        today(days).performClick();
        until(() -> "已领取".equals(status(days)));
        assertEquals("今日现金已领取，可立即提现", ShadowToast.getTextOfLatestToast());
        // Three verified videos plus the taken cash leave 3 × 200 + 3000 = 3600 gold in this
        // user's server state.
        assertEquals(3 * 200 + 3000, ReplacementServer.userState("atm-tester").get("gold").getAsInt());

        page.findViewById(R.id.withdrawNowText).performClick();
        assertEquals(AtmWithDrawActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
    }
}
