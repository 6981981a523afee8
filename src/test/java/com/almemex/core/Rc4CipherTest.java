package com.almemex.core;

import static org.junit.Assert.assertArrayEquals;

import org.junit.Test;

import java.nio.charset.StandardCharsets;

public class Rc4CipherTest {

    /** The classic vector: key "Key", text "Plaintext" gives BB F3 16 E8 D9 40 AF 0A D3. */
    @Test
    public void encryptsKnownVector() {
        Rc4Cipher cipher = new Rc4Cipher();
        // The key must be set before crypt.
        cipher.setKey("Key".getBytes(StandardCharsets.US_ASCII));
        byte[] text = "Plaintext".getBytes(StandardCharsets.US_ASCII);
        // RC4 is a stream cipher, so the output is exactly as long as the input.
        byte[] out = new byte[text.length];
        cipher.crypt(text, out);
        assertArrayEquals(new byte[] {(byte) 0xBB, (byte) 0xF3, 0x16, (byte) 0xE8, (byte) 0xD9, 0x40,
                (byte) 0xAF, 0x0A, (byte) 0xD3}, out);
    }
}
