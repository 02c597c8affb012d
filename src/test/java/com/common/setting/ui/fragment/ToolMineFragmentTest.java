/*
 * Walks the tool host's settings tab against ReplacementServer under Robolectric's paused looper,
 * where posted work runs only when a test idles the main looper or waits through until. setUp
 * resets the server and saves the uid tester, whose server state the tests read back with
 * userState. settingsTab opens the tab and waits for its four rows, clickRow clicks a row by its
 * title, and next follows the activity that the last click started. The tests cover clearing the
 * cache, the log-out page removing the user and starting login, the about-us agreement pages and
 * the version check.
 */
package com.common.setting.ui.fragment;

import static com.garrilix.start.MainLooper.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.common.setting.R;
import com.garrilix.mvvm.ui.BaseReplaceFragmentActivity;
import com.garrilix.server.ReplacementServer;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.weldeza.home.health.activity.ToolMainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import unnamed.UidManager;

/** Settings module (T9): the settings tab's list leads to settings (clear cache) and the log-out page, which clears the user on the server. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class ToolMineFragmentTest {

    @Before
    public void setUp() {
        ReplacementServer.startForApp();
        // reset follows startForApp so every test begins from the server's initial state, whatever
        // an earlier test changed.
        ReplacementServer.reset();
        UidManager.getInstance().saveUid("tester");
    }

    @After
    public void tearDown() {
        ReplacementServer.stop();
    }

    /** Clicks the row of [list] showing [text]. */
    static void clickRow(RecyclerView list, String text) {
        // A RecyclerView creates view holders only while laid out, so it is measured first (0 is
        // an unspecified spec) and then laid out in a 1000 by 2000 box; a row outside that box
        // gets no holder.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View row = list.findViewHolderForAdapterPosition(i).itemView;
            // The first row whose tv_title text equals the given text exactly is clicked, and the
            // search stops there.
            if (text.equals(((TextView) row.findViewById(R.id.tv_title)).getText().toString())) {
                row.performClick();
                return;
            }
        }
        // Reached only when no row matched, so a renamed title fails with the title that was
        // looked for.
        throw new AssertionError("no row " + text);
    }

    /** The tool host on its settings tab, with the server's four rows listed. */
    static ToolMainActivity settingsTab() throws InterruptedException {
        ToolMainActivity host = Robolectric.buildActivity(ToolMainActivity.class).setup().get();
        ((BottomNavigationView) host.findViewById(R.id.bottomNavigation)).setSelectedItemId(4);
        // The list is looked up again on each check because the tab's page may not have created it
        // yet; the wait ends only at exactly four items.
        until(() -> {
            RecyclerView list = host.findViewById(R.id.rcl_data);
            return list != null && list.getAdapter() != null && list.getAdapter().getItemCount() == 4;
        });
        return host;
    }

    /** Opens the page [from] started in BaseReplaceFragmentActivity, then recreates it as a screen turn does. */
    static FragmentActivity next(Activity from) {
        // The intent is taken off the shadow's queue, so each call yields a different start; the
        // test fails here if it is not a BaseReplaceFragmentActivity.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(BaseReplaceFragmentActivity.class.getName(), intent.getComponent().getClassName());
        // recreate tears the page down and rebuilds it from saved state, so every check after this
        // runs on the rebuilt page.
        return Robolectric.buildActivity(BaseReplaceFragmentActivity.class, intent).setup().recreate().get();
    }

    @Test
    public void settingsClearCacheAndLogOutClearsTheUser() throws Exception {
        ToolMainActivity host = settingsTab();
        assertEquals("ID：tester", ((TextView) host.findViewById(R.id.tv_user_id)).getText().toString());
        clickRow(host.findViewById(R.id.rcl_data), "设置");

        FragmentActivity settings = next(host);
        // Lets the posted work of the rebuilt settings page run, so its list is filled before
        // clickRow looks at it.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView settingList = settings.findViewById(R.id.rcl_data);
        clickRow(settingList, "清除缓存");
        // Checked straight after the click with no idle, so the toast is raised within the click
        // itself.
        assertEquals("清除成功", ShadowToast.getTextOfLatestToast());
        clickRow(settingList, "注销账号");

        FragmentActivity logOut = next(settings);
        shadowOf(Looper.getMainLooper()).idle();
        // When several fragments are ToolLogOutFragment, the loop keeps the last one.
        ToolLogOutFragment fragment = null;
        for (androidx.fragment.app.Fragment f : logOut.getSupportFragmentManager().getFragments()) {
            if (f instanceof ToolLogOutFragment) fragment = (ToolLogOutFragment) f;
        }
        ViewGroup page = (ViewGroup) fragment.getMDatabind().getRoot();
        View logOutButton = fragment.getMDatabind().logOutButton;
        // the server's notice page is shown, and with it the log-out button
        assertTrue(shadowOf(fragment.getMDatabind().webView).getLastLoadedUrl().endsWith("/static/rules/log_out.html"));
        assertEquals(View.VISIBLE, logOutButton.getVisibility());
        logOutButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Without the agreement ticked the button only toasts, and the user's server state is
        // still there.
        assertEquals("请先阅读并同意注销须知", ShadowToast.getTextOfLatestToast());
        assertNotNull(ReplacementServer.userState("tester"));
        // the binding's clicks go through ClickGuard, which drops a click within a second of the last
        Thread.sleep(1100);
        ((ViewGroup) page.findViewById(R.id.log_out_content)).getChildAt(0).performClick(); // the agreement tick
        Thread.sleep(1100);
        logOutButton.performClick();
        until(() -> ReplacementServer.userState("tester") == null);
        until(() -> {
            // Read from the application's shadow rather than an activity's, and peeked, so the
            // intent stays queued between checks.
            Intent login = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
            return login != null && login.getComponent().getClassName().endsWith("LoginActivity");
        });
    }

    @Test
    public void aboutUsOpensTheAgreementsTheServerServes() throws Exception {
        ToolMainActivity host = settingsTab();
        clickRow(host.findViewById(R.id.rcl_data), "关于我们");
        FragmentActivity about = next(host);
        shadowOf(Looper.getMainLooper()).idle();
        for (String title : new String[] {"用户协议", "隐私政策"}) {
            clickRow(about.findViewById(R.id.rcl_data), title);
            String url = shadowOf(about).getNextStartedActivity().getStringExtra("Url");
            // The page is fetched over a real connection from the test itself, so the URL must
            // reach the running server; try-with-resources closes the stream.
            try (java.io.InputStream page = new java.net.URL(url).openStream()) {
                assertTrue(new String(page.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8).contains(title));
            }
        }
    }

    @Test
    public void versionCheckAnswersFromTheServer() throws Exception {
        ToolMainActivity host = settingsTab();
        clickRow(host.findViewById(R.id.rcl_data), "版本更新");
        // this build's version code (the manifest's, 1) is the server's latest
        until(() -> "当前已是最新版本".equals(ShadowToast.getTextOfLatestToast()));
    }
}
