package com.garrilix.answer.dialog;

import static com.garrilix.start.MainLooper.until;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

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
        until(() -> popup.getView() != null && text(popup.getView(), "账户余额") != null
                && ((TextView) popup.getView().findViewById(R.id.userGoldTv)).length() > 0);
        popup.getView().findViewById(R.id.txRedIv).performClick();
        assertEquals(BaseReplaceFragmentActivity.class.getName(),
                shadowOf(host.get()).getNextStartedActivity().getComponent().getClassName());
    }

    private static TextView text(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return (TextView) v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            TextView found = text(((ViewGroup) v).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }
}
