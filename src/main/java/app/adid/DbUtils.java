package app.adid;

import com.edog.ELibrary;

/**
 * A page event that can write itself into a message.
 */
public class DbUtils extends PageEventBase implements Loggable
{

    public DbUtils()
    {

    }

    @Override
    public void appendTo(Message msg, String key)
    {
    }
    
    static {
		ELibrary.getLibrary().i1("Mjk3Mw==");
	}
}
