/*
 * Watches network connectivity for a screen and reports it to one ConnectivityListener. The
 * constructor keeps the context and makes a receiver; start registers that receiver for
 * connectivity broadcasts on the context, and release unregisters it and drops the listener. On
 * each broadcast the receiver reads the active network and compares its type name with the last
 * one it saw to choose between onDisconnected, onConnected and onNetworkChanged. Broadcasts that
 * arrive while no listener is set are ignored and leave the stored type unchanged.
 */
package com.almemex.ds2.activity.connectivity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.edog.ELibrary;

public class ConnectivityWatcher {

    private Context context;
    private ConnectivityListener listener;
    private ConnectivityReceiver receiver;

    static {
        ELibrary.getLibrary().i1("MTA5OQ==");
    }

    public ConnectivityWatcher(Context context) {
        // Registration and unregistration both use this context, so release must be called on the
        // same watcher that was started.
        this.context = context;
        this.receiver = new ConnectivityReceiver();
    }

    private void register() {
        context.registerReceiver(receiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    private void unregister() {
        try {
            // Unregistering a receiver that is not registered throws IllegalArgumentException;
            // catching it lets release run before start, or twice.
            context.unregisterReceiver(receiver);
        } catch (IllegalArgumentException e) {
            // not registered
        }
    }

    public void setListener(ConnectivityListener connectivityListener) {
        this.listener = connectivityListener;
    }

    public void start() {
        register();
    }

    /**
     * Stops watching; the screen that started the watcher calls it when it is destroyed.
     */
    public void release() {
        unregister();
        // With the listener gone, any broadcast still delivered returns at the first check.
        listener = null;
    }

    public interface ConnectivityListener {
        void onConnected();

        void onDisconnected();

        void onNetworkChanged();
    }

    private class ConnectivityReceiver extends BroadcastReceiver {
        /**
         * null before any broadcast has been handled, "" while disconnected, and otherwise the
         * last network type name.
         */
        private String action;

        static {
            ELibrary.getLibrary().i1("MTA5OA==");
        }

        private ConnectivityReceiver() {
            this.action = null;
        }

        /**
         * Reports disconnected, connected again after a disconnect, and a change of network type
         * (e.g. WIFI to MOBILE); the first broadcast (sticky, at registration) only records the
         * type. action holds the last type, "" while disconnected.
         */
        @Override
        public void onReceive(Context context, Intent intent) {
            if (listener == null || !ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) {
                return;
            }
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
            if (info == null || !info.isConnected()) {
                // A repeated disconnect is reported once, because action is already "". null is
                // not "", so a first broadcast while offline still reports onDisconnected.
                if (!"".equals(action)) {
                    listener.onDisconnected();
                }
                action = "";
                return;
            }
            String type = info.getTypeName();
            // Example: WIFI, then lost, then MOBILE gives onDisconnected and then onConnected;
            // WIFI straight to MOBILE gives onNetworkChanged; WIFI to WIFI gives nothing.
            if ("".equals(action)) {
                listener.onConnected();
            } else if (action != null && !action.equals(type)) {
                listener.onNetworkChanged();
            }
            action = type;
        }
    }
}
