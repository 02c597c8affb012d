package com.garrilix.walk.plays.fragment;

import static com.garrilix.start.MainLooper.until;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import com.garrilix.server.ReplacementServer;
import com.garrilix.walk.home.activity.HomeActivity;
import com.garrilix.walk.home.activity.HomeActivityTest;
import com.garrilix.walk.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import unnamed.AppConfigLoader;
import unnamed.UidManager;

/** Answer king: a right answer offers its red packet; taken at double value, the next question follows. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class AnswerKingFragmentTest {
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
    public void rightAnswerTakesDoubleRed() throws Exception {
        // a returning user (his first config came before): no new-user red packet adds to his gold
        AppConfigLoader.appConfig.setTab_list(null);
        new AppConfigLoader(null).requestConfig();
        until(() -> AppConfigLoader.appConfig.getTab_list() != null);
        HomeActivity home = HomeActivityTest.openTab("答题王");
        View root = home.getWindow().getDecorView();
        TextView question = root.findViewById(R.id.quizQuestionTv);
        TextView result = root.findViewById(R.id.quizResultTv);
        until(() -> "对牛弹＿".contentEquals(question.getText()));

        root.findViewById(R.id.quizOption4).performClick(); // 琴
        until(() -> root.findViewById(R.id.quizActionBtn2).getVisibility() == View.VISIBLE);
        assertEquals("回答正确", result.getText().toString());

        root.findViewById(R.id.quizActionBtn2).performClick();
        until(() -> "＿底之蛙".contentEquals(question.getText()));
        assertEquals("红包 200 金币，共 200 金币", result.getText().toString());
    }
}
