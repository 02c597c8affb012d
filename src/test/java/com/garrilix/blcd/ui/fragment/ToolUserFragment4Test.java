/*
 * Robolectric tests for the tool host's mine tab (bottom navigation item 3), with
 * ReplacementServer started, reset and given uid "tester" before each test. Two tests wait for the
 * two-row menu before checking the user name, the account row's label and the intent it starts, or
 * the version text and the feedback URL. The feedback URL is fetched over HTTP from the server.
 * The switch test stores the animation flag as off before building the host and expects one tap to
 * store it as on.
 */
package com.garrilix.blcd.ui.fragment;

import static com.garrilix.start.MainLooper.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garrilix.blcd.R;
import com.garrilix.blcd.ui.activity.UserSettingActivity;
import com.garrilix.server.ReplacementServer;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.weldeza.home.health.activity.ToolMainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import unnamed.MmkvStore;
import unnamed.UidManager;

/** Tool mine page (T7): the tool host's mine tab shows the user and the server's menu; the account row opens the account settings. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class ToolUserFragment4Test {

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
    public void mineTabShowsUserAndOpensAccountSettings() throws Exception {
        ToolMainActivity host = Robolectric.buildActivity(ToolMainActivity.class).setup().get();
        ((BottomNavigationView) host.findViewById(R.id.bottomNavigation)).setSelectedItemId(3);
        // The menu is looked up again on each check because it may be absent until the tab's
        // fragment is attached; the adapter is not null-checked, so it must be set whenever the
        // view is present.
        until(() -> {
            RecyclerView menu = host.findViewById(R.id.tool_user_RecycerView);
            return menu != null && menu.getAdapter().getItemCount() == 2;
        });
        // The shown name ends with the saved uid.
        assertTrue(((TextView) host.findViewById(R.id.user_name)).getText().toString().endsWith("tester"));
        RecyclerView menu = host.findViewById(R.id.tool_user_RecycerView);
        menu.measure(0, 0);
        // Without a layout pass the menu has no view holders.
        menu.layout(0, 0, 1000, 1000);
        android.view.View row = menu.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("账号设置", ((TextView) row.findViewById(R.id.toolUser_recy)).getText().toString());
        row.performClick();
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(UserSettingActivity.class.getName(), next.getComponent().getClassName());
        // The account settings page is opened with isTool set to true, the same extra
        // UserSettingActivityTest passes.
        assertTrue(next.getBooleanExtra("isTool", false));
    }

    @Test
    public void theChargeAnimationSwitchStoredOffTurnsOnAtTheFirstTap() throws Exception {
        // The flag is stored as off before the host is built, so the switch starts off.
        MmkvStore.putBoolean("开启充电动画", false);
        ToolMainActivity host = Robolectric.buildActivity(ToolMainActivity.class).setup().get();
        ((BottomNavigationView) host.findViewById(R.id.bottomNavigation)).setSelectedItemId(3);
        until(() -> host.findViewById(R.id.AnimationSwitch) != null);
        // The assertion follows the click with no looper idle, so the flag is expected to be
        // written during the click itself.
        host.findViewById(R.id.AnimationSwitch).performClick();
        assertTrue(MmkvStore.getBoolean("开启充电动画", false));
    }

    @Test
    public void mineTabShowsTheVersionAndOpensTheServersFeedbackPage() throws Exception {
        ToolMainActivity host = Robolectric.buildActivity(ToolMainActivity.class).setup().get();
        ((BottomNavigationView) host.findViewById(R.id.bottomNavigation)).setSelectedItemId(3);
        until(() -> {
            RecyclerView menu = host.findViewById(R.id.tool_user_RecycerView);
            return menu != null && menu.getAdapter().getItemCount() == 2;
        });
        assertEquals("当前版本V1.0.0", ((TextView) host.findViewById(R.id.tool_version)).getText().toString());
        host.findViewById(R.id.tool_Feedback).performClick();
        // The feedback page is started with its address in the "Url" extra.
        String url = shadowOf(host).getNextStartedActivity().getStringExtra("Url");
        // The address is the server's h5/feedback path with the uid as a query parameter.
        assertEquals(ReplacementServer.baseUrl() + "h5/feedback?uid=tester", url);
        // Fetches the page from the server for real and reads its body as UTF-8 to check the
        // heading.
        assertTrue(new String(new java.net.URL(url).openStream().readAllBytes(), "UTF-8").contains("<h3>意见反馈</h3>"));
    }
}
