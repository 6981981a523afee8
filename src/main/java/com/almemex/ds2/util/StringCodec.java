/*
 * Declares static conversions between strings and bytes and a decryption of a string; the class
 * keeps no state.
 */
package com.almemex.ds2.util;

import com.edog.ELibrary;

public class StringCodec {

    static {
        ELibrary.getLibrary().i1("MTY1MA==");
    }

    public static byte[] stringToBytes(String str) {
        return null;
    }

    public static String decryptString(String encrypted) {
        return null;
    }
}
