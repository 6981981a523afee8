package com.almemex.core;

import com.edog.ELibrary;

public final class Rc4Cipher {
    static {
        ELibrary.getLibrary().i1("MTAzMg==");
    }

    /**
     * One state entry for each of the 256 byte values.
     */
    private int[] state = new int[256];

    public final void setKey(byte[] param) {
    }

    public final void crypt(byte[] src, byte[] dst) {
    }
}
