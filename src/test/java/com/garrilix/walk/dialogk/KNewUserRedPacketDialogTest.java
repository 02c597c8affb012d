/*
 * Shows the new-user red packet through an XPopup builder on a bare activity, with a paused main
 * looper and virtual time, and records each value its Kotlin callback reports. The test first lets
 * the countdown run out to check the automatic claim, then taps close.
 */
package com.garrilix.walk.dialogk;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.garrilix.common.bean.AppConfigBean;
import com.garrilix.walk.R;
import com.lxj.xpopup.XPopup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

/** The new-user red packet of the home dialog queue (W2): with auto-claim on it claims by itself when its countdown ends; closing declines. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class KNewUserRedPacketDialogTest {

    @Test
    public void countdownClaimsByItselfAndCloseDeclines() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        AppConfigBean.UserDataBean user = new AppConfigBean.UserDataBean();
        // The switch is on and the countdown is 2 seconds, so auto-claim runs once time passes
        // 2000 ms.
        user.nuserRedSwitch = 1;
        user.nuser_red_time = 2;
        user.nuser_red_money = "0.3";
        List<Integer> answers = new ArrayList<>();
        // The callback is a Kotlin function type, so the Java lambda must return Unit.INSTANCE.
        KNewUserRedPacketDialog dialog = new KNewUserRedPacketDialog(activity, user, v -> { answers.add(v); return Unit.INSTANCE; });
        new XPopup.Builder(activity).asCustom(dialog).show();
        shadowOf(Looper.getMainLooper()).idle();
        // 2100 ms of virtual time passes the 2-second countdown with 100 ms to spare; the claim
        // reports 1.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        assertEquals(List.of(1), answers);

        // The close click runs synchronously, with no idling, and adds the decline value 0 after
        // the earlier 1.
        dialog.findViewById(R.id.closeIv).performClick();
        assertEquals(List.of(1, 0), answers);
    }
}
