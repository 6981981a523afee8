/*
 * Checks that a refused location report is sent once more when the main looper's clock reaches
 * Delays.longDelay, with the same extras, and that the token from the reply is stored. A fake
 * Locator records each parameter map and throws on the first call, and the callback keeps the
 * result. The test thread advances the main looper itself, so nothing retries until it does.
 */
package com.almemex.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class LocationTrackerTest {

    /**
     * Written from the thread that calls send, so it is synchronized; its size counts the reports.
     */
    private final List<Map<String, String>> sent = Collections.synchronizedList(new ArrayList<Map<String, String>>());
    private volatile LocationResult result;

    /** Lets the report thread answer and its reply reach the main looper. */
    private void settle(int sends) throws InterruptedException {
        // At most 300 rounds of 10 ms, about 3 s; it stops early once sends reports exist and a
        // result has arrived.
        for (int n = 0; n < 300 && (sent.size() < sends || result == null); n++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** The server refuses the first report; the tracker tries once more after Delays.longDelay. */
    @Test
    public void failedReportIsRetriedAfterTheLongDelayAndKeepsTheToken() throws Exception {
        LocationTracker tracker = LocationTracker.getInstance();
        tracker.setLocator(new Locator() {
            @Override
            public JSONObject send(Map<String, String> params) throws Exception {
                sent.add(params);
                if (sent.size() == 1) {
                    throw new IOException("refused");
                }
                return new JSONObject().put("code", 0).put("token", "T2").put("requestId", params.get("requestId"));
            }
        });
        tracker.setCallback(new TrackerCallback() {
            @Override
            public void onTrackResult(ActionType action, LocationResult r) {
                result = r;
            }
        });
        tracker.startWithExtras(RuntimeEnvironment.getApplication(), "auth", "dev1", "key", null,
                ActionType.ACTION_LOGIN, "1.5", "2.5");
        // Wait until the failure of the first report is queued on the main looper.
        for (int n = 0; n < 300 && shadowOf(Looper.getMainLooper()).isIdle(); n++) {
            Thread.sleep(10);
        }
        // One millisecond short of the delay, the retry must not have fired yet.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Delays.longDelay - 1));
        assertEquals(1, sent.size());

        // This millisecond reaches longDelay exactly and lets the retry run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        settle(2);
        assertNotNull(result);
        assertEquals("T2", tracker.getToken());
        // The retry repeats the original call, so ACTION_LOGIN is expected as "3".
        assertEquals("3", sent.get(1).get("action"));
        assertEquals("1.5", sent.get(1).get("latitude"));
    }
}
