/*
 * Checks that AnrStore keeps only five records and drops the one with the oldest time, even when
 * records are saved out of time order.
 */
package com.networkbench.agent.impl.anr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AnrStoreTest {

    @Test
    public void keepsTheFiveNewestRecords() {
        AnrStore store = new AnrStore(RuntimeEnvironment.getApplication());
        AnrRecord oldest = null;
        // saved newest first, so the oldest is not simply the first one saved
        for (int i = 6; i >= 1; i--) {
            AnrRecord record = new AnrRecord();
            // Times run from 6,000,000 down to 1,000,000, so the last record saved, with i equal
            // to 1, is the oldest.
            record.setTimeMillis(1_000_000L * i);
            store.save(record);
            if (i == 1) {
                oldest = record;
            }
        }

        // Six were saved and five remain.
        assertEquals(5, store.getCount());
        // Entries are keyed by time stamp, so the missing key shows which record was dropped.
        assertFalse(store.getAllEntries().containsKey(oldest.getTimeStamp()));
    }
}
