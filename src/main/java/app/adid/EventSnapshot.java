/*
 * Keeps a first-in, first-out queue of started events for each key, for EventTracker's page
 * timing: addEvent appends and getEvent takes the oldest. When buffered, each change rewrites that
 * key's queue as EventArray JSON in its own preferences file. A key not in memory is loaded from
 * that file on first use, so starts outlive the process. The changed flag only tells setBuffered
 * whether memory may hold anything the file lacks. All public methods lock on this.
 */
package app.adid;

import android.content.Context;
import android.content.SharedPreferences;

import com.edog.ELibrary;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class EventSnapshot
{

    private final String snapshotName = "umeng_event_snapshot";
    private SharedPreferences prefs;
    private Map<String, ArrayList<Event>> events;
    private boolean changed;
    /**
     * When true, every change is also written to the preferences file.
     */
    private boolean buffered;
    
    static {
		ELibrary.getLibrary().i1("Mjk1OA==");
	}
    
    public EventSnapshot(Context context)
    {
        changed = false;
        events = new HashMap<String, ArrayList<Event>>();
        prefs = ConfigPrefs.getPreferences(context, snapshotName);
    }

    public void addEvent(String key, Event event)
    {
        synchronized(this)
        {
            // hasEvent also loads a queue from the file, so a queue still held there is not
            // replaced by an empty list.
            if(!hasEvent(key))
            {
                events.put(key, new ArrayList<Event>());
            }
            events.get(key).add(event);
            changed = true;
            save(key);
        }
    }

    public int countEvents(String key)
    {
        synchronized(this)
        {
            return hasEvent(key) ? events.get(key).size() : 0;
        }
    }

    /**
     * Takes out the oldest event held under key; null when there is none.
     */
    public Event getEvent(String key)
    {
        synchronized(this)
        {
            if(!hasEvent(key))
            {
                return null;
            }
            ArrayList<Event> list = events.get(key);
            Event event = list.remove(0);
            changed = true;
            if(list.isEmpty())
            {
                // Dropping the key, instead of saving an empty list, also removes it from the file
                // when buffered.
                removeEvent(key);
            } else
            {
                save(key);
            }
            return event;
        }
    }

    private void removeEvent(String key)
    {
        events.remove(key);
        if(buffered)
        {
            prefs.edit().remove(key).apply();
        }
    }

    /**
     * Turning buffering on writes what is held now.
     */
    public void setBuffered(boolean flag)
    {
        synchronized(this)
        {
            buffered = flag;
            if(buffered && changed)
            {
                for(String key : events.keySet())
                {
                    save(key);
                }
            }
        }
    }

    /**
     * Looks in memory, then (when buffered) in the preferences file, where an earlier process
     * may have left events.
     */
    private boolean hasEvent(String key)
    {
        ArrayList<Event> list = events.get(key);
        // Only a key absent from memory is read, so a queue is loaded from the file at most once.
        if(list == null && buffered && prefs.contains(key))
        {
            try
            {
                list = new ArrayList<Event>(new EventArray(prefs.getString(key, "[]")).getEvents());
                events.put(key, list);
            } catch(Exception e)
            {
                // Text that does not parse is removed from the file, and the key then counts as
                // having no events.
                prefs.edit().remove(key).apply();
            }
        }
        return list != null && !list.isEmpty();
    }

    private void save(String key)
    {
        if(!buffered)
        {
            return;
        }
        EventArray array = new EventArray();
        for(Event event : events.get(key))
        {
            array.add(event);
        }
        // apply() writes in the background, but reads through the same SharedPreferences see the
        // new value at once.
        prefs.edit().putString(key, array.toString()).apply();
    }
}
