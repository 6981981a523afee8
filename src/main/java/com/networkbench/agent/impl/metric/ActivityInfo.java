package com.networkbench.agent.impl.metric;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import com.networkbench.agent.impl.upload.LocationHolder;
import com.networkbench.agent.impl.util.LocationUpdater;

/**
 * What the agent knows about the app's foreground: the activity last resumed (and when) and the
 * last known location. Location updates go through ActivityInfo$1, which records each location
 * here before passing it on. This class has no anonymous class of its own: the compiler would
 * name it ActivityInfo$1 too.
 */
public class ActivityInfo {
    private String activityName;
    private long resumeTime;
    private Location location;
    private LocationUpdater locationUpdater;

    public synchronized void onActivityResumed(String name) {
        this.activityName = name;
        this.resumeTime = System.currentTimeMillis();
    }

    public synchronized String getActivityName() {
        return activityName;
    }

    public synchronized long getResumeTime() {
        return resumeTime;
    }

    /**
     * Starts network location updates every interval ms; each location is kept here and in
     * LocationHolder, then handed to callback (which may be null). False when they cannot start.
     */
    public synchronized boolean startLocationUpdates(Context context, long interval, LocationUpdater.LocationCallback callback) {
        stopLocationUpdates();
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        locationUpdater = new ActivityInfo$1(this, manager, interval, callback);
        return locationUpdater.start();
    }

    public synchronized void stopLocationUpdates() {
        if (locationUpdater != null) {
            locationUpdater.stop();
            locationUpdater = null;
        }
    }

    synchronized void setLocation(Location location) {
        this.location = location;
        LocationHolder.setLocation(location);
    }

    public synchronized Location getLocation() {
        return location;
    }
}
