package com.almemex.ds2.activity.connectivity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.edog.ELibrary;

/**
 * Watches connectivity through a BroadcastReceiver and reports changes to a ConnectivityListener.
 */
public class ConnectivityWatcher {

    private Context context;
    private ConnectivityListener listener;
    private ConnectivityReceiver receiver;

    static {
        // Runs once when the class is loaded, before any instance exists.
        ELibrary.getLibrary().i1("MTA5OQ==");
    }

    public ConnectivityWatcher(Context context) {
        this.context = context;
        // The receiver is created here but not registered, so no broadcast arrives until
        // registration happens.
        this.receiver = new ConnectivityReceiver();
    }

    private void register() {
    }

    private void unregister() {
    }

    public void setListener(ConnectivityListener connectivityListener) {
    }

    public void start() {
    }

    private void release() {
    }

    /**
     * Callbacks for connected, disconnected and changed network states.
     */
    public interface ConnectivityListener {
        void onConnected();

        void onDisconnected();

        void onNetworkChanged();
    }

    /**
     * An inner class, so each receiver holds a reference to its enclosing watcher.
     */
    private class ConnectivityReceiver extends BroadcastReceiver {
        private String action;

        static {
            ELibrary.getLibrary().i1("MTA5OA==");
        }

        private ConnectivityReceiver() {
            // No action has been seen until the first broadcast.
            this.action = null;
        }

        @Override
        public void onReceive(Context context, Intent intent) {
        }
    }
}
