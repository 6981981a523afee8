/*
 * Receives the broadcast sent when a notification posted by MyPushMessageReceiver.showNotification
 * is tapped, and passes the push JSON from its CUSTOM_MESSAGE extra to startNotificationScreen,
 * which opens MainActivity.
 */
package com.almemex.ds2.baidupush;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

public class CustomNotificationClickReceiver extends BroadcastReceiver {

    /**
     * showNotification builds its tap intent with this action, so both ends must keep the same
     * string.
     */
    public static final String ACTION = "com.almemex.ds2.baidupush.CustomNotificationClickReceiver";

    public final static String TAG = CustomNotificationClickReceiver.class.getSimpleName();
    /**
     * 自定义通知点击时发送的广播
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        String log = "CustomNotificationClickReceiver.onReceive() " + intent.toString();
        Log.d(TAG, log);

        if (intent != null) {
            String customContentString = intent.getStringExtra(MyPushMessageReceiver.CUSTOM_MESSAGE_KEY);

            MyPushMessageReceiver.startNotificationScreen(context,customContentString);
        }
    }

}
