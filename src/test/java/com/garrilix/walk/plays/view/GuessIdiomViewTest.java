/*
 * Opens the 成语竞猜 tab of HomeActivity with a reset ReplacementServer and waits for the question
 * that the page's countdown delivers. It then taps the option showing 舟 and waits for the gold
 * message. lastTab is set back to 0 afterwards so that later tests start on the first tab.
 */
package com.garrilix.walk.plays.view;

import static com.garrilix.start.MainLooper.until;

import android.widget.TextView;

import com.garrilix.server.ReplacementServer;
import com.garrilix.walk.R;
import com.garrilix.walk.home.activity.HomeActivity;
import com.garrilix.walk.home.activity.HomeActivityTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import java.time.Duration;

import unnamed.UidManager;

/** Guess idiom: the page's first countdown brings the question; the right character earns gold. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class GuessIdiomViewTest {
    @Before
    public void setUp() {
        ReplacementServer.startForApp();
        ReplacementServer.reset();
        UidManager.getInstance().saveUid("tester");
    }

    @After
    public void tearDown() {
        HomeActivity.lastTab = 0; // the tab shown last is kept for the next start
        ReplacementServer.stop();
    }

    @Test
    public void countdownBringsQuestionAndRightAnswerEarnsGold() throws Exception {
        HomeActivity activity = HomeActivityTest.openTab("成语竞猜");
        TextView question = activity.findViewById(R.id.quizQuestionTv);
        TextView result = activity.findViewById(R.id.quizResultTv);
        until(Duration.ofMillis(200), () -> "刻＿求剑".contentEquals(question.getText()));

        // The options are searched by their text rather than by a fixed id, so the test does not
        // depend on where 舟 is placed. If no option shows it, nothing is tapped and the result
        // text never changes.
        for (int id : new int[]{R.id.quizOption1, R.id.quizOption2, R.id.quizOption3, R.id.quizOption4}) {
            TextView option = activity.findViewById(id);
            if ("舟".contentEquals(option.getText())) option.performClick();
        }
        until(() -> "回答正确，获得 50 金币".contentEquals(result.getText()));
    }
}
