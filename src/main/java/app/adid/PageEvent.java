/*
 * A page timing entry as saved by ActivityStore. appendTo adds its JSON to the message under
 * "pages" and, when a key is given, tags it with the session id in "sid".
 */
package app.adid;

import com.edog.ELibrary;

import org.json.JSONException;
import org.json.JSONObject;

public class PageEvent extends PageEventBase implements Loggable
{

    public PageEvent()
    {

    }

    @Override
    public void appendTo(Message msg, String key)
    {
        try
        {
            JSONObject json = toJson();
            if(key != null)
            {
                json.put("sid", key);
            }
            msg.put("pages", json);
        } catch(JSONException e)
        {
            // not reached: every value is a string or a number
        }
    }
    
    static {
		ELibrary.getLibrary().i1("Mjk3Mw==");
	}
}
