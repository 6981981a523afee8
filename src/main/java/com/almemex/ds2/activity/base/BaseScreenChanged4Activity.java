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
 * Base screen like BaseScreenChangeActivity, but with two sensor listeners: OrientationListener,
 * which keeps a Handler, and AccuracyListener. At construction the activity makes a
 * ScreenChanged4Handler bound to itself for the orientation listener. The landscape, orientation
 * and sensorEnabled fields are protected, so subclasses and the classes in this package can read
 * and set them. Subclasses override the onScreenLandscape, onScreenReversed and onScreenChanged
 * hooks.
 */
public class BaseScreenChanged4Activity extends TopBaseActivity {

    private boolean autoRotate = true;
    protected AccuracyListener accuracyListener;
    protected OrientationListener orientationListener;
    protected Sensor sensor;
    protected SensorManager sensorManager;
    private Handler handler = new ScreenChanged4Handler(this);
    protected boolean landscape = false;
    /**
     * Last orientation code, starting at 0, which is the portrait code of OrientationListener.
     */
    protected int orientation = 0;
    protected boolean sensorEnabled = true;

    public class OrientationListener implements SensorEventListener {
        private static final int ORIENTATION_LANDSCAPE = 1;
        private static final int ORIENTATION_PORTRAIT = 0;
        private static final int ORIENTATION_REVERSE = 2;
        public static final int ORIENTATION_UNKNOWN = -1;
        private Handler handler;

        static {
            ELibrary.getLibrary().i1("MTEwNw==");
        }

        public OrientationListener(Handler handler) {
            this.handler = handler;
        }

        @Override
        public void onSensorChanged(SensorEvent event) {
        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {
        }
    }

    public class AccuracyListener implements SensorEventListener {
        /**
         * Accuracy levels: 0 low, 1 medium, 2 high, and -1 for unknown.
         */
        private static final int ACCURACY_HIGH = 2;
        private static final int ACCURACY_LOW = 0;
        private static final int ACCURACY_MEDIUM = 1;
        public static final int ACCURACY_UNKNOWN = -1;

        static {
            ELibrary.getLibrary().i1("MTEwOA==");
        }

        @Override
        public void onSensorChanged(SensorEvent event) {
        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {
        }
    }

    static {
        ELibrary.getLibrary().i1("MTEwOQ==");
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
     * onResume and onPause are public here while the platform declares them protected; Java allows
     * an override to widen access.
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
