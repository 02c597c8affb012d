/*
 * Checks the red-envelope rain home page on Robolectric's paused looper against ReplacementServer.
 * It covers the chance count and task list loaded from the server, the start button that opens the
 * rain round, and the first-visit popup's two withdraw choices. Each test opens the page through
 * open(), which hosts a new RedEnvelopRainFragment in BaseReplaceFragmentActivity, then polls with
 * until because the server's answers arrive asynchronously. Server state is keyed by UID and reset
 * in setUp.
 */
package com.ralrolio.common_business.redenveloprain.fragment;

import static com.garrilix.start.MainLooper.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.garrilix.common.network.ApiClient;
import com.garrilix.mvvm.ui.BaseReplaceFragmentActivity;
import com.garrilix.server.ReplacementServer;
import com.ralrolio.common_business.databinding.FragmentRedEnvelopRainBinding;
import com.ralrolio.common_business.redenveloprain.adapter.RedTaskItemAdapter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import java.util.concurrent.atomic.AtomicInteger;

import unnamed.MmkvStore;
import unnamed.RequestCallback;
import unnamed.UidManager;

/** The ralrolio red-envelope rain home (R1): chances and tasks from the server; its start opens the rain round. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class RedEnvelopRainFragmentTest {
    /**
     * The key under which ReplacementServer keeps this tester's record, read back through
     * userState.
     */
    private static final String UID = "rain-home-tester";

    @Before
    public void setUp() {
        ReplacementServer.startForApp();
        ReplacementServer.reset();
        UidManager.getInstance().saveUid(UID);
        // Stored money starts at 0 in every test, so no value saved by an earlier test carries
        // into the page.
        MmkvStore.putFloat("cur_money", 0f);
    }

    @After
    public void tearDown() {
        ReplacementServer.stop();
    }

    @Test
    public void homeShowsChancesAndTasksAndItsStartOpensTheRain() throws Exception {
        BaseReplaceFragmentActivity home = open();
        RedEnvelopRainFragment fragment = (RedEnvelopRainFragment) home.getSupportFragmentManager().getFragments().get(0);
        FragmentRedEnvelopRainBinding binding = fragment.getMDatabind();
        // The page fills in only after the server answers, so the wait holds until the label reads
        // three chances, the fresh user's count.
        until(() -> "剩余3次机会".equals(binding.chanceNumTv.getText().toString()));
        RedTaskItemAdapter tasks = (RedTaskItemAdapter) binding.recycler.getAdapter();
        // The adapter holds four tasks, and the last one at index 3 is the video task.
        assertEquals(4, tasks.getData().size());
        assertEquals("看视频领次数", tasks.getData().get(3).title);
        assertTrue(binding.ivStart.isEnabled());

        // the click guard counts wall-clock time since the last tap (an earlier test's may be recent)
        Thread.sleep(1100);
        binding.ivStart.performClick();
        // The start button launches the rain for a result, so the intent is taken from the
        // for-result queue and built into its own activity.
        Intent next = shadowOf(home).getNextStartedActivityForResult().intent;
        BaseReplaceFragmentActivity rain = Robolectric.buildActivity(BaseReplaceFragmentActivity.class, next).setup().get();
        assertTrue(rain.getSupportFragmentManager().getFragments().get(0) instanceof RedEnvelopRainFallingFragment);
    }

    @Test
    public void withNoChancesLeftTheStartIsOffUntilATaskIsDone() throws Exception {
        AtomicInteger spent = new AtomicInteger();
        for (int i = 0; i < 3; i++) {
            // Three chances are spent through the API before the page opens; each success callback
            // bumps the counter, and the failure callback does nothing.
            ApiClient.create(this).consumeRedRain(new RequestCallback<>(it -> { spent.incrementAndGet(); return null; }, it -> null));
        }
        // Waits until all three spends have been answered, so the page loads with 0 chances left.
        until(() -> spent.get() == 3);
        BaseReplaceFragmentActivity home = open();
        FragmentRedEnvelopRainBinding binding = ((RedEnvelopRainFragment) home.getSupportFragmentManager().getFragments().get(0)).getMDatabind();
        // The title switching to the task prompt shows that the zero-chance answer has been
        // applied.
        until(() -> "完成任务后可玩".equals(binding.tvTitle.getText().toString()));
        assertEquals("剩余0次机会", binding.chanceNumTv.getText().toString());
        // With no chances left the start button is disabled.
        assertTrue(!binding.ivStart.isEnabled());
    }

    @Test
    public void choosingAlipayShowsTheSignPopupWithWhatIsLeftOfTheTarget() throws Exception {
        BaseReplaceFragmentActivity home = open();
        RedEnvelopRainFragment fragment = (RedEnvelopRainFragment) home.getSupportFragmentManager().getFragments().get(0);
        android.view.View zfb = firstVisitChoice(com.ralrolio.common_business.R.id.zfb_tv);
        // The click guard counts wall-clock time since the last tap, so the test sleeps 1.1 s
        // before tapping.
        Thread.sleep(1100);
        zfb.performClick();
        // The sign popup is a fragment added under this tag, and the wait also needs its view,
        // since the fields below are read from it.
        until(() -> home.getSupportFragmentManager().findFragmentByTag("RedEnvelopRainSignFragment") != null
                && home.getSupportFragmentManager().findFragmentByTag("RedEnvelopRainSignFragment").getView() != null);
        android.view.View sign = home.getSupportFragmentManager().findFragmentByTag("RedEnvelopRainSignFragment").getView();
        // 离现金 100 元仅差 <what the home shows is left> 元
        assertEquals("100", ((android.widget.TextView) sign.findViewById(com.ralrolio.common_business.R.id.result_money_tv)).getText().toString());
        // The right-hand amount must equal the cha value that the home's view model holds.
        assertEquals(fragment.getMViewModel().getRedInfo().getValue().cha,
                ((android.widget.TextView) sign.findViewById(com.ralrolio.common_business.R.id.result_right_money_tv)).getText().toString());
        // and that line shows as the popup opens: the sized background picture stands behind it, not above it
        android.view.View line = sign.findViewById(com.ralrolio.common_business.R.id.result_money_tv);
        int[] at = new int[2];
        line.getLocationInWindow(at);
        // The line's bottom edge in window coordinates must not be below the root view's height,
        // so the line lies inside the shown popup.
        assertTrue(at[1] + line.getHeight() <= sign.getRootView().getHeight());
    }

    @Test
    public void choosingWeChatBindsItAndShowsTheSignPopup() throws Exception {
        BaseReplaceFragmentActivity home = open();
        android.view.View wx = firstVisitChoice(com.ralrolio.common_business.R.id.wx_tv);
        Thread.sleep(1100);
        wx.performClick();
        // The next started intent is the WeChat auth request, and building WXEntryActivity from it
        // plays the WeChat reply back into the app.
        Robolectric.buildActivity(com.garrilix.walk.wxapi.WXEntryActivity.class, shadowOf(home).getNextStartedActivity()).setup(); // WeChat agrees
        until(() -> "微信绑定成功".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
        // The server stores an openid only after the bind, so a non-empty value shows that the
        // bind reached it.
        assertTrue(!ReplacementServer.userState(UID).get("openid").getAsString().isEmpty());
        until(() -> home.getSupportFragmentManager().findFragmentByTag("RedEnvelopRainSignFragment") != null);
    }

    /** The first-visit popup's withdraw-way choice with this id, once the popup shows. */
    private static android.view.View firstVisitChoice(int id) throws InterruptedException {
        // A one-slot array lets the lambda hand the found view back out.
        android.view.View[] choice = {null};
        // Looks through the dialogs shown so far and keeps the first view with this id that
        // belongs to a dialog still showing.
        until(() -> (choice[0] = org.robolectric.shadows.ShadowDialog.getShownDialogs().stream().filter(d -> d.isShowing())
                .map(d -> (android.view.View) d.findViewById(id)).filter(v -> v != null).findFirst().orElse(null)) != null);
        return choice[0];
    }

    private static BaseReplaceFragmentActivity open() {
        // Nothing is awaited here; each test polls for the state it needs.
        Intent intent = BaseReplaceFragmentActivity.createIntent(new RedEnvelopRainFragment(), null);
        return Robolectric.buildActivity(BaseReplaceFragmentActivity.class, intent).setup().get();
    }
}
