package com.garrilix.walk.plays.fragment;

import static com.garrilix.start.MainLooper.until;
import static org.junit.Assert.assertEquals;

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

import unnamed.UidManager;

/** The idiom quiz: a wrong character gets the wrong answer's red packet, and the commit brings the next question. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class AnswerIdiomFragmentTest {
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
    public void wrongAnswerGetsSmallRedThenNextQuestion() throws Exception {
        HomeActivity home = HomeActivityTest.openTab("成语题");
        TextView question = home.findViewById(R.id.quizQuestionTv);
        TextView result = home.findViewById(R.id.quizResultTv);
        until(() -> "＿蛇添足".contentEquals(question.getText()));

        home.findViewById(R.id.quizOption2).performClick(); // 守: the blank is 画
        until(() -> result.getText().toString().contains("红包"));
        assertEquals("回答错误，正确答案：画\n红包 20 金币，共 20 金币", result.getText().toString());

        home.findViewById(R.id.quizActionBtn).performClick();
        until(() -> "守＿待兔".contentEquals(question.getText()));
    }
}
