package app.adid;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The fields of an error entry: time, error text and kind.
 */
public abstract class EventErrorBase
{

    /**
     * LEGIT: an error the app reported and survived; FATAL: one that ended the process.
     */
    public enum Kind
    {
        /**
         * Written by name, so renaming a constant changes what the collector receives.
         */
        LEGIT, FATAL
    }

    protected long timestamp;
    protected String error;
    protected Kind kind;

    public long getTimestamp()
    {
        return timestamp;
    }

    public void setTimestamp(long time)
    {
        timestamp = time;
    }

    public String getError()
    {
        return error;
    }

    public void setError(String text)
    {
        error = text;
    }

    public Kind getKind()
    {
        return kind;
    }

    public void kind(Kind kind1)
    {
        kind = kind1;
    }

    protected JSONObject toJson(String sessionId) throws JSONException
    {
        JSONObject json = new JSONObject();
        json.put("ts", timestamp);
        // put with a null value removes the name, so a null error or kind is simply absent.
        json.put("error", error);
        json.put("kind", kind == null ? null : kind.name());
        if(sessionId != null)
        {
            json.put("sid", sessionId);
        }
        return json;
    }
}
