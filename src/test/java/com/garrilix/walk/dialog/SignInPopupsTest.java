/*
 * Robolectric tests that show two dialog fragments on a bare AppCompatActivity under a paused main
 * looper, so each show() and click takes effect only after the test idles the looper. The first
 * test fills a user-info bean for the red-packet sign-in dialog and records the action code its
 * callback reports. The second seeds the stored gold balance in MmkvStore and checks that the gold
 * popup adds its amount to that balance.
 */
package com.garrilix.walk.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.garrilix.common.bean.walk.HomeMainUserDataBean;
import com.garrilix.common.bean.walk.NewHomeMainUserInfo;
import com.garrilix.walk.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import unnamed.MmkvStore;

/** Sign-in and reward popups (W4): the sign-in red packet reports the chosen sign, the sign gold popup books the gold. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class SignInPopupsTest {

    @Test
    public void normalSignIsReportedAndThePopupCloses() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        NewHomeMainUserInfo info = new NewHomeMainUserInfo();
        info.data = new HomeMainUserDataBean();
        info.data.sign_day_text = "已连续签到2天";
        // A one-element array lets the lambda write the reported action; -1 stays there if the
        // callback never runs.
        int[] action = {-1};
        NewRedPackSignInDialogFragment dialog = new NewRedPackSignInDialogFragment();
        dialog.setData(info, a -> action[0] = a);
        dialog.show(activity.getSupportFragmentManager(), "sign");
        // show() only queues the fragment transaction; idling runs it, so getView() is no longer
        // null.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("已连续签到2天", ((TextView) dialog.getView().findViewById(R.id.signDayTv)).getText().toString());

        dialog.getView().findViewById(R.id.normalSignTv).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The normal sign button reports action code 2, and the dialog must also close.
        assertEquals(2, action[0]);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void signGoldIsAddedToTheStoredBalance() {
        // Trace: the stored 120 plus the 30 given to setData makes 150, which both the store and
        // the gold text must show.
        MmkvStore.putString("KEY_USER_GOLD", "120");
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ShowSignGoldDialogFragment dialog = ShowSignGoldDialogFragment.newInstance();
        dialog.setData("30", 0, true, "签到");
        dialog.show(activity.getSupportFragmentManager(), "gold");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("150", MmkvStore.getString("KEY_USER_GOLD", "0"));
        assertEquals("150", ((TextView) dialog.getView().findViewById(R.id.userGoldTv)).getText().toString());
    }
}
