package com.networkbench.agent.impl.util;

import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;

/**
 * Asks a LocationManager for network location updates at a fixed interval and hands each new
 * location to its callback, until stop().
 */
public class LocationUpdater implements LocationListener {
    private final LocationManager manager;
    private final long interval;
    private final LocationCallback callback;

    public interface LocationCallback {
        void onLocation(Location location);
    }

    public LocationUpdater(LocationManager manager, long interval, LocationCallback callback) {
        this.manager = manager;
        this.interval = interval;
        this.callback = callback;
    }

    /** False when the manager is missing or the app lacks the location permission. */
    public boolean start() {
        if (manager == null) {
            return false;
        }
        try {
            // A minimum distance of 0 m leaves the interval as the only limit; the main looper
            // delivers callbacks on the main thread even when start() runs on another thread.
            manager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, interval, 0f, this, Looper.getMainLooper());
            return true;
        } catch (RuntimeException e) {
            return false;
        }
    }

    public void stop() {
        if (manager != null) {
            // Can be called when start() was never called or returned false.
            manager.removeUpdates(this);
        }
    }

    @Override
    public void onLocationChanged(Location location) {
        // Null locations are dropped; with no callback, updates do nothing.
        if (callback != null && location != null) {
            callback.onLocation(location);
        }
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
    }

    @Override
    public void onProviderEnabled(String provider) {
    }

    @Override
    public void onProviderDisabled(String provider) {
    }
}
