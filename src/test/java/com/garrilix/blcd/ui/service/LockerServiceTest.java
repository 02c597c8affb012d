/*
 * Checks that a started LockerService answers a power-connected broadcast by starting
 * ToolStartChargeAnimActivity, which shows its surface and charging views and finishes once a
 * BatteryChangeEvent reports discharging. It also checks that nothing is started when the stored
 * switch is false. Before each test, setUp writes an animation file, stores its path in MmkvStore,
 * posts a sticky charging state at 35 of 100, and creates and starts the service. plugIn then
 * broadcasts, advances the paused main looper and reads back the started activity.
 */
package com.garrilix.blcd.ui.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.BatteryManager;
import android.os.Looper;
import android.view.View;

import com.garrilix.blcd.R;
import com.garrilix.blcd.ui.activity.ToolStartChargeAnimActivity;
import com.garrilix.common.bean.walk.BatteryChangeEvent;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import unnamed.MmkvStore;

/** Charging animation on plug-in (T5): the locker service opens the applied animation when the charger connects. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class LockerServiceTest {
    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // A small file in app storage; only its absolute path reaches the service, through the
        // store key set below.
        File anim = new File(app.getFilesDir(), "anim.mp4");
        try (FileOutputStream out = new FileOutputStream(anim)) {
            out.write(new byte[]{0, 0, 0, 8, 'f', 'r', 'e', 'e'});
        }
        MmkvStore.putString("KEY_BATTERY_CHARGE_ANIM_FILE", anim.getAbsolutePath());
        // Sent sticky, so a receiver the service registers afterwards still gets this charging
        // state when it registers.
        app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_LEVEL, 35)
                .putExtra(BatteryManager.EXTRA_SCALE, 100).putExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_CHARGING));
        // Runs onCreate and then onStartCommand with start id 1, so the service is listening
        // before any test broadcasts.
        Robolectric.buildService(LockerService.class).create().startCommand(0, 1);
    }

    private Intent plugIn() {
        app.sendBroadcast(new Intent(Intent.ACTION_POWER_CONNECTED));
        // In paused mode nothing posted runs until the looper is idled; 600 ms of fake time also
        // runs posts delayed up to then. getNextStartedActivity returns null when nothing started,
        // which the switched-off test relies on.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void plugInShowsTheAppliedAnimationUntilUnplugged() {
        Intent shown = plugIn();
        assertEquals(ToolStartChargeAnimActivity.class.getName(), shown.getComponent().getClassName());

        // The activity is built from the intent the service started it with, so it sees the same
        // extras; setup runs it through to resumed.
        Activity screen = Robolectric.buildActivity(ToolStartChargeAnimActivity.class, shown).setup().get();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.surfaceView).getVisibility());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.hw_charging).getVisibility());

        // status 3: the battery is discharging again
        EventBus.getDefault().post(new BatteryChangeEvent(true, 3, BatteryManager.BATTERY_STATUS_DISCHARGING));
        // Runs what the event post queued on the main looper before isFinishing is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void switchedOffAnimationStaysHidden() {
        // Stored before plugIn, so the broadcast finds the switch already off.
        MmkvStore.putBoolean("开启充电动画", false);
        assertNull(plugIn());
    }
}
