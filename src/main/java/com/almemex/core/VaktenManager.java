package com.almemex.core;

import android.content.Context;

import com.edog.ELibrary;
import com.drareza.vakten.lib.VaktenContext;

/**
 * Holds the device token, secret key and session id. The constructor is private, so instances come
 * only through getInstance.
 */
public class VaktenManager {
    private static VaktenManager instance;
    /**
     * This is static, so it is shared across the whole process, not held per instance.
     */
    private static VaktenContext vaktenContext;
    private String deviceToken;
    private byte[] secretKey;
    private String sessionId;

    static {
        ELibrary.getLibrary().i1("MTAyNQ==");
    }

    private VaktenManager() {
    }

    public static VaktenManager getInstance(Context context) {
        return null;
    }

    public static VaktenContext getVaktenContext() {
        return null;
    }

    public void setAccount(String deviceToken) {
    }

    /**
     * Takes the device token and the secret key together so both are set as one account.
     */
    public void setAccountWithKey(String deviceToken, byte[] secretKey) {
    }

    public void initKeys(byte[] keypress, byte[] blaster, byte[] sync) {
    }

    public String getSessionId() {
        return null;
    }

    public void setSessionId(String sessionId) {
    }

    public void setDeviceToken(String deviceToken) {
    }

    public byte[] getSecretKey() {
        return null;
    }

    public String getDeviceToken() {
        return null;
    }
}
