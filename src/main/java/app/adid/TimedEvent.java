package app.adid;

import com.edog.ELibrary;

import java.util.HashMap;
import java.util.Map;

public class TimedEvent extends EventBase implements Loggable
{

    static {
		ELibrary.getLibrary().i1("Mjk2OQ==");
	}

    /**
     * params must not be null, because its size is read.
     */
    public TimedEvent(String key, Map<String, Object> params, long duration, int count)
    {
        setKey(key);
        setTimestamp(System.currentTimeMillis());
        // An empty map leaves the params unset.
        if(params.size() > 0)
        {
            setParams(convertParams(params));
            
        }
        // A count of zero or less is stored as 1.
        if(count > 0)
        {
            setCount(count);
        } else
        {
            setCount(1);
        }
        // A duration is recorded only when it is greater than zero.
        if(duration > 0L)
        {
            duration(duration);
        }
    }

    @Override
    public void appendTo(Message msg, String key)
    {
    }

    public static String buildJson(String key, String label, Map<String, Object> params)
    {
        return null;
    }
    
    public static Event create(String key, String label, Map<String, Object> params)
    {
        return null;
    }
    private HashMap<String, ParamValue> convertParams(Map<String, Object> map)
    {
        return null;
    }
}
