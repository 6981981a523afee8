package app.adid;

import com.edog.ELibrary;

import java.util.HashMap;
import java.util.Map;

public class ValueEvent extends EventBase implements Loggable
{

    

    /**
     * params must not be null, because its size is read; an empty map leaves the params unset.
     */
    public ValueEvent(String key, Map<String, Object> params)
    {
        setKey(key);
        setTimestamp(System.currentTimeMillis());
        if(params.size() > 0)
        {
            setParams(convertParams(params));
           
        }
        if(count > 0)
        {
            setCount(count);
        } else
        {
            // A count of zero or less is stored as 1.
            setCount(1);
        }
    }

    @Override
    public void appendTo(Message msg, String key)
    {
    }

   private HashMap<String, ParamValue> convertParams(Map<String, Object> map)
    {
        return null;
    }
    static {
		ELibrary.getLibrary().i1("Mjk3MQ==");
	}
}
