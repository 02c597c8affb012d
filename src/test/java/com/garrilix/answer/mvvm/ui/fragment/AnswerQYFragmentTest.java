/*
 * AnswerQYActivity is built directly, and its first fragment is taken as the AnswerQYFragment
 * under test, for the server user "qy". The page is ready once the key list has entries and the
 * grid holds 81 cells. tap() waits for a row to be bound before clicking it, and keyIndex() picks
 * a visible key that matches or does not match a given char. level() and lives() read the server
 * record. The tests cover typing answers, video pass, fast pass, energy and the lottery button.
 * They rely on each grid cell's id being both its list index and its adapter position.
 */
package com.garrilix.answer.mvvm.ui.fragment;

import static com.garrilix.start.MainLooper.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garrilix.answer.R;
import com.garrilix.answer.mvvm.ui.activity.AnswerQYActivity;
import com.garrilix.answer.mvvm.ui.adapter.AnswerIdiomAdapter;
import com.garrilix.answer.mvvm.ui.adapter.AnswerIdiomKeyAdapter;
import com.garrilix.common.bean.ccy.AnswerKeyBean;
import com.garrilix.common.bean.ccy.IdiomCharsBean;
import com.garrilix.common.bean.ccy.QuestionsBean;
import com.garrilix.mvvm.ui.BaseReplaceFragmentActivity;
import com.garrilix.server.ReplacementServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.LooperMode;

import java.time.Duration;

import unnamed.UidManager;

/** The challenge answering page (Q3) in its host: a wrong char is kept out, a solved board passes the level. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class AnswerQYFragmentTest {
    private ActivityController<AnswerQYActivity> host;

    @Before
    public void setUp() {
        ReplacementServer.startForApp();
        ReplacementServer.reset();
        UidManager.getInstance().saveUid("qy");
    }

    @After
    public void tearDown() {
        if (host != null) host.destroy();
        ReplacementServer.stop();
    }

    private AnswerQYFragment open() throws InterruptedException {
        host = Robolectric.buildActivity(AnswerQYActivity.class).setup();
        AnswerQYFragment page = (AnswerQYFragment) host.get().getSupportFragmentManager().getFragments().get(0);
        // 81 cells means the whole grid has been bound from the question.
        until(() -> !keys(page).getData().isEmpty() && grid(page).getData().size() == 81);
        return page;
    }

    private static AnswerIdiomKeyAdapter keys(AnswerQYFragment page) {
        return (AnswerIdiomKeyAdapter) page.mDatabind.keyRv.getAdapter();
    }

    private static AnswerIdiomAdapter grid(AnswerQYFragment page) {
        return (AnswerIdiomAdapter) page.mDatabind.idiomRv.getAdapter();
    }

    private static void tap(RecyclerView list, int position) throws InterruptedException {
        // A view holder exists only once the row has been laid out and bound, so clicking before
        // that would fail on null.
        until(() -> list.findViewHolderForAdapterPosition(position) != null);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /**
     * With equal true, returns the first visible key whose char is text; with false, the first
     * visible key with any other char. Hidden keys are skipped, and an AssertionError is thrown
     * when nothing qualifies.
     */
    private static int keyIndex(AnswerQYFragment page, String text, boolean equal) {
        for (int i = 0; i < keys(page).getData().size(); i++) {
            AnswerKeyBean key = keys(page).getData().get(i);
            if (!key.isHide && key.answer_str.equals(text) == equal) return i;
        }
        throw new AssertionError("no key");
    }

    private static int level() {
        return ReplacementServer.userState("qy").get("answerLevel").getAsInt();
    }

    @Test
    public void wrongCharStaysOutAndSolvedBoardPassesTheLevel() throws Exception {
        AnswerQYFragment page = open();
        IdiomCharsBean.GridsBean first = null;
        for (IdiomCharsBean.GridsBean g : grid(page).getData()) {
            if (g.isSpace) { first = g; break; }
        }
        // The first blank in data order; its id is used both to find its row and to index the grid
        // data.
        int firstId = first.id;
        String right = first.rightKey;

        // a wrong char goes on the board, red, and nothing is submitted
        tap(page.mDatabind.keyRv, keyIndex(page, right, false));
        until(() -> {
            RecyclerView.ViewHolder h = page.mDatabind.idiomRv.findViewHolderForAdapterPosition(firstId);
            return h != null && !((TextView) h.itemView.findViewById(R.id.idiomTv)).getText().toString().isEmpty();
        });
        assertNotEquals(right, grid(page).getData().get(firstId).idiom);
        // The sleep and the wait that is true at once give any delayed check time to run, so level
        // 0 shows that the wrong char was not submitted.
        Thread.sleep(700);
        until(() -> true);
        assertEquals(0, level());

        // every blank filled with its right char submits the board: the server passes the level and takes one energy
        for (IdiomCharsBean.GridsBean g : grid(page).getData()) {
            // Each blank is selected and then filled from the first visible key with its right
            // char, one at a time.
            if (!g.isSpace) continue;
            tap(page.mDatabind.idiomRv, g.id);
            until(() -> true);
            tap(page.mDatabind.keyRv, keyIndex(page, g.rightKey, true));
            until(() -> true);
        }
        until(Duration.ofMillis(100), () -> level() == 1); // the check waits 500 ms on the main looper before it submits
        // Lives fall from 5 to 4.
        assertEquals(4, ReplacementServer.userState("qy").get("lives").getAsInt());
        // the next question loads
        until(() -> grid(page).getData().get(firstId).idiom == null || !grid(page).getData().get(firstId).isSpace
                || grid(page).getData().get(firstId).idiom.isEmpty());
    }

    private static int lives() {
        return ReplacementServer.userState("qy").get("lives").getAsInt();
    }

    /** The server's next question is on the board: its blanks are the board's cells. */
    private static boolean nextQuestionShown(AnswerQYFragment page) {
        // The question the page holds must be numbered one above the server's level. Each of its
        // blanks must be the same object, compared by reference, as the grid cell at that id.
        QuestionsBean q = AnswerQYFragment.Companion.getQuestionBean(page).getQuestions();
        if (q.getQuestion_num() != level() + 1) return false;
        for (IdiomCharsBean idiom : q.getIdiom()) {
            for (IdiomCharsBean.GridsBean g : idiom.grids) {
                if (g.isSpace && grid(page).getData().get(g.id) != g) return false;
            }
        }
        return true;
    }

    @Test
    public void videoPassFastPassesAndEnergyButtons() throws Exception {
        AnswerQYFragment page = open();
        // 看视频过关: a video passes the level and takes no energy
        page.mDatabind.adPassLayout.performClick();
        until(() -> level() == 1);
        // Lives stay at 5.
        assertEquals(5, lives());
        // 快速通关 fills the board, a wrong char on it too, and passes, and works again on the next level
        for (int next = 2; next <= 3; next++) {
            until(() -> nextQuestionShown(page));
            if (next == 2) {
                IdiomCharsBean.GridsBean blank = grid(page).getData().stream().filter(g -> g.isSpace).findFirst().get();
                tap(page.mDatabind.keyRv, keyIndex(page, blank.rightKey, false));
                until(() -> blank.idiom != null && !blank.idiom.isEmpty());
            }
            page.mDatabind.fastPassLayout.performClick();
            // A copy is needed because the lambda takes only effectively final values.
            int expect = next;
            until(Duration.ofMillis(100), () -> level() == expect);
        }
        // Two fast passes take one energy each, so lives fall from 5 to 3.
        assertEquals(3, lives());
        // 能量: a video adds one energy
        page.mDatabind.addEnergyLayout.performClick();
        // One video lifts lives from 3 to 4.
        until(() -> lives() == 4);
    }

    @Test
    public void lotteryButtonOpensTheLotteryWheel() throws Exception {
        AnswerQYFragment page = open();
        page.mDatabind.lotteryLayout.performClick();
        Intent next = shadowOf(host.get()).getNextStartedActivity();
        // The lottery opens in the generic fragment host activity.
        assertEquals(BaseReplaceFragmentActivity.class.getName(), next.getComponent().getClassName());
    }
}
