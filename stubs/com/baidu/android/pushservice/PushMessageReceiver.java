package com.baidu.android.pushservice;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.List;

/**
 * Stand-in for the Baidu push receiver base class that baidupush/MyPushMessageReceiver extends.
 * It declares the callbacks that the app overrides, with their parameter lists. No push service
 * runs here (a push service commands devices, so it is not rebuilt): onReceive turns a broadcast
 * with one of the ACTION_* actions and the EXTRA_* extras below into the matching callback, so a
 * run "pushes" by sending such a broadcast, e.g. context.sendBroadcast(messageIntent(context, json)).
 */
public abstract class PushMessageReceiver extends BroadcastReceiver {

    /** A pass-through message: EXTRA_MESSAGE, EXTRA_CUSTOM_CONTENT → onMessage. */
    public static final String ACTION_MESSAGE = "com.baidu.android.pushservice.action.MESSAGE";
    /** A method result: EXTRA_METHOD METHOD_BIND (EXTRA_ERROR_CODE, EXTRA_APP_ID, EXTRA_USER_ID,
     * EXTRA_CHANNEL_ID, EXTRA_REQUEST_ID) → onBind, METHOD_UNBIND → onUnbind. */
    public static final String ACTION_RECEIVE = "com.baidu.android.pushservice.action.RECEIVE";
    /** A tap on a notification the service showed: EXTRA_TITLE, EXTRA_DESCRIPTION,
     * EXTRA_CUSTOM_CONTENT → onNotificationClicked. */
    public static final String ACTION_NOTIFICATION_CLICK = "com.baidu.android.pushservice.action.notification.CLICK";

    public static final String EXTRA_MESSAGE = "message";
    public static final String EXTRA_CUSTOM_CONTENT = "custom_content";
    public static final String EXTRA_METHOD = "method";
    public static final String METHOD_BIND = "method_bind";
    public static final String METHOD_UNBIND = "method_unbind";
    public static final String EXTRA_ERROR_CODE = "error_code";
    public static final String EXTRA_APP_ID = "app_id";
    public static final String EXTRA_USER_ID = "user_id";
    public static final String EXTRA_CHANNEL_ID = "channel_id";
    public static final String EXTRA_REQUEST_ID = "request_id";
    public static final String EXTRA_TITLE = "title";
    public static final String EXTRA_DESCRIPTION = "description";

    /**
     * Only messages, notification taps, bind and unbind reach a callback in this stub; onSetTags,
     * onDelTags, onListTags and onNotificationArrived are never called, unlike the Baidu SDK,
     * which reports tag results and shown notifications through them.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent == null ? null : intent.getAction();
        if (ACTION_MESSAGE.equals(action)) {
            onMessage(context, intent.getStringExtra(EXTRA_MESSAGE), intent.getStringExtra(EXTRA_CUSTOM_CONTENT));
        } else if (ACTION_NOTIFICATION_CLICK.equals(action)) {
            onNotificationClicked(context, intent.getStringExtra(EXTRA_TITLE),
                    intent.getStringExtra(EXTRA_DESCRIPTION), intent.getStringExtra(EXTRA_CUSTOM_CONTENT));
        } else if (ACTION_RECEIVE.equals(action)) {
            String method = intent.getStringExtra(EXTRA_METHOD);
            int errorCode = intent.getIntExtra(EXTRA_ERROR_CODE, 0);
            String requestId = intent.getStringExtra(EXTRA_REQUEST_ID);
            if (METHOD_BIND.equals(method)) {
                onBind(context, errorCode, intent.getStringExtra(EXTRA_APP_ID), intent.getStringExtra(EXTRA_USER_ID),
                        intent.getStringExtra(EXTRA_CHANNEL_ID), requestId);
            } else if (METHOD_UNBIND.equals(method)) {
                onUnbind(context, errorCode, requestId);
            }
        }
    }

    /** The broadcast the service sends for a successful bind to channelId. */
    public static Intent bindIntent(Context context, String channelId) {
        return new Intent(ACTION_RECEIVE).setPackage(context.getPackageName()).putExtra(EXTRA_METHOD, METHOD_BIND)
                .putExtra(EXTRA_ERROR_CODE, 0).putExtra(EXTRA_APP_ID, "stand-in").putExtra(EXTRA_USER_ID, "stand-in")
                .putExtra(EXTRA_CHANNEL_ID, channelId).putExtra(EXTRA_REQUEST_ID, "0");
    }

    /** The broadcast the service sends for a pass-through message. */
    public static Intent messageIntent(Context context, String message) {
        return new Intent(ACTION_MESSAGE).setPackage(context.getPackageName()).putExtra(EXTRA_MESSAGE, message);
    }

    public abstract void onBind(Context context, int errorCode, String appid, String userId,
            String channelId, String requestId);

    public abstract void onUnbind(Context context, int errorCode, String requestId);

    public abstract void onSetTags(Context context, int errorCode, List<String> successTags,
            List<String> failTags, String requestId);

    public abstract void onDelTags(Context context, int errorCode, List<String> successTags,
            List<String> failTags, String requestId);

    public abstract void onListTags(Context context, int errorCode, List<String> tags,
            String requestId);

    public abstract void onMessage(Context context, String message, String customContentString);

    public abstract void onNotificationClicked(Context context, String title, String description,
            String customContentString);

    public abstract void onNotificationArrived(Context context, String title, String description,
            String customContentString);
}
