package com.almemex.ds2.util;

import android.app.Notification;
import android.content.Context;

import com.edog.ELibrary;

/**
 * Holds a single shared instance, reached through getInstance().
 */
public class DotManager {
    private static DotManager instance;
    private static final String TAG = "DotUtil";

    static {
        ELibrary.getLibrary().i1("MTY2MQ==");
    }

    public static DotManager getInstance() {
        return null;
    }

    private void updateDot(Context context, boolean hasDot, int id) {
    }

    /**
     * hasDot chooses between showing the notification under id and clearing it.
     */
    public void notifyDot(Context context, Notification notification, boolean hasDot, int id) {
    }


    private void showNotification(Context context, Notification notification, int id) {
    }

    private void cancelNotification(Context context, int id) {
    }


    /**
     * Context is used to build the dot text.
     */
    public String getDotText(Context context) {
        return null;
    }

}
