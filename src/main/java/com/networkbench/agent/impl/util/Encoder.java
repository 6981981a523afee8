package com.networkbench.agent.impl.util;

/**
 * Turns bytes into text.
 */
public interface Encoder {
    /**
     * The text format is up to the implementation.
     */
    String encode(byte[] bytes);
}
