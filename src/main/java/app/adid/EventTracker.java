package app.adid;

import android.content.Context;

import com.edog.ELibrary;
import com.umeng.analytics.AnalyticsConfig;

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

    private boolean isValidKey(String key)
    {
        return false;
    }

    private boolean isValidParams(Map<String, Object> params)
    {
        return false;
    }

    private boolean isValidValue(String value)
    {
        return false;
    }

    public void onEvent(String key, Map<String, Object> params)
    {
    }

    public void onEventCategory(String key, Map<String, Object> params, String category)
    {
    }

    public void onLabel(String key, String label)
    {
    }

    public void onPageEnd(String key, String label)
    {
    }

    public void onPageStart(String key, String value)
    {
    }

    public void trackCounted(String key, String value, long value2, int value3)
    {
    }

    public void trackTimed(String key, Map<String, Object> params, long value)
    {
    }


}
