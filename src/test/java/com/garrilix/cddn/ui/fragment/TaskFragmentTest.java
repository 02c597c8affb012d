/*
 * Opens HomeActivity on its 任务 tab against ReplacementServer as user "tasker" and drives rows of
 * the five-task list. Row 1, the nine-grid lottery, is taken on, drawn three times and cashed out.
 * Row 2 opens RedHomeActivity, row 3 counts a watched video, and row 0, with the lives used up,
 * opens the energy dialog and then the quiz. Rows come through row, which lays out the
 * RecyclerView at 1080 by 1920 before asking for a holder. button and detail return "" while a row
 * has no holder, so until keeps polling. The shared mark callback sets answered whatever the
 * outcome.
 */
package com.garrilix.cddn.ui.fragment;

import static com.garrilix.start.MainLooper.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.garrilix.answer.databinding.DialogEnergyOverBinding;
import com.garrilix.answer.fragment.AnswerIdiomNewFragment;
import com.garrilix.answer.mvvm.ui.dialog.EnergyOverDialog;
import com.garrilix.cddn.signin.SignInHelperTest;
import com.garrilix.common.bean.tx.WechatBean;
import com.garrilix.common.network.ApiClient;
import com.garrilix.mvvm.ui.BaseReplaceFragmentActivity;
import com.garrilix.server.ReplacementServer;
import com.garrilix.walk.R;
import com.garrilix.walk.databinding.ItemDailyTaskBinding;
import com.garrilix.walk.home.activity.HomeActivity;
import com.garrilix.walk.home.activity.InnerSplashActivityNew;
import com.garrilix.walk.redenveloprain.activity.RedHomeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import unnamed.ApiRequester;
import unnamed.AppConfigLoader;
import unnamed.HttpCallback;
import unnamed.UidManager;
import unnamed.WechatBindModel;

/** The daily task page (X5): HomeActivity's task tab lists the server's tasks; a rule task is taken on, done, and paid out;
 * the rain task opens the red-envelope rain home (R1). */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class TaskFragmentTest {

    /**
     * A one-slot array so the callback held in a final field can set it; each loop resets it to
     * false before its call.
     */
    private final boolean[] answered = {false};
    private final ApiRequester.ResultCallback<Object> mark = new ApiRequester.ResultCallback<Object>() {
        @Override public void onSuccess(Object d, int c, String m) { answered[0] = true; }
        // Failure also sets the flag, so a loop moves on after any answer rather than timing out.
        @Override public void onFailed(boolean s, int c, String m) { answered[0] = true; }
    };

    @Before
    public void setUp() throws Exception {
        ReplacementServer.startForApp();
        ReplacementServer.reset();
        UidManager.getInstance().saveUid("tasker");
        // Cleared first so the until below waits for this request's answer, not a tab list left by
        // another test.
        AppConfigLoader.appConfig.setTab_list(null);
        new AppConfigLoader(null).requestConfig();
        until(() -> AppConfigLoader.appConfig.getTab_list() != null);
    }

    @After
    public void tearDown() {
        ReplacementServer.stop();
        HomeActivity.lastTab = 0; // the tab shown last is kept for the next start
    }

    /** The text of a task row's button. */
    private static String button(RecyclerView list, int row) {
        RecyclerView.ViewHolder holder = row(list, row);
        // Null when the row is not laid out or has no data binding; both give "", so string
        // comparisons fail instead of throwing.
        ItemDailyTaskBinding binding = holder == null ? null : DataBindingUtil.getBinding(holder.itemView);
        return binding == null ? "" : String.valueOf(binding.buttonView.getText());
    }

    @Test
    public void taskTabTakesOnARuleTaskAndPaysItOutOnceDone() throws Exception {
        WechatBean wx = new WechatBean();
        wx.setOpenid("open-tasker");
        boolean[] bound = {false};
        new WechatBindModel(new HttpCallback() {
            @Override public void onResult(int code, String message) { bound[0] = true; }
            @Override public void onFail(int code, String message) { bound[0] = true; }
        }).bindWechat("tasker", wx);
        until(() -> bound[0]);

        HomeActivity home = taskTab();
        RecyclerView list = list(home);
        until(() -> "去完成".equals(button(list, 1))); // the nine-grid task, not taken on yet

        // taking it on opens the nine-grid lottery
        Thread.sleep(1100); // the click gate, which the tests before may have used
        row(list, 1).itemView.performClick();
        Intent[] lottery = {null};
        until(() -> { // past the WeChat sign-in page the home opens at the start
            // getNextStartedActivity consumes each intent it returns, so every intent before the
            // InnerSplashActivityNew one is dropped, and the loop stops as soon as that one is
            // found.
            for (Intent next; lottery[0] == null && (next = shadowOf(home).getNextStartedActivity()) != null; ) {
                if (InnerSplashActivityNew.class.getName().equals(next.getComponent().getClassName())) lottery[0] = next;
            }
            return lottery[0] != null;
        });
        // -1 is the fallback, so the assertion also fails when the extra is missing; the lottery
        // must be opened at position 2.
        assertEquals(2, lottery[0].getIntExtra(InnerSplashActivityNew.EXTRA_POSITION, -1));

        // three draws there finish it; the page shows it as ready to cash out
        for (int i = 0; i < 3; i++) {
            // Reset before each draw, so the wait below is for this draw's answer, not the
            // previous one.
            answered[0] = false;
            // The raw cast lets the Object-typed mark be passed for whatever result type the call
            // declares.
            ApiClient.create(this).nineLotteryDraw((ApiRequester.ResultCallback) mark);
            until(() -> answered[0]);
        }
        // Reloads the task list so the server's new progress for the row shows.
        taskPage(home).onRetry();
        until(() -> "去提现".equals(button(list, 1)));

        Thread.sleep(1100); // the click gate
        row(list, 1).itemView.performClick();
        // The server's record is waited on first, then the amount is checked, then the row's
        // button text.
        until(() -> ReplacementServer.userState("tasker").getAsJsonArray("withdraws").size() == 1);
        assertEquals("0.50", ReplacementServer.userState("tasker").getAsJsonArray("withdraws").get(0).getAsJsonObject().get("money").getAsString());
        until(() -> "已提现".equals(button(list, 1)));
    }

    @Test
    public void rainTaskIsTakenOnAndOpensTheRainHome() throws Exception {
        HomeActivity home = taskTab();
        RecyclerView list = list(home);
        // Row 2 has to be ready to take on before it is tapped.
        until(() -> "去完成".equals(button(list, 2)));
        Thread.sleep(1100); // the click gate
        row(list, 2).itemView.performClick();
        until(() -> {
            // peek leaves the intent queued, unlike getNextStartedActivity, so the wait can look
            // at it on every round.
            Intent next = shadowOf(home).peekNextStartedActivity();
            return next != null && RedHomeActivity.class.getName().equals(next.getComponent().getClassName());
        });
    }

    @Test
    public void videoTaskCountsTheVideoWatched() throws Exception {
        RecyclerView list = list(taskTab());
        // Row 3's detail text carries the count: it must read 0 before the tap and 1 after.
        until(() -> "今日已看0次".equals(detail(list, 3)));
        Thread.sleep(1100); // the click gate
        row(list, 3).itemView.performClick(); // 去观看: the video plays; the server counts it and the list reloads
        until(() -> "今日已看1次".equals(detail(list, 3)));
    }

    @Test
    public void withNoLivesLeftTheFreeRefillOpensTheQuizTask() throws Exception {
        for (int i = 0; i < 5; i++) { // five wrong answers take the five lives
            answered[0] = false;
            ApiClient.create(this).idiomAnswer("-1", "株", (ApiRequester.ResultCallback) mark);
            until(() -> answered[0]);
        }
        // The task page opens only after the five lives are spent on the server, so its list is
        // loaded with none left.
        HomeActivity home = taskTab();
        RecyclerView list = list(home);
        until(() -> "去完成".equals(button(list, 0)));
        while (shadowOf(home).getNextStartedActivity() != null) ; // the WeChat sign-in page, opened at the start
        Thread.sleep(1100); // the click gate
        row(list, 0).itemView.performClick(); // no lives: the energy popup instead of the quiz
        until(() -> SignInHelperTest.shown(EnergyOverDialog.class) != null);
        // The queue was drained before the tap, so null here means the tap itself started nothing.
        assertNull(shadowOf(home).getNextStartedActivity());

        ((DialogEnergyOverBinding) SignInHelperTest.shown(EnergyOverDialog.class).getMDataBind()).freeEnergyButton.performClick();
        until(() -> shadowOf(home).peekNextStartedActivity() != null);
        // The free refill set the server's lives back to five before the quiz was started.
        assertEquals(5, ReplacementServer.userState("tasker").get("lives").getAsInt());
        // The started intent is built into the activity it names, and the first fragment it holds
        // must be the quiz page.
        BaseReplaceFragmentActivity quiz = Robolectric.buildActivity(BaseReplaceFragmentActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        assertTrue(quiz.getSupportFragmentManager().getFragments().get(0) instanceof AnswerIdiomNewFragment);
    }

    private static String detail(RecyclerView list, int row) {
        RecyclerView.ViewHolder holder = row(list, row);
        // Null holder or binding gives "", the same as in button.
        ItemDailyTaskBinding binding = holder == null ? null : DataBindingUtil.getBinding(holder.itemView);
        return binding == null ? "" : String.valueOf(binding.detailText.getText());
    }

    /** HomeActivity on its task tab, the server's five tasks listed. */
    private static HomeActivity taskTab() throws InterruptedException {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ViewGroup tabs = home.findViewById(R.id.home_tab_bar);
        for (int i = 0; i < tabs.getChildCount(); i++) {
            // Every child of the tab bar is cast to TextView, so each must be one; a child whose
            // text is 任务 is clicked.
            if ("任务".contentEquals(((TextView) tabs.getChildAt(i)).getText())) tabs.getChildAt(i).performClick();
        }
        // taskPage is checked first, so list(home) is only called once a task page with a view
        // exists; the adapter must hold the five tasks.
        until(() -> taskPage(home) != null && list(home).getAdapter() != null && list(home).getAdapter().getItemCount() == 5);
        return home;
    }

    /** A row of the list, laid out at phone size. */
    private static RecyclerView.ViewHolder row(RecyclerView list, int row) {
        // Exact specs force a 1080 by 1920 layout, so the list creates holders for the rows that
        // fit; findViewHolderForAdapterPosition returns null for any row not laid out.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(row);
    }

    private static TaskFragment taskPage(HomeActivity home) {
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            // Fragments without a view are skipped, and the first TaskFragment with one is
            // returned.
            if (f instanceof TaskFragment && f.getView() != null) return (TaskFragment) f;
        }
        return null;
    }

    private static RecyclerView list(HomeActivity home) {
        // Relies on taskPage finding a page; the tests call it only after taskTab's wait has found
        // one.
        return taskPage(home).getView().findViewById(R.id.rv_task);
    }
}
