package app.adid;

import android.content.Context;
import android.content.SharedPreferences;

import com.edog.ELibrary;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Keeps events grouped by key, backed by a preferences file of its own.
 */
public class EventSnapshot
{

    private final String snapshotName = "umeng_event_snapshot";
    private SharedPreferences prefs;
    /**
     * Each key maps to the list of events recorded under it.
     */
    private Map<String, ArrayList<Event>> events;
    /**
     * Starts false, so a new snapshot counts as unchanged.
     */
    private boolean changed;
    
    static {
		ELibrary.getLibrary().i1("Mjk1OA==");
	}
    
    public EventSnapshot(Context context)
    {
        changed = false;
        events = new HashMap<String, ArrayList<Event>>();
        // Uses a file separate from the general config file, so the two sets of data stay apart.
        prefs = ConfigPrefs.getPreferences(context, snapshotName);
    }

    public void addEvent(String key, Event event)
    {
    }

    public int countEvents(String key)
    {
        return 0;
    }

    public Event getEvent(String key)
    {
        return null;
    }

    private void removeEvent(String key)
    {
    }

    public void setBuffered(boolean flag)
    {
    }

    private boolean hasEvent(String key)
    {
        return false;
    }
}
