/*
 * A process-wide list of activities, built lazily through a holder class. Activities join through
 * pushActivity and leave through removeActivity; finishAll finishes each one not already finishing
 * and empties the list.
 */
package com.almemex.ds2.util;

import android.app.Activity;

import com.edog.ELibrary;

import java.util.LinkedList;

public class ActivityStack
{
  private static final String TAG = "DSActivityStack";

  static
  {
    ELibrary.getLibrary().i1("MTYxMg==");
  }

  private LinkedList<Activity> activities = new LinkedList();

  private ActivityStack() {
  }

  public static ActivityStack getInstance() {
    return ActivityStackHolder.INSTANCE;
  }

  public void clear() {
    activities.clear();
  }

  public void finishAll()
  {
    // Walks a copy, so the list can change while the loop runs without breaking it.
    for (Activity activity : new LinkedList<Activity>(activities)) {
      if (!activity.isFinishing()) {
        activity.finish();
      }
    }
    activities.clear();
  }

  public LinkedList<Activity> getActivities() {
    return activities;
  }

  public void pushActivity(Activity activity)
  {
    activities.add(activity);
  }

  public void removeActivity(Activity activity)
  {
    activities.remove(activity);
  }

  private static final class ActivityStackHolder
  {
    /**
     * Created once, when getInstance first loads this holder.
     */
    private static final ActivityStack INSTANCE = new ActivityStack();
  }
}
