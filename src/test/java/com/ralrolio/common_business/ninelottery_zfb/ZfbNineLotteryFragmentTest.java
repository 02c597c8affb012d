/*
 * Opens the Alipay nine-grid lottery fragment in BaseReplaceFragmentActivity against
 * ReplacementServer and taps start without a completed payment. The test waits for the pay label
 * and a nine-cell grid, taps start, and expects the cancel toast with no zfb:drawn count in the
 * server state. It then destroys the page through the kept controller and checks that EventBus no
 * longer has a subscriber for IntHolder.
 */
package com.ralrolio.common_business.ninelottery_zfb;

import static com.garrilix.start.MainLooper.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.garrilix.mvvm.ui.BaseReplaceFragmentActivity;
import com.garrilix.server.ReplacementServer;
import com.ralrolio.common_business.databinding.FragmentNineLotteryZfbBinding;
import com.ralrolio.common_business.ninelottery_zfb.ui.ZfbNineLotteryFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import unnamed.UidManager;

/** Alipay nine-grid lottery (R6): a draw must be paid first, and the billing stand-in answers unpaid. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class ZfbNineLotteryFragmentTest {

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
    public void theUnpaidDrawAsksForPaymentAndStaysUndrawn() throws Exception {
        Intent intent = BaseReplaceFragmentActivity.createIntent(new ZfbNineLotteryFragment(), null);
        // The controller is kept, not just the activity, so that the page can be destroyed at the
        // end.
        org.robolectric.android.controller.ActivityController<BaseReplaceFragmentActivity> controller =
                Robolectric.buildActivity(BaseReplaceFragmentActivity.class, intent).setup();
        BaseReplaceFragmentActivity page = controller.get();
        // The binding comes from the first fragment in the manager, which is the
        // ZfbNineLotteryFragment handed to createIntent.
        FragmentNineLotteryZfbBinding binding = ((ZfbNineLotteryFragment) page.getSupportFragmentManager().getFragments().get(0)).getMDatabind();
        // The adapter is awaited as well, since the count check below would throw on a null
        // adapter.
        until(Duration.ofMillis(100), () -> "支付0.01元抽奖".contentEquals(binding.tvPay.getText())
                && binding.lotteryGridView.getAdapter() != null);
        assertEquals(9, binding.lotteryGridView.getAdapter().getCount());

        // a tap within the first half second of the clock counts as a repeat
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        binding.ivStart.performClick();
        until(Duration.ofMillis(100), () -> "支付已取消！".equals(ShadowToast.getTextOfLatestToast()));
        // Any taskTimes key starting with zfb:drawn would mean a draw was recorded, and none may
        // exist after the payment was cancelled.
        assertFalse(ReplacementServer.userState("tester").getAsJsonObject("taskTimes").keySet().stream().anyMatch(k -> k.startsWith("zfb:drawn")));
        // the payment's helper hears pay results only while its page lives
        controller.destroy();
        assertFalse(org.greenrobot.eventbus.EventBus.getDefault().hasSubscriberForEvent(com.brivalio.pay.bean.IntHolder.class));
    }
}
