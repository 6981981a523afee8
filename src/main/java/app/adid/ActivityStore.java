package app.adid;

import android.content.Context;
import android.content.SharedPreferences;

import com.edog.ELibrary;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ActivityStore
{

    /**
     * Start times keyed by page name.
     */
    private final Map<String, Long> startTimes = new HashMap<String, Long>();
    /**
     * An untyped list of pending entries.
     */
    private final ArrayList pending = new ArrayList();

    /**
     * The preferences key under which activities are saved.
     */
    private static final String ACTIVITIES_KEY = "activities";
    
    static {
		ELibrary.getLibrary().i1("Mjk2Nw==");
	}

    public ActivityStore()
    {
    }

	public void clear() {
		
	}

	public void onEnd(String pageName) {
		
	}

	public static List<JsonEntity> readActivities(
			SharedPreferences shared_preferences) {
		return null;
	}

	public void restore(Context applicationContext) {
		
	}

	public void onStart(String pageName) {
		
	}

}
