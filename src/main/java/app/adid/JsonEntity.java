package app.adid;

import org.json.JSONException;

/**
 * Something that writes itself as JSON (an object or an array).
 */
public abstract class JsonEntity
{

    public abstract Object toJson() throws JSONException;

    @Override
    public String toString()
    {
        try
        {
            return String.valueOf(toJson());
        } catch(JSONException e)
        {
            // toString never throws. If toJson fails, the text is null.
            return "null";
        }
    }
}
