/*
 * Robolectric tests of the picture idiom quiz, hosted in BaseReplaceFragmentActivity against a
 * freshly reset replacement server. Each test opens the page and waits for a question with eight
 * laid-out options. The tap helper clicks options by character, and the server's picLevel counter
 * shows whether an answer was sent. The tests cover the tip, removal and video buttons, a right
 * answer that advances to question 2, and a wrong answer that is marked and not sent.
 */
package com.garrilix.walk.home.fragment;

import static com.garrilix.start.MainLooper.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garrilix.mvvm.ui.BaseReplaceFragmentActivity;
import com.garrilix.server.ReplacementServer;
import com.garrilix.walk.R;
import com.garrilix.walk.home.model.PicGuessIdiomAnswerModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.LooperMode;

import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

import unnamed.UidManager;

/** Guess the idiom from a picture (Q7): the right characters go to the next picture, wrong ones are marked and not sent. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class AnswerPicGuessIdiomFragmentTest {

    @Before
    public void setUp() {
        ReplacementServer.startForApp();
        ReplacementServer.reset();
        UidManager.getInstance().saveUid("tester");
    }

    /**
     * The host controller is kept so tearDown can destroy it; it stays null if a test fails before
     * open runs.
     */
    private ActivityController<BaseReplaceFragmentActivity> host;

    @After
    public void tearDown() {
        if (host != null) host.destroy();
        ReplacementServer.stop();
    }

    private AnswerPicGuessIdiomFragment open() throws Exception {
        AnswerPicGuessIdiomFragment page = new AnswerPicGuessIdiomFragment();
        Intent intent = BaseReplaceFragmentActivity.createIntent(page, RuntimeEnvironment.getApplication());
        host = Robolectric.buildActivity(BaseReplaceFragmentActivity.class, intent).setup();
        // Both the question and exactly 8 laid-out option views are required before the test may
        // tap.
        until(Duration.ofMillis(50), () -> page.mViewModel.getPicResult().getValue() != null && options(page).getChildCount() == 8);
        return page;
    }

    private static RecyclerView options(AnswerPicGuessIdiomFragment page) {
        RecyclerView list = page.mDatabind.optionList;
        // The list is measured and laid out at a fixed 1080x1920, so its child views and view
        // holders exist when they are counted or clicked.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    /** Taps the option characters spelling word, each at the first still-shown option with that character. */
    private static void tap(AnswerPicGuessIdiomFragment page, String word) {
        RecyclerView list = options(page);
        List<?> items = ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
        for (char c : word.toCharArray()) {
            for (int i = 0; i < items.size(); i++) {
                PicGuessIdiomAnswerModel item = (PicGuessIdiomAnswerModel) items.get(i);
                // Hidden options are skipped, so a character that appears twice is taken from the
                // next option still shown.
                if (item.isShow() && item.getTitle().equals(String.valueOf(c))) {
                    // Layout runs again before each click, because the previous tap may have
                    // hidden an option and changed the views.
                    options(page).findViewHolderForAdapterPosition(i).itemView.performClick();
                    break;
                }
            }
        }
    }

    private static int picLevel() {
        com.google.gson.JsonElement level = ReplacementServer.userState("tester").getAsJsonObject("taskTimes").get("picLevel");
        // The server only stores picLevel once an answer has counted, so an absent value means
        // level 0.
        return level == null ? 0 : level.getAsInt();
    }

    @Test
    public void pageShowsTheQuestionAndItsButtonsUseTheTools() throws Exception {
        AnswerPicGuessIdiomFragment page = open();
        View root = page.getView();
        // A fresh day starts with 3 tips.
        until(() -> "提示(3)".contentEquals(page.mDatabind.submitButton.getText()));
        assertEquals(page.mViewModel.getPicResult().getValue().qestion.topic, page.mDatabind.titleText.getText().toString());
        assertEquals("第1题 / 5题", ((TextView) root.findViewById(R.id.hintText)).getText().toString());
        // The reward text for the first question.
        assertEquals("￥0.3", ((TextView) root.findViewById(R.id.numberAnimTextView)).getText().toString());
        page.mDatabind.submitButton.performClick(); // a tip shows the idiom and uses one of the day's tips
        until(() -> "提示(2)".contentEquals(page.mDatabind.submitButton.getText()));
        page.mDatabind.skipButton.performClick(); // wrong characters are marked, one of the day's removals is used
        until(() -> "去除干扰(2)".contentEquals(page.mDatabind.skipButton.getText()));
        root.findViewById(R.id.topVideo).performClick(); // the video opens a red packet the server pays
        // The video reward is counted on the server under picExp.
        until(() -> ReplacementServer.userState("tester").getAsJsonObject("taskTimes").has("picExp"));
    }

    @Test
    public void rightIdiomIsSentAndTheNextPictureLoads() throws Exception {
        AnswerPicGuessIdiomFragment page = open();
        String idiom = page.mViewModel.getPicResult().getValue().qestion.rightStr;
        tap(page, idiom);
        // A right idiom raises the server level from 0 to 1, and the answer text then moves to
        // question 2.
        until(Duration.ofMillis(50), () -> picLevel() == 1);
        until(Duration.ofMillis(50), () -> page.mViewModel.getAnswerText().getValue().endsWith("第2题"));
    }

    @Test
    public void wrongIdiomIsMarkedWrongAndNotSent() throws Exception {
        AnswerPicGuessIdiomFragment page = open();
        String idiom = page.mViewModel.getPicResult().getValue().qestion.rightStr;
        StringBuilder wrong = new StringBuilder();
        List<String> mixed = page.mViewModel.getPicResult().getValue().qestion.mixedCharacter;
        // Takes up to 4 of the mixed characters that are not in the idiom, so the full answer
        // slots are wrong.
        for (String c : mixed) if (idiom.indexOf(c) < 0 && wrong.length() < 4) wrong.append(c);
        tap(page, wrong.toString()); // the fourth tap marks the slots at once, before anything queued can run
        RecyclerView slots = page.mDatabind.answerList;
        List<?> items = ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) slots.getAdapter()).getData();
        // Right after the fourth tap the first slot has status 3.
        assertEquals(3, ((PicGuessIdiomAnswerModel) items.get(0)).getStatus());
        // Later the slot returns to status 1.
        until(Duration.ofMillis(50), () -> ((PicGuessIdiomAnswerModel) ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) slots.getAdapter()).getData().get(0)).getStatus() == 1);
        // The server level stays 0 because the wrong answer was not sent.
        assertEquals(0, picLevel());
    }
}
