package com.almemex.core;

import android.content.Context;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Handler;

import com.edog.ELibrary;

/**
 * The constructor is private, so the tracker is reached only through getInstance.
 */
public class LocationTracker {
    private static LocationTracker instance;
    private ActionType action;
    private String appKey;
    private String authCode;
    private TrackerCallback callback;
    private Context context;
    private String deviceId;
    private Handler handler;
    private String latitude;
    private Locator locator;
    private String longitude;
    private String token;
    private LocationManager locationManager;
    /**
     * The listeners are created with each instance and hold a reference back to it. They live
     * exactly as long as the tracker does.
     */
    private ResultCallback firstCallback = new PrimaryResultListener(this);
    private ResultCallback secondCallback = new BackupResultListener(this);
    LocationListener locationListener = new LocationUpdateListener(this);

    static {
        ELibrary.getLibrary().i1("MTAyNg==");
    }

    private LocationTracker() {
    }

    public static LocationTracker getInstance() {
        return null;
    }

    private void initManagers(Context context) {
    }

    public void start(Context context, String authCode, String deviceId, String appKey, Handler handler, ActionType action) {
    }

    /**
     * Same as start, but the caller supplies the latitude and longitude as strings.
     */
    public void startWithExtras(Context context, String authCode, String deviceId, String appKey, Handler handler, ActionType action, String latitude, String longitude) {
    }

    private void requestLocation() {
    }

    /**
     * The null check covers calls made before locationManager is set. removeUpdates needs the same
     * listener object that was registered, so locationListener must not be replaced in between.
     */
    private void removeLocationUpdates() {
        if (this.locationManager != null) {
            this.locationManager.removeUpdates(this.locationListener);
        }
    }

    public String getDeviceId() {
        return null;
    }

    public String getToken() {
        return null;
    }

    public void stop() {
    }
}
