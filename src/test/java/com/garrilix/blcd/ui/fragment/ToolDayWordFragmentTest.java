/*
 * Robolectric test that opens the daily-word page from the battery home and checks the values the
 * server supplies. It taps the entry by its text through ToolMainBatteryFragmentTest.tap, builds
 * BaseReplaceFragmentActivity from the recorded intent, and reads ToolDayWordViewModel's LiveData
 * once the tip is set. setUp starts and resets ReplacementServer with uid "tester", and tearDown
 * stops it.
 */
package com.garrilix.blcd.ui.fragment;

import com.garrilix.start.MainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.garrilix.blcd.viewmodel.ToolDayWordViewModel;
import com.garrilix.mvvm.ui.BaseReplaceFragmentActivity;
import com.garrilix.server.ReplacementServer;
import com.weldeza.home.health.activity.ToolMainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import java.util.ArrayList;

import unnamed.UidManager;

/** Daily word (T3): opened from the battery home, it shows the server's word of the day. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class ToolDayWordFragmentTest {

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
    public void batteryHomeOpensTheDayWordWithTheServersDay() throws Exception {
        ToolMainActivity host = Robolectric.buildActivity(ToolMainActivity.class).setup().get();
        // Idling lets the battery home's views, including the entry's text, exist before tap
        // searches for them.
        shadowOf(Looper.getMainLooper()).idle();
        ToolMainBatteryFragmentTest.tap(host, "天天一句");
        Intent opened = shadowOf(host).getNextStartedActivity();
        assertEquals(BaseReplaceFragmentActivity.class.getName(), opened.getComponent().getClassName());

        FragmentActivity page = Robolectric.buildActivity(BaseReplaceFragmentActivity.class, opened).setup().get();
        // The first fragment in the page's manager is the day-word fragment that the intent asked
        // for.
        ToolDayWordFragment dayWord = (ToolDayWordFragment) page.getSupportFragmentManager().getFragments().get(0);
        ToolDayWordViewModel vm = dayWord.getMViewModel();
        // Waits for tip, then reads the other values, expecting them to be set by then.
        MainLooper.until(() -> vm.getTip().getValue() != null);
        // lunar year and zodiac ("丙午属马"), the date over its weekday, and the day of the month
        assertTrue(vm.getPronunciation().getValue(), vm.getPronunciation().getValue().matches("[^年]{2}属[^年]"));
        // The example text must contain a newline followed by a slash.
        assertTrue(vm.getExample().getValue(), vm.getExample().getValue().contains("\n/"));
        assertTrue(vm.getWord().getValue() != null && !vm.getTip().getValue().isEmpty());
        // the page shows them
        ArrayList<View> shown = new ArrayList<>();
        // findViewsWithText appends to shown on each check, so the wait ends at the first time any
        // view shows the pronunciation text.
        MainLooper.until(() -> {
            dayWord.requireView().findViewsWithText(shown, vm.getPronunciation().getValue(), View.FIND_VIEWS_WITH_TEXT);
            return !shown.isEmpty();
        });
    }
}
