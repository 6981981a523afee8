/*
 * Checks AnrWatchDog on the main thread. When the test itself blocks that thread, the watchdog
 * reports through its listener, with the custom message and the blocked thread's stack. When the
 * main looper keeps being drained, nothing is reported and an interrupt ends the watchdog thread.
 */
package com.networkbench.agent.impl.anr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.Arrays;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AnrWatchDogTest {

    private AnrWatchDog watch(CountDownLatch reported, AtomicReference<AnrReport> report) {
        AnrWatchDog dog = new AnrWatchDog(300, RuntimeEnvironment.getApplication());
        // The listener keeps the report and releases the latch, so a test can wait for a report or
        // check that none came.
        dog.setListener(r -> {
            report.set(r);
            reported.countDown();
        });
        // The report's message is expected to end with this text.
        dog.setCustomMessage("feed screen");
        return dog;
    }

    @Test
    public void stalledMainThreadIsReportedWithItsStack() throws Exception {
        CountDownLatch reported = new CountDownLatch(1);
        AtomicReference<AnrReport> report = new AtomicReference<>();
        watch(reported, report).start();

        // The test runs on the main thread: blocking here keeps the watchdog's tick from running.
        assertTrue(reported.await(3, TimeUnit.SECONDS));
        assertTrue(report.get().getMessage().endsWith("feed screen"));
        // The stack trace holds this test method, proving it was taken from the blocked main
        // thread.
        assertTrue(Arrays.toString(report.get().getStackTrace()).contains("stalledMainThreadIsReportedWithItsStack"));
    }

    @Test
    public void healthyMainThreadIsNotReported() throws Exception {
        CountDownLatch reported = new CountDownLatch(1);
        AnrWatchDog dog = watch(reported, new AtomicReference<>());
        dog.start();

        long end = System.currentTimeMillis() + 1000;
        while (System.currentTimeMillis() < end) {
            // Draining the main looper lets the watchdog's posted tick run, so the thread never
            // looks stalled.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        dog.interrupt();
        // join waits up to a second for the thread to stop after the interrupt.
        dog.join(1000);

        // A count still at 1 means the listener never fired.
        assertEquals(1, reported.getCount());
        assertFalse(dog.isAlive());
    }
}
