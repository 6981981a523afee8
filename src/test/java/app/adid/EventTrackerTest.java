/*
 * Two checks: that the tracker counts events per name, adding labelled calls and given counts,
 * drops an overlong name and records timed durations; and that ActivityStore saves a page's time
 * between start and end and hands it out only once.
 */
package app.adid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class EventTrackerTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void eventsAreCountedAndTimed() throws Exception {
        EventTracker tracker = new EventTracker(context);
        SessionManager manager = SessionManager.getInstance(context);
        tracker.onEvent("play", new HashMap<String, Object>());
        tracker.onLabel("play", "home");
        tracker.trackCounted("share", "wx", 0L, 5);
        tracker.trackTimed("load", new HashMap<String, Object>(), 1500L);
        // A 129-character name; the count of three keys below (play, share, load) shows it is
        // dropped.
        tracker.onEvent(new String(new char[129]).replace('\0', 'k'), new HashMap<String, Object>());

        Map<String, Integer> counts = manager.getRegistry().getCounts();
        assertEquals(3, counts.size());
        // Two, because onEvent and onLabel each count toward play.
        assertEquals(2, (int) counts.get("play"));
        assertEquals(5, (int) counts.get("share"));

        JSONArray events = manager.buildMessage().getSection("events");
        // Index 3 because the plain play, the labelled play and share come before load in the
        // events section.
        JSONObject load = events.getJSONObject(3);
        assertEquals("load", load.getString("id"));
        assertEquals(1500L, load.getLong("du"));
        // Building the message is expected to empty the registry's counts.
        assertTrue(manager.getRegistry().getCounts().isEmpty());
    }

    @Test
    public void pageDurationIsSavedAndReadOnce() {
        ActivityStore store = new ActivityStore();
        store.onStart("Home");
        // Moves the Robolectric clock forward, so the saved duration is exactly 1500 ms.
        ShadowSystemClock.advanceBy(Duration.ofMillis(1500));
        store.onEnd("Home");
        // Ending a page that was never started must add nothing; only one page is expected.
        store.onEnd("Never started");
        store.restore(context);

        List<JsonEntity> pages = ActivityStore.readActivities(ConfigPrefs.getDefaultPreferences(context));
        assertEquals(1, pages.size());
        PageEvent page = (PageEvent) pages.get(0);
        assertEquals("Home", page.getPage());
        assertEquals(1500L, page.getDuration());
        // A second read finds nothing, so reading consumes what was saved.
        assertTrue(ActivityStore.readActivities(ConfigPrefs.getDefaultPreferences(context)).isEmpty());
    }
}
