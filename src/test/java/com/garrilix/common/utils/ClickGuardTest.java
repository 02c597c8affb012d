/*
 * Times two static gates in ClickGuard with real sleeps. allowDispatchClick lets one call through
 * per second, and a refused call does not move that window. allowClickWithKey keeps a window per
 * key, and a refused call restarts that key's window.
 */
package com.garrilix.common.utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The gates read the wall clock, so the taps here are real pauses. */
@RunWith(RobolectricTestRunner.class)
public class ClickGuardTest {

    @Test
    public void dispatchGateOpensOncePerSecondAndARefusedTapDoesNotExtendTheWait() throws Exception {
        Thread.sleep(1100); // the gate is shared with the pages other tests tap
        assertTrue(ClickGuard.allowDispatchClick());
        Thread.sleep(600);
        // 600 ms after the pass, inside the second, so refused.
        assertFalse(ClickGuard.allowDispatchClick());
        Thread.sleep(500);
        // 1100 ms after the first pass, so open even though a call was refused at 600 ms; the next
        // call at once is refused again.
        assertTrue(ClickGuard.allowDispatchClick());
        assertFalse(ClickGuard.allowDispatchClick());
    }

    @Test
    public void keyedGateSlidesOnRefusalButLetsAnotherKeyThrough() throws Exception {
        assertTrue(ClickGuard.allowClickWithKey("a", 500));
        Thread.sleep(300);
        // A different key, 300 ms after "a" passed, still gets through.
        assertTrue(ClickGuard.allowClickWithKey("b", 500));
        Thread.sleep(300);
        // 300 ms after "b" passed, within its 500 ms, so refused.
        assertFalse(ClickGuard.allowClickWithKey("b", 500));
        Thread.sleep(300);
        // 600 ms after "b" passed but only 300 ms after the refusal, so the refusal restarted the
        // window.
        assertFalse(ClickGuard.allowClickWithKey("b", 500));
        Thread.sleep(600);
        // 900 ms after the last refusal, past 500, so open.
        assertTrue(ClickGuard.allowClickWithKey("b", 500));
    }
}
