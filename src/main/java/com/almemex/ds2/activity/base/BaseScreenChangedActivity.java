package com.almemex.ds2.activity.base;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.os.Handler;

import com.edog.ELibrary;
import com.almemex.ds2.activity.TopBaseActivity;

/**
 * Orientation base used by the video player, with orientation and accuracy listeners.
 */
public class BaseScreenChangedActivity extends TopBaseActivity {
    private boolean autoRotate = true;
    protected AccuracyListener accuracyListener;
    protected OrientationListener2 orientationListener;
    protected Sensor sensor;
    protected SensorManager sensorManager;
    protected boolean landscape = false;
    /**
     * Protected, so subclasses can post orientation messages to it.
     */
    protected Handler handler = new ScreenChangedHandler(this);

    /**
     * Starts locked, next to autoRotate and sensorEnabled, which start true.
     */
    private boolean screenLocked = true;
    protected int orientation = 0;
    protected boolean sensorEnabled = true;

    /**
     * Uses orientation codes 0 portrait, 1 landscape, 2 reverse and -1 unknown.
     */
    public class OrientationListener2 implements SensorEventListener {
        private static final int ORIENTATION_LANDSCAPE = 1;
        private static final int ORIENTATION_PORTRAIT = 0;
        private static final int ORIENTATION_REVERSE = 2;
        public static final int ORIENTATION_UNKNOWN = -1;
        private Handler handler;

        static {
            ELibrary.getLibrary().i1("MTExMA==");
        }

        public OrientationListener2(Handler handler) {
            this.handler = handler;
        }

        @Override
        public void onSensorChanged(SensorEvent event) {
        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {
        }
    }

    /**
     * Accuracy codes run from 0 to 2, and -1 stands for unknown.
     */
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
    }

    protected void releaseResources() {
    }

    protected void onScreenLandscape() {
    }

    protected void onScreenReversed() {
    }

    protected void onScreenChanged() {
    }

    /**
     * onResume and onPause can tie sensor listening to the visible lifetime.
     */
    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }
}
