package com.almemex.ds2.service;

import android.app.Service;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Handler;
import android.os.IBinder;

import com.edog.ELibrary;

/**
 * Both listener types are inner classes, so each holds a reference to this service.
 */
public class ScreenOrientationService extends Service {

    protected OrientationListener listener;
    protected SensorManager sensorManager;
    protected HandlerSensorListener handlerListener;
    protected Sensor sensor;
    /**
     * Both flags start true, so the service counts as listening and active before onCreate runs.
     */
    private boolean listening = true;
    protected boolean active = true;
    /**
     * Starts at 0, the same value the listeners use for portrait.
     */
    protected int lastOrientation = 0;

    /**
     * The handler keeps this service for as long as the handler lives, including any messages
     * still queued on it.
     */
    private Handler uiHandler = new ServiceHandler(this);

    static {
        ELibrary.getLibrary().i1("MTY3MA==");
    }

    @Override
    public void onCreate() {
    }

    protected void updateOrientation() {
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return 0;
    }

    @Override
    public void onDestroy() {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }


    /**
     * 方向监听器
     */
    public class OrientationListener implements SensorEventListener {

        private static final int ORIENTATION_PORTRAIT = 0;
        private static final int ORIENTATION_LANDSCAPE = 1;
        private static final int ORIENTATION_REVERSE = 2;
        /**
         * -1 marks an undetermined orientation and is kept apart from the 0 to 2 range.
         */
        public static final int ORIENTATION_UNKNOWN = -1;

        static {
            ELibrary.getLibrary().i1("MTY2OQ==");
        }

        @Override
        public void onSensorChanged(SensorEvent sensorEvent) {
        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int i) {  }
    }

    /**
     * Carries the same orientation constants as OrientationListener. A change to one set must be
     * made in the other, or values passed between them will disagree.
     */
    public class HandlerSensorListener implements SensorEventListener {
        private Handler handler;

        static {
            ELibrary.getLibrary().i1("MTY2OA==");
        }

        public HandlerSensorListener(Handler handler) {
            // The handler is stored, not copied. Events must be delivered through the thread that
            // owns it.
            this.handler = handler;
        }

        private static final int ORIENTATION_PORTRAIT = 0;
        private static final int ORIENTATION_LANDSCAPE = 1;
        private static final int ORIENTATION_REVERSE = 2;
        public static final int ORIENTATION_UNKNOWN = -1;

        @Override
        public void onSensorChanged(SensorEvent sensorEvent) {
        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int i) {
        }
    }
}
