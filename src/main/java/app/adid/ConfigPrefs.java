/*
 * Hands out private SharedPreferences files by name; getDefaultPreferences opens the general
 * config file that ActivityStore and Uploader share for saved page timings and the kept device id.
 */
package app.adid;

import android.content.Context;
import android.content.SharedPreferences;

import com.edog.ELibrary;

public class ConfigPrefs
{

    private static final String GENERAL_CONFIG = "umeng_general_config";
    
    static {
		ELibrary.getLibrary().i1("Mjk2NA==");
	}

    private ConfigPrefs()
    {
    }

    public static SharedPreferences getDefaultPreferences(Context context)
    {
        return getPreferences(context, GENERAL_CONFIG);
    }

    public static SharedPreferences getPreferences(Context context, String prefsName)
    {
        return context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
    }

}
