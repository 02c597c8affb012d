/*
 * Robolectric test for the tool host's first tab, plus two static helpers that other tests share.
 * battery sends a sticky ACTION_BATTERY_CHANGED with a level out of a scale of 100 and a status.
 * tap waits out the click gate and clicks the first view whose text contains a word. The test sets
 * 40% discharging, builds the host, and checks that LockerService started and what the labels
 * show. It then switches the sticky state to charging and sends ACTION_POWER_CONNECTED, waits for
 * the charging label, and taps a track.
 */
package com.garrilix.blcd.ui.fragment;

import static com.garrilix.start.MainLooper.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.BatteryManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garrilix.blcd.R;
import com.garrilix.blcd.ui.service.LockerService;
import com.garrilix.mvvm.ui.BaseReplaceFragmentActivity;
import com.garrilix.server.ReplacementServer;
import com.weldeza.home.health.activity.ToolMainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;

import java.util.ArrayList;
import java.util.function.BooleanSupplier;

import unnamed.UidManager;

/** Battery tool home (T1): the tool host's first tab shows the battery state and the server's top tracks. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class ToolMainBatteryFragmentTest {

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

    static void battery(int level, int status) {
        // Because the broadcast is sticky, receivers registered later still get the latest battery
        // intent when they register.
        RuntimeEnvironment.getApplication().sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, level).putExtra(BatteryManager.EXTRA_SCALE, 100)
                .putExtra(BatteryManager.EXTRA_STATUS, status));
    }

    /** Taps the battery home's entry with the given word (a view the binding binds to its click handler). */
    static void tap(Activity host, String word) throws InterruptedException {
        Thread.sleep(1050); // the app's click gate counts real time
        ArrayList<View> found = new ArrayList<>();
        // findViewsWithText matches views whose text contains the word, ignoring case, anywhere in
        // the window; if nothing matches, get(0) throws IndexOutOfBoundsException.
        host.getWindow().getDecorView().findViewsWithText(found, word, View.FIND_VIEWS_WITH_TEXT);
        found.get(0).performClick();
    }

    @Test
    public void hostShowsBatteryAndTracksThenFollowsTheCharger() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The sticky state is sent before the host exists so the host can read it during creation.
        battery(40, BatteryManager.BATTERY_STATUS_DISCHARGING);
        ToolMainActivity host = Robolectric.buildActivity(ToolMainActivity.class).setup().get();
        // Creating the host starts LockerService, which the application shadow records rather than
        // running.
        assertEquals(LockerService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());

        RecyclerView tracks = host.findViewById(R.id.rvMusic);
        // The track list must hold the server's four entries.
        until(() -> tracks.getAdapter() != null && tracks.getAdapter().getItemCount() == 4);
        TextView percent = host.findViewById(R.id.tvPercent);
        TextView state = host.findViewById(R.id.tvBatteryText);
        TextView time = host.findViewById(R.id.tvTime);
        // The percentage is the level over the scale of 100; the time strings below use
        // non-breaking spaces between each number and its unit.
        assertEquals("40%", percent.getText().toString());
        assertEquals("当前手机电量", state.getText().toString());
        // 40% at 12.2 minutes a percent: 488 minutes
        assertEquals("电池可用时间8\u00a0小时8\u00a0分钟", time.getText().toString());

        // plugging in: the system's sticky battery state turns to charging, then power-connected arrives
        battery(40, BatteryManager.BATTERY_STATUS_CHARGING);
        app.sendBroadcast(new Intent(Intent.ACTION_POWER_CONNECTED));
        // Waits for the state label to switch to its charging text.
        until(() -> "正在充电".equals(state.getText().toString()));
        // 60% missing at 1.5 minutes a percent: 90 minutes
        assertEquals("充满还需1\u00a0小时30\u00a0分钟", time.getText().toString());

        // a track opens the player page with it
        tracks.measure(0, 0);
        // A height of 400 is enough to bind the row at position 0.
        tracks.layout(0, 0, 1000, 400);
        tracks.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent player = shadowOf(host).getNextStartedActivity();
        // The track opens the player, which is also hosted in BaseReplaceFragmentActivity.
        assertEquals(BaseReplaceFragmentActivity.class.getName(), player.getComponent().getClassName());
    }
}
