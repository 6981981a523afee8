/*
 * Base screen for sensor-driven orientation changes. At construction it makes a
 * ScreenChangeHandler bound to itself, and the inner OrientationListener keeps a Handler to pass
 * sensor events on as messages. Subclasses override the onScreenLandscape, onScreenReversed and
 * onScreenChanged hooks for the three orientations, and BaseVideoActivity builds on this class.
 * The autoRotate and sensorEnabled flags start true.
 */
package com.almemex.ds2.activity.base;

import android.content.res.Configuration;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.os.Handler;

import com.edog.ELibrary;
import com.almemex.ds2.activity.TopBaseActivity;

public class BaseScreenChangeActivity extends TopBaseActivity {
    private boolean autoRotate = true;
    private OrientationListener orientationListener;
    private Sensor sensor;
    private SensorManager sensorManager;
    private boolean sensorEnabled = true;
    /**
     * Created along with the activity; ScreenChangeHandler uses Handler's default constructor, so
     * it is bound to the looper of the thread that constructs the activity.
     */
    private Handler handler = new ScreenChangeHandler(this);

    public class OrientationListener implements SensorEventListener {
        /**
         * -1 marks a reading that matches no orientation; it is public so that code outside the
         * listener can compare against it.
         */
        public static final int ORIENTATION_UNKNOWN = -1;
        /**
         * 0, 1 and 2 are the portrait, landscape and reverse codes.
         */
        private static final int ORIENTATION_LANDSCAPE = 1;
        private static final int ORIENTATION_PORTRAIT = 0;
        private static final int ORIENTATION_REVERSE = 2;
        /**
         * The handler that the listener's events are meant for, given by the activity at
         * construction.
         */
        private Handler handler;

        static {
            ELibrary.getLibrary().i1("MTEwNQ==");
        }

        public OrientationListener(Handler handler) {
            this.handler = handler;
        }

        @Override
        public void onSensorChanged(SensorEvent sensorEvent) {
        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {
        }
    }

    static {
        ELibrary.getLibrary().i1("MTEwNg==");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    protected void releaseResources() {
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
    }

    protected void onScreenLandscape() {
    }

    protected void onScreenReversed() {
    }

    protected void onScreenChanged() {
    }
}
