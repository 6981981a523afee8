package app.adid;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;

/**
 * The payload sent to the collector: a header object plus named sections ("events", "errors",
 * "pages", "sessions"), each a JSON array of entries.
 */
public class Message
{

    private static final String HEADER = "header";
    private final JSONObject header = new JSONObject();
    private final JSONObject sections = new JSONObject();

    public void setHeader(String name, Object value)
    {
        try
        {
            header.put(name, value);
        } catch(JSONException e)
        {
            // a null name or a NaN value is left out
        }
    }

    public JSONObject getHeader()
    {
        return header;
    }

    public void put(String section, JSONObject item)
    {
        try
        {
            // A section is created on its first put, so every section that exists holds at least
            // one entry.
            JSONArray array = sections.optJSONArray(section);
            if(array == null)
            {
                array = new JSONArray();
                sections.put(section, array);
            }
            array.put(item);
        } catch(JSONException e)
        {
            // a null section name is left out
        }
    }

    /**
     * The entries of one section; empty when the section has none.
     */
    public JSONArray getSection(String section)
    {
        JSONArray array = sections.optJSONArray(section);
        return array == null ? new JSONArray() : array;
    }

    /**
     * The number of entries over all sections (the header is not counted).
     */
    public int count()
    {
        int n = 0;
        for(Iterator<String> it = sections.keys(); it.hasNext();)
        {
            // Every name in sections maps to an array, since only put adds names.
            n += sections.optJSONArray(it.next()).length();
        }
        return n;
    }

    public boolean isEmpty()
    {
        return count() == 0;
    }

    /**
     * Adds every entry of other's sections to this message; the header stays this one's.
     */
    public void merge(Message other)
    {
        for(Iterator<String> it = other.sections.keys(); it.hasNext();)
        {
            String section = it.next();
            JSONArray array = other.sections.optJSONArray(section);
            for(int i = 0; i < array.length(); i++)
            {
                // Entries are appended one by one through put. The entry objects themselves stay
                // shared with other.
                put(section, array.optJSONObject(i));
            }
        }
    }

    public JSONObject toJson()
    {
        try
        {
            // Round-tripping through text yields a copy, so adding the header leaves sections
            // untouched, and callers cannot change this message through the result.
            JSONObject json = new JSONObject(sections.toString());
            // header sits beside the sections at the top level. parse recognises it by this name.
            json.put(HEADER, new JSONObject(header.toString()));
            return json;
        } catch(JSONException e)
        {
            // Not expected: the text was just produced by JSONObject itself.
            throw new IllegalStateException(e);
        }
    }

    /**
     * Reads a message written by {@link #toString()}; null or malformed text gives an empty one.
     */
    public static Message parse(String json)
    {
        Message msg = new Message();
        // No stored text, as in Cache before the first add, gives an empty message.
        if(json == null)
        {
            return msg;
        }
        try
        {
            JSONObject object = new JSONObject(json);
            for(Iterator<String> it = object.keys(); it.hasNext();)
            {
                String name = it.next();
                if(HEADER.equals(name))
                {
                    JSONObject h = object.getJSONObject(name);
                    for(Iterator<String> hk = h.keys(); hk.hasNext();)
                    {
                        String k = hk.next();
                        msg.setHeader(k, h.get(k));
                    }
                } else if(object.optJSONArray(name) != null)
                {
                    JSONArray array = object.getJSONArray(name);
                    for(int i = 0; i < array.length(); i++)
                    {
                        // getJSONObject throws on a non-object entry, which discards the whole
                        // message.
                        msg.put(name, array.getJSONObject(i));
                    }
                }
            }
        } catch(JSONException e)
        {
            // All or nothing: one malformed part drops everything read so far.
            return new Message();
        }
        return msg;
    }

    @Override
    public String toString()
    {
        return toJson().toString();
    }
}
