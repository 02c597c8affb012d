/*
 * Robolectric tests for the charging-voice tab (bottom navigation item 2) with the main looper
 * paused. setUp registers media info for four voice URLs under the server's base URL so
 * ShadowMediaPlayer can prepare them. It also binds a created MusicService, so the app's
 * bindService call for that component gets this service's binder. voiceList builds the host,
 * switches tabs, waits for four rows and lays them out. Each test then checks that MusicManager's
 * binder reports playing: one after a play tap, the other after a voice is chosen and a charging
 * BatteryChangeEvent is posted.
 */
package com.garrilix.blcd.ui.fragment;

import com.garrilix.start.MainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.BatteryManager;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garrilix.blcd.R;
import com.garrilix.common.bean.walk.BatteryChangeEvent;
import com.garrilix.mvvm.music.MusicManager;
import com.garrilix.mvvm.music.MusicService;
import com.garrilix.server.ReplacementServer;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.weldeza.home.health.activity.ToolMainActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;

import unnamed.MmkvStore;
import unnamed.UidManager;

/** Charging voice (T6): a voice chosen on the tool host's voice tab plays when the charger is plugged in. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class BatteryChargingVoiceFragmentTest {

    @Before
    public void setUp() {
        // startForApp returns the base URL, and the voice paths are appended to it with no
        // separator added.
        String base = ReplacementServer.startForApp();
        ReplacementServer.reset();
        UidManager.getInstance().saveUid("tester");
        for (int i = 1; i <= 4; i++) {
            // ShadowMediaPlayer can only prepare data sources it has MediaInfo for; each of voices
            // 1 to 4 gets a 3000 ms duration and no preparation delay.
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(base + "static/voice/" + i + ".mp3"),
                    new ShadowMediaPlayer.MediaInfo(3000, 0));
        }
        // the system binds the app's music service
        Application app = RuntimeEnvironment.getApplication();
        MusicService service = Robolectric.buildService(MusicService.class).create().get();
        // After this, a bindService call for MusicService is answered with the binder from the
        // service created here.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, MusicService.class),
                service.onBind(new Intent(app, MusicService.class)));
    }

    @After
    public void tearDown() {
        ReplacementServer.stop();
    }

    private static RecyclerView voiceList() throws InterruptedException {
        ToolMainActivity host = Robolectric.buildActivity(ToolMainActivity.class).setup().get();
        ((BottomNavigationView) host.findViewById(R.id.bottomNavigation)).setSelectedItemId(2);
        // Item id 2 selects the voice tab; the list is looked up again on each check and must
        // reach four rows.
        MainLooper.until(() -> {
            RecyclerView list = host.findViewById(R.id.rvBatteryChargingVoice);
            return list != null && list.getAdapter() != null && list.getAdapter().getItemCount() == 4;
        });
        RecyclerView list = host.findViewById(R.id.rvBatteryChargingVoice);
        // Without a layout pass the list has no view holders to tap.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        return list;
    }

    @Test
    public void theFirstRowsPlayPlaysItsVoice() throws Exception {
        // Taps the play icon on the first row.
        voiceList().findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ivPlay).performClick();
        // 100 ms of looper time lets the posted prepare and start run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertTrue(MusicManager.INSTANCE.getBinder().isPlaying());
    }

    @Test
    public void chosenVoicePlaysWhenTheChargerIsPluggedIn() throws Exception {
        RecyclerView list = voiceList();
        // Row 1 is the second voice, and its tvUse label is "设置" until it is chosen.
        TextView use = list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tvUse);
        assertEquals("设置", use.getText().toString());
        use.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Choosing row 1 stores the URL of voice 2.
        String chosen = MmkvStore.getString("KEY_BATTERY_CHARGING_VOICE", "");
        assertTrue(chosen, chosen.endsWith("static/voice/2.mp3"));

        // Posts the event straight onto the default bus rather than sending a system broadcast,
        // with charging status.
        EventBus.getDefault().post(new BatteryChangeEvent(true, 4, BatteryManager.BATTERY_STATUS_CHARGING));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertTrue(MusicManager.INSTANCE.getBinder().isPlaying());
    }
}
