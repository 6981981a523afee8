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
    private int x;
    private int y;

    /**
     * Key schedule: resets the state and the stream position for this key (1 to 256 bytes).
     */
    public final void setKey(byte[] key) {
        for (int i = 0; i < 256; i++) {
            this.state[i] = i;
        }
        int j = 0;
        for (int i = 0; i < 256; i++) {
            j = (j + this.state[i] + (key[i % key.length] & 0xff)) & 0xff;
            swap(i, j);
        }
        this.x = 0;
        this.y = 0;
    }

    /**
     * XORs src with the key stream into dst (at least as long as src; it may be src itself).
     * The stream goes on across calls, so crypting in pieces gives the same bytes as in one go.
     */
    public final void crypt(byte[] src, byte[] dst) {
        for (int k = 0; k < src.length; k++) {
            this.x = (this.x + 1) & 0xff;
            this.y = (this.y + this.state[this.x]) & 0xff;
            swap(this.x, this.y);
            dst[k] = (byte) (src[k] ^ this.state[(this.state[this.x] + this.state[this.y]) & 0xff]);
        }
    }

    private void swap(int i, int j) {
        int t = this.state[i];
        this.state[i] = this.state[j];
        this.state[j] = t;
    }
}
