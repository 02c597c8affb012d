package com.ralrolio.common_business.ninelottery_zfb.dialog;

import static com.garrilix.start.MainLooper.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.garrilix.mvvm.ui.BaseReplaceFragmentActivity;
import com.garrilix.server.ReplacementServer;
import com.garrilix.walk.home.activity.HomeActivity;
import com.ralrolio.common_business.databinding.FragmentNineLotteryZfbBinding;
import com.ralrolio.common_business.ninelottery_zfb.ui.ZfbNineLotteryFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import unnamed.AppConfigLoader;
import unnamed.MmkvStore;
import unnamed.UidManager;

/** R6 is reached from the earn home: with the config's Alipay lottery switch on, the opening animation plays once, then opens the lottery. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class NineLotteryAnimDialogTest {

    @Before
    public void setUp() throws Exception {
        ReplacementServer.startForApp();
        ReplacementServer.reset();
        UidManager.getInstance().saveUid("zfb-tester");
        AppConfigLoader.appConfig.setZfbcxjdj_switch(false);
        new AppConfigLoader(null).requestConfig();
        until(() -> AppConfigLoader.appConfig.isZfbcxjdj_switch());
        MmkvStore.putBoolean("is_start_app_show_nine_lottery", false);
    }

    @After
    public void tearDown() {
        ReplacementServer.stop();
    }

    @Test
    public void theFirstStartOpensTheAlipayLottery() throws Exception {
        Thread.sleep(1100); // the click gate the animation's end passes
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        android.view.View anim = null; // the home's other first-start popups (new-user red packet, sign-in) may come later
        for (android.app.Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && d.findViewById(com.ralrolio.common_business.R.id.start_anim) != null) anim = d.findViewById(com.ralrolio.common_business.R.id.start_anim);
        }
        // Robolectric does not pass the dialog window's visibility down to its views; do what the framework does on show
        anim.onVisibilityAggregated(true);
        until(Duration.ofMillis(100), () -> shadowOf(home).peekNextStartedActivity() != null // after the WeChat sign-in page
                && BaseReplaceFragmentActivity.class.getName().equals(shadowOf(home).peekNextStartedActivity().getComponent().getClassName()));
        Intent lottery = shadowOf(home).getNextStartedActivity();
        assertTrue(MmkvStore.getBoolean("is_start_app_show_nine_lottery", false));

        BaseReplaceFragmentActivity page = Robolectric.buildActivity(BaseReplaceFragmentActivity.class, lottery).setup().get();
        ZfbNineLotteryFragment fragment = (ZfbNineLotteryFragment) page.getSupportFragmentManager().getFragments().get(0);
        FragmentNineLotteryZfbBinding binding = fragment.getMDatabind();
        until(Duration.ofMillis(100), () -> "支付0.01元抽奖".contentEquals(binding.tvPay.getText()));

    }
}
