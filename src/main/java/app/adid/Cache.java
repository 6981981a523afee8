package app.adid;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Keeps the entries not yet put into a message in a preferences file of its own, so that they
 * survive the end of the process (a crash among them).
 */
public class Cache
{

    private static final String NAME = "adid_cache";
    private static final String PENDING = "pending";
    private final SharedPreferences prefs;

    public Cache(Context context)
    {
        prefs = ConfigPrefs.getPreferences(context, NAME);
    }

    /**
     * Adds one entry; written at once (commit), as the process may be about to end.
     */
    public synchronized void add(Loggable log, String sessionId)
    {
        // Reads the whole pending message and writes it back with one more entry. The lock keeps
        // concurrent adds from overwriting each other.
        Message msg = load();
        log.appendTo(msg, sessionId);
        prefs.edit().putString(PENDING, msg.toString()).commit();
    }

    public synchronized Message load()
    {
        return Message.parse(prefs.getString(PENDING, null));
    }

    public synchronized void clear()
    {
        prefs.edit().remove(PENDING).commit();
    }
}
