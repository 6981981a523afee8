package com.networkbench.agent.impl.metric;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import com.edog.ELibrary;
import com.networkbench.agent.impl.upload.LocationHolder;
import com.networkbench.agent.impl.util.LocationUpdater;

/**
 * What the agent knows about the app's foreground: the activity last resumed (and when) and the
 * last known location. Location updates go through RecordingLocationUpdater, which records each
 * location here before passing it on.
 */
public class ActivityInfo {
    private String activityName;
    private long resumeTime;
    private Location location;
    private LocationUpdater locationUpdater;

    /**
     * Name and time are set under one lock, so readers never see one without the other.
     */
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
        // The previous updater is stopped first, so at most one updater runs per ActivityInfo.
        stopLocationUpdates();
        // A null context throws NullPointerException here.
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        locationUpdater = new RecordingLocationUpdater(this, manager, interval, callback);
        // A failed updater stays referenced until stopLocationUpdates is called.
        return locationUpdater.start();
    }

    public synchronized void stopLocationUpdates() {
        if (locationUpdater != null) {
            locationUpdater.stop();
            locationUpdater = null;
        }
    }

    /**
     * The same Location object goes to LocationHolder, so both always hold the latest location.
     */
    synchronized void setLocation(Location location) {
        this.location = location;
        LocationHolder.setLocation(location);
    }

    public synchronized Location getLocation() {
        return location;
    }

    // Location listener created inside ActivityInfo
    static class RecordingLocationUpdater extends LocationUpdater {
        final ActivityInfo owner;

        static {
            ELibrary.getLibrary().i1("MTkwNg==");
        }

        /**
         * Keeps a reference to the ActivityInfo that created it, so that object stays reachable as
         * long as this listener does.
         */
        RecordingLocationUpdater(ActivityInfo owner, LocationManager manager, long interval, LocationUpdater.LocationCallback callback) {
            super(manager, interval, callback);
            this.owner = owner;
        }

        @Override
        public void onLocationChanged(Location location) {
            // A null location is not recorded but is still passed on to the callback.
            if (location != null) {
                owner.setLocation(location);
            }
            super.onLocationChanged(location);
        }

    }
}
