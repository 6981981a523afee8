package app.adid;

import android.content.Context;

import com.edog.ELibrary;
import com.umeng.analytics.AnalyticsConfig;

import java.util.HashMap;
import java.util.Map;

public class EventTracker
{

    /**
     * Length limits for event keys and values.
     */
    private final int maxKeyLength = 128;
    private final int maxValueLength = 256;
    private SessionManager store;
    private Context context;
    private EventSnapshot snapshot;
    
    static {
		ELibrary.getLibrary().i1("Mjk2MA==");
	}

    public EventTracker(Context context1)
    {
        // Fails at once on a null context instead of failing later on first use.
        if(context1 == null)
        {
            throw new RuntimeException("Context is null, can't track event");
        }
        // Keeps the application context so that an Activity passed in is not held beyond its life.
        context = context1.getApplicationContext();
        snapshot = new EventSnapshot(context);
        // The snapshot buffers only when the memory buffer flag is off, so the two are always
        // opposite.
        snapshot.setBuffered(!AnalyticsConfig.ENABLE_MEMORY_BUFFER);
        // The session store is fetched after the context is set, because it needs that context.
        store = SessionManager.getInstance(context);
    }

    /**
     * A key is not empty and at most maxKeyLength characters.
     */
    private boolean isValidKey(String key)
    {
        return key != null && key.trim().length() > 0 && key.length() <= maxKeyLength;
    }

    /**
     * Params are not null; each name is a valid key and each value a number, a boolean or a
     * valid string value.
     */
    private boolean isValidParams(Map<String, Object> params)
    {
        if(params == null)
        {
            return false;
        }
        for(Map.Entry<String, Object> e : params.entrySet())
        {
            Object value = e.getValue();
            if(!isValidKey(e.getKey()))
            {
                return false;
            }
            if(value instanceof String ? !isValidValue((String) value)
                    : !(value instanceof Number || value instanceof Boolean))
            {
                return false;
            }
        }
        return true;
    }

    /**
     * A value is null or at most maxValueLength characters.
     */
    private boolean isValidValue(String value)
    {
        return value == null || value.length() <= maxValueLength;
    }

    private static Map<String, Object> labelParams(String label)
    {
        Map<String, Object> params = new HashMap<String, Object>();
        if(label != null)
        {
            params.put("label", label);
        }
        return params;
    }

    /**
     * Records one occurrence of the event key with its params; invalid ones are dropped.
     */
    public void onEvent(String key, Map<String, Object> params)
    {
        if(isValidKey(key) && isValidParams(params))
        {
            store.addEntry(new ValueEvent(key, params));
        }
    }

    /**
     * Like onEvent, with the category as the param "category".
     */
    public void onEventCategory(String key, Map<String, Object> params, String category)
    {
        if(params == null || !isValidValue(category))
        {
            return;
        }
        Map<String, Object> all = new HashMap<String, Object>(params);
        if(category != null)
        {
            all.put("category", category);
        }
        onEvent(key, all);
    }

    /**
     * Records one occurrence of the event key with a label.
     */
    public void onLabel(String key, String label)
    {
        if(isValidValue(label))
        {
            onEvent(key, labelParams(label));
        }
    }

    /**
     * Ends the oldest onPageStart of key and records it as a timed event whose duration is the
     * time between the two calls; the label given here, if any, replaces the start's.
     */
    public void onPageEnd(String key, String label)
    {
        if(!isValidKey(key) || !isValidValue(label))
        {
            return;
        }
        Event start = snapshot.getEvent(key);
        if(start == null)
        {
            return;
        }
        Map<String, Object> params = start.params == null ? new HashMap<String, Object>()
                : new HashMap<String, Object>(start.params);
        String text = label != null ? label : start.label;
        if(text != null)
        {
            params.put("label", text);
        }
        long duration = Math.max(1L, System.currentTimeMillis() - start.timestamp);
        store.addEntry(new TimedEvent(key, params, duration, 1));
    }

    /**
     * Starts timing key with its label; starts of the same key stack up.
     */
    public void onPageStart(String key, String label)
    {
        if(isValidKey(key) && isValidValue(label))
        {
            snapshot.addEvent(key, TimedEvent.create(key, label, null));
        }
    }

    /**
     * Records key with label, a duration of duration ms and count occurrences.
     */
    public void trackCounted(String key, String label, long duration, int count)
    {
        if(isValidKey(key) && isValidValue(label))
        {
            store.addEntry(new TimedEvent(key, labelParams(label), duration, count));
        }
    }

    /**
     * Records one occurrence of key that lasted duration ms.
     */
    public void trackTimed(String key, Map<String, Object> params, long duration)
    {
        if(isValidKey(key) && isValidParams(params))
        {
            store.addEntry(new TimedEvent(key, params, duration, 1));
        }
    }


}
