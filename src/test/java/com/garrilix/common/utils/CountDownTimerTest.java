/*
 * Builds a CountDownTimer with a 100 ms interval and listeners that record each progress value and
 * each state. It checks that a 300 ms timer reports 0, 100, 200, 300 and states 0 then 1. It also
 * checks that a cancelled 60 s timer reports states 0 then 2 and nothing after.
 */
package com.garrilix.common.utils;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import kotlin.Unit;

/** The music player's sleep timer: it counts up to its total, then ends; a cancelled one never ends. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class CountDownTimerTest {
    /**
     * JUnit makes a new instance for each test, so these lists start empty in every test.
     */
    private final List<Long> counted = new ArrayList<>();
    private final List<Integer> states = new ArrayList<>();

    private CountDownTimer timer(long total) {
        CountDownTimer t = new CountDownTimer(total, 100);
        // Kotlin function types expect a Unit result, so each Java lambda returns Unit.INSTANCE.
        t.setUpdateListener((all, done) -> {
            counted.add(done);
            return Unit.INSTANCE;
        });
        t.setStateListener(s -> {
            states.add(s);
            return Unit.INSTANCE;
        });
        return t;
    }

    /**
     * Up to 300 rounds of idle plus a 10 ms sleep, about 3 s; it does not fail on timeout, so the
     * assertions after it report a timer that never got there.
     */
    private static void until(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    @Test
    public void countsToTheTotalThenEnds() throws Exception {
        timer(300).start();
        until(() -> states.contains(1));
        assertEquals(List.of(0L, 100L, 200L, 300L), counted);
        assertEquals(List.of(0, 1), states);
    }

    @Test
    public void cancelledTimerReportsCancelAndNeverEnds() throws Exception {
        CountDownTimer t = timer(60_000);
        t.start();
        // Waits for the first tick so the cancel lands on a timer that is running.
        until(() -> !counted.isEmpty());
        t.cancel();
        until(() -> states.contains(2));
        // A real pause followed by an idle lets any late callback run, so a state 1 after the
        // cancel would show in the list.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(0, 2), states);
    }
}
