/*
 * Robolectric tests for the charging-animation flow, reached through item 1 of ToolMainActivity's
 * bottom navigation, run against ReplacementServer with the main looper paused. Both tests start
 * with pickFirstAnimation, which waits for six rows, lays out the list, taps the first row and
 * builds ToolSetChargeAnimActivity from the recorded intent. The click helper waits out the app's
 * click gate before each tap and then idles the looper. One test walks the single button through
 * the permission explanation, the download and the apply step, checking MmkvStore. The other
 * toggles the star and checks the server's favorites and the favorites page.
 */
package com.garrilix.blcd.ui.fragment;

import com.garrilix.start.MainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garrilix.blcd.R;
import com.garrilix.blcd.ui.activity.BatteryMyFavoriteVideoActivity;
import com.garrilix.blcd.ui.activity.ToolSetChargeAnimActivity;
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
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

import unnamed.MmkvStore;
import unnamed.UidManager;

/** Charging animations (T4): pick one on the tool host's animation tab, download it, apply it, collect it. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class BatteryChargingVideoFragmentTest {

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

    /** A tap after the app's click gate (real time) lets taps through again. */
    static void click(Activity page, int id) throws InterruptedException {
        // The gate counts wall-clock time, so the helper sleeps 1050 ms; advancing the paused
        // looper's clock would not open it.
        Thread.sleep(1050);
        page.findViewById(id).performClick();
        // Runs whatever the tap posted to the paused looper.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Activity pickFirstAnimation() throws Exception {
        ToolMainActivity host = Robolectric.buildActivity(ToolMainActivity.class).setup().get();
        ((BottomNavigationView) host.findViewById(R.id.bottomNavigation)).setSelectedItemId(1);
        // Item id 1 selects the animation tab; the condition looks the list up again on each check
        // because it may be absent until the tab's fragment is attached, and it waits for all six
        // rows.
        MainLooper.until(() -> {
            RecyclerView list = host.findViewById(R.id.rvBatteryChargingVideo);
            return list != null && list.getAdapter() != null && list.getAdapter().getItemCount() == 6;
        });
        RecyclerView list = host.findViewById(R.id.rvBatteryChargingVideo);
        // A RecyclerView that has never been laid out has no view holders, so
        // findViewHolderForAdapterPosition would return null; a 1000×2000 layout binds the first
        // rows.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        // The shadow records started intents instead of launching them; reusing the intent to
        // build the page carries its extras to the page.
        Intent picked = shadowOf(host).getNextStartedActivity();
        assertEquals(ToolSetChargeAnimActivity.class.getName(), picked.getComponent().getClassName());
        return Robolectric.buildActivity(ToolSetChargeAnimActivity.class, picked).setup().get();
    }

    @Test
    public void downloadsAndAppliesTheAnimation() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Activity page = pickFirstAnimation();
        TextView button = page.findViewById(R.id.clickTv);
        // Before anything is fetched, the button shows its download label.
        assertEquals("下载充电动画", button.getText().toString());

        // without storage permission the explanation comes first
        click(page, R.id.clickLay);
        // Without WRITE_EXTERNAL_STORAGE, the first tap only shows PermissionDialog.
        assertTrue(ShadowDialog.getLatestDialog() instanceof com.garrilix.common.dialog.PermissionDialog);

        // Granting the permission on the application shadow lets the same tap start the download.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(page, R.id.clickLay);
        // The label changes to its apply text once the download has finished.
        MainLooper.until(() -> "设置充电动画".equals(button.getText().toString()));

        // The third tap applies the downloaded file.
        click(page, R.id.clickLay);
        String applied = MmkvStore.getString("KEY_BATTERY_CHARGE_ANIM_FILE", "");
        // The stored path must end in ChargeAnim/1.mp4 and point at a non-empty file; the path
        // itself is the failure message.
        assertTrue(applied, applied.endsWith("/ChargeAnim/1.mp4") && new File(applied).length() > 0);
        // Applying also sets the same switch key that ToolUserFragment4Test toggles through
        // AnimationSwitch.
        assertTrue(MmkvStore.getBoolean("开启充电动画", false));
    }

    @Test
    public void theStarCollectsAndTheFavoritesPageListsIt() throws Exception {
        Activity page = pickFirstAnimation();
        click(page, R.id.starsIv);
        // The star is selected only after the favorite request completes.
        MainLooper.until(() -> page.findViewById(R.id.starsIv).isSelected());
        // The server stores the animation id as the quoted string "1" in the user's favorites
        // array.
        assertTrue(ReplacementServer.userState("tester").getAsJsonArray("favorites").toString().contains("\"1\""));

        // A fresh favorites page loads the list from the server; the adapter cast exposes getData
        // for counting rows.
        Activity favorites = Robolectric.buildActivity(BatteryMyFavoriteVideoActivity.class).setup().get();
        RecyclerView list = favorites.findViewById(R.id.rvMyFavoriteVideo);
        MainLooper.until(() -> list.getAdapter() != null
                && ((com.garrilix.blcd.ui.adapter.BatteryChargingVideoAdapter) list.getAdapter()).getData().size() == 1);

        // a second tap drops it again
        click(page, R.id.starsIv);
        // A second tap on the star unselects it, and the server's array ends up empty.
        MainLooper.until(() -> !page.findViewById(R.id.starsIv).isSelected());
        assertEquals("[]", ReplacementServer.userState("tester").getAsJsonArray("favorites").toString());
    }
}
