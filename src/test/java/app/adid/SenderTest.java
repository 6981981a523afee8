/*
 * Runs uploads against a local collector whose URL is passed through a system property, checking
 * that one flush sends events and a session in a single request, that messages flushed while
 * reporting is off are held and later sent together, and that a failed upload is kept in the data
 * store and sent on a later start.
 */
package app.adid;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import app.adid.collector.LocalCollector;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SenderTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private LocalCollector collector;

    @Before
    public void startCollector() throws Exception {
        collector = new LocalCollector();
        // Points the agent at this test's collector; it must be set before any upload is
        // attempted.
        System.setProperty(ConfigModule.COLLECTOR_URL, collector.url());
    }

    @After
    public void stopCollector() {
        // Cleared so later tests do not reach a collector that has stopped.
        System.clearProperty(ConfigModule.COLLECTOR_URL);
        collector.stop();
    }

    @Test
    public void trackedEventsReachTheCollector() {
        EventTracker tracker = new EventTracker(context);
        tracker.onEvent("play", new HashMap<String, Object>());
        tracker.trackTimed("load", new HashMap<String, Object>(), 1200L);
        SessionManager manager = SessionManager.getInstance(context);
        // Reporting is turned on before flush, so this flush uploads at once.
        manager.getSender().setReporting(true);

        manager.flush();

        assertEquals(1, collector.requests());
        assertEquals(2, collector.entries("events"));
        assertEquals(1, collector.entries("sessions"));
    }

    @Test
    public void messagesFlushedWhileReportingIsOffAreSentLater() {
        SessionManager manager = SessionManager.getInstance(context);
        EventTracker tracker = new EventTracker(context);
        tracker.onEvent("a", new HashMap<String, Object>());
        manager.flush();
        tracker.onEvent("b", new HashMap<String, Object>());
        // Both earlier flushes happen with reporting off, so nothing is sent yet.
        manager.flush();
        manager.getSender().setReporting(true);
        tracker.onEvent("c", new HashMap<String, Object>());

        manager.flush();

        // One request carries a, b and c, so the held messages are sent together with the new one.
        assertEquals(1, collector.requests());
        assertEquals(3, collector.entries("events"));
    }

    @Test
    public void failedUploadIsKeptAndRetried() {
        final List<String> heard = new ArrayList<String>();
        Sender sender = new Sender(context, new Callback() {
            public void onUploadStart() {
            }

            public void onUploadEnd(int status) {
                heard.add("upload " + status);
            }

            public void onSendDone(int sent, int kept) {
                heard.add("done " + sent + "/" + kept);
            }
        });
        sender.setReporting(true);
        new EventTracker(context).onEvent("play", new HashMap<String, Object>());
        sender.setMessage(SessionManager.getInstance(context).buildMessage());
        // Status 500 makes the first upload fail.
        collector.setStatus(500);

        sender.start();
        // The failed message is kept in the store, so the count is one.
        assertEquals(1, DataStore.getInstance(context).count());

        collector.setStatus(200);
        sender.start();

        // The retry succeeds and empties the store.
        assertEquals(0, DataStore.getInstance(context).count());
        assertEquals(1, collector.entries("events"));
        // For each start the callback hears the upload status, then sent and kept counts: 0/1
        // after the failure, 1/0 after the retry.
        assertEquals("[upload 500, done 0/1, upload 200, done 1/0]", heard.toString());
    }
}
