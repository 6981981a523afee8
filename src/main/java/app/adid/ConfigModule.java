package app.adid;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Settings read by the uploader: the collector URL.
 */
public class ConfigModule
{

    /**
     * The name of the setting holding the collector URL, read first as a system property, then
     * from the general preferences. Without it nothing is uploaded.
     */
    public static final String COLLECTOR_URL = "adid.collector.url";

    private final SharedPreferences prefs;

    public ConfigModule(Context context)
    {
        prefs = ConfigPrefs.getDefaultPreferences(context);
    }

    public String getCollectorUrl()
    {
        // A system property wins over the stored setting. An empty value in either place counts as
        // unset, so null is the only "no URL" result.
        String url = System.getProperty(COLLECTOR_URL);
        if(url == null || url.length() == 0)
        {
            url = prefs.getString(COLLECTOR_URL, null);
        }
        return url == null || url.length() == 0 ? null : url;
    }

    public void setCollectorUrl(String url)
    {
        // apply writes to disk later, but a read right after already sees the new value.
        prefs.edit().putString(COLLECTOR_URL, url).apply();
    }
}
