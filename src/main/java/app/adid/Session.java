package app.adid;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One run of use: an id, when it began and when it was last active (ms since the epoch).
 */
public class Session implements Loggable
{

    private final String id;
    private final long start;
    private long end;

    public Session(String id1, long start1)
    {
        id = id1;
        start = start1;
        // A new session has zero length: end starts equal to start.
        end = start1;
    }

    public String getId()
    {
        return id;
    }

    public long getStart()
    {
        return start;
    }

    public long getEnd()
    {
        return end;
    }

    /**
     * Marks the session active at the given time.
     */
    public void touch(long time)
    {
        // end only moves forward, so an earlier time arriving late cannot shorten the session.
        if(time > end)
        {
            end = time;
        }
    }

    @Override
    public void appendTo(Message msg, String key)
    {
        try
        {
            JSONObject json = new JSONObject();
            json.put("id", id);
            json.put("start", start);
            json.put("end", end);
            // Derived from the two times. Start 1000 and end 31000 give 30000.
            json.put("duration", end - start);
            msg.put("sessions", json);
        } catch(JSONException e)
        {
            // not reached: every value is a string or a number
        }
    }
}
