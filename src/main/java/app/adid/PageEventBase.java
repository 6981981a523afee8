package app.adid;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A page that was shown: its name, when it started (ms since the epoch) and for how long (ms).
 */
public abstract class PageEventBase extends JsonEntity
{

    protected String page;
    protected long start;
    protected long duration;

    public String getPage()
    {
        return page;
    }

    public void setPage(String page1)
    {
        page = page1;
    }

    public long getStart()
    {
        return start;
    }

    public void setStart(long start1)
    {
        start = start1;
    }

    public long getDuration()
    {
        return duration;
    }

    public void setDuration(long duration1)
    {
        duration = duration1;
    }

    @Override
    public JSONObject toJson() throws JSONException
    {
        JSONObject json = new JSONObject();
        json.put("page", page);
        json.put("start", start);
        // start and duration are in ms. Start 1000 with duration 250 means the page was left at
        // 1250.
        json.put("duration", duration);
        return json;
    }

    /**
     * Reads the fields that {@link #toJson()} writes.
     */
    public void fromJson(JSONObject json)
    {
        // Missing fields read as null for page and 0 for the numbers, so a partial object does not
        // throw.
        page = json.optString("page", null);
        start = json.optLong("start");
        duration = json.optLong("duration");
    }
}
