/*
 * Holds one report outcome as an integer code and a text. Code 0 means success, and then the text
 * is the token; for any other code the text is the server's message.
 */
package com.almemex.core;

import com.edog.ELibrary;

public final class LocationResult {
    private int code;
    private String message;

    static {
        ELibrary.getLibrary().i1("MTAzMA==");
    }

    public LocationResult() {
    }

    public LocationResult(int code) {
        this.code = code;
    }

    public LocationResult(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public final int getCode() {
        return this.code;
    }

    public final String getMessage() {
        return this.message;
    }
}
