/*
 * A plain serializable record of a started event: key, label, params and its creation time in
 * milliseconds, which EventTracker.onPageEnd subtracts from now to get a duration.
 */
package app.adid;

import com.edog.ELibrary;

import java.io.Serializable;
import java.util.Map;

public class Event implements Serializable
{

  	private static final long VERSION = 1L;

    public String eventId;
    public String label;
    public Map<String, Object> params;
    public long timestamp;
    
    static {
		ELibrary.getLibrary().i1("Mjk2OA==");
	}

    public Event()
    {
        timestamp = System.currentTimeMillis();
    }

    /**
     * The event's key.
     */
    public String getName()
    {
        return eventId;
    }

}
