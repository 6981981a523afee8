package com.almemex.ds2.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.support.annotation.Nullable;

import com.edog.ELibrary;

/**
 * Holds no state besides constants; the three request codes are distinct values for telling
 * results apart.
 */
public class DSService extends Service {
    private final String className = getClass().getName();
    public static final String TOKEN_TYPE = "token_type";
    public static final String TOKEN_VALUE = "token_value";
    public static final int REQUEST_CODE_3331 = 3331;
    public static final int REQUEST_CODE_3332 = 3332;
    public static final int REQUEST_CODE_3333 = 3333;

    static {
        ELibrary.getLibrary().i1("MTY2Nw==");
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return 0;
    }

    @Override
    @Nullable
    public IBinder onBind(Intent intent) {
        return null;
    }
}
