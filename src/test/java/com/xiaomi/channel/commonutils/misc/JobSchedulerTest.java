package com.xiaomi.channel.commonutils.misc;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class JobSchedulerTest {

    /** A periodic job runs again and again under its id, records its start, and stops on cancel. */
    @Test
    public void periodicJobRepeatsUntilCancelled() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        JobScheduler scheduler = JobScheduler.getInstance(context);
        final CountDownLatch runs = new CountDownLatch(2);
        JobScheduler.JobTask task = new JobScheduler.JobTask() {
            @Override
            public int getId() {
                return 7;
            }

            @Override
            public void run() {
                runs.countDown();
            }
        };
        assertTrue(scheduler.addPeriodicJob(task, 1));
        // A second job with the same id is refused while the first is still scheduled.
        assertFalse(scheduler.addPeriodicJob(task, 1));
        assertTrue(runs.await(5, TimeUnit.SECONDS));
        // The start time is stored in "mipush_extra" under "last_job_time" followed by the id.
        assertTrue(context.getSharedPreferences("mipush_extra", 0).getLong("last_job_time7", 0) > 0);

        assertTrue(scheduler.cancelJob(null, 7, 0));
        // Once the job has been cancelled, nothing is left under id 7, so a second cancel returns
        // false.
        assertFalse(scheduler.cancelJob(null, 7, 0));
    }
}
