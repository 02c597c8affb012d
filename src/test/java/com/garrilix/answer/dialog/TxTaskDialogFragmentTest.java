/*
 * Shows TxTaskDialogFragment over AnswerQYActivity as user tx, waits until its balance title and a
 * non-empty gold text are shown, then clicks its withdraw image and checks that a
 * BaseReplaceFragmentActivity was started. The server is started here without a reset.
 */
package com.garrilix.answer.dialog;

import static com.garrilix.start.MainLooper.until;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;

import com.garrilix.answer.R;
import com.garrilix.answer.mvvm.ui.activity.AnswerQYActivity;
import com.garrilix.mvvm.ui.BaseReplaceFragmentActivity;
import com.garrilix.server.ReplacementServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.LooperMode;

import unnamed.UidManager;

/** The challenge's withdraw-task popup (Q1): its title comes from its binding, and its 提现 opens the wallet. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class TxTaskDialogFragmentTest {
    private ActivityController<AnswerQYActivity> host;

    @After
    public void tearDown() {
        // host stays null when the test failed before building it.
        if (host != null) host.destroy();
        ReplacementServer.stop();
    }

    @Test
    public void showsItsBalanceTitleAndItsWithdrawOpensTheWallet() throws Exception {
        ReplacementServer.startForApp();
        UidManager.getInstance().saveUid("tx");
        host = Robolectric.buildActivity(AnswerQYActivity.class).setup();
        TxTaskDialogFragment popup = TxTaskDialogFragment.newInstance();
        popup.show(host.get().getSupportFragmentManager(), "tx", true);
        // Reused across checks; findViewsWithText adds to it, so matches from earlier checks
        // remain.
        ArrayList<View> titles = new ArrayList<>();
        until(() -> {
            if (popup.getView() == null) return false;
            // This lookup takes any view whose text contains the words, ignoring case, so the
            // exact title is checked with contentEquals below.
            popup.getView().findViewsWithText(titles, "账户余额", View.FIND_VIEWS_WITH_TEXT);
            return titles.stream().anyMatch(v -> "账户余额".contentEquals(((TextView) v).getText()))
                    && ((TextView) popup.getView().findViewById(R.id.userGoldTv)).length() > 0;
        });
        popup.getView().findViewById(R.id.txRedIv).performClick();
        // The intent is read from the host activity's shadow, where the popup's click started it.
        assertEquals(BaseReplaceFragmentActivity.class.getName(),
                shadowOf(host.get()).getNextStartedActivity().getComponent().getClassName());
    }
}
