package com.xiaomi.channel.commonutils.misc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class JobQueueTest {

    /**
     * The worker thread and the main looper both add to the log, so it is synchronized.
     */
    private final List<String> log = Collections.synchronizedList(new ArrayList<String>());

    private JobQueue.Job job(final String name, final CountDownLatch done) {
        return new JobQueue.Job() {
            @Override
            public void execute() {
                // The thread name shows where the job ran.
                log.add(name + "@" + Thread.currentThread().getName());
                done.countDown();
            }

            @Override
            public void onEnd() {
                // Records whether onEnd ran on the main looper.
                log.add("end " + name + (Looper.myLooper() == Looper.getMainLooper() ? "@main" : "@other"));
            }
        };
    }

    @Test
    public void jobsRunInOrderOnTheWorkerAndEndOnTheMainLooper() throws Exception {
        JobQueue queue = new JobQueue(true);
        CountDownLatch done = new CountDownLatch(3);
        queue.submit(job("a", done));
        queue.submit(job("b", done));
        queue.submit(job("c", done));
        assertTrue(done.await(5, TimeUnit.SECONDS));
        // onEnd is posted to the main looper, so the loop idles it until all six entries are in.
        for (int i = 0; i < 500 && log.size() < 6; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // All three jobs run in submission order on the thread named PackageProcessor.
        assertEquals("[a@PackageProcessor, b@PackageProcessor, c@PackageProcessor]", log.subList(0, 3).toString());
        assertEquals("[end a@main, end b@main, end c@main]", log.subList(3, 6).toString());
    }

    @Test
    public void delayedJobWaitsForItsDelay() throws Exception {
        JobQueue queue = new JobQueue(true);
        CountDownLatch done = new CountDownLatch(1);
        queue.submitDelayed(job("late", done), 1000);
        // idleFor moves the main looper's clock; 999 ms is one short of the delay.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(999));
        // Waiting 200 ms of real time shows the job has not started early.
        assertFalse(done.await(200, TimeUnit.MILLISECONDS));
        // The last millisecond reaches the 1000 ms delay.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertTrue(done.await(5, TimeUnit.SECONDS));
    }
}
