package com.networkbench.agent.impl.reflect;

/**
 * A field could not be found, read or written through reflection.
 */
public class FieldAccessException extends Exception {
    public FieldAccessException(String message) {
        super(message);
    }

    public FieldAccessException(String message, Throwable cause) {
        super(message, cause);
    }
}
