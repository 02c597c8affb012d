package com.garrilix.start;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/** Runs the main looper until a condition holds (background requests answer on real threads). */
public final class MainLooper {
    private MainLooper() {
    }

    public static void until(BooleanSupplier done) throws InterruptedException {
        until(Duration.ZERO, done);
    }

    /**
     * With a step, each round also moves the clock on, for screens that wait on delayed posts. Gives up after a minute
     * of real time, which a loaded machine's slow answers stay within.
     */
    public static void until(Duration step, BooleanSupplier done) throws InterruptedException {
        long deadline = System.nanoTime() + Duration.ofMinutes(1).toNanos();
        while (!done.getAsBoolean() && System.nanoTime() < deadline) {
            if (step.isZero()) {
                shadowOf(Looper.getMainLooper()).idle();
            } else {
                shadowOf(Looper.getMainLooper()).idleFor(step);
            }
            Thread.sleep(10);
        }
        assertTrue("timed out", done.getAsBoolean());
    }
}
