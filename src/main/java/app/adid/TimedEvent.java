/*
 * An event entry with params, a count and an optional duration, appended to messages under
 * "events". Its static helpers build and create the plain Event records that EventSnapshot and
 * EventArray use for pending page starts.
 */
package app.adid;

import com.edog.ELibrary;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

public class TimedEvent extends EventBase implements Loggable
{

    static {
		ELibrary.getLibrary().i1("Mjk2OQ==");
	}

    public TimedEvent(String key, Map<String, Object> params, long duration, int count)
    {
        setKey(key);
        setTimestamp(System.currentTimeMillis());
        // params must not be null; an empty map leaves the params unset instead of storing an
        // empty one.
        if(params.size() > 0)
        {
            setParams(convertParams(params));
            
        }
        // A count of zero or less is stored as 1, so each entry adds at least one to getCounts.
        if(count > 0)
        {
            setCount(count);
        } else
        {
            setCount(1);
        }
        // A duration of zero or less leaves the duration unset.
        if(duration > 0L)
        {
            duration(duration);
        }
    }

    @Override
    public void appendTo(Message msg, String key)
    {
        try
        {
            msg.put("events", toJson(key));
        } catch(JSONException e)
        {
            // a NaN or infinite number parameter leaves the event out
        }
    }

    /**
     * {"id": key, "label": label (when not null), "params": {...} (when not null)}.
     */
    public static String buildJson(String key, String label, Map<String, Object> params)
    {
        try
        {
            JSONObject json = new JSONObject();
            json.put("id", key);
            // A null label or params leaves that field out, and EventArray.parse reads it back as
            // null.
            if(label != null)
            {
                json.put("label", label);
            }
            if(params != null)
            {
                json.put("params", new JSONObject(params));
            }
            return json.toString();
        } catch(JSONException e)
        {
            return null;
        }
    }
    
    /**
     * A started event, stamped now, with a copy of params.
     */
    public static Event create(String key, String label, Map<String, Object> params)
    {
        Event event = new Event();
        event.eventId = key;
        event.label = label;
        // The map is copied, so later changes to the caller's map do not alter the stored start.
        event.params = params == null ? null : new HashMap<String, Object>(params);
        return event;
    }
    private HashMap<String, ParamValue> convertParams(Map<String, Object> map)
    {
        HashMap<String, ParamValue> result = new HashMap<String, ParamValue>();
        for(Map.Entry<String, Object> e : map.entrySet())
        {
            ParamValue value = ParamValue.of(e.getValue());
            // Entries with a null key, or for which ParamValue.of returns null, are left out.
            if(e.getKey() != null && value != null)
            {
                result.put(e.getKey(), value);
            }
        }
        return result;
    }
}
