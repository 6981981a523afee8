/*
 * Holds the fields that counted and timed events share and writes one event as a JSON object for a
 * message. Subclasses fill the fields through the setters and call toJson with the current session
 * id. Optional parts are added only when set: "du" only for a positive duration, "params" only for
 * a non-null map, "sid" only for a non-null session id.
 */
package app.adid;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * The fields shared by counted and timed events: key, time, parameters, count and duration.
 */
public abstract class EventBase
{

    protected String key;
    protected long timestamp;
    protected HashMap<String, ParamValue> params;
    /**
     * Defaults to 0 and is written as it stands; nothing here sets it to 1.
     */
    protected int count;
    protected long duration;

    public String getKey()
    {
        return key;
    }

    public void setKey(String key1)
    {
        key = key1;
    }

    public long getTimestamp()
    {
        return timestamp;
    }

    public void setTimestamp(long time)
    {
        timestamp = time;
    }

    public HashMap<String, ParamValue> getParams()
    {
        return params;
    }

    public void setParams(HashMap<String, ParamValue> params1)
    {
        params = params1;
    }

    public int getCount()
    {
        return count;
    }

    public void setCount(int count1)
    {
        count = count1;
    }

    public long getDuration()
    {
        return duration;
    }

    /**
     * Sets the duration in milliseconds.
     */
    public void duration(long millis)
    {
        duration = millis;
    }

    /**
     * {"id", "ts", "count", "du" (only when above zero), "params" (only when set)}.
     */
    protected JSONObject toJson(String sessionId) throws JSONException
    {
        JSONObject json = new JSONObject();
        json.put("id", key);
        json.put("ts", timestamp);
        json.put("count", count);
        // A duration of zero or less leaves "du" out.
        if(duration > 0L)
        {
            json.put("du", duration);
        }
        if(params != null)
        {
            JSONObject p = new JSONObject();
            for(Map.Entry<String, ParamValue> e : params.entrySet())
            {
                // Each ParamValue is unwrapped, so the JSON holds the plain string, number or
                // boolean.
                p.put(e.getKey(), e.getValue().getValue());
            }
            json.put("params", p);
        }
        if(sessionId != null)
        {
            // A null session id leaves out "sid".
            json.put("sid", sessionId);
        }
        return json;
    }
}
