/*
 * Stores the sender's state in a preferences file of its own: the time of the last successful send
 * and the number of failed uploads since then. onSent saves the time and resets the count to zero;
 * onFailed adds one to the count. getInstance gives one instance per application context.
 */
package app.adid;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The sender's state: when a payload last reached the collector and how many uploads have
 * failed since.
 */
public class PreferenceStore
{

    private static final String NAME = "adid_send_state";
    private static final String LAST_SENT = "last_sent";
    private static final String FAILURES = "failures";
    private static PreferenceStore instance;
    private final Context context;
    private final SharedPreferences prefs;

    private PreferenceStore(Context context1)
    {
        context = context1;
        prefs = ConfigPrefs.getPreferences(context1, NAME);
    }

    public static synchronized PreferenceStore getInstance(Context context)
    {
        Context app = context.getApplicationContext() == null ? context : context.getApplicationContext();
        if(instance == null || instance.context != app)
        {
            instance = new PreferenceStore(app);
        }
        return instance;
    }

    public long getLastSent()
    {
        // Returns 0 when no send has succeeded yet.
        return prefs.getLong(LAST_SENT, 0L);
    }

    public int getFailures()
    {
        return prefs.getInt(FAILURES, 0);
    }

    public void onSent(long time)
    {
        prefs.edit().putLong(LAST_SENT, time).putInt(FAILURES, 0).apply();
    }

    public void onFailed()
    {
        // apply updates the in-memory values at once, so the next getFailures already sees this
        // increment even before it is written to disk.
        prefs.edit().putInt(FAILURES, getFailures() + 1).apply();
    }
}
