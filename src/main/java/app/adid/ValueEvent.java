/*
 * An event entry recording one occurrence of a key with its params, appended to messages under
 * "events"; EventTracker.onEvent creates one for each valid call.
 */
package app.adid;

import com.edog.ELibrary;

import org.json.JSONException;

import java.util.HashMap;
import java.util.Map;

public class ValueEvent extends EventBase implements Loggable
{

    

    public ValueEvent(String key, Map<String, Object> params)
    {
        setKey(key);
        setTimestamp(System.currentTimeMillis());
        // params must not be null; an empty map leaves the params unset.
        if(params.size() > 0)
        {
            setParams(convertParams(params));
           
        }
        if(count > 0)
        {
            setCount(count);
        } else
        {
            setCount(1);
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
    * Keeps the entries whose value is a string, number or boolean.
    */
   private HashMap<String, ParamValue> convertParams(Map<String, Object> map)
    {
        HashMap<String, ParamValue> result = new HashMap<String, ParamValue>();
        for(Map.Entry<String, Object> e : map.entrySet())
        {
            // Entries with a null key, or for which ParamValue.of returns null, are left out, so
            // the stored params may hold fewer entries than were passed in.
            ParamValue value = ParamValue.of(e.getValue());
            if(e.getKey() != null && value != null)
            {
                result.put(e.getKey(), value);
            }
        }
        return result;
    }
    static {
		ELibrary.getLibrary().i1("Mjk3MQ==");
	}
}
