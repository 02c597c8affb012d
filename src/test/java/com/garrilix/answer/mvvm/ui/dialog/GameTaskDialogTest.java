/*
 * Five answers are submitted through ApiClient one at a time, raising the server's answerLevel for
 * "tester" to 5. A GameTaskDialog is then shown through XPopup in a plain AppCompatActivity with a
 * new AnswerHomeViewModel. Tapping the button on the first task row collects it. The test checks
 * the toast, the server's gold and the Boolean that the dialog passes to its third callback.
 */
package com.garrilix.answer.mvvm.ui.dialog;

import static com.garrilix.start.MainLooper.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.garrilix.answer.R;
import com.garrilix.answer.mvvm.viewmodel.AnswerHomeViewModel;
import com.garrilix.common.bean.ccy.AnswerResultBean;
import com.garrilix.common.network.ApiClient;
import com.garrilix.server.ReplacementServer;
import com.lxj.xpopup.XPopup;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import kotlin.Unit;
import unnamed.ApiRequester;
import unnamed.UidManager;

/** Game tasks (Q2): a task whose goal is reached is collected from the list and pays its reward. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class GameTaskDialogTest {

    @Before
    public void setUp() {
        ReplacementServer.startForApp();
        ReplacementServer.reset();
        UidManager.getInstance().saveUid("tester");
    }

    @After
    public void tearDown() {
        ReplacementServer.stop();
    }

    @Test
    public void reachedTaskIsCollectedAndPaid() throws Exception {
        // An array lets the anonymous callbacks change the count.
        int[] passed = {0};
        for (int i = 1; i <= 5; i++) {
            String n = String.valueOf(i);
            ApiClient.create(this).submitAnswer("tester", n, n, "0", new ApiRequester.ResultCallback<AnswerResultBean>() {
                @Override public void onSuccess(AnswerResultBean d, int c, String m) { passed[0]++; }
                // Failures are counted as well, so a failed submit does not hold up the loop, and
                // the answerLevel assert is what reports it.
                @Override public void onFailed(boolean s, int c, String m) { passed[0]++; }
            });
            // The loop variable is copied because the lambda needs an effectively final value.
            int sent = i;
            // Each submit waits for its reply before the next one is sent, so levels 1 to 5 reach
            // the server in order.
            until(() -> passed[0] == sent);
        }
        assertEquals(5, ReplacementServer.userState("tester").get("answerLevel").getAsInt());

        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        boolean[] allTaken = {false};
        // Only the third callback is observed; it stores the Boolean it receives, which must be
        // true once the task is taken.
        GameTaskDialog dialog = new GameTaskDialog(activity, new AnswerHomeViewModel(), () -> Unit.INSTANCE,
                () -> Unit.INSTANCE, all -> { allTaken[0] = all; return Unit.INSTANCE; }, () -> Unit.INSTANCE);
        new XPopup.Builder(activity).asCustom(dialog).show();
        RecyclerView list = dialog.findViewById(R.id.rv_task);
        // Measuring and laying out inside the wait is needed because rows appear only after the
        // task data arrives and a layout pass creates the children.
        until(() -> {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 1920);
            return list.getChildCount() > 0;
        });

        list.getChildAt(0).findViewById(R.id.strokeText).performClick();
        until(() -> "恭喜您领了0.30元".equals(ShadowToast.getTextOfLatestToast()));
        // 3000 gold on the server matches the toast's 0.30 yuan.
        assertEquals(3000, ReplacementServer.userState("tester").get("gold").getAsInt());
        assertTrue(allTaken[0]);
    }
}
