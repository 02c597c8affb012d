package com.garrilix.walk.plays.fragment;

import static com.garrilix.start.MainLooper.until;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import com.garrilix.mvvm.ui.BaseReplaceFragmentActivity;
import com.garrilix.server.ReplacementServer;
import com.garrilix.walk.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.LooperMode;

import unnamed.UidManager;

/** The idiom quiz: a wrong character gets the wrong answer's red packet, and the commit brings the next question. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class AnswerIdiomFragmentTest {
    private ActivityController<BaseReplaceFragmentActivity> host;

    @Before
    public void setUp() {
        ReplacementServer.startForApp();
        ReplacementServer.reset();
        UidManager.getInstance().saveUid("tester");
    }

    @After
    public void tearDown() {
        if (host != null) host.destroy();
        ReplacementServer.stop();
    }

    @Test
    public void wrongAnswerGetsSmallRedThenNextQuestion() throws Exception {
        AnswerIdiomFragment page = new AnswerIdiomFragment();
        Intent intent = BaseReplaceFragmentActivity.createIntent(page, RuntimeEnvironment.getApplication());
        host = Robolectric.buildActivity(BaseReplaceFragmentActivity.class, intent).setup();
        TextView question = page.requireView().findViewById(R.id.quizQuestionTv);
        TextView result = page.requireView().findViewById(R.id.quizResultTv);
        until(() -> "＿蛇添足".contentEquals(question.getText()));

        page.requireView().findViewById(R.id.quizOption2).performClick(); // 守: the blank is 画
        until(() -> result.getText().toString().contains("红包"));
        assertEquals("回答错误，正确答案：画\n红包 20 金币，共 20 金币", result.getText().toString());

        page.requireView().findViewById(R.id.quizActionBtn).performClick();
        until(() -> "守＿待兔".contentEquals(question.getText()));
    }
}
