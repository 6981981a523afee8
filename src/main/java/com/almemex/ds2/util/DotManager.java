/*
 * Keeps the app's badge count. notifyDot either stamps the number on a Notification and records
 * it, or records zero. Both paths end in updateDot, which stores the value under push_dot_number
 * in PreferenceUtils and broadcasts it to the launcher. getDotText reads the stored value back for
 * display. Callers reach it through the lazily created getInstance singleton.
 */
package com.almemex.ds2.util;

import android.app.Notification;
import android.content.Context;
import android.content.Intent;

import com.almemex.ds2.banner.prefs.PreferenceUtils;

import com.edog.ELibrary;

public class DotManager {
    /**
     * Created on the first getInstance call; DotManager has only static fields, so all its state
     * lives in preferences and the broadcast.
     */
    private static DotManager instance;
    private static final String TAG = "DotUtil";
    /** Badge broadcast that launchers showing app badges read. */
    static final String ACTION_BADGE = "android.intent.action.BADGE_COUNT_UPDATE";
    static final String DOT_NUMBER_KEY = "push_dot_number";

    static {
        ELibrary.getLibrary().i1("MTY2MQ==");
    }

    public static DotManager getInstance() {
        if (instance == null) {
            instance = new DotManager();
        }
        return instance;
    }

    /**
     * Keeps the number (0 without a dot) and tells the launcher the app's badge.
     */
    private void updateDot(Context context, boolean hasDot, int dotNumber) {
        int number = hasDot ? dotNumber : 0;
        // Stored as a long, which getDotText reads back with a default of 0; when hasDot is false,
        // 0 is stored whatever dotNumber was passed.
        PreferenceUtils.putLong(DOT_NUMBER_KEY, number);
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // The broadcast carries the count and the package name; the launcher activity's class name
        // is added only when one can be found.
        Intent badge = new Intent(ACTION_BADGE).putExtra("badge_count", number)
                .putExtra("badge_count_package_name", context.getPackageName());
        // getLaunchIntentForPackage returns null for a package without a launcher activity; the
        // broadcast then goes out without the class name.
        if (launch != null && launch.getComponent() != null) {
            badge.putExtra("badge_count_class_name", launch.getComponent().getClassName());
        }
        context.sendBroadcast(badge);
        DsLogger.debug(TAG, "dot " + number);
    }

    /**
     * hasDot chooses between showing the notification with dotNumber and clearing it.
     */
    public void notifyDot(Context context, Notification notification, boolean hasDot, int dotNumber) {
        if (hasDot) {
            showNotification(context, notification, dotNumber);
        } else {
            cancelNotification(context, dotNumber);
        }
    }


    private void showNotification(Context context, Notification notification, int dotNumber) {
        // The notification carries the number, which launchers show as its badge.
        notification.number = dotNumber;
        updateDot(context, true, dotNumber);
    }

    private void cancelNotification(Context context, int dotNumber) {
        // dotNumber reaches updateDot with hasDot false, so only 0 is stored and broadcast; the
        // notification object is left as it was.
        updateDot(context, false, dotNumber);
    }


    public String getDotText(Context context) {
        long number = PreferenceUtils.getLong(DOT_NUMBER_KEY, 0);
        // Empty for 0 or less, the digits from 1 to 99, and "99+" above that: 7 gives "7", 150
        // gives "99+".
        return number <= 0 ? "" : number > 99 ? "99+" : String.valueOf(number);
    }

}
