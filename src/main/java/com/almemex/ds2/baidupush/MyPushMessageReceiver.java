/*
 * Handles push-service callbacks. A pass-through message becomes a local notification whose tap
 * comes back as a broadcast to CustomNotificationClickReceiver. That receiver, CustomActivity and
 * clicks on the service's own notifications all call startNotificationScreen, which reads the push
 * JSON's "type" to pick the MainActivity extras. On bind, handleChannelId compares the channel id
 * with the one saved under "baidu_channel_id"; when it differs and a guest id exists, it reports
 * the id to the backend. The tag, unbind and arrival callbacks append timestamped lines to the
 * shared PushLog.logContent text.
 */
package com.almemex.ds2.baidupush;

import android.annotation.TargetApi;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import com.baidu.android.pushservice.PushMessageReceiver;
import com.almemex.ds2.R;
import com.almemex.ds2.activity.main.MainActivity;
import com.almemex.ds2.app.DS2Application;
import com.almemex.ds2.bean.PublicEmptyBean;
import com.almemex.ds2.bean.PushDotBean;
import com.almemex.ds2.config.ApiUrls;
import com.almemex.ds2.config.AppConfig;
import com.almemex.ds2.net.HttpManager;
import com.almemex.ds2.net.JsonCallBack;
import com.almemex.ds2.net.ResponseUtil;
import com.almemex.ds2.request.ApiRequest;
import com.almemex.ds2.util.DotManager;
import com.almemex.ds2.util.DsLogger;
import com.almemex.ds2.util.StringUtils;
import com.almemex.ds2.banner.prefs.PreferenceUtils;
import com.networkbench.agent.impl.instrumentation.NBSJSONObjectInstrumentation;

import org.xutils.http.RequestParams;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class MyPushMessageReceiver extends PushMessageReceiver {
    /** TAG to Log */
    public static final String TAG = MyPushMessageReceiver.class.getSimpleName();

    /** 用于标识自定义消息中的业务数据 */
    public static final String CUSTOM_MESSAGE_KEY = "CUSTOM_MESSAGE";

    /** Channel of the push notifications (Android 8+). */
    static final String NOTIFICATION_CHANNEL = "push";

    /** Android 12+ refuses a PendingIntent that names neither FLAG_IMMUTABLE nor FLAG_MUTABLE. */
    private static final int IMMUTABLE = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? PendingIntent.FLAG_IMMUTABLE : 0;

    /** 使用上下文 */
    private Context context;

    /**
     * Starts false and is set only when handleChannelId gets a non-empty id, so an empty id keeps
     * this object's current value and, on a fresh object, sends nothing.
     */
    boolean channelChanged = false;

    /**
     * Holds the last id passed to handleChannelId, empty ones included.
     */
    String channelId = "";
    /**
     * 接收Bind信息的回调
     *
     * @param context  上下文
     * @param errorCode 错误码。0表示方法调用成功；其它错误码表示失败
     * @param appid    为应用在Push上的唯一标识
     * @param userId   通道用户ID（注意：不是用户在应用中的唯一标识）
     * @param channelId 通道ID（注意：不是用户在应用中的唯一标识）
     * @param requestId 请求ID，用于与请求对应
     */
    @Override
    public void onBind(Context context, int errorCode, String appid, String userId,
            String channelId, String requestId) {
        String responseString = "onBind errorCode=" + errorCode + " appid="

                + appid + " userId=" + userId + " channelId=" + channelId
                + " requestId=" + requestId;
        Log.d(TAG, responseString);
            if(errorCode == 0){
                Log.d(TAG, "绑定成功");
            }
        // Runs for failed binds too; a success code only adds a log line.
        handleChannelId(context,channelId);
    }

    /**
     * 接收透传消息的函数。
     *
     * @param context             上下文
     * @param message            推送的消息
     * @param customContentString 自定义内容,为空或者json字符串
     */
    @Override
    public void onMessage(Context context, String message,
                                       String customContentString) {
        String messageString = "透传消息 message=\"" + message + "\" customContentString=" + customContentString;
        Log.d(TAG, messageString);

        // The message body itself, not customContentString, goes to showNotification, so the
        // pass-through text must be the PushDotBean JSON.
        showNotification(context, message);
    }

    /**
     * Does nothing for empty input or JSON that parses to null. The bean's dot field counts as set
     * only when it equals 1, and its number, title and description feed the badge and the
     * notification text.
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    public static void showNotification(Context context, String customContentString) {
        if (!TextUtils.isEmpty(customContentString)) {
            DsLogger.debug(TAG,"createNotificationWithMsg" +  customContentString);
            try {
                PushDotBean  pushBean = ResponseUtil.parseJsonGeneric(customContentString,PushDotBean.class);
                if(pushBean!=null){
                    DsLogger.debug(TAG,"pBean not null");
                    boolean  isDot = pushBean.getDot() == 1;

                    int dotNumber = pushBean.getNumber();
                    DsLogger.debug(TAG,dotNumber +  "number");
                    String title = pushBean.getTitle();
                    String desc = pushBean.getDescription();

                    NotificationManager notifyManager = (NotificationManager) context
                            .getSystemService(Context.NOTIFICATION_SERVICE);
                    // Seconds since the epoch, used both as notification id and as PendingIntent
                    // request code: pushes at 5,000 ms and 5,999 ms both get 5, so the second
                    // replaces the first notification and its tap extra.
                    int id = (int) (System.currentTimeMillis() / 1000);
                    Intent intent = new Intent(CustomNotificationClickReceiver.ACTION);
                    // The raw JSON travels with the tap so startNotificationScreen can route it.
                    intent.putExtra(CUSTOM_MESSAGE_KEY,customContentString);
                    // An implicit broadcast no longer reaches a manifest receiver (Android 8+): name the app.
                    intent.setPackage(context.getPackageName());

                    // FLAG_UPDATE_CURRENT makes an existing PendingIntent with the same request
                    // code take this intent's extra instead of keeping the old one.
                    PendingIntent pendingIntent = PendingIntent
                            .getBroadcast(context, id, intent,
                                    PendingIntent.FLAG_UPDATE_CURRENT | IMMUTABLE);
                    Notification.Builder builder = new Notification.Builder(context);
                    // Android 8+ shows a notification only in a channel.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        // For an id that already exists the system does not recreate the channel
                        // and only updates its name, so this can run for every push; the name
                        // comes from app_name.
                        notifyManager.createNotificationChannel(new NotificationChannel(NOTIFICATION_CHANNEL,
                                context.getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT));
                        builder.setChannelId(NOTIFICATION_CHANNEL);
                    }
                    builder
                            .setAutoCancel(true)
                            .setContentTitle(title).setContentText(desc)
                            .setContentIntent(pendingIntent)
                            .setSmallIcon(R.drawable.logo_ds2)// 设置通知的小图标
                            .setWhen(System.currentTimeMillis());// 通知产生的时间，会在通知信息里显示
                    Notification notification;
                    // getNotification finishes a Notification.Builder below API 16, where build()
                    // does not exist.
                    if (android.os.Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
                        notification = builder.getNotification();
                    } else {
                        notification = builder.build();
                    }
                    // On devices whose Build.MANUFACTURER matches this string, ignoring case,
                    // every earlier notification of the app is removed first, so only the newest
                    // push stays.
                    if ("Xiaomi".equalsIgnoreCase(android.os.Build.MANUFACTURER)) {
                        if (notifyManager != null)
                            notifyManager.cancelAll();
                    }
                    // The dot flag and count go to DotManager with the notification before it is
                    // posted.
                    DotManager.getInstance().notifyDot(context, notification,isDot,dotNumber);

                    notifyManager.notify(id, notification);
                }


            } catch (Exception e) {
                // Any failure from parsing to posting is logged and drops this notification;
                // nothing is rethrown to the push service.
                e.printStackTrace();
                DsLogger.error(TAG,e.toString());
            }
        }
    }

    /**
     * Empty input opens nothing. Otherwise MainActivity starts with extras chosen by "type": 0
     * adds "OPEN_VIDEO" from "videoId", 1 adds only the type, and 2 adds "goodsId". Any other
     * type, a missing "type" key, or a JSONException such as a missing "videoId" opens
     * MainActivity without extras. For example, {"type":2,"goodsId":"g1"} gives type=2 and
     * goodsId="g1".
     */
    public static void startNotificationScreen(Context context,String customContentString){
        DsLogger.debug(TAG,"startNotificationScreen" +  "  customContentString" + customContentString);
        if (!TextUtils.isEmpty(customContentString)) {
            JSONObject customJson = null;
            try {
                customJson = NBSJSONObjectInstrumentation.init(customContentString);
                if (customJson.has("type")){
                    int type = customJson.getInt("type");
                    if(type == 0){
                        Intent main = new Intent(context, MainActivity.class);
                        main.putExtra("type",type);
                        main.putExtra("OPEN_VIDEO",customJson.getString("videoId"));
                        // NEW_TASK is needed because the context can be a receiver or application
                        // context, which cannot start an activity without it.
                        main.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(main);

                    }else if(type == 1){
                        Intent main = new Intent(context, MainActivity.class);
                        main.putExtra("type",type);
                        main.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(main);
                    }else if(type == 2){
                        Intent main = new Intent(context, MainActivity.class);
                        main.putExtra("type",type);
                        main.putExtra("goodsId",customJson.getString("goodsId"));
                        main.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(main);
                    }else {
                        Intent main = new Intent(context, MainActivity.class);
                        main.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(main);
                    }
                }else {
                    Intent main = new Intent(context, MainActivity.class);
                    main.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(main);
                }

            } catch (JSONException e) {
                // Bad JSON and a missing or non-numeric field both land here, and the user still
                // reaches the main screen.
                e.printStackTrace();
                Intent main = new Intent(context, MainActivity.class);
                main.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(main);

            }
        }

    }


    /**
     * 接收通知点击的函数。
     *
     * @param context             上下文
     * @param title              推送的通知的标题
     * @param description        推送的通知的描述
     * @param customContentString 自定义内容，为空或者json字符串
     */
    @Override
    public void onNotificationClicked(Context context, String title,
            String description, String customContentString) {
        String notifyString = "通知点击 title=\"" + title + "\" description=\""
                + description + "\" customContent=" + customContentString;
        Log.d(TAG, notifyString);


        // Clicks on notifications the push service draws itself arrive here; local ones from
        // showNotification come back through CustomNotificationClickReceiver instead.
        startNotificationScreen(context,customContentString);
    }

    /**
     * 接收通知到达的函数。
     *
     * @param context             上下文
     * @param title              推送的通知的标题
     * @param description        推送的通知的描述
     * @param customContentString 自定义内容，为空或者json字符串
     */
    @Override
    public void onNotificationArrived(Context context, String title,
            String description, String customContentString) {
        String notifyString = "onNotificationArrived  title=\"" + title + "\" description=\""
                + description + "\" customContent=" + customContentString;
        Log.d(TAG, notifyString);

        if (!TextUtils.isEmpty(customContentString)) {
            try {
                JSONObject customJson = NBSJSONObjectInstrumentation.init(customContentString);
                if (!customJson.isNull("mykey")) {
                    customJson.getString("mykey");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // Records the arrival in the shared push log whether or not the custom content parsed.
        appendLog(context, notifyString);
    }

    /**
     * setTags() 回调函数。
     *
     * @param context  上下文
     * @param errorCode 错误码。0表示方法调用成功；其它错误码表示失败
     * @param successTags 设置成功的tag
     * @param failTags    设置失败的tag
     * @param requestId   请求ID，用于与请求对应
     */
    @Override
    public void onSetTags(Context context, int errorCode,
                              List<String> successTags, List<String> failTags, String requestId) {
        String responseString = "onSetTags errorCode=" + errorCode
                + " sucessTags=" + successTags + " failTags=" + failTags
                + " requestId=" + requestId;
        Log.d(TAG, responseString);

        appendLog(context, responseString);
    }

    /**
     * delTags() 回调函数。
     *
     * @param context  上下文
     * @param errorCode 错误码。0表示方法调用成功；其它错误码表示失败
     * @param successTags 成功删除的tag
     * @param failTags    删除失败的tag
     * @param requestId   请求ID，用于与请求对应
     */
    @Override
    public void onDelTags(Context context, int errorCode,
                                 List<String> successTags, List<String> failTags, String requestId) {
        String responseString = "onDelTags errorCode=" + errorCode
                + " sucessTags=" + successTags + " failTags=" + failTags
                + " requestId=" + requestId;
        Log.d(TAG, responseString);

        appendLog(context, responseString);
    }

    /**
     * listTags() 回调函数。
     *
     * @param context  上下文
     * @param errorCode 错误码。0表示列举tag成功；非0表示失败。
     * @param tags 当前应用设置的所有tag。
     * @param requestId   请求ID，用于与请求对应
     */
    @Override
    public void onListTags(Context context, int errorCode,
                                List<String> tags, String requestId) {
        String responseString = "onListTags errorCode=" + errorCode + " tags="
                + tags;
        Log.d(TAG, responseString);

        appendLog(context, responseString);
    }

    /**
     * PushManager.stopWork() 的回调函数。
     *
     * @param context  上下文
     * @param errorCode 错误码。0表示从云推送解绑定成功；非0表示失败。
     * @param requestId   请求ID，用于与请求对应
     */
    @Override
    public void onUnbind(Context context, int errorCode, String requestId) {
        String responseString = "onUnbind errorCode=" + errorCode
                + " requestId = " + requestId;
        Log.d(TAG, responseString);

        if(errorCode == 0){
            Log.d(TAG, "解绑成功");
        }

        appendLog(context, responseString);
    }

    // Appends a timestamped line to the shared push log text
    private void appendLog(Context context, String text) {
        Log.d(TAG, "updateContent");
        String oldText = "" + PushLog.logContent;
        // Each entry is "HH-mm-ss: text", formatted in the default locale. A newline separates it
        // from the previous text, and the first entry in an empty log gets none.
        String logText = (!oldText.equals("") ? oldText + "\n" : oldText)
                + new SimpleDateFormat("HH-mm-ss").format(new Date()) + ": ";

        PushLog.logContent = logText + text;
    }

    /**
     * One callback per receiver object, built with this receiver and PublicEmptyBean as the
     * expected response type, and reused for each bind request.
     */
    private JsonCallBack resultCallback = new PushCallback(MyPushMessageReceiver.this,
            PublicEmptyBean.class);




    /**
     * Compares the id with the saved "baidu_channel_id": saved "a" and new "a" count as unchanged,
     * while a new "b", or nothing saved, counts as changed. This method does not write that
     * preference itself.
     */
    private void handleChannelId(Context context, String channelId) {
        // PushCallback stores it once the backend has it.
        this.channelId = channelId;
        if(!TextUtils.isEmpty(channelId)){
            String oldChannelId = PreferenceUtils.getString("baidu_channel_id");
            DsLogger.debug(TAG,"dealChannelId" + oldChannelId);
            if(!TextUtils.isEmpty(oldChannelId)){
                if(oldChannelId.equals(channelId)){
                    channelChanged = false;
                }else{
                    channelChanged = true;
                }
            }else{
                channelChanged = true;
            }
        }

        // Only a changed id goes out, and only when DS2Application has a non-empty guest id from
        // its field or preference.
        if(channelChanged && !StringUtils.isEmpty(DS2Application.getInstance().getGuestId())){
            HashMap<String,Object> headers = new HashMap<String, Object>();
            headers.put("guestId", DS2Application.getInstance().getGuestId());
            headers.put("userId", DS2Application.getInstance().getUserBean().getUserId());
            headers.put("channalId", channelId);
            headers.put("type","1");

            // The guest id, user id, channel id and type travel as request headers, not in a body,
            // on the URL AppConfig builds for BIND_CHANNEL.
            final String url= AppConfig.getInstance().buildUrl(ApiUrls.BIND_CHANNEL);
            RequestParams request = new ApiRequest(url)
                    .setHeaders(headers).getRequest();

            HttpManager.getInstance().execute(request, resultCallback);
        }

    }



}
