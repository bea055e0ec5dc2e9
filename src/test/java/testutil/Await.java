/*
 * Polls a condition while stepping the main looper in 10 ms slices, with one real 10 ms sleep per
 * slice. This gives background callbacks time to post and lets timed posts come due.
 */
package testutil;

import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/**
 * Runs the main looper, its clock going on with the real one, until a condition holds: for work
 * that goes to io and comes back on main, and for delayed posts.
 */
public final class Await {
    private Await() {
    }

    public static void until(BooleanSupplier condition) {
        // The condition is checked before any idling, so one that is already true returns at once.
        // After ten seconds of real time, the wait fails with an AssertionError.
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS);
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // An interruption becomes an assertion failure, so the test stops rather than
                // going on before its condition holds.
                throw new AssertionError(e);
            }
        }
    }
}
