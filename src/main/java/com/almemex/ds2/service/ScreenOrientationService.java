/*
 * Watches the accelerometer while started and broadcasts the screen orientation inside the app
 * whenever it changes. onCreate looks up the sensor and builds the listeners, and onStartCommand
 * registers HandlerSensorListener. Each reading is turned into a code by orientationOf and posted
 * to ServiceHandler on the service's thread. ServiceHandler compares the code with
 * lastOrientation, stores it and calls updateOrientation, which sends ACTION_ORIENTATION. The
 * flags active and lastOrientation are shared by the service, both listener classes and
 * ServiceHandler; onDestroy clears active, unregisters the listeners and drops queued messages.
 */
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

public class ScreenOrientationService extends Service {

    /** Broadcast within the app when the device turns; EXTRA_ORIENTATION holds 0, 1 or 2. */
    public static final String ACTION_ORIENTATION = "com.almemex.ds2.service.ORIENTATION";
    public static final String EXTRA_ORIENTATION = "orientation";
    /** m/s² of gravity along an axis that counts as the device lying on that side. */
    private static final float GRAVITY_LIMIT = 6f;

    protected OrientationListener listener;
    protected SensorManager sensorManager;
    protected HandlerSensorListener handlerListener;
    protected Sensor sensor;
    /**
     * Set from registerListener's result, so repeated start commands register the listener at most
     * once, and a failed registration is tried again on the next start.
     */
    private boolean listening = true;
    protected boolean active = true;
    /**
     * Last code broadcast; because it starts at portrait (0), a first portrait reading sends
     * nothing.
     */
    protected int lastOrientation = 0;

    /**
     * Created with the service, so it runs messages on the looper of the thread that builds the
     * service.
     */
    private Handler uiHandler = new ServiceHandler(this);

    static {
        ELibrary.getLibrary().i1("MTY3MA==");
    }

    @Override
    public void onCreate() {
        super.onCreate();
        sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
        // With no accelerometer the sensor is null, and onStartCommand then never registers
        // anything.
        sensor = sensorManager == null ? null : sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        listener = new OrientationListener();
        handlerListener = new HandlerSensorListener(uiHandler);
        listening = false;
    }

    /**
     * Tells the app's screens the new orientation (lastOrientation).
     */
    protected void updateOrientation() {
        // setPackage limits delivery to receivers in this app.
        sendBroadcast(new Intent(ACTION_ORIENTATION).setPackage(getPackageName())
                .putExtra(EXTRA_ORIENTATION, lastOrientation));
    }

    /**
     * Readings go through the handler (HandlerSensorListener → ServiceHandler).
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        active = true;
        if (!listening && sensor != null) {
            listening = sensorManager.registerListener(handlerListener, sensor, SensorManager.SENSOR_DELAY_UI);
        }
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        active = false;
        if (sensorManager != null) {
            sensorManager.unregisterListener(handlerListener);
            sensorManager.unregisterListener(listener);
        }
        listening = false;
        // Drops orientation messages still queued, so none is broadcast after destruction.
        uiHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * Gravity mostly along x is landscape (1, or 2 for the other side), mostly along y portrait
     * (0); -1 while the device lies flat.
     */
    static int orientationOf(SensorEvent event) {
        float x = event.values[0];
        float y = event.values[1];
        // Example: x = 8, y = 2 gives 1, and x = -8 gives 2; when |x| equals |y| the reading falls
        // through to the y test.
        if (Math.abs(x) > Math.abs(y) && Math.abs(x) > GRAVITY_LIMIT) {
            return x > 0 ? 1 : 2;
        }
        // y = 9 gives portrait, while y = -9 (upside down) or a flat device near 0 on both axes
        // gives -1.
        return y > GRAVITY_LIMIT ? 0 : -1;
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
        public static final int ORIENTATION_UNKNOWN = -1;

        static {
            ELibrary.getLibrary().i1("MTY2OQ==");
        }

        /**
         * Acts on the reading at once, on the thread that delivers it.
         */
        @Override
        public void onSensorChanged(SensorEvent sensorEvent) {
            int code = orientationOf(sensorEvent);
            if (active && code != ORIENTATION_UNKNOWN && code != lastOrientation) {
                lastOrientation = code;
                updateOrientation();
            }
        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {  }
    }

    public class HandlerSensorListener implements SensorEventListener {
        private Handler handler;

        static {
            ELibrary.getLibrary().i1("MTY2OA==");
        }

        public HandlerSensorListener(Handler handler) {
            this.handler = handler;
        }

        private static final int ORIENTATION_PORTRAIT = 0;
        private static final int ORIENTATION_LANDSCAPE = 1;
        private static final int ORIENTATION_REVERSE = 2;
        public static final int ORIENTATION_UNKNOWN = -1;

        @Override
        public void onSensorChanged(SensorEvent sensorEvent) {
            int code = orientationOf(sensorEvent);
            // Unknown readings are dropped here; repeated codes still go through and are filtered
            // by ServiceHandler.
            if (code != ORIENTATION_UNKNOWN) {
                handler.obtainMessage(code).sendToTarget();
            }
        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {
        }
    }
}
