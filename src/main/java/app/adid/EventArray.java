package app.adid;

import com.edog.ELibrary;

import org.json.JSONArray;

public class EventArray extends JsonEntity
{
    

    public EventArray()
    {
    }

    /**
     * Parse errors go back to the caller.
     */
    public EventArray(JSONArray array) throws Exception
    {
        parse(array);
    }

    public EventArray(String json) throws Exception
    {
        // Malformed JSON throws while the array is being built, before parse runs.
        parse(new JSONArray(json));
    }

    private void parse(JSONArray array) throws Exception
    {
    }
    
    static {
		ELibrary.getLibrary().i1("Mjk3Mg==");
	}
}
