package com.almemex.ds2.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.support.annotation.Nullable;

import com.edog.ELibrary;
import com.almemex.ds2.app.DS2Application;
import com.almemex.ds2.bean.PublicEmptyBean;
import com.almemex.ds2.config.ApiUrls;
import com.almemex.ds2.config.AppConfig;
import com.almemex.ds2.config.AppConfig2;
import com.almemex.ds2.net.HttpManager;
import com.almemex.ds2.request.ApiRequest;
import com.almemex.ds2.util.DsLogger;
import com.almemex.ds2.util.StringUtils;

import java.util.HashMap;

/**
 * Holds no state besides constants; the three result codes are distinct values for telling
 * results apart.
 */
public class DSService extends Service {
    private final String className = getClass().getName();
    public static final String TOKEN_TYPE = "token_type";
    public static final String TOKEN_VALUE = "token_value";
    public static final int RESULT_BOUND = 3331;
    public static final int RESULT_REFUSED = 3332;
    public static final int RESULT_NOTHING_TO_SEND = 3333;

    static {
        ELibrary.getLibrary().i1("MTY2Nw==");
    }

    /**
     * Binds a push token to the guest: TOKEN_TYPE is the push channel's type (the "type" header of
     * ApiUrls.BIND_CHANNEL, "1" for Baidu), TOKEN_VALUE its channel id. The answer comes to
     * onResult as RESULT_BOUND, RESULT_REFUSED or RESULT_NOTHING_TO_SEND.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        String type = intent == null ? null : intent.getStringExtra(TOKEN_TYPE);
        String value = intent == null ? null : intent.getStringExtra(TOKEN_VALUE);
        String guestId = DS2Application.getInstance().getGuestId();
        if (StringUtils.isEmpty(value) || StringUtils.isEmpty(guestId)) {
            onResult(RESULT_NOTHING_TO_SEND, startId);
            return START_NOT_STICKY;
        }
        HashMap<String, Object> headers = new HashMap<String, Object>();
        headers.put("guestId", guestId);
        headers.put(AppConfig2.CHANNEL_ID_KEY, value);
        headers.put(AppConfig2.TYPE_KEY, StringUtils.isEmpty(type) ? "1" : type);
        HttpManager.getInstance().execute(new ApiRequest(AppConfig.getInstance().buildUrl(ApiUrls.BIND_CHANNEL))
                .setHeaders(headers).getRequest(), new DSServiceCallback(this, startId, PublicEmptyBean.class));
        return START_NOT_STICKY;
    }

    /**
     * The end of one command: logged, and the service stops once its last command is done.
     */
    void onResult(int code, int startId) {
        DsLogger.debug(className, "token result " + code);
        stopSelf(startId);
    }

    @Override
    @Nullable
    public IBinder onBind(Intent intent) {
        return null;
    }
}
