package com.garrilix.walk.home.view;

import static com.garrilix.start.MainLooper.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.garrilix.server.ReplacementServer;
import com.garrilix.walk.R;
import com.garrilix.walk.home.activity.HomeActivity;
import com.garrilix.walk.home.fragment.HomeStepFragment;
import com.garrilix.walk.home.fragment.HomeStepFragmentTest;
import com.garrilix.walk.home.presenter.WalkHomePresenter;
import com.garrilix.walk.widget.CustomCircleProgressBar;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import unnamed.AppConfigLoader;
import unnamed.UidManager;

/** The home gold-reward widget (W7), shown over the old feed's 走路 tab: the ring fills while the page shows; a tap on
 * the full ring fetches the reward from the server and shows it in the reward dialog, whose video doubles it. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class DpRewardViewTest {

    @Before
    public void setUp() throws InterruptedException {
        ReplacementServer.startForApp();
        ReplacementServer.reset();
        UidManager.getInstance().saveUid("dp-tester");
        AppConfigLoader.appConfig.setTab_list(null);
        new AppConfigLoader(null).requestConfig();
        until(() -> AppConfigLoader.appConfig.getTab_list() != null);
    }

    @After
    public void tearDown() {
        HomeActivity.lastTab = 0; // the tab shown last is kept for the next start
        ReplacementServer.stop();
    }

    static DialogFragment rewardDialog(AppCompatActivity activity) {
        Fragment f = activity.getSupportFragmentManager().findFragmentByTag("RewardDialog");
        return f instanceof DialogFragment && f.getView() != null ? (DialogFragment) f : null;
    }

    @Test
    public void fullRingTappedShowsTheServersReward() throws Exception {
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        WalkHomePresenter.getInstance(activity).destroy(); // drops the one an earlier test's home page kept
        HomeStepFragmentTest.walkTab(activity); // the old feed's tab shows the widget
        WalkHomePresenter presenter = WalkHomePresenter.getInstance(activity);
        View widget = null;
        for (View v : ((ShadowWindowManagerImpl) Shadow.extract(activity.getWindowManager())).getViews()) {
            if (v.findViewById(R.id.games_add_gold_view) != null) widget = v;
        }
        assertNotNull("widget not shown", widget);
        CustomCircleProgressBar ring = widget.findViewById(R.id.progressbar);

        widget.performClick(); // before the ring is full a tap does nothing
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(7));
        assertEquals(6, ring.getProgress());
        int start = ReplacementServer.userState("dp-tester").get("gold").getAsInt(); // the first-run popups may have paid

        widget.performClick();
        until(() -> rewardDialog(activity) != null);
        TextView gold = rewardDialog(activity).getView().findViewById(R.id.dp_reward_gold);
        assertEquals("恭喜获得30金币", gold.getText().toString());
        assertEquals(start + 30, ReplacementServer.userState("dp-tester").get("gold").getAsInt());

        rewardDialog(activity).getView().findViewById(R.id.dp_reward_normal).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, ring.getProgress());

        // the next full ring's reward doubled by its video: the task is reported done and the server doubles it
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(7));
        Thread.sleep(1100); // the dialog's gate reads the wall clock
        widget.performClick();
        until(() -> rewardDialog(activity) != null);
        rewardDialog(activity).getView().findViewById(R.id.dp_reward_double).performClick();
        until(() -> ReplacementServer.userState("dp-tester").get("gold").getAsInt() == start + 90);
        // the walk page's header shows the gold the report left
        until(() -> activity.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof HomeStepFragment
                && String.valueOf(start + 90).equals(((TextView) f.getView().findViewById(R.id.userGoldTv)).getText().toString())));
        presenter.destroy();
    }
}
