/*
 * Base screen that turns the display with the device, using the accelerometer. onCreate looks up
 * the sensor and builds the listeners, and onResume registers OrientationListener, which sorts
 * each reading into a portrait, landscape or reverse code and sends it to a ScreenChangedHandler.
 * The handler drops repeats and calls onScreenLandscape, onScreenReversed or onScreenChanged,
 * which request the matching screen orientation when autoRotate is on. Landscape requests wait
 * until portrait has been seen once, through screenLocked. onPause unregisters the listener, and
 * releaseResources also clears queued messages.
 */
package com.almemex.ds2.activity.base;

import android.content.pm.ActivityInfo;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.os.Handler;

import com.edog.ELibrary;
import com.almemex.ds2.activity.TopBaseActivity;

public class BaseScreenChangedActivity extends TopBaseActivity {
    private boolean autoRotate = true;
    protected AccuracyListener accuracyListener;
    protected OrientationListener orientationListener;
    protected Sensor sensor;
    protected SensorManager sensorManager;
    protected boolean landscape = false;
    /**
     * Bound to this activity at construction; messages from OrientationListener reach the hooks
     * through it.
     */
    protected Handler handler = new ScreenChangedHandler(this);

    /**
     * Starts true and is cleared only by onScreenChanged.
     */
    private boolean screenLocked = true;
    /**
     * Last code the handler acted on; ScreenChangedHandler compares each new code with it.
     */
    protected int orientation = 0;
    /**
     * When false, onResume does not register the listener and the handler ignores messages.
     */
    protected boolean sensorEnabled = true;

    public class OrientationListener implements SensorEventListener {
        private static final int ORIENTATION_LANDSCAPE = 1;
        private static final int ORIENTATION_PORTRAIT = 0;
        private static final int ORIENTATION_REVERSE = 2;
        public static final int ORIENTATION_UNKNOWN = -1;
        private Handler handler;

        static {
            ELibrary.getLibrary().i1("MTExMA==");
        }

        public OrientationListener(Handler handler) {
            this.handler = handler;
        }

        /**
         * Reads gravity on x and y: mostly x is landscape (left or right side down), mostly y
         * portrait; the code goes to the handler as the message's what.
         */
        @Override
        public void onSensorChanged(SensorEvent event) {
            // Accelerometer values in m/s² with gravity included: values[0] is along the screen's
            // x axis and values[1] along its y axis.
            float x = event.values[0];
            float y = event.values[1];
            int code = ORIENTATION_UNKNOWN;
            // Worked codes: x=8.5, y=3 gives landscape (1); x=-7, y=2 gives reverse (2); x=1,
            // y=9.5 gives portrait (0); x=4, y=4 and an upside-down device (y=-9) match none.
            if (Math.abs(x) > Math.abs(y) && Math.abs(x) > GRAVITY_LIMIT) {
                code = x > 0 ? ORIENTATION_LANDSCAPE : ORIENTATION_REVERSE;
            } else if (y > GRAVITY_LIMIT) {
                code = ORIENTATION_PORTRAIT;
            }
            // Unknown readings send nothing, so the last orientation stands while the device lies
            // flat or is tilted in between.
            if (code != ORIENTATION_UNKNOWN) {
                handler.obtainMessage(code).sendToTarget();
            }
        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {
        }
    }

    /**
     * m/s² of gravity along an axis that counts as the device lying on that side.
     */
    private static final float GRAVITY_LIMIT = 6f;

    public class AccuracyListener implements SensorEventListener {
        private static final int ACCURACY_HIGH = 2;
        private static final int ACCURACY_LOW = 0;
        private static final int ACCURACY_MEDIUM = 1;
        public static final int ACCURACY_UNKNOWN = -1;

        static {
            ELibrary.getLibrary().i1("MTExMQ==");
        }

        @Override
        public void onSensorChanged(SensorEvent event) {
        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {
        }
    }

    static {
        ELibrary.getLibrary().i1("MTExMg==");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
        // Null when there is no sensor service or no accelerometer; then onResume never registers
        // and no orientation hook runs.
        sensor = sensorManager == null ? null : sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        orientationListener = new OrientationListener(handler);
        accuracyListener = new AccuracyListener();
        // no reading yet, so the first one counts as a change
        orientation = OrientationListener.ORIENTATION_UNKNOWN;
    }

    protected void releaseResources() {
        // Unregisters first and then drops queued orientation messages, so no hook runs after
        // release.
        if (sensorManager != null) {
            sensorManager.unregisterListener(orientationListener);
        }
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * The device lies on its side. The screen follows once it has been seen upright (the lock
     * keeps a screen opened sideways from turning at once).
     */
    protected void onScreenLandscape() {
        landscape = true;
        // With autoRotate off, only the landscape field changes.
        if (autoRotate && !screenLocked) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
    }

    protected void onScreenReversed() {
        // Same as onScreenLandscape, but requests reverse landscape.
        landscape = true;
        if (autoRotate && !screenLocked) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE);
        }
    }

    /**
     * The device is upright again: portrait, and the lock is off.
     */
    protected void onScreenChanged() {
        landscape = false;
        screenLocked = false;
        if (autoRotate) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // sensor is non-null only when sensorManager was non-null in onCreate, so the manager is
        // not null here.
        if (sensorEnabled && sensor != null) {
            sensorManager.registerListener(orientationListener, sensor, SensorManager.SENSOR_DELAY_UI);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Readings stop while the screen is in the background, and onResume registers again;
        // queued messages are not removed here.
        if (sensorManager != null) {
            sensorManager.unregisterListener(orientationListener);
        }
    }
}
