package app.adid;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.SystemClock;

import com.edog.ELibrary;

import org.json.JSONArray;
import org.json.JSONException;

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
     * The ended pages not yet saved.
     */
    private final ArrayList<PageEvent> pending = new ArrayList<PageEvent>();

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

	/**
	 * Forgets the pages started and the timings not yet saved.
	 */
	public void clear() {
		synchronized (this) {
			startTimes.clear();
			pending.clear();
		}
	}

	/**
	 * Ends the page's timing; a page not started is ignored.
	 */
	public void onEnd(String pageName) {
		synchronized (this) {
			Long start = startTimes.remove(pageName);
			if (start == null) {
				return;
			}
			long duration = SystemClock.elapsedRealtime() - start;
			PageEvent page = new PageEvent();
			page.setPage(pageName);
			page.setStart(System.currentTimeMillis() - duration);
			page.setDuration(duration);
			pending.add(page);
		}
	}

	/**
	 * Takes out the page timings saved by {@link #restore}: each is read once.
	 */
	public static List<JsonEntity> readActivities(
			SharedPreferences prefs) {
		List<JsonEntity> pages = new ArrayList<JsonEntity>();
		String saved;
		synchronized (ActivityStore.class) {
			saved = prefs.getString(ACTIVITIES_KEY, null);
			prefs.edit().remove(ACTIVITIES_KEY).commit();
		}
		if (saved == null) {
			return pages;
		}
		try {
			JSONArray array = new JSONArray(saved);
			for (int i = 0; i < array.length(); i++) {
				PageEvent page = new PageEvent();
				page.fromJson(array.getJSONObject(i));
				pages.add(page);
			}
		} catch (JSONException e) {
			// malformed text: nothing to read
		}
		return pages;
	}

	/**
	 * Saves the ended pages into the general preferences (after those saved before), so they
	 * outlive this process.
	 */
	public void restore(Context applicationContext) {
		SharedPreferences prefs = ConfigPrefs.getDefaultPreferences(applicationContext);
		synchronized (ActivityStore.class) {
			synchronized (this) {
				if (pending.isEmpty()) {
					return;
				}
				JSONArray array;
				try {
					array = new JSONArray(prefs.getString(ACTIVITIES_KEY, "[]"));
				} catch (JSONException e) {
					array = new JSONArray();
				}
				try {
					for (PageEvent page : pending) {
						array.put(page.toJson());
					}
				} catch (JSONException e) {
					// not reached: every value is a string or a number
				}
				prefs.edit().putString(ACTIVITIES_KEY, array.toString()).commit();
				pending.clear();
			}
		}
	}

	/**
	 * Starts timing the page (again, if it was already started).
	 */
	public void onStart(String pageName) {
		synchronized (this) {
			startTimes.put(pageName, SystemClock.elapsedRealtime());
		}
	}

}
