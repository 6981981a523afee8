package com.almemex.core;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import com.edog.ELibrary;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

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
    /** True from requestLocation until a fix, the timeout or stop ends the wait. */
    private boolean waitingForLocation;
    private final Runnable locationTimeout = new Runnable() {
        @Override
        public void run() {
            onLocationUnavailable();
        }
    };
    private final Runnable retry = new Runnable() {
        @Override
        public void run() {
            report(secondCallback);
        }
    };

    static {
        ELibrary.getLibrary().i1("MTAyNg==");
    }

    private LocationTracker() {
    }

    public static synchronized LocationTracker getInstance() {
        if (instance == null) {
            instance = new LocationTracker();
        }
        return instance;
    }

    /** Sets the transport that carries reports to the server; without one every report fails. */
    public void setLocator(Locator locator) {
        this.locator = locator;
    }

    /** Sets who hears each final result (besides the start handler, which gets it as a Message). */
    public void setCallback(TrackerCallback callback) {
        this.callback = callback;
    }

    private void initManagers(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    /**
     * Waits up to Delays.shortDelay ms for a location fix, then reports the action with it (or with
     * the last known location). A failed report is retried once after Delays.longDelay ms. The
     * result reaches handler as a Message (what = result code, obj = LocationResult) and the
     * TrackerCallback; a null handler means the main looper.
     */
    public void start(Context context, String authCode, String deviceId, String appKey, Handler handler, ActionType action) {
        setUp(context, authCode, deviceId, appKey, handler, action, null, null);
        requestLocation();
    }

    /**
     * Same as start, but the caller supplies the latitude and longitude as strings.
     * Reports at once, without asking for a location.
     */
    public void startWithExtras(Context context, String authCode, String deviceId, String appKey, Handler handler, ActionType action, String latitude, String longitude) {
        setUp(context, authCode, deviceId, appKey, handler, action, latitude, longitude);
        report(this.firstCallback);
    }

    private void setUp(Context context, String authCode, String deviceId, String appKey, Handler handler, ActionType action, String latitude, String longitude) {
        stop();
        initManagers(context);
        this.authCode = authCode;
        this.deviceId = deviceId != null ? deviceId : DeviceUtils.getDeviceId(context);
        this.appKey = appKey;
        this.handler = handler != null ? handler : new Handler(Looper.getMainLooper());
        this.action = action;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    private void requestLocation() {
        String provider = null;
        if (this.locationManager != null) {
            for (String name : new String[] {LocationManager.NETWORK_PROVIDER, LocationManager.GPS_PROVIDER}) {
                if (provider == null && this.locationManager.isProviderEnabled(name)) {
                    provider = name;
                }
            }
        }
        if (provider == null) {
            report(this.firstCallback);
            return;
        }
        try {
            this.locationManager.requestLocationUpdates(provider, 0L, 0f, this.locationListener, this.handler.getLooper());
        } catch (SecurityException e) {
            // No location permission: report without a location.
            report(this.firstCallback);
            return;
        }
        this.waitingForLocation = true;
        this.handler.postDelayed(this.locationTimeout, Delays.shortDelay);
    }

    /** A fix arrived: stop listening and report it. */
    void onLocation(Location location) {
        if (!this.waitingForLocation) {
            return;
        }
        this.waitingForLocation = false;
        this.handler.removeCallbacks(this.locationTimeout);
        removeLocationUpdates();
        this.latitude = String.valueOf(location.getLatitude());
        this.longitude = String.valueOf(location.getLongitude());
        report(this.firstCallback);
    }

    /** No fix in time (or the provider went off): report with the last known location, if any. */
    void onLocationUnavailable() {
        if (!this.waitingForLocation) {
            return;
        }
        this.waitingForLocation = false;
        this.handler.removeCallbacks(this.locationTimeout);
        removeLocationUpdates();
        double[] last = DeviceUtils.getLocation(this.context);
        if (last != null) {
            this.latitude = String.valueOf(last[0]);
            this.longitude = String.valueOf(last[1]);
        }
        report(this.firstCallback);
    }

    /** Sends the report on a worker thread; the parsed reply comes back to cb on the handler. */
    private void report(final ResultCallback cb) {
        final Map<String, String> params = new HashMap<String, String>();
        String timeStamp = String.valueOf(System.currentTimeMillis());
        final String requestId = UUID.randomUUID().toString();
        params.put("requestId", requestId);
        params.put("authCode", this.authCode);
        params.put("deviceId", this.deviceId);
        params.put("appKey", this.appKey);
        params.put("action", this.action == null ? null : this.action.getValue());
        params.put("latitude", this.latitude);
        params.put("longitude", this.longitude);
        params.put("networkType", DeviceUtils.getNetworkType(this.context));
        params.put("timeStamp", timeStamp);
        params.put("sign", DeviceUtils.buildRequestSign(this.context, this.deviceId, this.appKey, timeStamp));
        final Locator transport = this.locator;
        final Handler target = this.handler;
        new Thread("LocationTracker") {
            @Override
            public void run() {
                LocationResult result;
                if (transport == null) {
                    result = new LocationResult(ResultParser.CODE_NO_REPLY, "no locator set");
                } else {
                    try {
                        result = ResultParser.parseResult(requestId, transport.send(params));
                    } catch (Exception e) {
                        result = new LocationResult(ResultParser.CODE_NO_REPLY, String.valueOf(e.getMessage()));
                    }
                }
                final LocationResult answer = result;
                target.post(new Runnable() {
                    @Override
                    public void run() {
                        if (answer.getCode() == 0) {
                            cb.onSuccess(answer);
                        } else {
                            cb.onFailure(answer);
                        }
                    }
                });
            }
        }.start();
    }

    /** The first report failed: try once more after Delays.longDelay. */
    void retryLater() {
        this.handler.postDelayed(this.retry, Delays.longDelay);
    }

    /** Final result: keeps the token of a success and tells the handler and the callback. */
    void finish(LocationResult result) {
        if (result.getCode() == 0) {
            this.token = result.getMessage();
        }
        this.handler.obtainMessage(result.getCode(), result).sendToTarget();
        if (this.callback != null) {
            this.callback.onTrackResult(this.action, result);
        }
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
        return this.deviceId;
    }

    /** Token of the last successful report; null before one. */
    public String getToken() {
        return this.token;
    }

    /** Stops waiting for a location and drops a pending retry; a report in flight still ends. */
    public void stop() {
        this.waitingForLocation = false;
        removeLocationUpdates();
        if (this.handler != null) {
            this.handler.removeCallbacks(this.locationTimeout);
            this.handler.removeCallbacks(this.retry);
        }
    }
}
