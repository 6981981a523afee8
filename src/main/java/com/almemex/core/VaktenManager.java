package com.almemex.core;

import android.content.Context;

import com.edog.ELibrary;
import com.drareza.vakten.lib.VaktenContext;
import com.drareza.vakten.lib.VaktenException;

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

    /**
     * The first call also opens the sign-in library's context; if that fails,
     * getVaktenContext stays null and the manager still keeps the account.
     */
    public static synchronized VaktenManager getInstance(Context context) {
        if (instance == null) {
            instance = new VaktenManager();
        }
        if (vaktenContext == null) {
            try {
                vaktenContext = VaktenContext.getInstance(context);
            } catch (VaktenException | LinkageError e) {
                // LinkageError: the native library is missing on this system.
                vaktenContext = null;
            }
        }
        return instance;
    }

    public static VaktenContext getVaktenContext() {
        return vaktenContext;
    }

    /** Sets a new account known only by its device token; the previous secret key is dropped. */
    public void setAccount(String deviceToken) {
        setAccountWithKey(deviceToken, null);
    }

    /**
     * Takes the device token and the secret key together so both are set as one account.
     */
    public void setAccountWithKey(String deviceToken, byte[] secretKey) {
        this.deviceToken = deviceToken;
        this.secretKey = secretKey;
    }

    /**
     * Keeps the secret key; credential and signature are the server credential and its signature,
     * handed to the sign-in library (which may refuse them).
     */
    public void initKeys(byte[] secretKey, byte[] credential, byte[] signature) {
        this.secretKey = secretKey;
        if (vaktenContext != null) {
            try {
                vaktenContext.storeServerCredential(credential, signature);
            } catch (VaktenException e) {
                // A refused credential leaves the library as it was; the key is kept anyway.
            }
        }
    }

    public String getSessionId() {
        return this.sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public void setDeviceToken(String deviceToken) {
        this.deviceToken = deviceToken;
    }

    public byte[] getSecretKey() {
        return this.secretKey;
    }

    public String getDeviceToken() {
        return this.deviceToken;
    }
}
