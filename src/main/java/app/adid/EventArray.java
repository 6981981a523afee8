/*
 * Converts started Events to and from a JSON array of objects, so that EventSnapshot can keep
 * pending page starts as preferences text. toJson and parse use the same shape, so a round trip
 * keeps id, label, params and timestamp.
 */
package app.adid;

import com.edog.ELibrary;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class EventArray extends JsonEntity
{

    private final List<Event> events = new ArrayList<Event>();

    public EventArray()
    {
    }

    /**
     * parse throws a JSONException when an element is not an object or lacks "id" or "ts".
     */
    public EventArray(JSONArray array) throws Exception
    {
        parse(array);
    }

    public EventArray(String json) throws Exception
    {
        parse(new JSONArray(json));
    }

    /**
     * Each element: {"id", "label", "ts", "params"} as written by {@link #toJson()}.
     */
    private void parse(JSONArray array) throws Exception
    {
        for(int i = 0; i < array.length(); i++)
        {
            JSONObject json = array.getJSONObject(i);
            Map<String, Object> params = null;
            JSONObject p = json.optJSONObject("params");
            if(p != null)
            {
                params = new HashMap<String, Object>();
                for(Iterator<String> it = p.keys(); it.hasNext();)
                {
                    String name = it.next();
                    // Values come back as the JSON parser typed them, for example an Integer for 5
                    // even when a Long was stored.
                    params.put(name, p.get(name));
                }
            }
            Event event = TimedEvent.create(json.getString("id"), json.optString("label", null), params);
            event.timestamp = json.getLong("ts");
            events.add(event);
        }
    }

    public void add(Event event)
    {
        events.add(event);
    }

    public List<Event> getEvents()
    {
        return events;
    }

    @Override
    public JSONArray toJson() throws JSONException
    {
        JSONArray array = new JSONArray();
        for(Event event : events)
        {
            // buildJson writes id, label and params; the timestamp is added here under "ts", the
            // key that parse reads back with getLong.
            JSONObject json = new JSONObject(TimedEvent.buildJson(event.eventId, event.label, event.params));
            json.put("ts", event.timestamp);
            array.put(json);
        }
        return array;
    }
    
    static {
		ELibrary.getLibrary().i1("Mjk3Mg==");
	}
}
